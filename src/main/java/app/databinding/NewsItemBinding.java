/*
 * Binds one news item onto NewsItemBindingBase. The constructor gets five views from mapBindings.
 * setNews stores a HomePage.News in mNewsItem and marks bit 0x1. executeBindings reads the
 * description, title, hot-news flag and image URL to load an image, set two texts and show or hide
 * a second image. Bit 0x2 marks a full invalidation and shares mask 0x3, so every pass updates all
 * four views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.contract.AppUtils;

public class NewsItemBinding extends NewsItemBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all five views are located by tag: the root frame at 0, views at 1 to 3 for the
     * base class, and the indicator image at 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * Image from slot 4, shown only when is_hot_news is true.
     */
    @NonNull
    public final android.widget.ImageView newsImage;

    public NewsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.newsImage = (android.widget.ImageView) bindings[4];
        this.newsImage.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass runs with no news: texts cleared, a null URL passed to
        // loadImage, and the indicator GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 matches the id setNews notifies with; other ids return false.
        if (15 == variableId) {
            setNews((com.pelsania.hklpg.http.repository.HomePage.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes mNewsItem, which executeBindings reads back; the views update only on the next pass.
     */
    public void setNews(@Nullable com.pelsania.hklpg.http.repository.HomePage.News News) {
        this.mNewsItem = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock so a setNews during this pass schedules a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsGetDescription = null;
        com.pelsania.hklpg.http.repository.HomePage.News News = mNewsItem;
        int newsBooleanIsHotNewsNewsImageViewVISIBLENewsImageViewGONE = 0;
        boolean newsBooleanIsHotNews = false;
        // This local News.Image shares its name with the newsImage field; below, the field is
        // always reached as this.newsImage.
        com.pelsania.hklpg.http.repository.HomePage.News.Image newsImage = null;
        java.lang.String newsGetTitle = null;
        java.lang.String newsImageGetUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null News every value keeps its default: null strings and false for
                // is_hot_news.
                if (News != null) {
                    // read news.description
                    newsGetDescription = News.getDescription();
                    // read news.is_hot_news
                    newsBooleanIsHotNews = News.is_hot_news();
                    // read news.image
                    newsImage = News.getImage();
                    // read news.title
                    newsGetTitle = News.getTitle();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(newsBooleanIsHotNews) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read news.is_hot_news ? VISIBLE : GONE
                if (!newsBooleanIsHotNews) {
                    // Example: is_hot_news false gives GONE, which removes the indicator from
                    // layout; true keeps 0, which is View.VISIBLE.
                    newsBooleanIsHotNewsNewsImageViewVISIBLENewsImageViewGONE = View.GONE;
                }


                // read news.image.url
                if (newsImage != null) {
                    // The URL is read only when an image object is present, so a News without one
                    // passes a null URL to loadImage.
                    newsImageGetUrl = newsImage.getUrl();
                }
        }
        // The mask is the same as in the computation block, so the values written here were all
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.loadImage(this.imageView, newsImageGetUrl);
            // this.newsImage is the ImageView field, not the local News.Image above.
            this.newsImage.setVisibility(newsBooleanIsHotNewsNewsImageViewVISIBLENewsImageViewGONE);
            TextViewBindingAdapter.setText(this.titleView, newsGetDescription);
            TextViewBindingAdapter.setText(this.dateView, newsGetTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
