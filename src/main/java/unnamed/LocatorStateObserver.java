/*
 * Reacts to three Boolean LiveData values on the locator screen, chosen by id, all acting on the
 * LocatorFragment passed in. Id 0 switches between map and list presentation: it logs the matching
 * analytics screen, sets the bottom sheet peek height and resets the view model's sheet-expanded
 * flag to false. Id 1 keeps the map mode flag as the inverse of the observed value, but only while
 * the map list exists, is not visible and the fragment is not hidden. Id 2 shows the
 * current-location icon when the value is false and hides it when the value is true.
 */
package unnamed;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.dialog.AnalyticsHelper;
import app.account.ui.LocatorFragment;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;

public final class LocatorStateObserver<T> implements Observer<T> {
    public final int classId;
    public final Object fragment;

    @Override
    public final void onChanged(T t) {
        switch (this.classId) {
            case 0:
                Boolean bool = (Boolean) t;
                // A null emission throws here instead of picking a mode.
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) bool, "isShow");
                if (bool.booleanValue()) {
                    FragmentActivity activity = ((LocatorFragment) this.fragment).getActivity();
                    if (activity != null) {
                        AnalyticsHelper.companion.getInstance().logScreen(activity, "Showroom_Map");
                    }
                    // Map mode puts back the default peek height, because list mode below sets it
                    // to 0, and then changes the sheet state.
                    LocatorFragment.access$getBottomSheetBehavior$p((LocatorFragment) this.fragment).setPeekHeight(LocatorFragment.access$getDefaultBottomSheetPeekHeight$p((LocatorFragment) this.fragment));
                    LocatorFragment.access$getBottomSheetBehavior$p((LocatorFragment) this.fragment).setState(4);
                    LocatorViewModel locatorViewModel = LocatorFragment.access$getViewModel$p((LocatorFragment) this.fragment);
                    if (locatorViewModel != null) {
                        MutableLiveData<Boolean> mapVisibility = locatorViewModel.getSheetExpanded();
                        if (mapVisibility != null) {
                            mapVisibility.setValue(Boolean.valueOf(false));
                            return;
                        }
                    }
                    return;
                }
                FragmentActivity listActivity = ((LocatorFragment) this.fragment).getActivity();
                if (listActivity != null) {
                    AnalyticsHelper.companion.getInstance().logScreen(listActivity, "Showroom_List");
                }
                // List mode drops the peek height to 0 and, unlike map mode, leaves the sheet
                // state untouched; both modes end with sheetExpanded set to false.
                LocatorFragment.access$getBottomSheetBehavior$p((LocatorFragment) this.fragment).setPeekHeight(0);
                LocatorViewModel listViewModel = LocatorFragment.access$getViewModel$p((LocatorFragment) this.fragment);
                if (listViewModel != null) {
                    MutableLiveData<Boolean> listMapVisibility = listViewModel.getSheetExpanded();
                    if (listMapVisibility != null) {
                        listMapVisibility.setValue(Boolean.valueOf(false));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Boolean isShown = (Boolean) t;
                RecyclerView recyclerView = (RecyclerView) ((LocatorFragment) this.fragment).findCachedViewById(ViewIds.rvMapList);
                // Visibility 0 is View.VISIBLE, so the update runs only when the list exists but
                // is invisible or gone and the fragment is not hidden; for example, a value of
                // true sets map mode to false.
                if (!(recyclerView == null || recyclerView.getVisibility() == 0 || ((LocatorFragment) this.fragment).isHidden())) {
                    LocatorViewModel visibilityViewModel = LocatorFragment.access$getViewModel$p((LocatorFragment) this.fragment);
                    if (visibilityViewModel != null) {
                        MutableLiveData<Boolean> listVisibility = visibilityViewModel.getMapModeEnabled();
                        if (listVisibility != null) {
                            listVisibility.setValue(Boolean.valueOf(!isShown.booleanValue()));
                        }
                    }
                }
                return;
            case 2:
                if (!((Boolean) t).booleanValue()) {
                    ImageView imageView = (ImageView) ((LocatorFragment) this.fragment).findCachedViewById(ViewIds.ivCurrentLocation);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "ivCurrentLocation");
                    // 0 is View.VISIBLE, so the icon shows while the observed value is false.
                    imageView.setVisibility(0);
                    return;
                }
                ImageView hiddenImageView = (ImageView) ((LocatorFragment) this.fragment).findCachedViewById(ViewIds.ivCurrentLocation);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) hiddenImageView, "ivCurrentLocation");
                // 4 is View.INVISIBLE, so the icon keeps its layout space while hidden.
                hiddenImageView.setVisibility(4);
                return;
            default:
                throw null;
        }
    }

    public LocatorStateObserver(int i, Object obj) {
        this.classId = i;
        this.fragment = obj;
    }
}
