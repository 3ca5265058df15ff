/*
 * Declares the binding type tied to R.layout.item_checkout. Four bindable fields hold a product, a
 * name, a quantity and a subtitle, and seven public final fields hold the row's views. Callers
 * create it through the static inflate methods, which inflate that layout and return the binding.
 * Values come in through the abstract setters a subclass implements, and the getters read them
 * back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.products.ProductModel;

public abstract class CheckoutItemBinding extends ViewDataBinding {

    @Bindable
    protected ProductModel mProduct;
    @Bindable
    protected String mName;
    /**
     * mQuantity is a boxed Integer, so it may be null. The getter returns it unchanged and leaves
     * any unboxing to the reader.
     */
    @Bindable
    protected Integer mQuantity;
    @Bindable
    protected String subtitle;

    protected CheckoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView nameText
        , android.widget.ImageView thumbnail
        , android.widget.LinearLayout row
        , com.google.android.material.textview.MaterialTextView priceText
        , com.google.android.material.textview.MaterialTextView quantityText
        , com.google.android.material.textview.MaterialTextView totalText
        , com.google.android.material.textview.MaterialTextView binText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.thumbnail = thumbnail;
        this.row = row;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.binText = binText;
    }

    @Nullable
    public ProductModel getProduct() {
        return mProduct;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public Integer getQuantity() {
        return mQuantity;
    }

    public abstract void setProduct(@Nullable ProductModel product);

    public abstract void setName(@Nullable String name);

    public abstract void setQuantity(@Nullable Integer quantity);

    @NonNull
    public final com.google.android.material.textview.MaterialTextView nameText;
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final android.widget.LinearLayout row;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView quantityText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView totalText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView binText;
    /**
     * Uses the binding component set globally through DataBindingUtil, so most callers need only
     * this overload. root supplies layout parameters and becomes the parent only when attachToRoot
     * is true.
     */
    @NonNull
    public static CheckoutItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckoutItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the layout's binding typed as ViewDataBinding, so the result is
        // cast to this class before it is returned.
        return (CheckoutItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout, root, attachToRoot, bindingComponent);
    }
}
