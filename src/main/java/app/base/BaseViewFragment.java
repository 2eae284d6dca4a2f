/*
 * Fragment base that empties the view cache when its view is destroyed.
 */
package app.base;

public abstract class BaseViewFragment extends BaseFragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
