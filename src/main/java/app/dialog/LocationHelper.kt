/*
 * Gets one location fix by racing three sources: fused location updates, a single network update
 * and a single GPS update. All three share the isPending flag, so the first fix that arrives goes
 * to the listener and the rest are dropped. start does nothing when location permission is missing
 * or the settings cache reports GPS off. Calling start again resets the flag, cancels the previous
 * fused request and replaces the listener.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import app.ui.contract.AppUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

@SuppressLint("MissingPermission")
class LocationHelper(private val context: Context) {

    private val locManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Replaced on each start call; fixes that arrive afterwards go to the newest listener.
     */
    private var onLocationUpdateCallback: OnLocationUpdateCallback? = null

    /**
     * Lazy, so the cache is built on the first start call rather than at construction.
     */
    private val settingCache: SettingsCache by lazy { SettingsCache(context) }

    private val locationRequest = LocationRequest()

    private val locationCallback: LocationCallback =
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)

                // Delivers only the first location in the batch and then marks the request as
                // answered.
                if (isPending.not()) {
                    for (location in locationResult!!.locations) {
                        onLocationUpdateCallback?.onLocationReceived(location!!)
                        break
                    }

                    isPending = true
                }

                // Removes itself after any result, so the fused request answers at most once even
                // when another source has already won.
                fusedLocationClient.removeLocationUpdates(this)
            }
        }

    /**
     * False means no fix has been delivered since the last start. It is read only inside
     * callbacks, after construction has finished.
     */
    private var isPending = false

    init {
        // Values are in milliseconds: updates every 30 s, but no more often than every 5 s.
        locationRequest.interval = 30000

        locationRequest.fastestInterval = 5000

        locationRequest.priority =
            LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    fun start(listener: OnLocationUpdateCallback) {
        if (AppUtils.hasLocationPermission(context)) {
            if (settingCache.isGpsEnabled()) {

                // The flag is reset and the old fused callback removed, so only one fused request
                // is active and it is allowed to deliver.
                isPending = false
                fusedLocationClient.removeLocationUpdates(locationCallback)

                this.onLocationUpdateCallback = listener

                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    null
                )

                // One listener is shared by both providers, so a single isPending check covers
                // network and GPS.
                val singleLocationListener = SingleLocationListener()

                // A null Looper makes callbacks arrive on the calling thread's looper.
                locManager.requestSingleUpdate(
                    LocationManager.NETWORK_PROVIDER, singleLocationListener, null
                )

                locManager.requestSingleUpdate(
                    LocationManager.GPS_PROVIDER, singleLocationListener, null
                )
            }
        }
    }

    inner class SingleLocationListener : LocationListener {
        override fun onLocationChanged(location: Location) {
            // The first network or GPS fix wins and cancels the fused request; the other single
            // request is not cancelled, but the flag drops its result.
            if (isPending.not()) {
                isPending = true
                fusedLocationClient.removeLocationUpdates(locationCallback)
                onLocationUpdateCallback?.onLocationReceived(location)
            }
        }

        override fun onStatusChanged(
            provider: String?,
            status: Int,
            extras: Bundle?
        ) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }

    }

    interface OnLocationUpdateCallback {
        fun onLocationReceived(location: Location)
    }
}
