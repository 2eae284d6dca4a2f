package app.databinding;

/**
 * 屋苑名稱搜尋輸入框文字變更監聽器
 * 負責監聽搜尋框文字變化並同步更新 ViewModel 中的關鍵字
 * 用於實現雙向資料綁定中的將文字變化反向同步到 ViewModel
 * 
 * @see androidx.databinding.InverseBindingListener
 * @see ActivityEstateNameSelectionBinding
 */
public class EstateNameTextListener implements androidx.databinding.InverseBindingListener {
    /** 屋苑選擇頁面的資料綁定實例，用於訪問 ViewModel */
    public final ActivityEstateNameSelectionBinding binding;

    /**
     * 建構子，初始化資料綁定實例
     * 
     * @param binding 屋苑選擇頁面的資料綁定實例
     */
    public EstateNameTextListener(ActivityEstateNameSelectionBinding binding) {
        this.binding = binding;
    }

    /**
     * InverseBindingListener 介面實作
     * 當搜尋輸入框的文字發生變化時調用此方法
     * 將新的文字內容同步到 ViewModel 的關鍵字 LiveData 中
     * 
     * 執行流程：
     * 1. 從 searchInput 取得當前輸入的文字
     * 2. 檢查 ViewModel 是否存在
     * 3. 檢查 ViewModel 中的關鍵字 LiveData 是否存在
     * 4. 更新關鍵字 LiveData 的值
     */
    @Override
    public void onChange() {
        // Inverse of binding.searchInput.getText()
        java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.searchInput);
        // binding.viewModel != null
        final boolean binding_viewModelJavaLangObjectNull$;
        // binding.viewModel.getEstateKeyword()
        final androidx.lifecycle.MutableLiveData<java.lang.String> binding_viewModelEstateKeyword;
        // binding.viewModel.getEstateKeyword() != null
        final boolean binding_viewModelEstateKeywordJavaLangObjectNull$;
        // binding.viewModel
        final com.pelsania.hklpg.viewmodel.EstateViewModel binding_viewModel;
        binding_viewModel = binding.viewModel;

        // A null view model or a null keyword LiveData drops the typed text instead of throwing.
        binding_viewModelJavaLangObjectNull$ = (binding_viewModel) != (null);

        if (binding_viewModelJavaLangObjectNull$) {

            binding_viewModelEstateKeyword = binding_viewModel.getEstateKeyword();
            binding_viewModelEstateKeywordJavaLangObjectNull$ = (binding_viewModelEstateKeyword) != (null);

            if (binding_viewModelEstateKeywordJavaLangObjectNull$) {

                // setValue notifies keyword observers synchronously and must run on the main
                // thread, which is where text change callbacks arrive. Each keystroke therefore
                // pushes one value.
                binding_viewModelEstateKeyword.setValue((java.lang.String) (callbackArg));
            }
        }
    }
}
