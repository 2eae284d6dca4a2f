/*
 * Binds the message detail screen from a MessageDetail and its activity. It fills an included
 * toolbar with a fixed title and a back action, shows the message's image, title and date, and
 * loads its content into a WebView. Setters OR bits into mDirtyFlags (0x1 for the activity, 0x2
 * for the message, 0x4 for full invalidation) and request a rebind. executeBindings then swaps the
 * flags out and updates only the views the bits select. No fields are observed, so changes inside
 * a MessageDetail appear only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;
import app.message.MessageDetail;
import app.ui.listener.ClickListener;
import app.ui.contract.AppUtils;
import com.pelsania.hklpg.activity.MessageDetailActivity;
import com.pelsania.lpg.hk.R;

public class MessageDetailBindingImpl
  extends MessageDetailBinding
  implements ClickListener.ClickHandler
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final FrameLayout mboundView0;
  @Nullable
  public final IconTextBase mboundView1;
  @NonNull
  public final ImageView mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final TextView mboundView4;
  @NonNull
  public final WebView mboundView5;
  public long mDirtyFlags = -1L;
  @Nullable
  public final View.OnClickListener mboundView5_BP;
  
  static
  {
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(9);
    sIncludes = localIncludedLayouts;
    // The toolbar_default include sits inside the view at slot 1, the Toolbar, and its binding
    // goes into slot 6.
    localIncludedLayouts.setIncludes(1, new String[] { "toolbar_default" }, new int[] { 6 }, new int[] { R.layout.toolbar_default });
    sViewsWithIds = new SparseIntArray();
    // These two views have ids but no bound values; mapping them to slots 7 and 8 lets the
    // constructor hand them to the base class.
    sViewsWithIds.put(R.id.layoutMore, 7);
    sViewsWithIds.put(R.id.linkBtn, 8);
  }
  
  public MessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  private MessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Zero observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (FrameLayout)bindings[7], (Button)bindings[8], (Toolbar)bindings[1]);
    this.mboundView0 = (FrameLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (IconTextBase)bindings[6];
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (ImageView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView)bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView)bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (WebView)bindings[5];
    this.mboundView5.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first pass can hand it to the toolbar; 1 is the source
    // id passed back to onItemClick.
    this.mboundView5_BP = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MessageDetailActivity activity = this.mActivity;
    MessageDetail viewModel = this.mViewModel;
    String link = null;
    int contentPadding = 0;
    String createdAt = null;
    String title = null;
    String imageUrl = null;
    String content = null;
    boolean hasLink = false;
    // 0x6 covers a new message or a full invalidation. An activity change alone (0x1) binds
    // nothing, because onItemClick reads mActivity at click time.
    if ((dirtyFlags & 0x6) != 0L)
    {
      if (viewModel != null)
      {
        createdAt = viewModel.createdAt;
        link = viewModel.link;
        title = viewModel.title;
        imageUrl = viewModel.imageUrl;
        content = viewModel.content;
      }
      hasLink = link != null;
      if (hasLink) {
        dirtyFlags |= 0x40;
      } else {
        dirtyFlags |= 0x20;
      }
    }
    // Traces: a null link leaves 0x40 clear, so the result is false; an empty link gives hasLink
    // true but isEmpty, so false; any other text gives true.
    boolean linkNotEmpty = ((dirtyFlags & 0x40) != 0L) && (link != null ? !link.isEmpty() : true);
    if ((dirtyFlags & 0x6) != 0L)
    {
      if (!hasLink) {
        linkNotEmpty = false;
      }
      if (linkNotEmpty) {
        dirtyFlags |= 0x10;
      } else {
        dirtyFlags |= 0x8;
      }
      // 100 when the message has a non-empty link, else 0
      if (linkNotEmpty) {
        contentPadding = 100;
      }
    }
    if ((dirtyFlags & 0x4) != 0L)
    {
      // Only on full invalidation, since the title and listener never change after construction.
      this.mboundView1.setClickListener(this.mboundView5_BP);
      this.mboundView1.setText(getRoot().getResources().getString(R.string.nav_title_detail));
    }
    if ((0x6 & dirtyFlags) != 0L)
    {
      AppUtils.loadImage(this.mboundView2, imageUrl);
      TextViewBindingAdapter.setText(this.mboundView3, title);
      TextViewBindingAdapter.setText(this.mboundView4, createdAt);
      // With no view model, every value passed here is null and the padding is 0.
      AppUtils.loadContent(this.mboundView5, content, contentPadding);
    }
    // Lets the included toolbar apply the title and listener set above.
    executeBindingsOn(this.mboundView1);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 4 alone suffices, because both masks tested in executeBindings include it.
      this.mDirtyFlags = 4L;
    }
    this.mboundView1.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    // Any source id finishes the activity; nothing happens if no activity has been set.
    BaseActivity activity = this.mActivity;
    if (activity != null) {
      activity.finish();
    }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setActivity(@Nullable MessageDetailActivity activity)
  {
    this.mActivity = activity;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView1.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // 27 selects the activity and 29 the message; any other id returns false.
    if (27 == variableId) {
      setActivity((MessageDetailActivity)variable);
    } else {
      if (29 != variableId) {
        return false;
      }
      setViewModel((MessageDetail)variable);
    }
    return true;
  }
  
  @Override
  public void setViewModel(@Nullable MessageDetail viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
}
