/*
 * Holds a bindable String for the item_list layout and inflates that layout. The binding
 * references no views, and its constructor forwards only the binding component, root and field
 * count to ViewDataBinding. inflate supplies the default binding component and delegates to
 * inflateWithComponent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualerel.bachfapp.R;

public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * This class has no getter or setter for the field, so it stays null unless a subclass assigns
     * it.
     */
    @Bindable
    protected String mText;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_list and casts the binding that inflateInternal returns.
        return (ListItemBinding)ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.item_list, root, attachToRoot, component);
    }
}
