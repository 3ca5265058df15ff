/*
 * Binds one checkout row from five variables: favorite, quantity, inStock, product and label. Each
 * setter sets one dirty bit and requests a rebind, and executeBindings later copies only the dirty
 * values onto views. The constructor locates the views once through mapBindings and keeps them in
 * inherited fields plus two private ones. mDirtyFlags is shared by the setters and executeBindings
 * and guarded by synchronizing on this, so a value set during a bind pass is kept for the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualerel.bachfapp.R;

public class ItemCheckoutBindingImpl extends CartItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id and no binding expression are listed here with a fixed slot
        // in the bindings array. Slots 8 to 10 hold these, and mapBindings fills slots 0 to 7 from
        // the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCount, 8);
        sViewsWithIds.put(R.id.priceLabel, 9);
        sViewsWithIds.put(R.id.bin, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    // one bit per variable; 0x20 requests a full rebind
    private long mDirtyFlags = -1L;

    public ItemCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each mapped view from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The binding tags on the eight views in slots 0 to 7 are cleared once mapping is done.
        // The id-only views in slots 8 to 10 are left alone.
        this.addButton.setTag(null);
        this.priceText.setTag(null);
        this.removeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.removeButton.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Ends construction with every view pending a write, so the first executeBindings fills
        // the whole row even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Maps property ids to setters: 5 favorite, 2 quantity, 6 inStock, 15 product, 14 label. Any
     * other id returns false and changes nothing. A value of the wrong type for a known id fails
     * its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setInStock((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setProduct((com.qualerel.bachfapp.domain.model.products.ProductModel) variable);
        }
        else if (14 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter runs in the same order: store the value, set its bit under the lock, notify
     * observers of the property id, then schedule a rebind. The bit is set before requestRebind so
     * the scheduled pass sees it.
     */
    @Override
    public void setFavorite(@Nullable java.lang.Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable java.lang.Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInStock(@Nullable java.lang.Boolean InStock) {
        this.mInStock = InStock;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.qualerel.bachfapp.domain.model.products.ProductModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Returning false means no observable field inside a variable can trigger a rebind; only the
     * setters do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean favorite = this.mFavorite;
        java.lang.Integer quantity = this.mQuantity;
        java.lang.String javaLangStringQuantity = null;
        boolean favoriteUnboxed = false;
        java.lang.Boolean inStock = this.mInStock;
        boolean inStockUnboxed = false;
        java.lang.String product1Title = null;
        com.qualerel.bachfapp.domain.model.products.ProductModel product = this.mProduct;
        java.lang.String product1BottleImage = null;
        java.lang.String product1MarketingName = null;
        java.lang.String label = this.mLabel;

        // Each mask pairs one variable's bit with the full-rebind bit 0x20. For example, after
        // only setQuantity(3) the flags are 0x2. Only the 0x22 checks match, so mboundView5 gets
        // "3" and no other view is written.
        if ((dirtyFlags & 0x21L) != 0) {
            // read favorite
            favoriteUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(favorite);
        }
        // A null quantity unboxes to 0, so the view shows "0" instead of failing.
        if ((dirtyFlags & 0x22L) != 0) {
            // read Integer.toString(quantity)
            javaLangStringQuantity = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(quantity));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read inStock
            inStockUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(inStock);
        }
        // With a null product the three strings stay null and are passed to the views below as
        // null.
        if ((dirtyFlags & 0x28L) != 0) {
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

        if ((dirtyFlags & 0x24L) != 0) {
            // inStock decides whether addButton is enabled. A null value unboxes to false and
            // disables it.
            this.addButton.setEnabled(inStockUnboxed);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, product1MarketingName);
            app.util2.ViewBindingAdapters.setImage(this.removeIcon, product1BottleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, product1Title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringQuantity);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // removeButton follows favorite the same way and is disabled when favorite is null or
            // false.
            this.removeButton.setEnabled(favoriteUnboxed);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // label owns bit 0x10, so 0x30 covers both its change and a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, label);
        }
    }
}
