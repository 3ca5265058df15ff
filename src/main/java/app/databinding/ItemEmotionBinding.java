/*
 * Declares the data binding for a single emotion list item: one MaterialButton plus a bindable
 * emotionName string, with static factories that inflate R.layout.item_emotion.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qualerel.bachfapp.R;

public abstract class ItemEmotionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton emotionButton;
    @Bindable
    protected String emotionName;

    protected ItemEmotionBinding(Object component, View view, int i, MaterialButton emotionButton) {
        super(component, view, i);
        this.emotionButton = emotionButton;
    }

    /**
     * Delegates with DataBindingUtil's default binding component, so callers without a custom
     * component can use this overload.
     */
    @NonNull
    public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through ViewDataBinding.inflateInternal and casts the result, so the binding
     * generated for that layout must extend this class or the cast throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ItemEmotionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemEmotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emotion, parent, attachToParent, component);
    }

    @Nullable
    public String getEmotionName() {
        return emotionName;
    }

    public abstract void setEmotionName(@Nullable String emotionName);
}
