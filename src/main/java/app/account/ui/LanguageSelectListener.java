/*
 * Reacts to a pick in the language sheet: the item at the chosen position of the fragment's
 * langList supplies a value, which is saved under "appLang" in the settings cache and applied
 * through AppUtils, followed by a push-notification request and a restart through the fragment; a
 * null value does nothing.
 */
package app.account.ui;

import app.dialog.SheetOptionDialog;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.viewmodel.SettingsViewModel;

import android.content.Context;

import kotlin.jvm.internal.Ref;

public final class LanguageSelectListener implements SheetOptionDialog.OnSheetOptionSelectListener {
   public final SettingFragment fragment;
   public final Ref.IntRef selectedIndex;

   @Override
   public void onOptionSelected(SheetOptionDialog.SheetType sheetType, int position) {
      // position indexes langList directly, so it relies on the sheet listing langList in the same
      // order.
      String value = ((SheetOptionDialog.SheetItem) this.fragment.langList.get(position)).value;
      if (value != null) {
         this.fragment.getSettingCache().prefs.putString("appLang", value);
         Context context = this.fragment.getContext();
         // The preference is already written when a missing context throws here.
         if (context == null) {
            throw new NullPointerException();
         }
         AppUtils.setAppLanguage(context, value);
         // Updates the IntRef created in onViewCreated.
         this.selectedIndex.element = position;
         SettingsViewModel settingsViewModel = this.fragment.viewModel;
         if (settingsViewModel != null) {
            settingsViewModel.sendPushNotification();
         }

         this.fragment.restart();
      }
   }

   @Override
   public void onActionSelected(SheetOptionDialog.SheetAction sheetAction) {
      // The language sheet has no extra actions
   }

   public LanguageSelectListener(SettingFragment fragment, Ref.IntRef selectedIndex) {
      this.fragment = fragment;
      this.selectedIndex = selectedIndex;
   }
}
