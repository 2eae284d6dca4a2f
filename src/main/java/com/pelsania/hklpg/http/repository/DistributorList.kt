/*
 * Distributor list reply. Each Distributor implements the Maps utility ClusterItem, so a cluster
 * manager can place it from its coordinates and read its title and snippet.
 */
package com.pelsania.hklpg.http.repository

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class DistributorList {
    var distributor_list: ArrayList<Distributor>? = null

    class Distributor : ClusterItem {
        var id: Int = 0
        var name: String? = null
        var address: String? = null
        var phone_number: String? = null
        var operating_hours: String? = null
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var is_book_mark: Boolean = false
        var distributor_type: DistributorType? = null

        // Worked out on the device, not sent by the server.
        @Transient
        var distanceForMeter: Float = 0f
        @Transient
        var isSelected: Boolean = false

        /**
         * Builds a new LatLng from the current latitude and longitude on every call, so changing
         * those fields moves the item the next time its position is read.
         */
        override fun getPosition(): LatLng = LatLng(latitude, longitude)

        /**
         * The snippet is the id as text; for example, id 42 gives "42".
         */
        override fun getSnippet(): String = id.toString()

        /**
         * May be null, since name is nullable.
         */
        override fun getTitle(): String? = name

        class DistributorType {
            var cylinder: Boolean? = null
            var PIGS: Boolean? = null
        }
    }
}
