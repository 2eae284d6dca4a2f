/*
 * Supplies the fragment's lazily built AlertDialogBuilder: as the function behind
 * dialogHelper$delegate it runs on the first getDialogHelper() call and throws
 * NullPointerException if the fragment has no context then.
 */
package app.account.ui;

import app.dialog.AlertDialogBuilder;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingDialogHelperFactory extends Lambda implements Function0 {
   public final SettingFragment fragment;

   @Override
   public Object invoke() {
      Context context = this.fragment.getContext();
      if (context == null) {
         throw new NullPointerException();
      }

      return new AlertDialogBuilder(context);
   }

   public SettingDialogHelperFactory(SettingFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
