/*
 * Shows the marketing name and type of the ProductModel held in a ProductViewModel's LiveData.
 * setProduct marks 0x2, a change in that LiveData's value marks 0x1 through onFieldChange, and
 * invalidateAll sets 0x8. executeBindings snapshots and clears the bits and re-registers the
 * observer on the current LiveData. It then reads the current value and fills both text views from
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerel.bachfapp.R;

import screen.ScreenViewModel;
import productdescription.ProductViewModel;

public class ProductItemBindingImpl extends ProductItemBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by id at binding index 3 and receives no data from this binding.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mRoot;

    private long mDirtyFlags = -1L;

    public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the product LiveData in slot 0. Index 2 is the name text and
        // index 1 the type text.
        super(bindingComponent, root, 1, (com.google.android.material.textview.MaterialTextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.nameText.setTag(null);
        this.mRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mRoot.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is included in the 0xb mask.
                mDirtyFlags = 0x8L;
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
        // 24 selects the product, the same id setProduct passes to notifyPropertyChanged, and 4
        // selects the view model. Other ids return false.
        if (24 == variableId) {
            setProduct((ProductViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScreenViewModel ViewModel) {
        // Only stores the value. No bit is set, and executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public void setProduct(@Nullable ProductViewModel Product) {
        this.product = Product;
        synchronized(this) {
            // 0x2 tells executeBindings to fetch the LiveData again from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the product LiveData registered in executeBindings. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onProductChanged((androidx.lifecycle.LiveData<com.qualerel.bachfapp.domain.model.products.ProductModel>) object, fieldId);
        }
        return false;
    }
    private boolean onProductChanged(androidx.lifecycle.LiveData<com.qualerel.bachfapp.domain.model.products.ProductModel> ProductProduct, int fieldId) {
        // Only a change of the LiveData value itself (fieldId 0) marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualerel.bachfapp.domain.model.products.ProductModel productValue = null;
        ProductViewModel product = this.product;
        java.lang.String productMarketingName = null;
        java.lang.String productValueType = null;
        androidx.lifecycle.LiveData<com.qualerel.bachfapp.domain.model.products.ProductModel> liveDataProductProduct = null;

        // 0xb is 0x1 (value changed) plus 0x2 (new product) plus 0x8 (full refresh). Each of these
        // three paths leads to the same full reread.
        if ((dirtyFlags & 0xbL) != 0) {

                if (product != null) {
                    // read product.product
                    liveDataProductProduct = product.getProduct();
                }
                // Runs even with null, which moves the observer off a replaced view model's
                // LiveData.
                updateLiveDataRegistration(0, liveDataProductProduct);


            if (liveDataProductProduct != null) {
                // read product.product.getValue()
                productValue = liveDataProductProduct.getValue();
            }


                // If the view model, its LiveData or the value is null, both strings stay null and
                // the text views receive null.
                if (productValue != null) {
                    // read product.product.value.type
                    productValueType = productValue.getType();
                    // read product.product.value.marketingName
                    productMarketingName = productValue.getMarketingName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productMarketingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, productValueType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product.product
        flag 1 (0x2L): product
        flag 3 (0x8L): null
    flag mapping end*/
}
