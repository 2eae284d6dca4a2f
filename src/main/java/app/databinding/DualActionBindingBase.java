package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 雙重操作功能的 ViewDataBinding 基底類
 * 提供雙按鈕和文字的資料綁定功能
 */
public abstract class DualActionBindingBase extends ViewDataBinding {

    /**
     * 主要按鈕
     */
    @NonNull
    public final Button primaryButton;

    /**
     * 標題文字
     */
    @NonNull
    public final TextView titleText;

    /**
     * 次要按鈕
     */
    @NonNull
    public final Button secondaryButton;

    /**
     * 訊息文字
     */
    @NonNull
    public final TextView messageText;

    /**
     * 建立雙按鈕綁定實例
     *
     * @param bindingComponent push handler
     * @param root 根視圖，用於追蹤附加和分離事件
     * @param localFieldCount 該實例使用的綁定類中之資料欄位數
     * @param primaryButton 主要按鈕
     * @param titleText 標題文字視圖
     * @param secondaryButton 次要按鈕
     * @param messageText 訊息文字視圖
     */
    public DualActionBindingBase(Object bindingComponent, View root, int localFieldCount, 
            Button primaryButton, TextView titleText, Button secondaryButton, TextView messageText) {
        // All four views are stored. The parameter order interleaves buttons and text (primary,
        // title, secondary, message), so subclasses must pass them in exactly this order.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }
}
