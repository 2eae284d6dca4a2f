/*
 * Shows a list of estates for the user to pick from, sortable by distance or by name, and returns
 * the chosen estate to the caller. onCreateDataBinding creates the EstateViewModel and hands it
 * and this activity to the binding. onCreate then sets up the RecyclerView and adapter, builds the
 * sort sheet and subscribes to the view model's estate list, keyword and error LiveData. Each
 * onResume fetches the list again when a network is available, while onPause calls clear on the
 * view model and closes the sort sheet. Tapping a row finishes with the estate's name, id and
 * meter length; picking a sort option re-sorts the adapter's lists in place.
 */
package com.pelsania.hklpg.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.base.BaseAlertActivity;
import app.meter.callbacks.EstateNameErrorObserver;
import app.meter.callbacks.EstateNameFilterObserver;
import app.meter.callbacks.EstateNameListObserver;
import app.ui.contract.AppUtils;
import app.ui.contract.DataBindingDelegate;
import app.databinding.EstateSelectionActivityBinding;
import app.dialog.SettingsCache;
import app.dialog.SheetOptionDialog;
import app.dialog.SheetOptionDialog.OnSheetOptionSelectListener;
import app.dialog.SheetOptionDialog.SheetAction;
import app.dialog.SheetOptionDialog.SheetItem;
import app.dialog.SheetOptionDialog.SheetType;
import app.distributor.EstateNameAdapter;
import app.distributor.EstateNameAdapter.OnEstateNameListener;
import app.login.BaseViewModel;

import com.pelsania.hklpg.http.repository.Estate.EstateDetail;
import com.pelsania.hklpg.tools.ViewModelFactory;
import com.pelsania.hklpg.viewmodel.EstateViewModel;
import com.pelsania.lpg.hk.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.EstateDetailComparator;

public final class EstateNameSelectionActivity extends BaseAlertActivity implements DataBindingDelegate<EstateSelectionActivityBinding>, OnEstateNameListener, OnSheetOptionSelectListener {
    /**
     * Map from view id to the View found for it, created on first use and read only by
     * _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    public EstateViewModel viewModel;
    public EstateSelectionActivityBinding binding;
    public EstateNameAdapter estateNameAdapter;
    public SheetOptionDialog sortOptionDialog;
    /**
     * Sort choices shown in the sheet; onOptionSelected indexes this list with the tapped sheet
     * position, so its order must match the dialog's items.
     */
    public ArrayList<SheetItem> sortSheetItems = new ArrayList<>();
    /**
     * Id of the estate chosen earlier, or -1 when there is none; onCreate replaces it with the
     * value from the launching intent.
     */
    public Integer selectedEstateId = Integer.valueOf(-1);

    /**
     * Static accessor for the adapter; it returns null until onCreate has created one.
     */
    public static final EstateNameAdapter getEstateNameAdapter(EstateNameSelectionActivity estateNameSelectionActivity) {
        return estateNameSelectionActivity.estateNameAdapter;
    }

    public static final Integer getSelectedEstateId(EstateNameSelectionActivity estateNameSelectionActivity) {
        return estateNameSelectionActivity.selectedEstateId;
    }

    public static final SheetOptionDialog getSortOptionDialog(EstateNameSelectionActivity estateNameSelectionActivity) {
        return estateNameSelectionActivity.sortOptionDialog;
    }

    /**
     * Wires up the list, the sort sheet and the LiveData observers. binding and viewModel are
     * assigned in onCreateDataBinding, and every use here is null-checked, so if either is still
     * null the filter binding and the observers are not attached.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        new SettingsCache(this);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvEstate);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        }
        // The adapter reports row taps through listener, and they arrive in onEstateSelected.
        this.estateNameAdapter = new EstateNameAdapter(this);
        EstateNameAdapter estateNameAdapter2 = this.estateNameAdapter;
        if (estateNameAdapter2 != null) {
            estateNameAdapter2.listener = this;
        }
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.rvEstate);
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.estateNameAdapter);
        }
        Intent intent = getIntent();
        // A missing extra gives -1, matching the field's default; only a null intent leaves the
        // field null.
        this.selectedEstateId = intent != null ? Integer.valueOf(intent.getIntExtra("selectedEstateId", -1)) : null;
        EstateNameSelectionActivity estateNameSelectionActivity = this;
        // The value strings are the keys matched in onOptionSelected; by distance sits at position
        // 0 and by name at position 1.
        this.sortSheetItems = kotlin.collections.CollectionsKt.arrayListOf(new SheetItem[]{new SheetItem(getString(R.string.by_distance), "by_distance", false), new SheetItem(getString(R.string.by_name), "by_name", false)});
        this.sortOptionDialog = new SheetOptionDialog(estateNameSelectionActivity, null, 2, null);
        SheetOptionDialog sheetOptionDialog2 = this.sortOptionDialog;
        if (sheetOptionDialog2 != null) {
            sheetOptionDialog2.screenHeight = AppUtils.getScreenHeight(estateNameSelectionActivity);
        }
        SheetOptionDialog sheetOptionDialog3 = this.sortOptionDialog;
        if (sheetOptionDialog3 != null) {
            String title = getString(R.string.sort_by);
            sheetOptionDialog3.setTitle(title);
        }
        SheetOptionDialog sheetOptionDialog4 = this.sortOptionDialog;
        if (sheetOptionDialog4 != null) {
            sheetOptionDialog4.setItems(this.sortSheetItems);
        }
        SheetOptionDialog sheetOptionDialog5 = this.sortOptionDialog;
        if (sheetOptionDialog5 != null) {
            // Option taps in the sheet come back to onOptionSelected; the action callback is left
            // empty.
            sheetOptionDialog5.onSheetOptionSelectListener = this;
        }
        EstateSelectionActivityBinding estateSelectionActivityBinding = this.binding;
        if (estateSelectionActivityBinding != null) {
            // Exposes the sort dialog to the layout binding as its filter variable.
            estateSelectionActivityBinding.setFilter(this.sortOptionDialog);
        }
        EstateViewModel estateViewModel2 = this.viewModel;
        if (estateViewModel2 != null) {
            LiveData estateList2 = estateViewModel2.getEstateList();
            if (estateList2 != null) {
                // Each observer is tied to this activity's lifecycle, so it stops receiving
                // updates once the activity is destroyed.
                estateList2.observe(estateNameSelectionActivity, new EstateNameListObserver<>(estateNameSelectionActivity));
            }
        }
        EstateViewModel estateViewModel3 = this.viewModel;
        if (estateViewModel3 != null) {
            LiveData estateKeyword = estateViewModel3.getEstateKeyword();
            if (estateKeyword != null) {
                estateKeyword.observe(estateNameSelectionActivity, new EstateNameFilterObserver<>(estateNameSelectionActivity));
            }
        }
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            LiveData error = baseViewModel.getError();
            if (error != null) {
                error.observe(estateNameSelectionActivity, new EstateNameErrorObserver<>(estateNameSelectionActivity));
            }
        }
    }

    /**
     * Leaving the screen calls clear on the view model, closes an open sort sheet and hides the
     * soft keyboard.
     */
    @Override
    public void onPause() {
        super.onPause();
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            baseViewModel.clear();
        }
        SheetOptionDialog sheetOptionDialog = this.sortOptionDialog;
        if (sheetOptionDialog != null) {
            sheetOptionDialog.bottomSheetDialog.dismiss();
        }
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no network, only an alert is shown and nothing is fetched. Otherwise the estate
        // list is requested again on every resume, not just the first one.
        if (!AppUtils.isNetworkAvailable(this)) {
            showAlert(getString(R.string.network_network_error), getString(R.string.network_network_error_content), getString(R.string.ok));
        } else {
            EstateViewModel estateViewModel2 = this.viewModel;
            if (estateViewModel2 != null) {
                estateViewModel2.getEstateListApi();
            }
        }
    }

    /**
     * Builds the launch intent; the extra key must match the one read in onCreate and written back
     * in onEstateSelected.
     */
    public static final Intent newIntent(@NotNull Context context, Integer selectedEstateId) {
        Intent intent = new Intent(context, EstateNameSelectionActivity.class);
        intent.putExtra("selectedEstateId", selectedEstateId);
        return intent;
    }

    /**
     * Gets the EstateViewModel through ViewModelProviders, so one instance is kept per activity
     * across configuration changes, and gives the factory the base context and the application
     * paired with their types. It then stores the binding and hands it the view model and this
     * activity.
     */
    @Override
    public EstateSelectionActivityBinding onCreateDataBinding(@NotNull EstateSelectionActivityBinding estateSelectionActivityBinding) {
        EstateSelectionActivityBinding estateSelectionActivityBinding2 = estateSelectionActivityBinding;
        this.viewModel = ViewModelProviders.of(this, ViewModelFactory.INSTANCE.create(EstateViewModel.class, Context.class, getBaseContext(), Application.class, getApplication())).get(EstateViewModel.class);
        this.binding = estateSelectionActivityBinding2;
        EstateSelectionActivityBinding estateSelectionActivityBinding3 = this.binding;
        if (estateSelectionActivityBinding3 != null) {
            estateSelectionActivityBinding3.setViewModel(this.viewModel);
        }
        EstateSelectionActivityBinding estateSelectionActivityBinding4 = this.binding;
        if (estateSelectionActivityBinding4 != null) {
            estateSelectionActivityBinding4.setActivity(this);
        }
        return this.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_estate_name_selection;
    }

    @Override
    public void onEstateSelected(@NotNull EstateDetail estateDetail) {
        // The result intent carries the chosen estate's name, id and meter length back to the
        // caller under these keys.
        Intent intent = new Intent();
        String str = "selectedEstateName";
        intent.putExtra(str, estateDetail.getName());
        intent.putExtra("selectedEstateId", estateDetail.getId());
        intent.putExtra("meterLength", estateDetail.getMeter_length());
        // -1 equals Activity.RESULT_OK; finish() then returns control to the launching activity.
        setResult(-1, intent);
        finish();
    }

    /**
     * Looks a view up once and caches it by id. A null result is stored too, but a null entry
     * reads as a miss, so an absent view is searched for again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * No sheet actions are handled on this screen.
     */
    @Override
    public void onActionSelected(@NotNull SheetAction sheetAction) {
    }

    /**
     * i is the tapped position in sortSheetItems, and a position outside that list throws
     * IndexOutOfBoundsException. The filtered list and the full list are each sorted in place with
     * their own comparator for the chosen option. A null or unknown value leaves both unsorted,
     * but the views are still refreshed.
     */
    @Override
    public void onOptionSelected(@NotNull SheetType sheetType, int i) {
        Object obj = this.sortSheetItems.get(i);
        SheetItem sheetItem = (SheetItem) obj;
        EstateNameAdapter estateNameAdapter2 = this.estateNameAdapter;
        ArrayList arrayList = null;
        ArrayList arrayList2 = estateNameAdapter2 != null ? estateNameAdapter2.filteredList : null;
        EstateNameAdapter estateNameAdapter3 = this.estateNameAdapter;
        if (estateNameAdapter3 != null) {
            arrayList = estateNameAdapter3.estateList;
        }
        String value = sheetItem.value;
        if (value != null) {
            // Hash codes of "by_distance" and "by_name"
            int hashCode = value.hashCode();
            // A matching hash code is confirmed with equals, because different strings can share a
            // hash; a hash matching neither key sorts nothing.
            if (hashCode != -1931894051) {
                if (hashCode == 336282995 && value.equals("by_name")) {
                    if (arrayList2 != null) {
                        kotlin.collections.CollectionsKt.sortWith(arrayList2, new EstateDetailComparator(2));
                    }
                    if (arrayList != null) {
                        kotlin.collections.CollectionsKt.sortWith(arrayList, new EstateDetailComparator(3));
                    }
                }
            } else if (value.equals("by_distance")) {
                if (arrayList2 != null) {
                    kotlin.collections.CollectionsKt.sortWith(arrayList2, new EstateDetailComparator(0));
                }
                if (arrayList != null) {
                    kotlin.collections.CollectionsKt.sortWith(arrayList, new EstateDetailComparator(1));
                }
            }
        }
        EstateNameAdapter estateNameAdapter4 = this.estateNameAdapter;
        // The sorted full list is stored back, and filteredList briefly becomes a copy of it. The
        // next step sets filteredList to the sorted filtered list, so an active keyword filter
        // still applies after sorting. If the adapter had no filtered list, filteredList ends up
        // null.
        if (estateNameAdapter4 != null && arrayList != null) {
            estateNameAdapter4.estateList = arrayList;
            estateNameAdapter4.filteredList = new ArrayList<>(arrayList);
        }
        EstateNameAdapter estateNameAdapter5 = this.estateNameAdapter;
        if (estateNameAdapter5 != null) {
            estateNameAdapter5.filteredList = arrayList2;
        }
        EstateNameAdapter estateNameAdapter6 = this.estateNameAdapter;
        if (estateNameAdapter6 != null) {
            estateNameAdapter6.notifyDataSetChanged();
        }
        // The sheet records the chosen position and redraws its options so the selection is
        // marked; the sheet itself is not dismissed here.
        SheetOptionDialog sheetOptionDialog = this.sortOptionDialog;
        if (sheetOptionDialog != null) {
            sheetOptionDialog.selectedPosition = i;
            RecyclerView.Adapter adapter = sheetOptionDialog.optionAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
