/*
 * Binds the filter item layout, exposing its single button and a bindable title string. inflate
 * delegates to inflateWithComponent with the default binding component. That method inflates
 * R.layout.item_filter through ViewDataBinding and returns the binding tied to the new views.
 * getTitle returns whatever the subclass setter last stored, or null before any call.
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

public abstract class FilterItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton itemButton;

    @Bindable
    protected String title;

    protected FilterItemBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        MaterialButton itemButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemButton = itemButton;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(
        @Nullable String title
    );

    @NonNull
    public static FilterItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // Follows LayoutInflater rules. When attachToRoot is true the new views are added to root.
        // When it is false, root only supplies layout parameters and may be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterItemBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, bindingComponent);
    }
}
