/*
 * Binds a ProductModel to a product row. Three of its strings go to two text views and one image
 * through TextViewBindingAdapter and ViewBindingAdapters.setImage. setProduct or setVariable
 * stores the model and sets bit 1, and invalidateAll sets bit 2. executeBindings reads the getters
 * only when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.products.ProductModel;

import app.util2.ViewBindingAdapters;

public class ProductItemBinding2 extends ReadyMixedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The arrow view is found by its id and placed in slot 4.
        sViewsWithIds.put(R.id.arrow, 4);
    }

    /**
     * The root ConstraintLayout comes from slot 0 and is held here because the parent class has no
     * field for it.
     */
    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * Bit 1 is the product and bit 2 is invalidateAll. The starting value -1 keeps everything
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setProduct(@Nullable ProductModel product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductModel product = this.product;
        String productMarketingName = null;
        String productBottleImage = null;
        String productPrice = null;
        // Mask 3 covers both bits. setProduct gives 1 & 3 = 1 and invalidateAll gives 2 & 3 = 2,
        // and in either case all three views are updated together.
        long DIRTY_AND_UNBOX = mDirtyFlags & 3L;
        if (DIRTY_AND_UNBOX != 0L) {
            // With a null product all three strings stay null, and null is still passed on to the
            // text and image setters.
            if (product != null) {
                productMarketingName = product.getTitle();
                productBottleImage = product.getBottleImage();
                productPrice = product.getMarketingName();
            }
        }
        if (DIRTY_AND_UNBOX != 0L) {
            // Local names do not follow their getters: productName gets getMarketingName,
            // this.productPrice gets getTitle, badgeImage gets getBottleImage.
            TextViewBindingAdapter.setText(productName, productPrice);
            ViewBindingAdapters.setImage(badgeImage, productBottleImage);
            TextViewBindingAdapter.setText(this.productPrice, productMarketingName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        // 15 is the id that setProduct notifies. Any other id returns false.
        if (15 == variableId) {
            setProduct((ProductModel) value);
        } else variableSet = false;
        return variableSet;
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the arrow view from sViewsWithIds. The order of ReadyMixedItemBinding's
        // constructor decides which parent field each slot fills.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (MaterialTextView) bindings[3], (ImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.productName.setTag(null);
        this.badgeImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
