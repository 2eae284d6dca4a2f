package com.pelsania.hklpg.viewmodel;

import app.dialog.LocationHelper;
import app.dialog.SettingsCache;
import app.http.WebServer;
import app.login.ObservableViewModel;
import app.response.ResponseValidator;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.viewmodel.DistanceComparator;
import app.viewmodel.EstateErrorConsumer;
import app.viewmodel.EstateListConsumer;
import app.viewmodel.EstateRepositoryProvider;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.pelsania.hklpg.http.repository.Estate;
import com.pelsania.lpg.hk.R;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;

@Metadata(d1 = {"\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010'\u001a\u00020(J\u0012\u0010)\u001a\u00020(2\b\u0010*\u001a\u0004\u0018\u00010+H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR0\u0010\u000e\u001a\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00100\u000fj\b\u0012\u0004\u0012\u00020\u0010`\u00110\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u000b\"\u0004\b\u0013\u0010\rR \u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00150\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u000b\"\u0004\b\u0016\u0010\rR\u001a\u0010\u0017\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR \u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001e0\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\u000b\"\u0004\b \u0010\rR\u001b\u0010!\u001a\u00020\"8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010&\u001a\u0004\b#\u0010$\u00a8\u0006,"}, d2 = {"Lcom/pelsania/hklpg/viewmodel/EstateViewModel;", "Lcom/pelsania/hklpg/objects/ObservableAndroidViewModel;", "context", "Landroid/content/Context;", "application", "Landroid/app/Application;", "(Landroid/content/Context;Landroid/app/Application;)V", "estateKeyword", "Landroidx/lifecycle/MutableLiveData;", "", "getEstateKeyword", "()Landroidx/lifecycle/MutableLiveData;", "setEstateKeyword", "(Landroidx/lifecycle/MutableLiveData;)V", "estateList", "Ljava/util/ArrayList;", "Lcom/pelsania/hklpg/http/repository/Estate$EstateDetail;", "Lkotlin/collections/ArrayList;", "getEstateList", "setEstateList", "isGpsOn", "", "setGpsOn", "locationHelper", "Lcom/pelsania/hklpg/tools/LocationHelper;", "getLocationHelper", "()Lcom/pelsania/hklpg/tools/LocationHelper;", "setLocationHelper", "(Lcom/pelsania/hklpg/tools/LocationHelper;)V", "myLatLng", "Lcom/google/android/gms/maps/model/LatLng;", "getMyLatLng", "setMyLatLng", "settingCache", "Lcom/pelsania/hklpg/tools/SettingsCache;", "getSettingCache", "()Lcom/pelsania/hklpg/tools/SettingsCache;", "settingCache$delegate", "Lkotlin/Lazy;", "getEstateListApi", "", "updateLocationDistance", "location", "Landroid/location/Location;", "app_prodRelease"}, mv = {1, 1, 15})
public final class EstateViewModel extends ObservableViewModel {
    // Kotlin reflection handle for the lazily created settings cache
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(EstateViewModel.class), "settingCache",
            "getSettingCache()Lcom/pelsania/hklpg/tools/SettingsCache;"))};
    public final android.content.Context context;
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelsania.hklpg.http.repository.Estate.EstateDetail>> estateList;
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.MutableLiveData<java.lang.String> estateKeyword;
    @org.jetbrains.annotations.NotNull()
    public LocationHelper locationHelper;
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> myLatLng;
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> isGpsOn;
    public final Lazy settingCache;
    
    public static final android.content.Context getContext(EstateViewModel model) {
        return model.context;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getEstateKeyword() {
        return estateKeyword;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelsania.hklpg.http.repository.Estate.EstateDetail>> getEstateList() {
        return estateList;
    }
    
    public final void getEstateListApi() {
        // Fetches the estate list on the IO scheduler and delivers it on the main thread
        ResponseValidator.startLoading(true, getProgress(), this)
                .add(AppUtils.withRetry(WebServer.api()
                        .getEstateList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()), context, null)
                        .subscribe(new EstateListConsumer(this), new EstateErrorConsumer(this)));
    }
    
    @org.jetbrains.annotations.NotNull()
    public final LocationHelper getLocationHelper() {
        return locationHelper;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> getMyLatLng() {
        return myLatLng;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> isGpsOn() {
        return isGpsOn;
    }
    
    // Recomputes each estate's distance from the given location and re-sorts the list
    public static final void updateLocationDistance(EstateViewModel model, Location location) {
        ArrayList<Estate.EstateDetail> value = model.estateList.getValue();
        if (value != null) {
            ArrayList<Estate.EstateDetail> list = new ArrayList<>();
            for (Estate.EstateDetail detail : value) {
                Location estateLocation = new Location("");
                estateLocation.setLatitude(detail.getLatitude());
                estateLocation.setLongitude(detail.getLongitude());
                Float distance;
                if (location != null) {
                    distance = location.distanceTo(estateLocation);
                } else {
                    distance = null;
                }
                detail.setDistanceFoMeter(distance);
                if (distance != null) {
                    float meters = distance;
                    float metersPerKm = 1000;
                    detail.setDistanceTo(meters < metersPerKm
                            ? AppUtils.formatDistance(model.context, distance.floatValue()) + model.context.getString(R.string.m)
                            : AppUtils.formatDistance(model.context, distance.floatValue() / metersPerKm) + model.context.getString(R.string.km));
                } else {
                    detail.setDistanceTo("");
                }
                list.add(detail);
            }
            kotlin.collections.CollectionsKt.sortWith(list, new DistanceComparator());
            model.estateList.setValue(list);
        }
    }
    
    public EstateViewModel(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    android.app.Application application) {
        super(application);
        this.context = context;
        estateList = new MutableLiveData<>();
        estateKeyword = new MutableLiveData<>();
        locationHelper = new LocationHelper(this.context);
        myLatLng = new MutableLiveData<>();
        isGpsOn = new MutableLiveData<>();
        settingCache = kotlin.LazyKt.lazy(new EstateRepositoryProvider(this));
        isGpsOn.setValue(((SettingsCache) settingCache.getValue()).isGpsEnabled());
    }
}
