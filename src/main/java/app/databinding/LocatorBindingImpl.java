/*
 * Binds the locator screen layout to a LocatorViewModel and a LocatorFragment. It observes the
 * view model itself and ten LiveData or ObservableField values read from it, in slots 0 to 10, and
 * records each change as one bit in mDirtyFlags. executeBindings turns the current values into
 * view visibility, search text, the marker icon, and values pushed into the two included layouts.
 * Setters and change callbacks only set bits and request a rebind; executeBindings snapshots and
 * clears the bits under the object lock and touches only the views whose mask overlaps them. Click
 * listeners on eight views all route into onItemClick, which calls back into the fragment held as
 * viewState.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;
import com.pelsania.lpg.hk.R;

import app.account.ui.LocatorFragment;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.ui.listener.ClickListener;

public class LocatorBindingImpl extends LocatorBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Describes the two layouts included at the root (index 0): layout_locator_bottom_sheet
        // fills slot 15 and layout_loading fills slot 16 of the 22-element array that mapBindings
        // builds.
        sIncludes.setIncludes(0, 
            new String[] {"layout_locator_bottom_sheet", "layout_loading"},
            new int[] {15, 16},
            new int[] {R.layout.layout_locator_bottom_sheet,
                R.layout.layout_loading});
        // Views that have an id but no binding expression; mapBindings puts them at array indices
        // 17 to 21, which the constructor hands to the superclass, for example clearBtn at 18 and
        // ivNetwork at 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMapToolbar, 17);
        sViewsWithIds.put(R.id.clearBtn, 18);
        sViewsWithIds.put(R.id.ivNetwork, 19);
        sViewsWithIds.put(R.id.noNetworkTitle, 20);
        sViewsWithIds.put(R.id.noNetworkContent, 21);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the included bottom sheet layout, taken from array slot 15 in the constructor;
     * executeBindings pushes the selected distributor, favorite and showHours values into it.
     */
    @Nullable
    public final app.databinding.DistributorDetailBinding mboundView10;
    /**
     * Binding of the included loading layout, taken from slot 16; its visible value follows the
     * view model's progress field.
     */
    @Nullable
    public final app.databinding.VisibilityBinding mboundView16;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback is a ClickListener tied to this object and a sourceId; the constructor shows
     * which id each one carries, and executeBindings shows the view it is attached to.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputFieldandroidTextAttrChanged = new LocatorTextListener(this);


    /**
     * mapBindings walks the root view tree once, guided by the layout tags, sIncludes and
     * sViewsWithIds, and returns the 22 views or included bindings in the index order the private
     * constructor expects.
     */
    public LocatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the indexed views to the superclass with 11 observable slots (0 to 10, matching
     * onFieldChange), then clears tags, attaches the included bindings and creates the click
     * callbacks. invalidateAll comes last and must stay after mboundView10 and mboundView16 are
     * assigned, because it calls into both.
     */
    private LocatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // The binding tags on these views were only needed so mapBindings could find them;
        // clearing them frees each view's tag.
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.inputField.setTag(null);
        this.infoIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.divider.setTag(null);
        this.contentLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (app.databinding.DistributorDetailBinding) bindings[15];
        // Registers the included binding as a child of this one, so its pending work and lifecycle
        // follow this parent.
        setContainedBinding(this.mboundView10);
        this.mboundView16 = (app.databinding.VisibilityBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        this.resultList.setTag(null);
        this.locateButton.setTag(null);
        this.markerIcon.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 2);
        // The second argument is the sourceId switched on in onItemClick, and it
        // does not follow the field's numeric suffix. For example, mCallback5 carries 8, the retry
        // case.
        mCallback8 = new ClickListener(this, 6);
        mCallback6 = new ClickListener(this, 5);
        mCallback11 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 3);
        mCallback12 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1000, which every mask in executeBindings includes, so the next pass rereads
     * every value and rewires the listeners. The two included bindings are invalidated as well, so
     * executeBindingsOn rebinds them fully in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView10.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if either included binding has work
     * pending. Its own flags are checked under the same lock that guards every write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its generated id: 25 is the view model and 27 is the fragment, the same
     * ids these setters pass to notifyPropertyChanged. Any other id returns false so the caller
     * knows the layout has no such variable, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((LocatorViewModel) variable);
        }
        else if (27 == variableId) {
            setViewState((LocatorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocatorViewModel ViewModel) {
        // Slot 1 observes the view model object itself, and replacing it drops the old
        // registration. Bit 0x2 is part of every value mask in executeBindings, so a new view
        // model, or null, makes the next pass reread and re-register all ten values derived from
        // it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable LocatorFragment ViewState) {
        // The fragment is not observed, and bit 0x800 lies outside the value mask 0x17ff, so
        // setting it refreshes no views; it is read only when a click reaches onItemClick.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so LiveData inside the included layouts is observed under the same
        // lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The framework calls this when an observed slot changes. The slot index is the first
        // argument of the matching registration call in executeBindings, and each handler sets one
        // bit, from 0x1 for slot 0 up to 0x400 for slot 10.
        switch (localFieldId) {
            case 0 :
                return onBooleanFieldChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelChanged((LocatorViewModel) object, fieldId);
            case 2 :
                return onSearchingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onDistributorChanged((androidx.lifecycle.MutableLiveData<DistributorList.Distributor>) object, fieldId);
            case 7 :
                return onErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onNetworkStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onEmptyStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onLoadingStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.getSheetExpanded(). Only fieldId 0, the whole-value change, sets bit
     * 0x1; any other id returns false, so no rebind is requested.
     */
    public final boolean onBooleanFieldChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BooleanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 reaches every derived value on the next pass, because every mask in executeBindings
     * includes it.
     */
    public final boolean onViewModelChanged(LocatorViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds getListModeEnabled(); bit 0x4 drives only the visibility of resultList.
     */
    public final boolean onSearchingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Searching, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds getSearchKeyword(); bit 0x8 reapplies the text of the input field.
     */
    public final boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is registered to viewModel.getMapModeEnabled() in executeBindings, so this bit tracks
     * showMap.
     */
    public final boolean onProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is the ObservableField from getProgress(), registered with updateRegistration rather
     * than the LiveData variant; bit 0x20 drives the loading layout.
     */
    public final boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> Selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds getSelectedDistributor(); bit 0x40 pushes the distributor into the bottom sheet
     * binding.
     */
    public final boolean onDistributorChanged(androidx.lifecycle.MutableLiveData<DistributorList.Distributor> Distributor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 observes the same getMapModeEnabled() LiveData as slot 4 but under its own bit, 0x80,
     * which alone selects the markerIcon image.
     */
    public final boolean onErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Error, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 holds getGpsEnabled(); bit 0x100 feeds setShowHours on the bottom sheet.
     */
    public final boolean onNetworkStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NetworkState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds getNetworkUnavailable(); bit 0x200 swaps the visibility of contentLayout and
     * buttonLayout.
     */
    public final boolean onEmptyStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EmptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 reads getSheetExpanded() again but is kept apart from slot 0: bit 0x400 passes the
     * raw Boolean to setFavorite, while bit 0x1 drives the divider's visibility.
     */
    public final boolean onLoadingStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each block reads one value only when its mask overlaps the snapshot; the mask combines the
     * slot's bit, the view model bit 0x2 and the full-rebind bit 0x1000, and the same mask then
     * gates the views that use the value. For example, if only map mode on slot 4 changed, dirty
     * is 0x10: only the 0x1012 blocks run and update infoIcon, closeIcon and mapView, while
     * markerIcon waits for bit 0x80.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that lands during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocatorViewModel viewModel = mViewModel;
        LocatorFragment viewState = mViewState;
        // These defaults stand when a block is skipped; each one is applied only under the same
        // mask that would have computed it.
        int viewModelShowMapViewVISIBLEViewINVISIBLE = 0;
        int viewModelFavoriteViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelText = null;
        int viewModelShowMapViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoading = null;
        DistributorList.Distributor viewModelDistributor = null;
        java.lang.Boolean viewModelShowHours = null;
        int viewModelNoNetworkViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelFavorite = null;
        int viewModelNoNetworkViewGONEViewVISIBLE = 0;
        boolean viewModelShowMap = false;
        int viewModelSearchingViewVISIBLEViewGONE = 0;

        // 0x17ff covers slots 0 to 10 and bit 0x1000 but not 0x800, so a change to the fragment
        // alone skips all reads.
        if ((dirtyFlags & 0x17ffL) != 0) {

            if ((dirtyFlags & 0x1003L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelFavoriteData = null;
                if (viewModel != null) {
                    // read viewModel.favorite
                    viewModelFavoriteData = viewModel.getSheetExpanded();
                }
                // Registering again on every read moves the observer if the view model hands out a
                // different LiveData, and it unregisters slot 0 when the view model is null.
                updateLiveDataRegistration(0, viewModelFavoriteData);

                // read safeUnbox(viewModel.favorite.getValue())
                boolean viewModelFavoriteValue = ViewDataBinding.safeUnbox(viewModelFavoriteData != null ? viewModelFavoriteData.getValue() : null);
                if((dirtyFlags & 0x1003L) != 0) {
                    if(viewModelFavoriteValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Unlike the GONE cases elsewhere, INVISIBLE keeps the divider's space in the
                // layout when the sheet is not expanded.
                viewModelFavoriteViewVISIBLEViewINVISIBLE = ((viewModelFavoriteValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x1006L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelSearchingData = null;
                if (viewModel != null) {
                    // read viewModel.searching
                    viewModelSearchingData = viewModel.getListModeEnabled();
                }
                updateLiveDataRegistration(2, viewModelSearchingData);

                // read safeUnbox(viewModel.searching.getValue())
                boolean viewModelSearching = ViewDataBinding.safeUnbox(viewModelSearchingData != null ? viewModelSearchingData.getValue() : null);
                if((dirtyFlags & 0x1006L) != 0) {
                    if(viewModelSearching) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                viewModelSearchingViewVISIBLEViewGONE = ((viewModelSearching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x100aL) != 0) {
                MutableLiveData<java.lang.String> viewModelTextData = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelTextData = viewModel.getSearchKeyword();
                }
                updateLiveDataRegistration(3, viewModelTextData);

                // The text stays null when there is no view model or no LiveData, and setText
                // below then applies that null.
                if (viewModelTextData != null) {
                    viewModelText = viewModelTextData.getValue();
                }
            }

            if ((dirtyFlags & 0x1012L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelShowMapData = null;
                if (viewModel != null) {
                    // read viewModel.showMap
                    viewModelShowMapData = viewModel.getMapModeEnabled();
                }
                updateLiveDataRegistration(4, viewModelShowMapData);

                // read safeUnbox(viewModel.showMap.getValue())
                boolean viewModelShowMapValue = ViewDataBinding.safeUnbox(viewModelShowMapData != null ? viewModelShowMapData.getValue() : null);
                if((dirtyFlags & 0x1012L) != 0) {
                    if(viewModelShowMapValue) {
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // For example, showMap false makes infoIcon INVISIBLE but closeIcon and mapView
                // GONE; showMap true makes all three VISIBLE.
                viewModelShowMapViewVISIBLEViewINVISIBLE = ((viewModelShowMapValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelShowMapViewVISIBLEViewGONE = ((viewModelShowMapValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1022L) != 0) {
                ObservableField<java.lang.Boolean> viewModelLoadingField = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingField = viewModel.getProgress();
                }
                // The progress value stays a nullable Boolean and is handed to the loading layout
                // as it is.
                updateRegistration(5, viewModelLoadingField);

                if (viewModelLoadingField != null) {
                    viewModelLoading = viewModelLoadingField.get();
                }
            }

            if ((dirtyFlags & 0x1042L) != 0) {
                MutableLiveData<DistributorList.Distributor> viewModelDistributorData = null;
                if (viewModel != null) {
                    // read viewModel.distributor
                    viewModelDistributorData = viewModel.getSelectedDistributor();
                }
                updateLiveDataRegistration(6, viewModelDistributorData);

                // The distributor is null until the LiveData holds one, or when there is no view
                // model; it is passed to the bottom sheet as it is.
                if (viewModelDistributorData != null) {
                    viewModelDistributor = viewModelDistributorData.getValue();
                }
            }

            if ((dirtyFlags & 0x1082L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelShowMapData = null;
                if (viewModel != null) {
                    // read viewModel.showMap
                    viewModelShowMapData = viewModel.getMapModeEnabled();
                }
                // A second registration of the map-mode LiveData, under slot 7, lets the marker
                // image update on its own bit, 0x80.
                updateLiveDataRegistration(7, viewModelShowMapData);

                // read safeUnbox(viewModel.showMap.getValue())
                viewModelShowMap = ViewDataBinding.safeUnbox(viewModelShowMapData != null ? viewModelShowMapData.getValue() : null);
            }

            if ((dirtyFlags & 0x1102L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelShowHoursData = null;
                if (viewModel != null) {
                    // read viewModel.showHours
                    viewModelShowHoursData = viewModel.getGpsEnabled();
                }
                updateLiveDataRegistration(8, viewModelShowHoursData);

                // showHours stays a nullable Boolean, so setShowHours receives null when no value
                // has been set.
                if (viewModelShowHoursData != null) {
                    viewModelShowHours = viewModelShowHoursData.getValue();
                }
            }

            if ((dirtyFlags & 0x1202L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelNoNetworkData = null;
                if (viewModel != null) {
                    // read viewModel.noNetwork
                    viewModelNoNetworkData = viewModel.getNetworkUnavailable();
                }
                updateLiveDataRegistration(9, viewModelNoNetworkData);

                // read safeUnbox(viewModel.noNetwork.getValue())
                boolean viewModelNoNetwork = ViewDataBinding.safeUnbox(viewModelNoNetworkData != null ? viewModelNoNetworkData.getValue() : null);
                if((dirtyFlags & 0x1202L) != 0) {
                    if(viewModelNoNetwork) {
                            dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                }

                // For example, noNetwork true makes contentLayout VISIBLE and buttonLayout GONE,
                // and false gives the reverse; a null value counts as false.
                viewModelNoNetworkViewVISIBLEViewGONE = ((viewModelNoNetwork) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelNoNetworkViewGONEViewVISIBLE = ((viewModelNoNetwork) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x1402L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelFavoriteData = null;
                if (viewModel != null) {
                    // read viewModel.favorite
                    viewModelFavoriteData = viewModel.getSheetExpanded();
                }
                // Slot 10 rereads sheetExpanded without unboxing, so setFavorite may receive null.
                updateLiveDataRegistration(10, viewModelFavoriteData);

                if (viewModelFavoriteData != null) {
                    viewModelFavorite = viewModelFavoriteData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // Click listeners, the clear-button hookup and the text watcher are attached only on a
            // full rebind (bit 0x1000), because none of them depends on an observed value.
            this.backButton.setOnClickListener(mCallback6);
            this.confirmButton.setOnClickListener(mCallback8);
            AppUtils.bindClearButton(this.inputField, this.imageView);
            // The watcher sends every edit to inputFieldandroidTextAttrChanged, the inverse
            // listener created along with this binding, so typed text flows back without waiting
            // for a rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFieldandroidTextAttrChanged);
            this.infoIcon.setOnClickListener(mCallback12);
            this.closeIcon.setOnClickListener(mCallback4);
            this.zoomInButton.setOnClickListener(mCallback11);
            this.zoomOutButton.setOnClickListener(mCallback5);
            this.locateButton.setOnClickListener(mCallback7);
            this.markerIcon.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so text that
            // flowed back to the view model from an edit does not reset the field or its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelText);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            this.infoIcon.setVisibility(viewModelShowMapViewVISIBLEViewINVISIBLE);
            this.closeIcon.setVisibility(viewModelShowMapViewVISIBLEViewGONE);
            this.mapView.setVisibility(viewModelShowMapViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            this.divider.setVisibility(viewModelFavoriteViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            this.contentLayout.setVisibility(viewModelNoNetworkViewVISIBLEViewGONE);
            this.buttonLayout.setVisibility(viewModelNoNetworkViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // The three bottom sheet values are pushed separately, each under its own mask, so the
            // included binding receives only the values that changed; it applies them when
            // executeBindingsOn runs at the end.
            this.mboundView10.setDistributor(viewModelDistributor);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            this.mboundView10.setFavorite(viewModelFavorite);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            this.mboundView10.setShowHours(viewModelShowHours);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            // The loading layout's visibility follows the progress field; null is passed through
            // while the field is unset.
            this.mboundView16.setVisible(viewModelLoading);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            this.resultList.setVisibility(viewModelSearchingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            // the map mode shows the list icon, the list mode shows the map icon
            ImageView markerIcon = this.markerIcon;
            // Glide loads the chosen drawable into markerIcon; with no view model, showMap reads
            // as false, so ic_map is shown.
            if (viewModelShowMap) {
                Context context = markerIcon.getContext();
                RequestManager manager = Glide.with(context);
                Context drawableContext = markerIcon.getContext();
                manager.load(drawableContext.getDrawable(R.mipmap.ic_list)).into(markerIcon);
            } else {
                Context context = markerIcon.getContext();
                RequestManager manager = Glide.with(context);
                Context drawableContext = markerIcon.getContext();
                manager.load(drawableContext.getDrawable(R.mipmap.ic_map)).into(markerIcon);
            }
        }

        // The included bindings run after this binding has pushed their values, so they show those
        // values in this same pass.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView16);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickListener in the constructor: 1 infoIcon, 2
        // closeIcon, 3 markerIcon, 4 locateButton, 5 backButton, 6 confirmButton, 7 zoomInButton
        // and 8 zoomOutButton. Every case reads mViewState at click time and does nothing while it
        // is null.
        switch (sourceId) {
            case 1: {
                // Ids 1 and 2 make the same fragment call, and only the clicked view passed to it
                // differs between them.
                LocatorFragment viewState = mViewState;
                boolean viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState.currentAndDirectionRequest(callbackArg_0);
                }
                break;
            }
            case 2: {
                LocatorFragment viewState = mViewState;
                boolean viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState.currentAndDirectionRequest(callbackArg_0);
                }
                break;
            }
            case 3: {
                LocatorFragment viewState = mViewState;
                boolean viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState.setBottomSheet();
                }
                break;
            }
            case 4: {
                LocatorFragment viewState = mViewState;
                boolean viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState.searchCancelBtnClick();
                }
                break;
            }
            // Ids 5, 6 and 7 share servicesTypeCilck and likewise differ only in the view passed.
            case 5: {
                LocatorFragment viewState = mViewState;
                boolean viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState.servicesTypeCilck(callbackArg_0);
                }
                break;
            }
            case 6: {
                LocatorFragment viewState = mViewState;
                boolean viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState.servicesTypeCilck(callbackArg_0);
                }
                break;
            }
            case 7: {
                LocatorFragment viewState = mViewState;
                boolean viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState.servicesTypeCilck(callbackArg_0);
                }
                break;
            }
            case 8: {
                // retry: once the network is back, clear the no-network state and reload
                LocatorFragment viewState = mViewState;
                boolean viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    // Without a context the network cannot be checked, so the click does nothing.
                    Context context = viewState.getContext();
                    if (context != null) {
                        // While the network is still unavailable, the click is ignored and the
                        // no-network state remains.
                        if (AppUtils.isNetworkAvailable(context)) {
                            LocatorViewModel viewStateViewModel = viewState.viewModel;
                            if (viewStateViewModel != null) {
                                MutableLiveData<java.lang.Boolean> viewStateViewModelNoNetwork = viewStateViewModel.getNetworkUnavailable();
                                if (viewStateViewModelNoNetwork != null) {
                                    // setValue must run on the main thread, where click callbacks
                                    // arrive; it marks slot 9 dirty, so the next pass hides
                                    // contentLayout and shows buttonLayout.
                                    viewStateViewModelNoNetwork.setValue(false);
                                }
                            }
                            LocatorViewModel viewStateViewModel1 = viewState.viewModel;
                            if (viewStateViewModel1 != null) {
                                // loadDistributors() runs only after noNetwork is cleared, and only if
                                // viewModel is still present.
                                viewStateViewModel1.loadDistributors();
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
