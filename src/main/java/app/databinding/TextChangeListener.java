/*
 * Pushes the search EditText's current text into the owner's MutableLiveData each time the text
 * watcher reports a change. This gives the LiveData-to-view binding its reverse direction.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 *
 * SearchBarBinding 字符串改变监听器
 *
 */
public class TextChangeListener implements InverseBindingListener {

    public final SearchBarBinding owner;

    public TextChangeListener(SearchBarBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.editSearch);
        MutableLiveData<String> textLiveData = owner.mSearchText;
        // With no LiveData bound, the typed text is not stored anywhere.
        if (textLiveData != null) {
            textLiveData.setValue(text);
        }
    }
}
