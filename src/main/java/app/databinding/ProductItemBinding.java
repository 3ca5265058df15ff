/*
 * Shows one ProductModel in a list item: bottleImage goes to imageView, marketingName to nameView
 * and title to priceView. setProduct stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flag word under the lock, reads the three strings once and
 * hands them to the view adapters. The model itself is not observed, so changes inside a product
 * that is already set show only after setProduct or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductItemBinding extends ItemProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Bit 0x1 is product and bit 0x2 a full invalidation. The -1 start value is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the FrameLayout root at 0, then the image view and the two text views at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        // The root FrameLayout is not passed to the base class, so this subclass keeps its own
        // reference and clears its tag like the other views.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 15 is the same id setProduct passes to notifyPropertyChanged; any other id
            // returns false.
            if (15 == variableId) {
                setProduct((com.qualerel.bachfapp.domain.model.products.ProductModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.qualerel.bachfapp.domain.model.products.ProductModel Product) {
        this.product = Product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.qualerel.bachfapp.domain.model.products.ProductModel product = this.product;
        java.lang.String productBottleImage = null;
        java.lang.String productMarketingName = null;
        java.lang.String productTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product all three locals stay null and are still passed on below, so
                // the views are handed null rather than skipped.
                if (product != null) {
                    // read product.bottleImage
                    productBottleImage = product.getBottleImage();
                    // read product.marketingName
                    productMarketingName = product.getMarketingName();
                    // read product.title
                    productTitle = product.getTitle();
                }
        }
        // Both blocks use mask 0x3, so a new product or invalidateAll rewrites all three views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            app.util2.ViewBindingAdapters.setImage(this.imageView, productBottleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, productMarketingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productTitle);
        }
    }
    // flag mapping
        // flag 0 (0x1L): product
        // flag 1 (0x2L): invalidateAll
    // end
}
