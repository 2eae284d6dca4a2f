/*
 * Empties the input field on click and hides the clear button with visibility 8 (View.GONE).
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class ClearTextClickListener implements View.OnClickListener
{
    public final EditText input;
    public final ImageView clearButton;

    @Override
    public final void onClick(View view) {
        // setText also notifies any TextWatcher attached to the field.
        input.setText("");
        clearButton.setVisibility(8);
    }

    public ClearTextClickListener(final EditText input, final ImageView clearButton) {
        this.input = input;
        this.clearButton = clearButton;
    }

}
