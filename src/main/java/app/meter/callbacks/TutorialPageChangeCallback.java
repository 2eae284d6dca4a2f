/*
 * Keeps the tutorial's page indicator and skip button in step with the pager. On each selected
 * page, the indicator moves to that position. The skip button reads "next" on the last page and
 * "skip" on every other page. The scroll and scroll-state callbacks do nothing.
 */
package app.meter.callbacks;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.core.ViewIds;
import com.pelsania.hklpg.activity.TutorialActivity;
import com.pelsania.lpg.hk.R;
import com.rd.PageIndicatorView;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TutorialActivity activity;

    public TutorialPageChangeCallback(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        PageIndicatorView pageIndicatorView = (PageIndicatorView) activity._$_findCachedViewById(ViewIds.pageIndicator);
        if (pageIndicatorView != null) {
            pageIndicatorView.setSelected(position);
        }
        // The last page is size - 1: with 4 pages, position 3 shows next and positions 0 to 2 show
        // skip; with no pages the comparison is against -1 and never matches.
        if (position == TutorialActivity.getPages(activity).size() - 1) {
            TextView textView = (TextView) activity._$_findCachedViewById(ViewIds.skipBtn);
            // The skip button must exist; a missing view fails this check rather than being
            // skipped like the indicator.
            Intrinsics.checkExpressionValueIsNotNull(textView, "skipBtn");
            textView.setText(activity.getString(R.string.next));
            return;
        }
        TextView textView2 = (TextView) activity._$_findCachedViewById(ViewIds.skipBtn);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "skipBtn");
        textView2.setText(activity.getString(R.string.skip));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
