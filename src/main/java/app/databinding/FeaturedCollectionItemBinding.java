/*
 * Abstract binding for a featured-collection item: it holds final references to the card, image,
 * shade, arrow and title views, plus a bindable CollectionModel that a subclass pushes into those
 * views. Callers get an instance through inflate, which resolves the default binding component and
 * inflates item_featured_collection. The subclass decides how setCollection schedules a rebind.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.collection.CollectionModel;

public abstract class FeaturedCollectionItemBinding extends ViewDataBinding {
    @Bindable
    protected CollectionModel mCollection;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ImageView shadeView;
    @Nullable
    public CollectionModel getCollection() {
        return mCollection;
    }

    /**
     * The subclass in this package stores the model, marks a dirty bit and requests a rebind; null
     * is accepted.
     */
    public abstract void setCollection(@Nullable CollectionModel collection);
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView titleView;

    /**
     * Receives views the subclass has already located. The parameter order differs from the field
     * order, so a caller must match each view by type and role.
     */
    protected FeaturedCollectionItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView arrowView, MaterialCardView cardView, ImageView imageView, ImageView shadeView
        , MaterialTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowView = arrowView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.shadeView = shadeView;
        this.titleView = titleView;
    }

    @NonNull
    public static FeaturedCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent, so a globally set
        // component applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeaturedCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast holds only while item_featured_collection is the layout whose binding class is
        // this type.
        return (FeaturedCollectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_featured_collection, root, attachToRoot, bindingComponent);
    }
}
