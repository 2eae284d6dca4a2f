package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SheetOptionDialog;
import com.pelsania.hklpg.activity.EstateNameSelectionActivity;
import com.pelsania.hklpg.viewmodel.EstateViewModel;

/**
 * 屋苑選擇活動的 ViewDataBinding 基底類
 * 負責綁定屋苑選擇頁面的 UI 元件，包含搜尋和選擇功能
 */
public abstract class EstateSelectionActivityBinding extends ViewDataBinding {

    /** 搜尋圖示 */
    @NonNull
    public final ImageView searchIcon;
    
    /** 確認按鈕 */
    @NonNull
    public final Button confirmButton;
    
    /** 搜尋輸入框 */
    @NonNull
    public final EditText searchInput;
    
    /** 頁面工具列 */
    @NonNull
    public final Toolbar toolbar;

    /** 篩選對話框 */
    @Bindable
    public SheetOptionDialog filter;
    
    /** 屋苑選擇頁面 Activity 實例 */
    @Bindable
    public EstateNameSelectionActivity activity;
    
    /** 屋苑選擇 ViewModel */
    @Bindable
    public EstateViewModel viewModel;

    /**
     * 建構函式，負責綁定 UI 元件
     *
     * @param bindingComponent 綁定元件
     * @param root 根視圖
     * @param localFieldCount 此綁定類別中資料欄位數量
     * @param searchIcon 搜尋圖示
     * @param searchInput 搜尋輸入框
     * @param confirmButton 確認按鈕
     * @param view 列表視圖（未暴露於公開介面）
     * @param toolbar 頁面工具列
     */
    public EstateSelectionActivityBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView searchIcon
        , EditText searchInput
        , Button confirmButton
        , RecyclerView view
        , Toolbar toolbar
    ) {
        // The RecyclerView argument is accepted but not stored. This base exposes only the search
        // icon, the search input, the confirm button and the toolbar.
        super(bindingComponent, root, localFieldCount);
        // filter, activity and viewModel are not set here and stay null until their setters run.
        // Code that reads them must allow for a null value.
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

    /**
     * 設定篩選對話框
     *
     * @param filter 篩選對話框
     */
    public abstract void setFilter(@Nullable SheetOptionDialog filter);
    
    /**
     * 設定屋苑選擇頁面 Activity
     *
     * @param activity 屋苑選擇頁面 Activity
     */
    public abstract void setActivity(@Nullable EstateNameSelectionActivity activity);
    
    /**
     * 設定屋苑選擇 ViewModel
     *
     * @param viewModel 屋苑 ViewModel
     */
    public abstract void setViewModel(@Nullable EstateViewModel viewModel);

}
