package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelsania.hklpg.activity.AccountUpdateActivity;
import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;

/**
 * 帳戶更新活動的 ViewDataBinding 基底類
 * 負責綁定帳戶更新頁面的UI元件，包含輸入框、按鈕和文字標籤
 */
public abstract class AccountUpdateActivityBinding extends ViewDataBinding {

    /** 取消按鈕 */
    @NonNull
    public final Button cancelButton;

    /** 確認按鈕 */
    @NonNull
    public final Button confirmButton;

    /** 同意複選框 */
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;

    /** 變更按鈕 */
    @NonNull
    public final Button changeButton;

    /** 登出按鈕 */
    @NonNull
    public final Button logoutButton;

    /** 刪除帳戶按鈕 */
    @NonNull
    public final Button deleteButton;

    /** 姓名輸入框 */
    @NonNull
    public final EditText nameInput;

    /** 更新按鈕 */
    @NonNull
    public final Button updateButton;

    /** 電子郵件輸入框 */
    @NonNull
    public final EditText emailInput;

    /** 手機號碼輸入框 */
    @NonNull
    public final EditText phoneInput;

    /** 地址輸入框 */
    @NonNull
    public final EditText addressInput;

    /** 錯誤訊息文字 */
    @NonNull
    public final TextView errorText;

    /** 工具列 */
    @NonNull
    public final Toolbar toolbar;

    /** 子標題文字 */
    @NonNull
    public final TextView subtitleText;

    /** 標籤文字 */
    @NonNull
    public final TextView labelText;

    /** 提示文字 */
    @NonNull
    public final TextView hintText;

    /** 備註文字 */
    @NonNull
    public final TextView noteText;

    /** 帳戶更新 ViewModel */
    @Bindable
    public AccountUpdateViewModel viewModel;

    /** 帳戶更新 Activity 實例 */
    @Bindable
    public AccountUpdateActivity activity;

    /**
     * 建構函式，負責綁定UI元件
     *
     * @param bindingComponent 綁定元件
     * @param root 根視圖
     * @param localFieldCount 此綁定類別中資料欄位數量
     * @param confirmButton 確認按鈕
     * @param cancelButton 取消按鈕
     * @param firstImage 圖片視圖（未暴露於公開介面）
     * @param agreeCheckBox 同意複選框
     * @param changeButton 變更按鈕
     * @param errorText 錯誤訊息文字
     * @param logoutButton 登出按鈕
     * @param deleteButton 刪除帳戶按鈕
     * @param secondImage 圖片視圖（未暴露於公開介面）
     * @param nameInput 姓名輸入框
     * @param emailInput 電子郵件輸入框
     * @param phoneInput 手機號碼輸入框
     * @param addressInput 地址輸入框
     * @param updateButton 更新按鈕
     * @param toolbar 工具列
     * @param subtitleText 子標題文字
     * @param labelText 標籤文字
     * @param hintText 提示文字
     * @param noteText 備註文字
     */
    public AccountUpdateActivityBinding(Object bindingComponent, View root, int localFieldCount,
            Button confirmButton,
            Button cancelButton,
            ImageView firstImage,
            AppCompatCheckBox agreeCheckBox,
            Button changeButton,
            TextView errorText,
            Button logoutButton,
            Button deleteButton,
            ImageView secondImage,
            EditText nameInput,
            EditText emailInput,
            EditText phoneInput,
            EditText addressInput,
            Button updateButton,
            Toolbar toolbar,
            TextView subtitleText,
            TextView labelText,
            TextView hintText,
            TextView noteText) {
        // firstImage and secondImage are accepted but not stored. Only the other seventeen views
        // become fields.
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned by name, not by position. Subclasses must pass views in the
        // parameter order, which differs from the field declaration order, for example
        // confirmButton before cancelButton.
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.agreeCheckBox = agreeCheckBox;
        this.changeButton = changeButton;
        this.errorText = errorText;
        this.logoutButton = logoutButton;
        this.deleteButton = deleteButton;
        this.nameInput = nameInput;
        this.updateButton = updateButton;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        // viewModel and activity are not set here and stay null until their setters run. Code that
        // reads them must allow for that.
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.noteText = noteText;
    }

    /**
     * 設定帳戶更新 ViewModel
     *
     * @param viewModel 帳戶更新 ViewModel
     */
    public abstract void setViewModel(@Nullable AccountUpdateViewModel viewModel);

    /**
     * 設定帳戶更新 Activity
     *
     * @param activity 帳戶更新 Activity 實例
     */
    public abstract void setActivity(@Nullable AccountUpdateActivity activity);
}
