package app.binding.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding helper that ties a field to its error label: typing in the field hides the label.
 */
public final class EditTextBindingAdapter {

    private EditTextBindingAdapter() {
    }

    public static void bindErrorView(EditText editText, final TextView errorView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                errorView.setVisibility(View.GONE);
            }
        });
    }
}
