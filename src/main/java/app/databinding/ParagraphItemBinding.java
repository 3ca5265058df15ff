/*
 * Base binding for the paragraph item layout, with one bindable text variable and no view fields.
 * Its static inflate methods build the concrete binding from R.layout.item_paragraph.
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

public abstract class ParagraphItemBinding extends ViewDataBinding {
    @Bindable
    protected String text;

    protected ParagraphItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Returns null until a subclass's setText stores a value.
     */
    @Nullable
    public String getText() {
        return text;
    }

    public abstract void setText(@Nullable String text);

    /**
     * Delegates with DataBindingUtil's default DataBindingComponent.
     */
    @NonNull
    public static ParagraphItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of inflateInternal, so it relies on R.layout.item_paragraph producing a
     * binding of this type. root and attachToRoot have their usual LayoutInflater meaning.
     */
    @Deprecated
    @NonNull
    public static ParagraphItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ParagraphItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paragraph, root,
                attachToRoot, bindingComponent);
    }
}
