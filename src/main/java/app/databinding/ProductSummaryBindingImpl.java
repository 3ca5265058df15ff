/*
 * Binds one grid product cell. Its only variable is a product, and executeBindings copies the
 * product's bottle image, marketing name and title onto an ImageView and two TextViews. setProduct
 * marks bit 0x1 dirty and schedules a rebind. invalidateAll sets 0x2, which the 0x3 mask handles
 * the same way, so a full rebind writes the same three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductSummaryBindingImpl extends GridProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone. mapBindings fills all four slots, root included, from
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // 0x1 for the product, 0x2 requests a full rebind
    private long mDirtyFlags = -1L;

    public ProductSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The binding tags are cleared once mapping is done, so they no longer mark these views.
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the product property id. Any other id returns false and leaves the binding
        // unchanged.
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
        // The value is stored before the bit is set under the lock, so the rebind scheduled below
        // reads the new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside the product itself are not observed. The cell
        // updates only when setProduct is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together, so a product set during this pass sets a new
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualerel.bachfapp.domain.model.products.ProductModel product = this.mProduct;
        java.lang.String product1Title = null;
        java.lang.String product1BottleImage = null;
        java.lang.String product1MarketingName = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. The
        // product is therefore read even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read product
            if (product != null) {
                // read product.title
                product1Title = product.getTitle();
                // read product.bottleImage
                product1BottleImage = product.getBottleImage();
                // read product.marketingName
                product1MarketingName = product.getMarketingName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // productImage gets the bottle image, nameText the marketing name and priceText the
            // title. When the product is null, all three receive null.
            app.util2.ViewBindingAdapters.setImage(this.productImage, product1BottleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, product1MarketingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, product1Title);
        }
    }
}
