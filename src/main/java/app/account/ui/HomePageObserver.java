/*
 * Observer of the home-page LiveData that renders each HomePage. It sets the inbox badge on the
 * bottom menu and shows or hides the news title. It then installs a new NewsAdapter over the
 * page's news list with the fragment as its listener. Every emission replaces both the layout
 * manager and the adapter on the news RecyclerView, so no state carries over between pages.
 */
package app.account.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsania.hklpg.http.repository.HomePage;
import com.pelsania.hklpg.widgets.BottomMenuBar;

import java.util.Collection;

import app.core.ViewIds;
import app.distributor.NewsAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageObserver<T> implements Observer {
   public final HomeHolder fragment;

   public HomePageObserver(HomeHolder fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      HomePage page = (HomePage) value;
      BottomMenuBar.OnBottomMenuBarCallback callback = this.fragment.getMenuBar();
      if (callback != null) {
         // The badge on menu item 2 is turned on only when the unread count is above zero: for
         // example, 3 turns it on and 0 turns it off.
         callback.onMenuBadge(2, page.getInbox_unread_count() > 0);
      }

      Collection newsList = page.getNews_list();
      boolean noNews;
      if (newsList == null || newsList.isEmpty()) {
         noNews = true;
      } else {
         noNews = false;
      }

      // The title is hidden for a null or empty news list and shown otherwise.
      if (noNews || page.getNews_list().size() <= 0) {
         TextView newTitle = (TextView) this.fragment._$_findCachedViewById(ViewIds.newTitle);
         Intrinsics.checkExpressionValueIsNotNull(newTitle, "newTitle");
         // 8 is View.GONE and 0, in the branch below, is View.VISIBLE.
         newTitle.setVisibility(8);
      } else {
         TextView newTitle = (TextView) this.fragment._$_findCachedViewById(ViewIds.newTitle);
         Intrinsics.checkExpressionValueIsNotNull(newTitle, "newTitle");
         newTitle.setVisibility(0);
      }

      RecyclerView newsView = (RecyclerView) this.fragment._$_findCachedViewById(ViewIds.rvNews);
      Intrinsics.checkExpressionValueIsNotNull(newsView, "rvNews");
      newsView.setLayoutManager(new LinearLayoutManager(this.fragment.getContext()));
      newsView = (RecyclerView) this.fragment._$_findCachedViewById(ViewIds.rvNews);
      Intrinsics.checkExpressionValueIsNotNull(newsView, "rvNews");
      // The adapter receives the list as it is, which may be null when the page has no news.
      NewsAdapter adapter = new NewsAdapter(this.fragment.getActivity(), page.getNews_list());
      adapter.listener = this.fragment;
      newsView.setAdapter(adapter);
   }
}
