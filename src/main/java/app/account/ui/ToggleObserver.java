/*
 * Observer of a Boolean LiveData for SettingFragment. It writes the value to the settings cache as
 * push-enable 1 for true and 0 for false, and a null value throws.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleObserver<T> implements Observer {
   public final SettingFragment fragment;

   public ToggleObserver(SettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      Boolean isEnabled = (Boolean) value;
      Intrinsics.checkExpressionValueIsNotNull(isEnabled, "isEnabled");
      if (isEnabled) {
         this.fragment.getSettingCache().setPushEnable(1);
      } else {
         this.fragment.getSettingCache().setPushEnable(0);
      }

   }
}
