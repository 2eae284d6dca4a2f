package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 重試功能的 ViewDataBinding 基底類
 * 提供重試按鈕的訪問
 */
public abstract class RetryBindingBase extends ViewDataBinding {

    /**
     * 重試按鈕
     */
    @NonNull
    public final Button retryButton;

    /**
     * 建立重試綁定實例
     *
     * @param bindingComponent push handler
     * @param view 根視圖，用於追蹤附加和分離事件
     * @param localFieldCount 該實例使用的綁定類中之資料欄位數
     * @param ivIcon 圖示視圖（未暴露於公開介面）
     * @param retryButton 重試按鈕
     * @param tvTitle 標題文字視圖（未暴露於公開介面）
     */
    public RetryBindingBase(
        Object bindingComponent,
        View view,
        int localFieldCount,
        ImageView ivIcon,
        Button retryButton,
        TextView tvTitle
    ) {
        // ivIcon and tvTitle are accepted but not stored. Only the retry button can be reached
        // through this base class.
        super(bindingComponent, view, localFieldCount);
        this.retryButton = retryButton;
    }
}
