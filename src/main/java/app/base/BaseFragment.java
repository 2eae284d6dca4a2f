/*
 * Base fragment that connects to its host activity, builds its own view and drives the activity
 * toolbar. onAttach keeps the activity as navigator and bottom-menu callback when it implements
 * those interfaces. onCreateView applies the cached app language, restores arguments saved under
 * the fragment tag, and inflates through data binding or plainly. onResume then either installs
 * the fragment's toolbar view or hides the toolbar. Hiding and showing are routed to onPause and
 * onResume, so toolbar setup runs again each time a hidden fragment is shown.
 */
package app.base;

import app.dialog.FragmentHelper;
import app.dialog.SettingsCache;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.ui.contract.DataBindingDelegate;
import app.ui.contract.ToolbarHost;
import app.ui.contract.ToolbarProvider;
import app.ui.contract.ViewEventMarker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelsania.hklpg.widgets.BottomMenuBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment implements FragmentHelper.OnFragmentInterface {
    public ActivityNavigator activityCallback;
    public ToolbarProvider toolbarProvider;
    public BottomMenuBar.OnBottomMenuBarCallback menuBar;
    /**
     * Emptied by clearViewCache when the view is destroyed. It stays null until something assigns
     * it.
     */
    public HashMap viewCache;

    public final BottomMenuBar.OnBottomMenuBarCallback getMenuBar() {
        return this.menuBar;
    }

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        if(context == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter context");
        }
        else
            super.onAttach(context);

        // Each check is separate, so one context can fill several fields. A field is left
        // unchanged when the context lacks that interface.
        if(context instanceof ActivityNavigator)
            this.activityCallback = (ActivityNavigator) context;

        if(context instanceof ViewEventMarker) {
            ViewEventMarker marker = (ViewEventMarker) context;
        }

        if(context instanceof BottomMenuBar.OnBottomMenuBarCallback)
            this.menuBar = (BottomMenuBar.OnBottomMenuBarCallback) context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter inflater");
        } else {
            Context context = this.getContext();

            if(context == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");

            // The language comes from the cached setting and is applied before any layout is
            // inflated below.
            SettingsCache cache = new SettingsCache(context);

            Context context1 = this.getContext();

            if(context1 != null)
                AppUtils.setAppLanguage(context1, cache.getAppLang());

            // Arguments that onSaveInstanceState stored under this fragment's tag replace the
            // current ones. A missing entry sets them to null.
            if(savedInstanceState != null) {
                Bundle args = savedInstanceState.getBundle(this.getTag());
                this.setArguments(args);
            }

            // A layout id of 0 or below means the subclass gives no layout, so the Fragment
            // default is used instead.
            if(this.getLayoutId() > 0) {
                if(this instanceof DataBindingDelegate) {
                    DataBindingDelegate delegate = (DataBindingDelegate) this;
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);

                    Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026utId(), container, false)");

                    // The delegate may return a different binding or null. Null leaves the
                    // fragment with no view.
                    binding = delegate.onCreateDataBinding(binding);
                    // Setting the lifecycle owner lets LiveData used in the binding follow this
                    // fragment's lifecycle.
                    if(binding != null)
                        binding.setLifecycleOwner(this);

                    return binding != null ? binding.getRoot() : null;
                } else
                    return inflater.inflate(this.getLayoutId(), container, false);
            } else
                return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show and hide inside one activity do not move the fragment through its lifecycle, so
        // they are mapped onto onPause and onResume here.
        if (hidden)
            this.onPause();
        else
            this.onResume();
    }

    public void onResume() {
        super.onResume();

        // Hidden or detached fragments leave the toolbar alone, so only the visible, added
        // fragment configures it.
        if(!this.isHidden() && this.isAdded()) {
            Activity activity = this.getActivity();

            if(activity instanceof ToolbarProvider) {
                this.toolbarProvider = (ToolbarProvider) activity;

                // A ToolbarHost with a positive toolbar layout has that view put into the activity
                // toolbar, after earlier views and menu items are cleared. With a layout id of 0
                // nothing changes.
                if(this instanceof ToolbarHost) {
                    ToolbarHost host = (ToolbarHost) this;
                    if(((ToolbarHost) this).getToolbarLayoutId() > 0) {
                        LayoutInflater inflater = LayoutInflater.from(this.getContext());
                        View view = inflater.inflate(((ToolbarHost) this).getToolbarLayoutId(), (ViewGroup) null);

                        if(view != null) {
                            if(this.toolbarProvider != null) {
                                Toolbar toolbar = this.toolbarProvider.getToolbar();

                                if(toolbar != null) {
                                    toolbar.removeAllViews();
                                    toolbar.getMenu().clear();
                                    toolbar.addView(view);
                                    toolbar.setVisibility(View.VISIBLE);
                                }
                            }

                            // The toolbar passed may be null, and any exception from setupToolbar
                            // is logged and swallowed.
                            try {
                                Toolbar toolbar = null;

                                if(this.toolbarProvider != null)  {
                                    toolbar = this.toolbarProvider.getToolbar();
                                }

                                host.setupToolbar(toolbar, view);
                            } catch (Exception e) {
                                Log.e("BaseFragment", "setupToolbar failed", e);
                            }
                        }
                    }
                } else {
                    // Fragments that are not a ToolbarHost make the status bar transparent and
                    // hide the activity toolbar.
                    Window window = activity.getWindow();

                    if(window != null)
                        window.setStatusBarColor(Color.TRANSPARENT);

                    if(this.toolbarProvider != null) {
                        ViewGroup toolbar = this.toolbarProvider.getToolbar();

                        if (toolbar != null)
                            toolbar.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Arguments are saved under the fragment tag, and onCreateView reads them back when state is
     * restored.
     */
    public void onSaveInstanceState(Bundle outState) {
        if(outState == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter outState");
        }
        else
            outState.putBundle(this.getTag(), this.getArguments());
    }

    /**
     * Does nothing when viewCache was never assigned.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;

        if(cache != null)
            cache.clear();
    }

}
