package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 條款對話框的 ViewDataBinding 基底類
 * 提供對條款文字、內容列表和接受按鈕的訪問
 */
public abstract class TermsDialogBindingBase extends ViewDataBinding {

    /**
     * 接受條款按鈕
     */
    @NonNull
    public final Button acceptButton;

    /**
     * 條款內容列表視圖
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView termsList;

    /**
     * 條款內容文字視圖
     */
    @NonNull
    public final TextView contentText;

    /**
     * 條款標題文字視圖
     */
    @NonNull
    public final TextView titleText;

    /**
     * 建立條款對話框綁定實例
     *
     * @param bindingComponent push handler
     * @param view 根視圖，用於追蹤附加和分離事件
     * @param localFieldCount 該實例使用的綁定類中之資料欄位數
     * @param acceptButton 接受條款按鈕
     * @param termsList 條款內容列表視圖
     * @param contentText 條款內容文字視圖
     * @param titleText 條款標題文字視圖
     */
    public TermsDialogBindingBase(
        Object bindingComponent,
        View view,
        int localFieldCount,
        Button acceptButton,
        androidx.recyclerview.widget.RecyclerView termsList,
        TextView contentText,
        TextView titleText
    ) {
        // All four views are stored. The parameter order is button, list, content, title, which is
        // the reverse of the layout indexes, so TermsDialogBinding passes bindings[4] down to
        // bindings[1].
        super(bindingComponent, view, localFieldCount);
        this.acceptButton = acceptButton;
        this.termsList = termsList;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
