/*
 * Binding type for R.layout.item_header. It holds one bindable string, mHeader, and no view
 * fields. A subclass implements setHeader, and getHeader reads the stored value back, which is
 * null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualerel.bachfapp.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    @Bindable
    protected String mHeader;

    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    public abstract void setHeader(@Nullable String header);

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the globally set default binding component.
        // That overload inflates the layout and casts its binding to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_header, root, attachToRoot, bindingComponent);
    }
}
