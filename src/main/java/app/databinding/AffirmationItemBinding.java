/*
 * Abstract binding for the item_affirmation layout that holds one bindable text value and inflates
 * that layout into a concrete subclass through the data-binding runtime. Callers inflate it, then
 * call setAffirmationText, and the subclass records the change and rebinds the view.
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

import com.qualerel.bachfapp.R;

public abstract class AffirmationItemBinding extends ViewDataBinding {
    /**
     * Last value passed to setAffirmationText; it is null until set, and the getter returns it
     * unchanged.
     */
    @Bindable
    protected String affirmationText;

    protected AffirmationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AffirmationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the process-wide default binding component, so any adapters come from the default
        // setup.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AffirmationItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object component) {
        // inflateInternal returns the binding class tied to item_affirmation, and the cast holds
        // only while that layout maps to this type.
        return (AffirmationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_affirmation, root, attachToRoot, component);
    }

    @Nullable
    public String getAffirmationText() {
        return affirmationText;
    }

    public abstract void setAffirmationText(@Nullable String affirmationText);
}
