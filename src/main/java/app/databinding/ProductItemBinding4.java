/*
 * Binds one item layout from four variables. A ProductModel fills nameText, thumbnail and binText,
 * a name string fills priceText, and a quantity fills totalText, while a label is only stored.
 * Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings then updates
 * only the views whose masks include a set bit or the full-rebind bit 16. Nothing is observed, so
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.ViewBindingAdapters;

import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.products.ProductModel;

public class ProductItemBinding4
    extends CheckoutItemBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Bits: 1 quantity, 4 product, 8 name, 16 full rebind
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ProductItemBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // Eight slots: slot 0 is the root layout, and slots 6 and 7 are untagged views located by
        // id through sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding4(DataBindingComponent dataBindingComponent, View view, Object bindings[])
    {
        // The 0 means no observed local fields; every value arrives through a setter.
        super(dataBindingComponent, view, 0, (MaterialTextView)bindings[3], (ImageView)bindings[1], (LinearLayout)bindings[6], (MaterialTextView)bindings[5], (MaterialTextView)bindings[7], (MaterialTextView)bindings[4], (MaterialTextView)bindings[2]);
        // invalidateAll below replaces this with 16, the bit that every mask here contains.
        mDirtyFlags = -1L;
        nameText.setTag(null);
        thumbnail.setTag(null);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        priceText.setTag(null);
        totalText.setTag(null);
        binText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Because the flags are taken and cleared under the lock, a setter that runs during
            // the pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer integer = mQuantity;
        ProductModel productmodel = mProduct;
        String nameValue = mName;
        // 0x11 = 16|1: a quantity change or a full rebind.
        long quantityDirty = dirtyFlags & 0x11L;
        String marketingName = null;
        // The text is built only when the quantity is dirty: the checkout_quantity string, then ":
        // ", then the quantity. For example, quantity 3 gives that string followed by ": 3".
        String quantityText = quantityDirty != 0L ? (new StringBuilder()).append(totalText.getResources().getString(R.string.checkout_quantity)).append(": ").append(integer).toString() : null;
        long productDirty = dirtyFlags & 0x14L;
        String bottleImage;
        String title;
        // When the product is dirty but null, title, bottleImage and marketingName stay null, and
        // the three product views receive null.
        if (productDirty != 0L && productmodel != null)
        {
            title = productmodel.getTitle();
            bottleImage = productmodel.getBottleImage();
            marketingName = productmodel.getMarketingName();
        } else
        {
            title = null;
            bottleImage = null;
        }
        // 0x18 = 16|8: a name change or a full rebind.
        long nameDirty = dirtyFlags & 0x18L;
        if (productDirty != 0L)
        {
            TextViewBindingAdapter.setText(nameText, marketingName);
            ViewBindingAdapters.setImage(thumbnail, bottleImage);
            TextViewBindingAdapter.setText(binText, title);
        }
        if (nameDirty != 0L)
        {
            TextViewBindingAdapter.setText(priceText, nameValue);
        }
        if (quantityDirty != 0L)
        {
            TextViewBindingAdapter.setText(totalText, quantityText);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * No local fields are observed, so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    /**
     * Stores the label without a dirty bit or a rebind request; executeBindings never reads
     * subtitle, so no view would change.
     */
    public void setLabel(@Nullable String label)
    {
        subtitle = label;
    }

    /**
     * The name value ends up in priceText; bit 8 matches only mask 0x18.
     */
    @Override
    public void setName(@Nullable String nameValue)
    {
        mName = nameValue;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 4 matches only mask 0x14, so the three product views are rebound together.
     */
    @Override
    public void setProduct(@Nullable ProductModel productmodel)
    {
        mProduct = productmodel;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setQuantity(@Nullable Integer integer)
    {
        mQuantity = integer;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Ids 2, 22, 15 and 14 go to the quantity, label, product and name setters and return true;
     * any other id returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        if (2 == variableId)
        {
            setQuantity((Integer)variable);
        } else
        if (22 == variableId)
        {
            setLabel((String)variable);
        } else
        if (15 == variableId)
        {
            setProduct((ProductModel)variable);
        } else
        {
            if (14 != variableId)
            {
                return false;
            }
            setName((String)variable);
        }
        return true;
    }

    /**
     * Slots 6 and 7 are passed to the superclass but never updated here.
     */
    static 
    {
        sIncludes = null;
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.price, 6);
        sViewsWithIds.put(R.id.priceLabel, 7);
    }
}
