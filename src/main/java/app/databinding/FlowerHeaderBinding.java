/*
 * Declares a binding for R.layout.item_flower_header with no view fields and one bindable string,
 * headerTitle, whose setter is left to a subclass. The inflate methods go through inflateInternal
 * and cast the result; the three-argument form fills in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualerel.bachfapp.R;

public abstract class FlowerHeaderBinding extends ViewDataBinding {

    /**
     * Null until setHeaderTitle runs; getHeaderTitle returns it unchanged.
     */
    @Bindable
    protected String headerTitle;

    protected FlowerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getHeaderTitle() {
        return headerTitle;
    }

    public abstract void setHeaderTitle(@Nullable String headerTitle);

    @NonNull
    public static FlowerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FlowerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the returned root is not added to root, and the caller must
        // attach it itself.
        return (FlowerHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_flower_header, root, attachToRoot, component);
    }
}
