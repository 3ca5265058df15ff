/*
 * Binds the ready-mixed product item layout, which holds a product image, a name, a badge image
 * and a price, plus one bindable ProductModel. A subclass supplies setProduct. getProduct returns
 * the stored model, or null before it is set. The static inflate helper passes the default binding
 * component to inflateWithComponent. That method inflates R.layout.item_ready_mixed through
 * ViewDataBinding and returns the binding tied to the new view tree.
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
import com.qualerel.bachfapp.domain.model.products.ProductModel;

public abstract class ReadyMixedItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final MaterialTextView productName;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final MaterialTextView productPrice;

    @Bindable
    protected ProductModel product;

    /**
     * Each view argument is stored once in a final field, so callers reach the views through this
     * binding rather than by searching the tree.
     */
    protected ReadyMixedItemBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ImageView productImage,
        MaterialTextView productName,
        ImageView badgeImage,
        MaterialTextView productPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.productName = productName;
        this.badgeImage = badgeImage;
        this.productPrice = productPrice;
    }

    @Nullable
    public ProductModel getProduct() {
        return product;
    }

    public abstract void setProduct(
        @Nullable ProductModel product
    );

    @NonNull
    public static ReadyMixedItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // When attachToRoot is true the inflated views join root. When it is false, root is used
        // only for layout parameters and may be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReadyMixedItemBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // R.layout.item_ready_mixed must be the layout this binding type belongs to, because the
        // result is returned as a ReadyMixedItemBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ready_mixed, root, attachToRoot, bindingComponent);
    }
}
