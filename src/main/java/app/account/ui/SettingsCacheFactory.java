/*
 * Lazy initializer behind HomeHolder's settingCache delegate: invoke builds a SettingsCache from
 * the fragment's context.
 */
package app.account.ui;

import android.content.Context;

import app.dialog.SettingsCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsCacheFactory extends Lambda implements Function0 {
   public final HomeHolder fragment;

   public SettingsCacheFactory(HomeHolder fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      Context context = this.fragment.getContext();
      // Throws when the fragment is not attached, so the delegate must first be read while it is
      // attached, as onResume does.
      if (context == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
      return new SettingsCache(context);
   }
}
