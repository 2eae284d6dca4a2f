/*
 * Selection listener for the hotline sheet in SettingFragment. Choosing an option stores the
 * selected item's value as the fragment's phone number. If CALL_PHONE is already granted it places
 * the call at once; otherwise it requests that permission with the fragment's call-phone request
 * code. The action callback only checks its arguments and has no further effect.
 */
package app.account.ui;

import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.dialog.SheetOptionDialog;
import kotlin.jvm.internal.Intrinsics;

public final class HotLineSheetListener implements SheetOptionDialog.OnSheetOptionSelectListener {
   public final SettingFragment fragment;

   public HotLineSheetListener(SettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onActionSelected(SheetOptionDialog.SheetAction sheetAction) {
      Intrinsics.checkParameterIsNotNull(sheetAction, "sheetAction");
      String tag = this.fragment.TAG;
      sheetAction.name();
      Intrinsics.checkParameterIsNotNull(tag, "tag");
   }

   @Override
   public void onOptionSelected(SheetOptionDialog.SheetType sheetType, int i) {
      Intrinsics.checkParameterIsNotNull(sheetType, "sheetType");
      SettingFragment settingFragment = this.fragment;
      // Index i must fall within hotlineList, the same list that HotLineObserver passed to the
      // sheet as its items.
      settingFragment.phoneNum = ((SheetOptionDialog.SheetItem) settingFragment.hotlineList.get(i)).value;
      Context context = this.fragment.getContext();
      if (context == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
      boolean granted;
      // 0 is PackageManager.PERMISSION_GRANTED.
      if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") == 0) {
         granted = true;
      } else {
         granted = false;
      }

      if (granted) {
         SettingFragment callingFragment = this.fragment;
         String phoneNum = callingFragment.phoneNum;
         if (phoneNum == null) {
            // Throws if the selected item carried a null value.
            Intrinsics.throwNpe();
         }

         callingFragment.phoneCall(phoneNum);
      } else {
         FragmentActivity activity = this.fragment.getActivity();
         if (activity == null) {
            Intrinsics.throwNpe();
         }

         // phoneNum stays stored on the fragment while the permission request is pending.
         ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, SettingFragment.Companion.getCallPhoneRequestCode());
      }

   }
}
