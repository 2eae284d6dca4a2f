/*
 * Observer of the default-settings LiveData for SettingFragment. It shows the current language
 * label and rebuilds the fragment's hotline list from the setting's hot lines. It then passes that
 * list to the hotline sheet dialog when the dialog exists.
 */
package app.account.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.pelsania.hklpg.http.repository.DefaultSetting;

import java.util.List;

import app.dialog.SheetOptionDialog;
import app.login.Session;
import app.core.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class HotLineObserver<T> implements Observer {
   public final SettingFragment fragment;

   public HotLineObserver(SettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      DefaultSetting setting = (DefaultSetting) value;
      TextView langView = (TextView) this.fragment._$_findCachedViewById(ViewIds.tvLang);
      Intrinsics.checkExpressionValueIsNotNull(langView, "tvLang");
      Session session = Session.INSTANCE;
      // The English label is shown only when the session language is exactly en-US; any other
      // value, including null, shows the Chinese label.
      langView.setText(Intrinsics.areEqual((Object) Session.getLanguage(), (Object) "en-US")
              ? this.fragment.langEnglishString
              : this.fragment.langChineseString);
      // The list is cleared first so that each emission replaces the entries instead of appending
      // to them.
      this.fragment.hotlineList.clear();
      List<DefaultSetting.Setting.HotLine> hotLines = setting.getSetting().getHot_line();
      if (hotLines != null) {
         int size = hotLines.size();

         for (int i = 0; i < size; ++i) {
            String title = hotLines.get(i).getTitle();
            if (title == null) {
               // A null title becomes empty, so the label then starts with a space; a null value
               // is appended as the text null.
               title = "";
            }

            String number = hotLines.get(i).getValue();
            // Each item's label is the title and value joined by a space, and the item stores the
            // raw value, which the sheet listener later dials.
            this.fragment.hotlineList.add(new SheetOptionDialog.SheetItem(title + " " + number, ((DefaultSetting.Setting.HotLine) setting.getSetting().getHot_line().get(i)).getValue(), false, 4, null));
         }
      }

      SheetOptionDialog hotLineDialog = this.fragment.hotLineDialog;
      if (hotLineDialog != null) {
         hotLineDialog.setItems(this.fragment.hotlineList);
      }

   }
}
