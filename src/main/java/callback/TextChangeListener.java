package callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Generated after-text-changed callback: forwards the edited text with its source id to the binding. */
public final class TextChangeListener implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public TextChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable callbackArg_0) {
        mListener.onAfterTextChanged(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onAfterTextChanged(int sourceId, Editable callbackArg_0);
    }
}
