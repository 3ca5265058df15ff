/*
 * Declares the data binding for one product list item: image, name and price views plus a bindable
 * ProductModel, with static factories that inflate R.layout.item_product. inflate takes
 * DataBindingUtil's default component and delegates to inflateWithComponent, which calls
 * ViewDataBinding.inflateInternal.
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

public abstract class ItemProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView nameView;
    @NonNull
    public final MaterialTextView priceView;
    @Bindable
    protected ProductModel product;

    protected ItemProductBinding(Object component, View view, int i, ImageView imageView, MaterialTextView nameView, MaterialTextView priceView) {
        super(component, view, i);
        this.imageView = imageView;
        this.nameView = nameView;
        this.priceView = priceView;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires that the binding generated for R.layout.item_product extend this class,
     * otherwise it throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ItemProductBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product, parent, attachToParent, component);
    }

    /**
     * Returns the product field, null until something assigns it; setProduct is left to the
     * subclass.
     */
    @Nullable
    public ProductModel getProduct() {
        return product;
    }

    public abstract void setProduct(@Nullable ProductModel product);
}
