/*
 * Holds the image, subtitle and title views of the item_composition layout together with a
 * bindable FlowerModel, and provides the way to create the binding. inflate passes the default
 * binding component to inflateWithComponent, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result. setFlower is abstract, so a subclass
 * decides how a flower reaches the views. getFlower only returns the last stored value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualerel.bachfapp.R;

public abstract class CompositionItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;

    @Bindable
    protected com.qualerel.bachfapp.domain.model.flower.FlowerModel mFlower;

    protected CompositionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , com.google.android.material.textview.MaterialTextView subtitleView
        , com.google.android.material.textview.MaterialTextView titleView
    ) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it. The views arrive already cast by the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    @Nullable
    public com.qualerel.bachfapp.domain.model.flower.FlowerModel getFlower() {
        // Returns the stored reference as is, which is null before any flower has been set.
        return mFlower;
    }

    public abstract void setFlower(@Nullable com.qualerel.bachfapp.domain.model.flower.FlowerModel flower);
    @NonNull
    public static CompositionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the inflated layout to root. With false,
        // root only supplies layout parameters.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompositionItemBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_composition and returns the binding created for
        // it, which is then cast to this type.
        return (CompositionItemBinding)ViewDataBinding.<CompositionItemBinding>inflateInternal(inflater, R.layout.item_composition, root, attachToRoot, component);
    }
}
