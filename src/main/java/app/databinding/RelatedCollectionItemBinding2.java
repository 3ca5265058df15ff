/*
 * Abstract binding for one related-collection item that exposes a bottle image and two text views
 * and holds a single bindable flower model. Static inflate methods build it from
 * item_flower_related_collection through the data-binding runtime. The subclass implements
 * setFlower to copy the flower's title, marketing name and bottle image into the views.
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

public abstract class RelatedCollectionItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView bottleImageView;
    @NonNull
    public final MaterialTextView marketingNameText;
    @NonNull
    public final MaterialTextView titleText;
    /**
     * Last value passed to setFlower; null until set.
     */
    @Bindable
    protected FlowerModel flower;

    protected RelatedCollectionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView bottleImageView, MaterialTextView marketingNameText,
                                            MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottleImageView = bottleImageView;
        this.marketingNameText = marketingNameText;
        this.titleText = titleText;
    }

    @NonNull
    public static RelatedCollectionItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Uses the default binding component; with a non-null root and attachToRoot true, the
        // inflated view is added to root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelatedCollectionItemBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                                     @Nullable Object component) {
        // The cast relies on the runtime returning the binding class tied to
        // item_flower_related_collection.
        return (RelatedCollectionItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_flower_related_collection, root, attachToRoot, component);
    }

    @Nullable
    public FlowerModel getFlower() {
        return flower;
    }

    public abstract void setFlower(@Nullable FlowerModel flower);
}
