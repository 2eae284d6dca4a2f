/*
 * Reports one fixed sheet action to the dialog's listener, if set, then closes the bottom sheet.
 */
package app.dialog;

import android.view.View;

public final class SheetActionClickListener implements View.OnClickListener {
    public final SheetOptionDialog dialog;
    public final SheetOptionDialog.SheetAction action;

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one assigned after this handler was created still
        // receives the action.
        SheetOptionDialog.OnSheetOptionSelectListener listener = dialog.onSheetOptionSelectListener;
        if (listener != null) {
            listener.onActionSelected(action);
        }
        dialog.bottomSheetDialog.dismiss();
    }

    public SheetActionClickListener(SheetOptionDialog dialog, SheetOptionDialog.SheetAction action) {
        this.dialog = dialog;
        this.action = action;
    }
}
