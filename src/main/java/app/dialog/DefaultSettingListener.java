/*
 * Click handler that closes the builder's current dialog and then runs the given callback. Because
 * the dialog is dismissed first, any dialog the callback opens on the same builder stays visible.
 */
package app.dialog;

import android.view.View;

import com.pelsania.hklpg.http.repository.DefaultSetting;

import kotlin.jvm.functions.Function0;

public final class DefaultSettingListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $firstCallback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$firstCallback.invoke();
    }

    /**
     * The DefaultSetting argument is not stored or used.
     */
    public DefaultSettingListener(AlertDialogBuilder dialog, DefaultSetting setting, Function0 callback) {
        this.dialog = dialog;
        this.$firstCallback = callback;
    }
}
