package app.account.ui;

import app.core.ViewIds;
import app.base.BaseViewFragment;
import app.databinding.LocatorBinding;
import app.dialog.AlertDialogBuilder;
import app.dialog.SettingsCache;
import app.distributor.StoreListAdapter;
import app.login.BaseViewModel;
import app.login.DistributorClusterRenderer;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.ui.contract.DataBindingDelegate;
import app.ui.contract.PermissionResultListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.tools.ViewModelFactory;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;
import com.pelsania.lpg.hk.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0\u00ae\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u000e\n\u0002\u0010\u0011\n\0\n\u0002\u0010\u0015\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\n\u0018\0 Y2\u00020\u00012\b\u0012\u0004\u0012\u00020\u00030\u00022\u00020\u00042\u00020\u00052\u00020\u00062\u00020\u0007:\u0001YB\u0005\u00a2\u0006\u0002\u0010\bJ&\u0010*\u001a\u0004\u0018\u00010\u00112\u001a\u0010+\u001a\u0016\u0012\u0004\u0012\u00020\u0011\u0018\u00010,j\n\u0012\u0004\u0012\u00020\u0011\u0018\u0001`-H\u0002J\u0010\u0010.\u001a\u00020/2\b\u00100\u001a\u0004\u0018\u00010\fJ\u0012\u00101\u001a\u00020/2\b\u00102\u001a\u0004\u0018\u000103H\u0002J\b\u00104\u001a\u00020/H\u0002J\b\u00105\u001a\u00020\u0013H\u0014J\b\u00106\u001a\u00020/H\u0002J\u0006\u00107\u001a\u00020/J\u0018\u00108\u001a\u00020/2\u0006\u00109\u001a\u00020\u00132\u0006\u0010:\u001a\u00020\u0015H\u0016J\u0018\u0010;\u001a\u00020/2\u0006\u00109\u001a\u00020\u00132\u0006\u0010<\u001a\u00020 H\u0016J\u0012\u0010=\u001a\u0004\u0018\u00010\u00032\u0006\u0010>\u001a\u00020\u0003H\u0016J-\u0010?\u001a\u00020/2\u0006\u0010@\u001a\u00020\u00132\u000e\u0010A\u001a\n\u0012\u0006\b\u0001\u0012\u0002030B2\u0006\u0010C\u001a\u00020DH\u0016\u00a2\u0006\u0002\u0010EJ\u0012\u0010F\u001a\u00020/2\b\u0010G\u001a\u0004\u0018\u00010\u001eH\u0017J\u0012\u0010H\u001a\u00020/2\b\u0010I\u001a\u0004\u0018\u00010JH\u0002J\b\u0010K\u001a\u00020/H\u0016J\b\u0010L\u001a\u00020/H\u0016J\u001a\u0010M\u001a\u00020/2\u0006\u0010N\u001a\u00020\f2\b\u0010O\u001a\u0004\u0018\u00010PH\u0016J\b\u0010Q\u001a\u00020 H\u0002J\u0010\u0010R\u001a\u00020/2\u0006\u0010S\u001a\u00020\u000eH\u0002J\u0006\u0010T\u001a\u00020/J\u000e\u0010U\u001a\u00020/2\u0006\u0010N\u001a\u00020\fJ\b\u0010V\u001a\u00020/H\u0002J\u0006\u0010W\u001a\u00020/J\b\u0010X\u001a\u00020/H\u0002R\u0010\u0010\t\u001a\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u000eX\u0082D\u00a2\u0006\u0002\n\0R\u001b\u0010\u0017\u001a\u00020\u00188BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u0019\u0010\u001aR\u0010\u0010\u001d\u001a\u0004\u0018\u00010\u001eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020 X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010!\u001a\u00020\"8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010\u001c\u001a\u0004\b#\u0010$R\u0010\u0010&\u001a\u0004\u0018\u00010'X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010(\u001a\u0004\u0018\u00010)X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006Z", d2 = {"Lcom/pelsania/hklpg/fragment/LocatorFragment;",
        "Lcom/pelsania/hklpg/base/BaseFragment;", "Lcom/pelsania/hklpg/delegate/OnDataBindingDelegate;",
        "Lcom/pelsania/hklpg/databinding/FragmentLocatorBinding;", "Lcom/google/android/gms/maps/OnMapReadyCallback;",
        "Lcom/pelsania/hklpg/adapter/StoreListAdapter$OnBookmarkClickListener;",
        "Lcom/pelsania/hklpg/adapter/StoreListAdapter$OnAddressItemClickListener;",
        "Lcom/pelsania/hklpg/delegate/OnFragmentPermissionDelegate;", "()V", "binding", "bottomSheetBehavior",
        "Lcom/google/android/material/bottomsheet/BottomSheetBehavior;", "Landroid/view/View;", "cameraZoomRatio", "",
        "clusterMgr", "Lcom/google/maps/android/clustering/ClusterManager;",
        "Lcom/pelsania/hklpg/http/repository/DistributorList$Distributor;", "defaultBottomSheetPeekHeight", "",
        "defaultZoomLocation", "Lcom/google/android/gms/maps/model/LatLng;", "defaultZoomRatio", "dialogHelper",
        "Lcom/pelsania/hklpg/tools/DialogHelper;", "getDialogHelper", "()Lcom/pelsania/hklpg/tools/DialogHelper;",
        "dialogHelper$delegate", "Lkotlin/Lazy;", "googleMap", "Lcom/google/android/gms/maps/GoogleMap;",
        "hasGoSettingPopup", "", "settingCache", "Lcom/pelsania/hklpg/tools/SettingsCache;", "getSettingCache",
        "()Lcom/pelsania/hklpg/tools/SettingsCache;", "settingCache$delegate", "storeListAdapter",
        "Lcom/pelsania/hklpg/adapter/StoreListAdapter;", "viewModel",
        "Lcom/pelsania/hklpg/viewmodel/LocatorViewModel;", "checkNearbyDirection", "list", "Ljava/util/ArrayList;",
        "Lkotlin/collections/ArrayList;", "currentAndDirectionRequest", "", "v", "filterServicesType", "typeName", "",
        "getGpsPopUp", "getLayoutId", "getLocatorPermissionPopup", "noNetworkRetry", "onAddressSelected", "id",
        "latlng", "onBookmarkSelected", "isBookmark", "onCreateDataBinding", "dataBinding",
        "onFragmentPermissionsResult", "requestCode", "permissions", "", "grantResults", "",
        "(I[Ljava/lang/String;[I)V", "onMapReady", "map", "onMarkerClick", "marker",
        "Lcom/google/android/gms/maps/model/Marker;", "onPause", "onResume", "onViewCreated", "view",
        "savedInstanceState", "Landroid/os/Bundle;", "requestMapLocation", "scrollUpSlideOutToolbar", "slideOffset",
        "searchCancelBtnClick", "servicesTypeCilck", "setBottomSheet", "showAddressBtnClick", "updateClusterManager",
        "Companion", "app_prodRelease"}, mv = {1, 1, 15})
public final class LocatorFragment extends BaseViewFragment implements DataBindingDelegate, OnMapReadyCallback,
        StoreListAdapter.OnBookmarkClickListener, StoreListAdapter.OnAddressItemClickListener,
        PermissionResultListener {
    // Properties backing the lazy dialogHelper and settingCache delegates
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocatorFragment.class), "dialogHelper",
            "getDialogHelper()Lcom/pelsania/hklpg/tools/DialogHelper;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocatorFragment.class), "settingCache",
            "getSettingCache()Lcom/pelsania/hklpg/tools/SettingsCache;"))};
    public static final Companion Companion = new Companion(null);
    public static final int LOCATION_REQUEST_CODE = 1000;
    public LocatorViewModel viewModel;
    public LocatorBinding binding;
    public StoreListAdapter storeListAdapter;
    public ClusterManager<DistributorList.Distributor> clusterMgr;
    public GoogleMap googleMap;
    public int defaultBottomSheetPeekHeight;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public boolean hasGoSettingPopup;
    // Cache of views looked up by id
    public HashMap findViewCache;
    public final Lazy dialogHelperDelegate = kotlin.LazyKt.lazy(new LocatorDialogFactory(this));
    public final Lazy settingCacheDelegate = kotlin.LazyKt.lazy(new LocationProviderFactory(this));
    public final LatLng defaultZoomLocation = new LatLng(22.2861163, 114.193636);
    public final float defaultZoomRatio;
    public float cameraZoomRatio;

    public LocatorFragment() {
        defaultZoomRatio = 12.25F;
        cameraZoomRatio = 16.0F;
    }

    public static final void access$filterServicesType(LocatorFragment fragment, String typeName) {
        fragment.filterServicesType(typeName);
    }

    public static final float access$getCameraZoomRatio$p(LocatorFragment fragment) {
        return fragment.cameraZoomRatio;
    }

    public static final int access$getDefaultBottomSheetPeekHeight$p(LocatorFragment fragment) {
        return fragment.defaultBottomSheetPeekHeight;
    }

    public static final GoogleMap access$getGoogleMap$p(LocatorFragment fragment) {
        return fragment.googleMap;
    }

    public static final SettingsCache access$getSettingCache(LocatorFragment fragment) {
        return fragment.getSettingCache();
    }

    public static final StoreListAdapter access$getStoreListAdapter$p(LocatorFragment fragment) {
        return fragment.storeListAdapter;
    }

    public static final LocatorViewModel access$getViewModel$p(LocatorFragment fragment) {
        return fragment.viewModel;
    }

    public static final void access$updateClusterManager(LocatorFragment fragment) {
        fragment.updateClusterManager();
    }

    public final void updateClusterManager() {
        ClusterManager<DistributorList.Distributor> clusterManager = this.clusterMgr;
        if (clusterManager != null) {
            if (clusterManager != null) {
                clusterManager.clearItems();
            }
            ClusterManager<DistributorList.Distributor> clusterManager1 = this.clusterMgr;
            if (clusterManager1 != null) {
                clusterManager1.cluster();
            }
        }
        if (getContext() != null && this.googleMap != null) {
            Context context = getContext();
            GoogleMap map = this.googleMap;
            this.clusterMgr = new ClusterManager<>(context, map);
            GoogleMap googleMap1 = this.googleMap;
            if (googleMap1 != null) {
                googleMap1.setOnCameraIdleListener(this.clusterMgr);
            }
            GoogleMap googleMap2 = this.googleMap;
            if (googleMap2 != null) {
                googleMap2.setOnMarkerClickListener(this.clusterMgr);
            }
            ClusterManager<DistributorList.Distributor> clusterManager1 = this.clusterMgr;
            if (clusterManager1 != null) {
                LocatorViewModel locatorViewModel = viewModel;
                LiveData data;
                ArrayList value;
                if (locatorViewModel != null && (data = locatorViewModel.getFilteredDistributors()) != null) {
                    value = (ArrayList) data.getValue();
                } else {
                    value = null;
                }
                clusterManager1.addItems(value);
            }
            ClusterManager<DistributorList.Distributor> clusterManager2 = this.clusterMgr;
            if (clusterManager2 != null) {
                clusterManager2.cluster();
            }
            Context context1 = getContext();
            if (context1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context1, "context!!");
            GoogleMap googleMap3 = this.googleMap;
            ClusterManager<DistributorList.Distributor> clusterManager3 = this.clusterMgr;
            DistributorClusterRenderer renderer = new DistributorClusterRenderer(context1, googleMap3, clusterManager3);
            ClusterManager<DistributorList.Distributor> clusterManager4 = this.clusterMgr;
            if (clusterManager4 != null) {
                clusterManager4.setRenderer(renderer);
            }
            MarkerClickListener markerClickListener = new MarkerClickListener(this);
            ClusterManager<DistributorList.Distributor> clusterManager5 = this.clusterMgr;
            if (clusterManager5 != null) {
                MarkerManager.Collection markerCollection = clusterManager5.getMarkerCollection();
                if (markerCollection != null) {
                    markerCollection.setOnMarkerClickListener(markerClickListener);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap map) {
        if (map != null) {
            MapView mapView = (MapView) findCachedViewById(ViewIds.mapView);
            if (mapView != null) {
                mapView.onResume();
            }
            FragmentActivity activity = getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            MapsInitializer.initialize(activity);
            this.googleMap = map;
            GoogleMap googleMap1 = this.googleMap;
            if (googleMap1 != null) {
                googleMap1.setMapType(1);
            }
            GoogleMap googleMap2 = this.googleMap;
            if (googleMap2 != null) {
                UiSettings uiSettings = googleMap2.getUiSettings();
                if (uiSettings != null) {
                    uiSettings.setMapToolbarEnabled(false);
                }
            }
            GoogleMap googleMap3 = this.googleMap;
            if (googleMap3 != null) {
                UiSettings uiSettings = googleMap3.getUiSettings();
                if (uiSettings != null) {
                    uiSettings.setMyLocationButtonEnabled(false);
                }
            }
            Context context = getContext();
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "fragmentContext");
                if (AppUtils.hasLocationPermission(context) && AppUtils.isLocationAvailable(context)
                        && getSettingCache().isGpsEnabled()) {
                    GoogleMap googleMap4 = this.googleMap;
                    if (googleMap4 != null) {
                        googleMap4.setMyLocationEnabled(true);
                    }
                }
            }
            GoogleMap googleMap4 = this.googleMap;
            if (googleMap4 != null) {
                googleMap4.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultZoomLocation, defaultZoomRatio));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseViewModel baseViewModel = viewModel;
        if (baseViewModel != null) {
            baseViewModel.clear();
        }
        Lazy dialogHelperLazy = dialogHelperDelegate;
        KProperty property = $$delegatedProperties[0];
        AlertDialogBuilder dialogHelper = (AlertDialogBuilder) dialogHelperLazy.getValue();
        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LocatorViewModel locatorViewModel = viewModel;
        if (locatorViewModel != null) {
            MutableLiveData<Boolean> data = locatorViewModel.getGpsEnabled();
            if (data != null) {
                data.setValue(getSettingCache().isGpsEnabled());
            }
        }
        Context context = getContext();
        if (context != null) {
            LocatorViewModel locatorViewModel2 = viewModel;
            if (locatorViewModel2 != null) {
                MutableLiveData<Boolean> data = locatorViewModel2.getNetworkUnavailable();
                if (data != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "fragmentContext");
                    data.setValue(!AppUtils.isNetworkAvailable(context));
                }
            }
            if (!isHidden()) {
                Intrinsics.checkExpressionValueIsNotNull(context, "fragmentContext");
                if (AppUtils.isNetworkAvailable(context)) {
                    LocatorViewModel locatorViewModel3 = viewModel;
                    if (locatorViewModel3 != null) {
                        locatorViewModel3.loadDistributors();
                    }
                }
                if (AppUtils.hasLocationPermission(context)
                        && (!AppUtils.isLocationAvailable(context) || !getSettingCache().isGpsEnabled())) {
                    getGpsPopUp();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter view");
        }
        Button button = (Button) findCachedViewById(ViewIds.allBtn);
        Intrinsics.checkExpressionValueIsNotNull(button, "allBtn");
        button.setSelected(true);
        Button button2 = (Button) findCachedViewById(ViewIds.phoneCallBtn);
        Intrinsics.checkExpressionValueIsNotNull(button2, "phoneCallBtn");
        button2.setSelected(true);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rvMapList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvMapList");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        View mapMask = findCachedViewById(ViewIds.ivMapMask);
        Intrinsics.checkExpressionValueIsNotNull(mapMask, "ivMapMask");
        mapMask.setAlpha(0.0F);
        BottomSheetBehavior from = BottomSheetBehavior.from((NestedScrollView) findCachedViewById(ViewIds.bottomSheetLayout));
        Intrinsics.checkExpressionValueIsNotNull(from, "BottomSheetBehavior.from(bottomSheetLayout)");
        this.bottomSheetBehavior = from;
        BottomSheetBehavior<View> bottomSheetBehavior1 = this.bottomSheetBehavior;
        if (bottomSheetBehavior1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        bottomSheetBehavior1.setState(4);
        BottomSheetBehavior<View> bottomSheetBehavior2 = this.bottomSheetBehavior;
        if (bottomSheetBehavior2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        bottomSheetBehavior2.setBottomSheetCallback(new MapBottomSheetCallback(this));
        BottomSheetBehavior<View> bottomSheetBehavior3 = this.bottomSheetBehavior;
        if (bottomSheetBehavior3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        this.defaultBottomSheetPeekHeight = bottomSheetBehavior3.getPeekHeight();
        ((ImageView) findCachedViewById(ViewIds.ivFlat)).setOnClickListener(new SheetToggleClickListener(this));
        ((EditText) findCachedViewById(ViewIds.etSearch)).setOnFocusChangeListener(new SearchFocusListener(this));
        BaseViewModel baseViewModel = viewModel;
        if (baseViewModel != null) {
            LiveData data = baseViewModel.getError();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new LocatorErrorObserver<>(this));
            }
        }
        LocatorViewModel locatorViewModel2 = viewModel;
        if (locatorViewModel2 != null) {
            LiveData data = locatorViewModel2.getDistributorList();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new DistributorListObserver<>(this));
            }
        }
        LocatorViewModel locatorViewModel3 = viewModel;
        if (locatorViewModel3 != null) {
            LiveData data = locatorViewModel3.getFilteredDistributors();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new FilteredDistributorsObserver<>(this));
            }
        }
        LocatorViewModel locatorViewModel4 = viewModel;
        if (locatorViewModel4 != null) {
            LiveData data = locatorViewModel4.getMyLatLng();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new LocationObserver<>(this));
            }
        }
        LocatorViewModel locatorViewModel5 = viewModel;
        if (locatorViewModel5 != null) {
            LiveData data = locatorViewModel5.getSearchKeyword();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new unnamed.FilterObserver<>(0, this));
            }
        }
        LocatorViewModel locatorViewModel6 = viewModel;
        if (locatorViewModel6 != null) {
            LiveData data = locatorViewModel6.getServiceType();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new unnamed.FilterObserver<>(1, this));
            }
        }
        LocatorViewModel locatorViewModel7 = viewModel;
        if (locatorViewModel7 != null) {
            LiveData data = locatorViewModel7.getSelectedDistributor();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new SelectedDistributorObserver<>(this));
            }
        }
        LocatorViewModel locatorViewModel8 = viewModel;
        if (locatorViewModel8 != null) {
            LiveData data = locatorViewModel8.getMapModeEnabled();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new unnamed.LocatorStateObserver<>(0, this));
            }
        }
        LocatorViewModel locatorViewModel9 = viewModel;
        if (locatorViewModel9 != null) {
            LiveData data = locatorViewModel9.getNetworkUnavailable();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new unnamed.LocatorStateObserver<>(1, this));
            }
        }
        LocatorViewModel locatorViewModel10 = viewModel;
        if (locatorViewModel10 != null) {
            LiveData data = locatorViewModel10.getLocationDisabled();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new unnamed.LocatorStateObserver<>(2, this));
            }
        }
    }

    public static final BottomSheetBehavior access$getBottomSheetBehavior$p(LocatorFragment fragment) {
        BottomSheetBehavior<View> behavior = fragment.bottomSheetBehavior;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        return behavior;
    }

    public final void servicesTypeCilck(View view) {
        if (view == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter view");
        }
        int id = view.getId();
        Button button = (Button) findCachedViewById(ViewIds.allBtn);
        Intrinsics.checkExpressionValueIsNotNull(button, "allBtn");
        if (id == button.getId()) {
            Button button2 = (Button) findCachedViewById(ViewIds.allBtn);
            Intrinsics.checkExpressionValueIsNotNull(button2, "allBtn");
            button2.setSelected(true);
            Button button3 = (Button) findCachedViewById(ViewIds.cylinderGasBtn);
            Intrinsics.checkExpressionValueIsNotNull(button3, "cylinderGasBtn");
            button3.setSelected(false);
            Button button4 = (Button) findCachedViewById(ViewIds.pipedInGasBtn);
            Intrinsics.checkExpressionValueIsNotNull(button4, "pipedInGasBtn");
            button4.setSelected(false);
            LocatorViewModel locatorViewModel = viewModel;
            if (locatorViewModel != null) {
                MutableLiveData<String> data = locatorViewModel.getServiceType();
                if (data != null) {
                    data.setValue("all");
                }
            }
        } else {
            Button button5 = (Button) findCachedViewById(ViewIds.cylinderGasBtn);
            Intrinsics.checkExpressionValueIsNotNull(button5, "cylinderGasBtn");
            if (id == button5.getId()) {
                Button button6 = (Button) findCachedViewById(ViewIds.allBtn);
                Intrinsics.checkExpressionValueIsNotNull(button6, "allBtn");
                button6.setSelected(false);
                Button button7 = (Button) findCachedViewById(ViewIds.cylinderGasBtn);
                Intrinsics.checkExpressionValueIsNotNull(button7, "cylinderGasBtn");
                button7.setSelected(true);
                Button button8 = (Button) findCachedViewById(ViewIds.pipedInGasBtn);
                Intrinsics.checkExpressionValueIsNotNull(button8, "pipedInGasBtn");
                button8.setSelected(false);
                LocatorViewModel locatorViewModel2 = viewModel;
                if (locatorViewModel2 != null) {
                    MutableLiveData<String> data = locatorViewModel2.getServiceType();
                    if (data != null) {
                        data.setValue("cylinderGas");
                    }
                }
            } else {
                Button button9 = (Button) findCachedViewById(ViewIds.pipedInGasBtn);
                Intrinsics.checkExpressionValueIsNotNull(button9, "pipedInGasBtn");
                if (id == button9.getId()) {
                    Button button10 = (Button) findCachedViewById(ViewIds.allBtn);
                    Intrinsics.checkExpressionValueIsNotNull(button10, "allBtn");
                    button10.setSelected(false);
                    Button button11 = (Button) findCachedViewById(ViewIds.cylinderGasBtn);
                    Intrinsics.checkExpressionValueIsNotNull(button11, "cylinderGasBtn");
                    button11.setSelected(false);
                    Button button12 = (Button) findCachedViewById(ViewIds.pipedInGasBtn);
                    Intrinsics.checkExpressionValueIsNotNull(button12, "pipedInGasBtn");
                    button12.setSelected(true);
                    LocatorViewModel locatorViewModel3 = viewModel;
                    if (locatorViewModel3 != null) {
                        MutableLiveData<String> data = locatorViewModel3.getServiceType();
                        if (data != null) {
                            data.setValue("pipedIn");
                        }
                    }
                }
            }
        }
    }

    public final void getGpsPopUp() {
        Context context = getContext();
        String str;
        if (context == null || AppUtils.isLocationAvailable(context)) {
            Context context2 = getContext();
            if (context2 == null || AppUtils.hasLocationPermission(context2)) {
                str = getString(R.string.turn_on_location);
            } else {
                str = getString(R.string.open_settings);
            }
        } else {
            str = getString(R.string.open_settings);
        }
        Intrinsics.checkExpressionValueIsNotNull((Object) str, "if (context?.hasGps() ==\u2026rn_on_location)\n        }");
        if (!this.hasGoSettingPopup) {
            this.hasGoSettingPopup = true;
            Lazy dialogHelperLazy = dialogHelperDelegate;
            KProperty property = $$delegatedProperties[0];
            ((AlertDialogBuilder) dialogHelperLazy.getValue()).showAllowLocation(str, new unnamed.LocationSettingsLambda(0, this),
                    new unnamed.LocationSettingsLambda(1, this));
        }
    }

    public final void searchCancelBtnClick() {
        LocatorViewModel locatorViewModel = viewModel;
        if (locatorViewModel != null) {
            MutableLiveData<Boolean> data = locatorViewModel.getMapModeEnabled();
            if (data != null) {
                data.setValue(true);
            }
        }
        ImageView imageView = (ImageView) findCachedViewById(ViewIds.showAddressBtn);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "showAddressBtn");
        imageView.setVisibility(0);
        Button button = (Button) findCachedViewById(ViewIds.searchCancelBtn);
        Intrinsics.checkExpressionValueIsNotNull(button, "searchCancelBtn");
        button.setVisibility(8);
        EditText editText = (EditText) findCachedViewById(ViewIds.etSearch);
        Intrinsics.checkExpressionValueIsNotNull(editText, "etSearch");
        editText.setText(null);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AppUtils.hideKeyboard(activity);
        }
        ((EditText) findCachedViewById(ViewIds.etSearch)).clearFocus();
    }

    public final void setBottomSheet() {
        View recyclerView = (RecyclerView) findCachedViewById(ViewIds.rvMapList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvMapList");
        int visibility = recyclerView.getVisibility();
        Boolean trueValue = true;
        Boolean falseValue = false;
        if ((visibility != 0 ? 0 : 1) == 0) {
            LocatorViewModel locatorViewModel = viewModel;
            if (locatorViewModel != null) {
                MutableLiveData<Boolean> data = locatorViewModel.getMapModeEnabled();
                if (data != null) {
                    data.setValue(falseValue);
                }
            }
            LocatorViewModel locatorViewModel2 = viewModel;
            if (locatorViewModel2 != null) {
                MutableLiveData<Boolean> data = locatorViewModel2.getListModeEnabled();
                if (data != null) {
                    data.setValue(trueValue);
                }
            }
            RecyclerView.Adapter adapter = storeListAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            EditText editText = (EditText) findCachedViewById(ViewIds.etSearch);
            Intrinsics.checkExpressionValueIsNotNull(editText, "etSearch");
            editText.getText().clear();
            ((EditText) findCachedViewById(ViewIds.etSearch)).clearFocus();
        } else {
            LocatorViewModel locatorViewModel3 = viewModel;
            if (locatorViewModel3 != null) {
                MutableLiveData<Boolean> data = locatorViewModel3.getMapModeEnabled();
                if (data != null) {
                    data.setValue(trueValue);
                }
            }
            LocatorViewModel locatorViewModel4 = viewModel;
            if (locatorViewModel4 != null) {
                MutableLiveData<Boolean> data = locatorViewModel4.getListModeEnabled();
                if (data != null) {
                    data.setValue(falseValue);
                }
            }
        }
    }

    public static final void access$onMarkerClick(LocatorFragment fragment, Marker marker) {
        fragment.onMarkerClick(marker);
    }

    public static final void access$scrollUpSlideOutToolbar(LocatorFragment fragment, float slideOffset) {
        fragment.scrollUpSlideOutToolbar(slideOffset);
    }

    public static final void access$setHasGoSettingPopup$p(LocatorFragment fragment, boolean hasGoSettingPopup) {
        fragment.hasGoSettingPopup = hasGoSettingPopup;
    }

    public static final void access$setStoreListAdapter$p(LocatorFragment fragment, StoreListAdapter storeListAdapter) {
        fragment.storeListAdapter = storeListAdapter;
    }

    @Override
    public ViewDataBinding onCreateDataBinding(ViewDataBinding viewDataBinding) {
        LocatorBinding locatorBinding = (LocatorBinding) viewDataBinding;
        Application application = null;
        if (locatorBinding == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter dataBinding");
        }
        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        Context context = getContext();
        Activity activity = getActivity();
        Application fragmentApplication = activity != null ? activity.getApplication() : application;
        viewModel = ViewModelProviders.of(this,
                viewModelFactory.create(LocatorViewModel.class, Context.class, context, Application.class, fragmentApplication))
                .get(LocatorViewModel.class);
        this.binding = locatorBinding;
        LocatorBinding locatorBinding2 = this.binding;
        if (locatorBinding2 != null) {
            locatorBinding2.setViewModel(viewModel);
        }
        LocatorBinding locatorBinding3 = this.binding;
        if (locatorBinding3 != null) {
            locatorBinding3.setViewState(this);
        }
        return this.binding;
    }

    @Override
    public void onFragmentPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter permissions");
        }
        if (grantResults == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter grantResults");
        }
        if (LOCATION_REQUEST_CODE == requestCode && grantResults.length > 1 && grantResults[0] == 0 && grantResults[1] == 0) {
            Context context = getContext();
            if (context != null && AppUtils.isLocationAvailable(context)) {
                Context context2 = getContext();
                if (context2 != null && AppUtils.hasLocationPermission(context2)) {
                    getSettingCache().setGpsEnable(true);
                }
            }
        }
    }

    public final void filterServicesType(String typeName) {
        ArrayList list = new ArrayList<>();
        filter: {
            if (typeName != null) {
                int hashCode = typeName.hashCode();
                if (hashCode != -1632102621) {
                    if (hashCode == -566200261 && typeName.equals("pipedIn")) {
                        LocatorViewModel locatorViewModel = viewModel;
                        if (locatorViewModel != null) {
                            LiveData data = locatorViewModel.getDistributors();
                            if (data != null) {
                                ArrayList value = (ArrayList) data.getValue();
                                if (value != null) {
                                    for (DistributorList.Distributor distributor : (ArrayList<DistributorList.Distributor>) value) {
                                        DistributorList.Distributor.DistributorType distributorType = distributor.getDistributor_type();
                                        Boolean pigs;
                                        boolean isPipedIn;
                                        if (distributorType != null && (pigs = distributorType.getPIGS()) != null) {
                                            isPipedIn = pigs;
                                        } else {
                                            isPipedIn = false;
                                        }
                                        if (!isPipedIn) {
                                            continue;
                                        }
                                        list.add(distributor);
                                    }
                                }
                            }
                        }
                        break filter;
                    }
                } else if (typeName.equals("cylinderGas")) {
                    LocatorViewModel locatorViewModel = viewModel;
                    if (locatorViewModel != null) {
                        LiveData data = locatorViewModel.getDistributors();
                        if (data != null) {
                            ArrayList value = (ArrayList) data.getValue();
                            if (value != null) {
                                for (DistributorList.Distributor distributor : (ArrayList<DistributorList.Distributor>) value) {
                                    DistributorList.Distributor.DistributorType distributorType = distributor.getDistributor_type();
                                    if (distributorType != null) {
                                        Boolean cylinder = distributorType.getCylinder();
                                        if (cylinder != null && cylinder) {
                                            list.add(distributor);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break filter;
                }
            }
            // Any other type shows every distributor
            LocatorViewModel locatorViewModel = viewModel;
            if (locatorViewModel != null) {
                LiveData data = locatorViewModel.getDistributors();
                if (data != null) {
                    ArrayList value = (ArrayList) data.getValue();
                    if (value != null) {
                        list.addAll(value);
                    }
                }
            }
        }
        LocatorViewModel locatorViewModel = viewModel;
        if (locatorViewModel != null) {
            ArrayList<DistributorList.Distributor> filtered = locatorViewModel.applyFilters(list);
            if (filtered != null) {
                LocatorViewModel locatorViewModel2 = viewModel;
                if (locatorViewModel2 != null) {
                    MutableLiveData data = locatorViewModel2.getFilteredDistributors();
                    if (data != null) {
                        LocatorViewModel locatorViewModel3 = viewModel;
                        data.setValue(locatorViewModel3 != null ? locatorViewModel3.prepareForDisplay(filtered) : null);
                    }
                }
            }
        }
        updateClusterManager();
    }

    public final void onMarkerClick(Marker marker) {
        LocatorViewModel locatorViewModel = viewModel;
        String noSnippet = null;
        if (locatorViewModel != null) {
            LiveData data = locatorViewModel.getFilteredDistributors();
            if (data != null) {
                ArrayList value = (ArrayList) data.getValue();
                if (value != null) {
                    for (DistributorList.Distributor distributor : (ArrayList<DistributorList.Distributor>) value) {
                        String markerSnippet = marker != null ? marker.getSnippet() : null;
                        Intrinsics.checkExpressionValueIsNotNull(distributor, "markerItem");
                        if (Intrinsics.areEqual((Object) markerSnippet, (Object) distributor.getSnippet())) {
                            int noOpeningHours = 1;
                            distributor.setSelected(true);
                            TextView textView = (TextView) findCachedViewById(ViewIds.tvDistance);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tvDistance");
                            textView.setText("");
                            LocatorViewModel locatorViewModel2 = viewModel;
                            if (locatorViewModel2 != null) {
                                LiveData latLngData = locatorViewModel2.getMyLatLng();
                                if (latLngData != null) {
                                    LatLng myLatLng = (LatLng) latLngData.getValue();
                                    if (myLatLng != null) {
                                        Context context = getContext();
                                        Float distance;
                                        if (context != null) {
                                            Intrinsics.checkExpressionValueIsNotNull(myLatLng, "myLatLng");
                                            distance = AppUtils.distanceBetween(context, myLatLng,
                                                    new LatLng(marker.getPosition().latitude,
                                                    marker.getPosition().longitude));
                                        } else {
                                            distance = null;
                                        }
                                        if (distance != null) {
                                            float floatValue = distance;
                                            float metresPerKilometre = 1000;
                                            if (floatValue < metresPerKilometre) {
                                                TextView textView2 = (TextView) findCachedViewById(ViewIds.tvDistance);
                                                Intrinsics.checkExpressionValueIsNotNull(textView2, "tvDistance");
                                                Context context2 = getContext();
                                                textView2.setText(Intrinsics.stringPlus(context2 != null
                                                        ? AppUtils.formatDistance(context2, floatValue) : null,
                                                        (Object) getString(R.string.m)));
                                            } else {
                                                TextView textView2 = (TextView) findCachedViewById(ViewIds.tvDistance);
                                                Intrinsics.checkExpressionValueIsNotNull(textView2, "tvDistance");
                                                Context context2 = getContext();
                                                textView2.setText(Intrinsics.stringPlus(context2 != null
                                                        ? AppUtils.formatDistance(context2, floatValue / metresPerKilometre) : null,
                                                        (Object) getString(R.string.km)));
                                            }
                                        }
                                    }
                                }
                            }
                            ((Button) findCachedViewById(ViewIds.bookmarkBtn)).setOnClickListener(new DistributorBookmarkClickListener(distributor, this, marker));
                            ((Button) findCachedViewById(ViewIds.phoneCallBtn)).setOnClickListener(new DistributorDialClickListener(distributor, this, marker));
                            CharSequence operatingHours = distributor.getOperating_hours();
                            if (operatingHours != null && operatingHours.length() != 0) {
                                noOpeningHours = 0;
                            }
                            if (noOpeningHours == 0) {
                                LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.layoutOpeningHour);
                                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "layoutOpeningHour");
                                linearLayout.setVisibility(0);
                                TextView textView4 = (TextView) findCachedViewById(ViewIds.tvOpenHour);
                                Intrinsics.checkExpressionValueIsNotNull(textView4, "tvOpenHour");
                                textView4.setText(distributor.getOperating_hours());
                                continue;
                            }
                            LinearLayout linearLayout2 = (LinearLayout) findCachedViewById(ViewIds.layoutOpeningHour);
                            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "layoutOpeningHour");
                            linearLayout2.setVisibility(8);
                            continue;
                        }
                        distributor.setSelected(false);
                    }
                }
            }
        }
        LocatorViewModel locatorViewModel3 = viewModel;
        if (locatorViewModel3 != null) {
            locatorViewModel3.selectMarker(marker != null ? marker.getSnippet() : noSnippet);
        }
        updateClusterManager();
    }

    public final void scrollUpSlideOutToolbar(float slideOffset) {
        LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.layoutMapToolbar);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "layoutMapToolbar");
        if (linearLayout.getHeight() > 0) {
            Context context = getContext();
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "fragmentContext");
                LinearLayout linearLayout2 = (LinearLayout) findCachedViewById(ViewIds.layoutMapToolbar);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "layoutMapToolbar");
                float offsetY = -AppUtils.scaleDimension(context, linearLayout2.getHeight()) * slideOffset * 0.5F;
                ViewPropertyAnimator animate = ((LinearLayout) findCachedViewById(ViewIds.layoutMapToolbar)).animate().y(offsetY);
                animate.setDuration(0L);
                animate.start();
            }
        }
    }

    public static final DistributorList.Distributor checkNearbyDirection(LocatorFragment fragment, ArrayList list) {
        Context context = fragment.getContext();
        if (context != null && AppUtils.hasLocationPermission(context)) {
            Context context2 = fragment.getContext();
            if (context2 != null && AppUtils.isLocationAvailable(context2)) {
                SettingsCache settingCache = fragment.getSettingCache();
                if (settingCache != null ? settingCache.isGpsEnabled() : false) {
                    ArrayList sorted = new ArrayList<>();
                    if (list != null) {
                        sorted.addAll(list);
                        if (sorted.size() > 1) {
                            kotlin.collections.CollectionsKt.sortWith(sorted, new unnamed.NameOrDistanceComparator(0));
                        }
                    }
                    return (DistributorList.Distributor) CollectionsKt.getOrNull(sorted, 0);
                }
            }
        }
        ArrayList sorted = new ArrayList<>();
        if (list != null) {
            sorted.addAll(list);
            if (sorted.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(sorted, new unnamed.NameOrDistanceComparator(1));
            }
        }
        return (DistributorList.Distributor) CollectionsKt.getOrNull(sorted, 0);
    }

    public final void currentAndDirectionRequest(View v) {
        Boolean gpsEnabled = null;
        Object noCoordinate = null;
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }
        if (viewId == null || viewId.intValue() != R.id.ivCurrentLocation) {
            if (viewId != null && viewId.intValue() == R.id.ivDirection) {
                try {
                    LocatorViewModel locatorViewModel = viewModel;
                    LiveData data;
                    DistributorList.Distributor selected;
                    if (locatorViewModel != null && (data = locatorViewModel.getSelectedDistributor()) != null) {
                        selected = (DistributorList.Distributor) data.getValue();
                    } else {
                        selected = null;
                    }
                    LocatorViewModel locatorViewModel2 = viewModel;
                    LiveData latLngData;
                    LatLng myLatLng;
                    if (locatorViewModel2 != null && (latLngData = locatorViewModel2.getMyLatLng()) != null) {
                        myLatLng = (LatLng) latLngData.getValue();
                    } else {
                        myLatLng = null;
                    }
                    Uri uri;
                    if (myLatLng == null) {
                        uri = Uri.parse(new StringBuilder().append("geo:")
                                .append(selected != null ? Double.valueOf(selected.getLatitude()) : null).append(',')
                                .append(selected != null ? Double.valueOf(selected.getLongitude()) : null).append("?z=")
                                .append(defaultZoomRatio).toString());
                    } else {
                        StringBuilder builder = new StringBuilder().append("geo:");
                        LocatorViewModel locatorViewModel3 = viewModel;
                        LiveData latLngData2;
                        LatLng latLng2;
                        Double latitude;
                        if (locatorViewModel3 != null && (latLngData2 = locatorViewModel3.getMyLatLng()) != null
                                && (latLng2 = (LatLng) latLngData2.getValue()) != null) {
                            latitude = latLng2.latitude;
                        } else {
                            latitude = null;
                        }
                        StringBuilder builder2 = builder.append(latitude).append(',');
                        LocatorViewModel locatorViewModel4 = viewModel;
                        LiveData latLngData3;
                        LatLng latLng3;
                        Double longitude;
                        if (locatorViewModel4 != null && (latLngData3 = locatorViewModel4.getMyLatLng()) != null
                                && (latLng3 = (LatLng) latLngData3.getValue()) != null) {
                            longitude = latLng3.longitude;
                        } else {
                            longitude = null;
                        }
                        uri = Uri.parse(builder2.append(longitude).append("?z=").append(defaultZoomRatio).append("&q=")
                                .append(selected != null ? Double.valueOf(selected.getLatitude()) : null).append(',')
                                .append(selected != null ? Double.valueOf(selected.getLongitude()) : null).toString());
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                } catch (Exception exception) {
                    // Google Maps app unavailable: fall back to the maps web URL
                    LocatorViewModel locatorViewModel = viewModel;
                    LiveData data;
                    DistributorList.Distributor selected;
                    if (locatorViewModel != null && (data = locatorViewModel.getSelectedDistributor()) != null) {
                        selected = (DistributorList.Distributor) data.getValue();
                    } else {
                        selected = null;
                    }
                    StringBuilder builder = new StringBuilder().append("http://maps.google.com/maps?saddr=");
                    LocatorViewModel locatorViewModel2 = viewModel;
                    LiveData latLngData;
                    LatLng latLng;
                    Double latitude;
                    if (locatorViewModel2 != null && (latLngData = locatorViewModel2.getMyLatLng()) != null
                            && (latLng = (LatLng) latLngData.getValue()) != null) {
                        latitude = latLng.latitude;
                    } else {
                        latitude = null;
                    }
                    StringBuilder builder2 = builder.append(latitude).append(',');
                    LocatorViewModel locatorViewModel3 = viewModel;
                    LiveData latLngData2;
                    LatLng latLng2;
                    Double longitude;
                    if (locatorViewModel3 != null && (latLngData2 = locatorViewModel3.getMyLatLng()) != null
                            && (latLng2 = (LatLng) latLngData2.getValue()) != null) {
                        longitude = latLng2.longitude;
                    } else {
                        longitude = null;
                    }
                    String url = builder2.append(longitude).append("&daddr=")
                            .append(selected != null ? Double.valueOf(selected.getLatitude()) : null).append(',')
                            .append(selected != null ? Double.valueOf(selected.getLongitude()) : noCoordinate).toString();
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        AppUtils.openUrl(activity, url);
                    }
                }
            }
        } else {
            Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            boolean hasPermission = AppUtils.hasLocationPermission(context);
            int requestLocation = 0;
            if (!hasPermission) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ActivityCompat.requestPermissions(activity,
                        new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"}, LOCATION_REQUEST_CODE);
            } else {
                Context context2 = getContext();
                if (context2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context2, "context!!");
                if (!AppUtils.isLocationAvailable(context2)) {
                    getGpsPopUp();
                } else {
                    SettingsCache settingCache = getSettingCache();
                    if (settingCache != null) {
                        gpsEnabled = settingCache.isGpsEnabled();
                        noCoordinate = gpsEnabled;
                    }
                    if (!gpsEnabled) {
                        getGpsPopUp();
                    } else {
                        requestLocation = 1;
                    }
                }
            }
            if (requestLocation != 0) {
                LocatorViewModel locatorViewModel = viewModel;
                if (locatorViewModel != null) {
                    locatorViewModel.requestCurrentLocation();
                }
            }
        }
    }

    public static final int access$getLocationRequestCode$cp() {
        return LOCATION_REQUEST_CODE;
    }

    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_locator;
    }

    public final SettingsCache getSettingCache() {
        Lazy settingCacheLazy = this.settingCacheDelegate;
        KProperty property = $$delegatedProperties[1];
        return (SettingsCache) settingCacheLazy.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final LocatorFragment newInstance() {
            return new LocatorFragment();
        }

        public final int getLocationRequestCode() {
            LocatorFragment.access$getLocationRequestCode$cp();
            return LOCATION_REQUEST_CODE;
        }
    }
}
