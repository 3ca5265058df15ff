/*
 * Declares the views of the large flower item (thumbnail, title, icon and subtitle) and its one
 * bindable FlowerModel. Static inflate methods build the binding from the item_flower_big layout.
 * The subclass implements setFlower, which must store into the protected flower field that
 * getFlower reads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.flower.FlowerModel;

public abstract class FlowerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialTextView subtitleView;
    @Bindable
    protected FlowerModel flower;

    protected FlowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView thumbnail, MaterialTextView titleView, ImageView icon,
                                MaterialTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.titleView = titleView;
        this.icon = icon;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static FlowerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlowerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. The cast holds only because
        // the binding for item_flower_big extends this class. As with LayoutInflater, attachToRoot
        // set to true adds the inflated view to root.
        return (FlowerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_flower_big, root,
                attachToRoot, bindingComponent);
    }

    @Nullable
    public FlowerModel getFlower() {
        return flower;
    }

    public abstract void setFlower(@Nullable FlowerModel flower);

}
