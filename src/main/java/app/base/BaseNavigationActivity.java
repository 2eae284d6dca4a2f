/*
 * Activity base that keeps several bottom-menu frames in one container, each frame with its own
 * list of fragment tags. FragmentInfo holds the navigation state: the current frame, the current
 * tag, a tag list per frame and the set of visited frames. showFragment moves between frames or
 * resets the current frame. onBackPressed pops within a frame or falls back to another visited
 * frame, and it tells the bottom menu when the frame changes. onCreate must run first, since it
 * builds fragmentHelper and restores the saved FragmentInfo that onSaveInstanceState stores.
 */
package app.base;

import app.dialog.AlertDialogBuilder;
import app.dialog.FragmentHelper;
import app.login.Session;
import app.ui.contract.PermissionResultListener;
import app.ui.contract.ViewEventMarker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelsania.hklpg.widgets.BottomMenuBar;
import com.pelsania.lpg.hk.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public abstract class BaseNavigationActivity extends BaseActivity implements ViewEventMarker {
    /**
     * Holds the FragmentManager and FragmentInfo. It is created in onCreate, and the methods that
     * read it throw if it is still null.
     */
    public FragmentHelper fragmentHelper;
    public AlertDialogBuilder dialogHelper;

    public abstract int getContainerId();

    /**
     * Passes a permission result to the fragment found under tag if it implements
     * PermissionResultListener. Otherwise the result is dropped.
     */
    public void dispatchPermissionResult(String tag, int requestCode, String[] permissions, int[] grantResults) {
        PermissionResultListener listener = null;
        Fragment fragment = null;

        if(tag == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter tag");
        }
        else if(permissions == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter permissions");
        }
        else if(grantResults == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter grantResults");
        }

        if(fragmentHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentHelper");
            throw null;
        }

        fragment = fragmentHelper.findFragment(tag);

        if(fragment instanceof PermissionResultListener)
            listener = (PermissionResultListener) fragment;

        if(listener != null)
            listener.onFragmentPermissionsResult(requestCode, permissions, grantResults);
    }

    public final FragmentHelper getFragmentHelper() {
        if(fragmentHelper != null)
            return fragmentHelper;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentHelper");
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        boolean isBaseFragment = false;

        if(fragmentHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentHelper");
            throw null;
        }

        // The frame from before the press is kept so the bottom menu can be told when back lands
        // in another frame.
        int curFrameId = fragmentHelper.fragmentInfo.frameId;
        Fragment curFragment = fragmentHelper.findFragment(fragmentHelper.fragmentInfo.curTag);

        if (curFragment != null && curFragment instanceof FragmentHelper.OnFragmentInterface) {
            ArrayList<String> fragTags;
            BaseFragment baseFragment = (BaseFragment) curFragment;
            FragmentManager fm = fragmentHelper.fragmentManager;
            FragmentTransaction ft = fm.beginTransaction();

            if(fragmentHelper.fragmentInfo.moveNextStock) {
                ft.setCustomAnimations(fragmentHelper.animEnter, fragmentHelper.animExit);
            }

            // Tags of the current frame, with the visible one last. A frame with no entry counts
            // as empty, and then neither branch runs and the press goes to the dispatcher.
            fragTags = fragmentHelper.fragmentInfo.fragmentMaps.get(
                    fragmentHelper.fragmentInfo.frameId);
            fragTags = fragTags != null ? fragTags : new ArrayList<String>();

            // This is the last fragment of the frame but other frames were visited, so back leaves
            // this frame for the one added to fragmentStack last.
            if (fragTags.size() == 1 && fragmentHelper.fragmentInfo.fragmentStack.size() > 1) {
                // Example: frame 2 holds ["b"] and fragmentStack holds {0, 2}. "b" is removed or
                // hidden, 2 leaves the set, frameId becomes 0, and frame 0's last tag is shown and
                // becomes curTag.
                fragTags.remove(fragmentHelper.fragmentInfo.curTag);
                curFragment = fm.findFragmentByTag(fragmentHelper.fragmentInfo.curTag);

                if (curFragment != null) {
                    FragmentHelper.FragmentInfo info = fragmentHelper.fragmentInfo;
                    // Depending on containsTag for this frame and tag, the fragment is either
                    // removed from the manager or only hidden.
                    if (!fragmentHelper.containsTag(info.frameId, info.curTag))
                        ft.remove(curFragment);
                    else
                        ft.hide(curFragment);
                }

                FragmentHelper.FragmentInfo info = fragmentHelper.fragmentInfo;
                info.fragmentMaps.put(info.frameId, fragTags);
                HashSet<Integer> fragStack = fragmentHelper.fragmentInfo.fragmentStack;

                // last() throws on an empty collection, so the set is checked before the frame is
                // dropped.
                if (fragStack.size() > 0) {
                    fragStack.remove(fragmentHelper.fragmentInfo.frameId);
                    fragmentHelper.fragmentInfo.frameId = ((Number) kotlin.collections.CollectionsKt.last(fragStack)).intValue();
                }

                fragTags = fragmentHelper.fragmentInfo.fragmentMaps.get(
                        fragmentHelper.fragmentInfo.frameId);
                // If the new frame has no tag list or an empty one, nothing is shown and curTag
                // keeps the removed fragment's tag.
                if (fragTags != null) {
                    String fragTag;
                    fragTag = kotlin.collections.CollectionsKt.lastOrNull(fragTags);
                    if (fragTag != null) {
                        curFragment = fm.findFragmentByTag(fragTag);

                        if (curFragment != null)
                            ft.show(curFragment);

                        fragmentHelper.fragmentInfo.curTag = fragTag;
                    }
                }

                // Marks the press as handled, so the dispatcher is not called below.
                isBaseFragment = true;
                ft.commit();
            }
            else if (fragTags.size() > 1) {
                fragTags.remove(fragmentHelper.fragmentInfo.curTag);
                curFragment = fm.findFragmentByTag(fragmentHelper.fragmentInfo.curTag);

                if (curFragment != null) {
                    FragmentHelper.FragmentInfo info = fragmentHelper.fragmentInfo;
                    if (!fragmentHelper.containsTag(info.frameId, info.curTag))
                        ft.remove(curFragment);
                    else
                        ft.hide(curFragment);
                }

                // At least one tag is left after the single removal, so last() has an element to
                // return.
                String fragTag = kotlin.collections.CollectionsKt.last(fragTags);
                curFragment = fm.findFragmentByTag(fragTag);
                if (curFragment != null)
                    ft.show(curFragment);

                fragmentHelper.fragmentInfo.setCurTag(fragTag);

                ft.commit();
                FragmentHelper.FragmentInfo info = fragmentHelper.fragmentInfo;
                info.fragmentMaps.put(info.frameId, fragTags);
                // The flag is always set while more than one tag remains; with one tag left it
                // depends on the trans animation and the frame history.
                if (fragTags.size() > 1) {
                    isBaseFragment = true;
                }
                else if (fragTags.size() == 1) {
                    if ((!fragmentHelper.fragmentInfo.isTransAnim()) || fragmentHelper.fragmentInfo.fragmentStack.size() > 1) {
                        isBaseFragment = true;
                    }
                }
            }
        }

        // A handled press tells the bottom menu of the new frame only when back crossed frames. A
        // press that was not handled goes to the back dispatcher.
        if (isBaseFragment) {
            int newFrameId = fragmentHelper.fragmentInfo.frameId;
            if (curFrameId != newFrameId) {
                if(this instanceof BottomMenuBar.OnBottomMenuBarCallback)
                    ((BottomMenuBar.OnBottomMenuBarCallback) (this)).onMenuNewPosition(newFrameId);
            }
        }
        else
            getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Builds the helper around the support FragmentManager and sets the menu tags from Session. On
     * recreation it replaces the whole FragmentInfo with the saved one. curPosition is set after
     * that, so the container id always comes from this subclass.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();

        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");

        fragmentHelper = new FragmentHelper(supportFragmentManager);

        // A null array from Session stops creation with a NullPointerException.
        String[] tags = Session.getMenuFragments();
        if(tags == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter tags");
        }
        fragmentHelper.fragmentInfo.tags = tags;

        if (savedInstanceState != null) {
            FragmentHelper.FragmentInfo fragmentInfo = (FragmentHelper.FragmentInfo) savedInstanceState.getParcelable("fragmentInfo");
            if (fragmentInfo != null) {
                Intrinsics.checkExpressionValueIsNotNull(fragmentInfo, "it");
                fragmentHelper.fragmentInfo = fragmentInfo;
            }
        }

        // curPosition is the container id that every add in showFragment uses.
        fragmentHelper.fragmentInfo.curPosition = this.getContainerId();

        dialogHelper = new AlertDialogBuilder(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }
    }

    /**
     * Saving the whole FragmentInfo lets onCreate rebuild frame lists, visited frames and the
     * current tag.
     */
    public void onSaveInstanceState(Bundle outState) {
        if(outState == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter outState");
        }
        else {
            outState.putParcelable("fragmentInfo", this.getFragmentHelper().fragmentInfo);
            super.onSaveInstanceState(outState);
        }
    }

    /**
     * Shows fragment in frame position. Moving to another frame hides the current fragment and
     * brings up that frame's last fragment. Picking the current frame again removes the frame's
     * other fragments and leaves tag as its only entry.
     */
    public <T extends BaseFragment> void showFragment(final int position, final T fragment, final String tag) {
        if(fragment == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter fragment");
        }
        else if(tag == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter tag");
        }

        if(fragmentHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentHelper");
            throw null;
        }

        // Without the trans animation flag, the visited set is reset to this position alone. A
        // later back press then cannot satisfy the cross-frame branch.
        if (!fragmentHelper.fragmentInfo.isTransAnim()) {
            fragmentHelper.fragmentInfo.fragmentStack.clear();
            fragmentHelper.fragmentInfo.fragmentStack.add(position);
        }

        // Example: from frame 0 to frame 1, where frame 1 holds ["x"]. The current fragment is
        // hidden, "x" is shown and curTag becomes "x". The passed fragment is added under tag only
        // if frame 1 is empty, and under "x" if no fragment is found for "x".
        if (position != fragmentHelper.fragmentInfo.frameId) {
            FragmentManager fm = fragmentHelper.fragmentManager;
            FragmentTransaction ft = fm.beginTransaction();

            if(fragmentHelper.fragmentInfo.moveNextStock)
                ft.setCustomAnimations(fragmentHelper.animEnter, fragmentHelper.animExit);

            Fragment fragment1 = fm.findFragmentByTag(fragmentHelper.fragmentInfo.curTag);
            ArrayList<String> fragTags = fragmentHelper.fragmentInfo.fragmentMaps.get(position);
            fragTags = fragTags != null ? fragTags : new ArrayList<String>();

            if (fragment1 != null)
                ft.hide(fragment1);

            if (fragTags.isEmpty()) {
                ft.add(fragmentHelper.fragmentInfo.curPosition, (BaseFragment) fragment, tag);
                fragTags.add(tag);
                fragmentHelper.fragmentInfo.curTag = tag;
            }
            else {
                String fragTag = kotlin.collections.CollectionsKt.lastOrNull(fragTags);
                if (fragTag != null) {
                    fragment1 = fm.findFragmentByTag(fragTag);

                    if (fragment1 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(ft.show(fragment1), "ft.show(targetFragment)");
                    }
                    else {
                        // The top tag of the frame is kept even though a new fragment is added, so
                        // the frame list stays as it was.
                        ft.add(fragmentHelper.fragmentInfo.curPosition, (BaseFragment) fragment, fragTag);
                    }

                    fragmentHelper.fragmentInfo.curTag = fragTag;
                }
            }

            fragmentHelper.fragmentInfo.frameId = position;
            // fragmentStack keeps the order frames were first visited; revisiting adds no duplicate.
            fragmentHelper.fragmentInfo.fragmentStack.add(position);
            kotlin.collections.CollectionsKt.last(fragmentHelper.fragmentInfo.fragmentStack);
            // Stores the list back, so a frame opened for the first time gets its entry.
            fragmentHelper.fragmentInfo.fragmentMaps.put(position, fragTags);
            ft.commit();
        }
        else {
            FragmentManager fm = fragmentHelper.fragmentManager;
            FragmentTransaction ft = fm.beginTransaction();

            Intrinsics.checkExpressionValueIsNotNull(ft, "mFragmentMgr.beginTransaction()");

            if(fragmentHelper.fragmentInfo.moveNextStock) {
                ft.setCustomAnimations(fragmentHelper.animEnter, fragmentHelper.animExit);
            }

            ArrayList<String> fragTags = fragmentHelper.fragmentInfo.fragmentMaps.get(
                    fragmentHelper.fragmentInfo.frameId);
            fragTags = (fragTags != null) ? fragTags : new ArrayList<String>();

            // After the loop, removedTags holds tag itself if listed plus every tag with no live
            // fragment. If it is empty, nothing can be reused and the fragment is added fresh.
            ArrayList<String> removedTags = new ArrayList<String>();
            removedTags.addAll(fragTags);

            // Each fragment of the frame other than tag is queued for removal in this same
            // transaction.
            for (String removeTag: fragTags) {
                if(!removeTag.equals(tag)) {
                    Fragment oldFragment = fm.findFragmentByTag(removeTag);

                    if (oldFragment != null) {
                        ft.remove(oldFragment);
                        removedTags.remove(removeTag);
                    }
                }
            }

            if(removedTags.isEmpty()) {
                ft.add(fragmentHelper.fragmentInfo.curPosition, (BaseFragment) fragment, tag);
            }
            else {
                Fragment targetFragment = fm.findFragmentByTag(tag);

                if (targetFragment != null)
                    ft.show(targetFragment);
                else
                    ft.add(fragmentHelper.fragmentInfo.curPosition, (BaseFragment) fragment, tag);
            }

            fragmentHelper.fragmentInfo.curTag = tag;
            HashMap<Integer, ArrayList<String>> map = fragmentHelper.fragmentInfo.fragmentMaps;
            Integer idx = fragmentHelper.fragmentInfo.frameId;
            // The map holds this same list object, so clearing and refilling it leaves the frame's
            // entry as just [tag].
            map.put(idx, fragTags);
            fragTags.clear();
            fragTags.add(tag);
            ft.commit();
        }
    }

    /**
     * The type argument is not used. Before onCreate creates dialogHelper, nothing is shown.
     */
    @Override
    public void showAlert(String title, String content, String type) {
        if (dialogHelper != null) {
            AlertDialogBuilder.showAlert(dialogHelper, title, content, getString(R.string.ok), null, 8);
        }
    }
}
