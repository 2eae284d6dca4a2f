/*
 * Opens the detail screen for a news item tapped on the home page. The tap goes from the adapter's
 * listener to the home holder, which logs a click event with the news id. It then builds a
 * MessageDetail from the news title, start time, image URL, content and link, and launches the
 * detail activity through the holder's navigator.
 */
package app.distributor;

import android.content.Context;
import android.view.View;

import app.account.ui.HomeHolder;
import app.dialog.AnalyticsHelper;
import app.message.MessageDetail;
import app.ui.contract.ActivityNavigator;

import com.pelsania.hklpg.activity.MessageDetailActivity;
import com.pelsania.hklpg.http.repository.HomePage;

public final class NewsClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        NewsAdapter.OnNewsListener listener = this.owner.this$0.listener;
        if (listener != null) {
            HomePage.News news = this.news;
            HomeHolder homeHolder = (HomeHolder) listener;
            // A null news item fails here, before any logging or navigation.
            if (news == null) {
                throw new NullPointerException("Parameter specified as non-null is null: parameter news");
            } else {

                ActivityNavigator navigator;
                // Logging is skipped when the holder has no activity, but navigation still goes
                // ahead if a navigator is set.
                if (homeHolder.getActivity() != null) {
                    AnalyticsHelper.companion.getInstance().logEvent("Homepage_Click", "News_ID", String.valueOf(news.getId()));
                }

                navigator = homeHolder.activityCallback;
                if (navigator != null) {
                    Context context = homeHolder.getContext();
                    // A null context throws rather than building an intent without one.
                    if (context == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    // The "News" type tag and the news id are passed alongside the detail object
                    // to the detail activity.
                    navigator.launchActivity(MessageDetailActivity.newIntent(context, "News", news.getId(), new MessageDetail(news.getTitle(), news.getStart_time(), news.getImage().getUrl(), news.getContent(), news.getUrl())), false);
                }
            }
        }
    }

    public NewsClickListener(NewsAdapter.ViewHolder owner, HomePage.News news) {
        this.owner = owner;
        this.news = news;
    }

    public final NewsAdapter.ViewHolder owner;

    public final HomePage.News news;

}
