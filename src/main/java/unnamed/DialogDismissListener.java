/*
 * Dismisses the bottomSheetDialog of the target SheetOptionDialog on click. Kinds 0 and 1 behave
 * the same, and any other kind throws NullPointerException when clicked.
 */
package unnamed;

import android.view.View;

import app.dialog.SheetOptionDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a SheetOptionDialog, or the click throws ClassCastException.
     */
    public final Object target;

    public DialogDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                ((SheetOptionDialog) this.target).bottomSheetDialog.dismiss();
            } else {
                throw null;
            }
        } else {
            ((SheetOptionDialog) this.target).bottomSheetDialog.dismiss();
        }
    }
}
