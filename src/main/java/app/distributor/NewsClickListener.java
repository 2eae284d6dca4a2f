package app.distributor;

import android.content.Context;
import android.view.View;

import app.account.ui.HomeHolder;
import app.dialog.AnalyticsHelper;
import app.message.MessageDetail;
import app.ui.contract.ActivityNavigator;

import com.pelsania.hklpg.activity.MessageDetailActivity;
import com.pelsania.hklpg.http.repository.HomePage;

/**
 * Home news tap. It logs an analytics event and opens the message detail screen for this news
 * item.
 */
public final class NewsClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HomeAdapter.HomeListener listener = this.owner.this$0.listener;
        if (listener != null) {
            HomePage.News news = this.news;
            HomeHolder homeHolder = (HomeHolder) listener;
            // A null news item throws here, before any logging or navigation.
            if (news == null) {
                e.d.b.i_2.a("news");
                throw null;
            } else {

                ActivityNavigator navigator;
                // The event is logged only while the holder is attached to an activity. Navigation
                // is checked on its own below.
                if (homeHolder.getActivity() != null) {
                    AnalyticsHelper.Companion.getInstance().logEvent("Homepage_Click", "News_ID", String.valueOf(news.getId()));
                }

                navigator = homeHolder.activityCallback;
                if (navigator != null) {
                    Context context = homeHolder.getContext();
                    // Navigation needs a context. Having a callback but no context throws.
                    if (context == null) {
                        e.d.b.i_2.b();
                        throw null;
                    }
                    navigator.navigate(MessageDetailActivity.newIntent(context, "News", news.getId(), new MessageDetail(news.getTitle(), news.getStart_time(), news.getImage().getUrl(), news.getContent(), news.getUrl())));
                }
            }
        }
    }

    public NewsClickListener(HomeAdapter.ViewHolder owner, HomePage.News news) {
        this.owner = owner;
        this.news = news;
    }

    public final HomeAdapter.ViewHolder owner;

    public final HomePage.News news;

}
