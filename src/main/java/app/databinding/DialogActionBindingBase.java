package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 對話框操作按鈕的 ViewDataBinding 基底類
 * 提供對主要按鈕、關閉按鈕和圖示視圖的訪問
 */
public abstract class DialogActionBindingBase extends ViewDataBinding {

    /**
     * 主要操作按鈕
     */
    @NonNull
    public final Button allowButton;

    /**
     * 關閉對話框按鈕
     */
    @NonNull
    public final TextView closeButton;

    /**
     * 對話框圖示視圖
     */
    @NonNull
    public final ImageView iconView;

    /**
     * 建立對話框操作綁定實例
     *
     * @param bindingComponent push handler
     * @param view 根視圖，用於追蹤附加和分離事件
     * @param localFieldCount 該實例使用的綁定類中之資料欄位數
     * @param allowButton 主要操作按鈕
     * @param closeButton 關閉按鈕
     * @param iconView 圖示視圖
     * @param tvTitle 標題文字視圖（未暴露於公開介面）
     */
    public DialogActionBindingBase(
        Object bindingComponent,
        View view,
        int localFieldCount,
        Button allowButton,
        TextView closeButton,
        ImageView iconView,
        TextView tvTitle
    ) {
        // tvTitle is accepted but not stored. A subclass that needs the title view must keep its
        // own reference, because this base exposes only the button, the close view and the icon.
        super(bindingComponent, view, localFieldCount);
        this.allowButton = allowButton;
        this.closeButton = closeButton;
        this.iconView = iconView;
    }
}
