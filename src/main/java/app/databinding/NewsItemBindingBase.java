/*
 * Holds the image, title and date views of a news row in final fields set by the constructor, plus
 * a bindable news item. The superclass constructor receives only the component, root and field
 * count, so the views are stored here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class NewsItemBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView dateView;
    @androidx.databinding.Bindable
    public com.pelsania.hklpg.http.repository.HomePage.News mNewsItem;

    public NewsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        , android.widget.TextView dateView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.dateView = dateView;
    }
}
