package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 確認對話框的 ViewDataBinding 基底類
 * 提供兩個操作按鈕以及標題文字的資料綁定功能
 */
public abstract class ConfirmDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    /**
     * 對話框標題文字
     */
    @NonNull
    public final TextView messageText;

    /**
     * 建立確認對話框綁定實例
     *
     * @param bindingComponent push handler
     * @param view 根視圖，用於追蹤附加和分離事件
     * @param localFieldCount 該實例使用的綁定類中之資料欄位數
     * @param confirmButton 第一個操作按鈕
     * @param cancelButton 第二個操作按鈕
     * @param messageText 標題文字視圖
     */
    public ConfirmDialogBindingBase(
        Object bindingComponent,
        View view,
        int localFieldCount,
        Button confirmButton,
        Button cancelButton,
        TextView messageText
    ) {
        // All three views are stored. The first button argument becomes confirmButton and the
        // second becomes cancelButton, so the order of the arguments decides which is which.
        super(bindingComponent, view, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }
}
