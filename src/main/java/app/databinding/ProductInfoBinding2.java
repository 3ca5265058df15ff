/*
 * Binds a product info row whose title, marketing name and bottle image are three independent
 * variables, each with its own dirty bit, so executeBindings updates only the views whose inputs
 * changed. Each setter stores its value, sets its bit under the object lock, notifies with its
 * variable id and requests a rebind. executeBindings takes and clears the bits under the same
 * lock, then applies text through TextViewBindingAdapter and the image through
 * ViewBindingAdapters.setImageByGlide. invalidateAll sets a separate bit that every mask includes,
 * so all three views refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util2.ViewBindingAdapters;

public class ProductInfoBinding2 extends ProductInfoBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    /**
     * Null because every view used here is reached through its binding tag, so mapBindings fills
     * its four slots without an id lookup.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // value field
    private long mDirtyFlags = -1L;

    public ProductInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    private ProductInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.marketingNameView.setTag(null);
        this.bottleImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 title, 0x2 marketingName, 0x4 bottleImage and 0x8 full
                // invalidation; mDirtyFlags starts at -1, so a rebind is pending until the first
                // pass.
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
        // Ids 20, 17 and 9 are the same ones each setter passes to notifyPropertyChanged; an
        // unmatched id returns false.
        if (20 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setMarketingName((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setBottleImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMarketingName(@Nullable String MarketingName) {
        this.marketingName = MarketingName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setBottleImage(@Nullable Drawable BottleImage) {
        this.bottleImage = BottleImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String marketingName = this.marketingName;
        android.graphics.drawable.Drawable bottleImage = this.bottleImage;

        // Each mask is one variable's bit plus 0x8. After setTitle alone, dirtyFlags is 0x1: 0x1 &
        // 0xa and 0x1 & 0xc are 0, while 0x1 & 0x9 is 1, so only titleView is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketingNameView, marketingName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // When bottleImage was never set, a null Drawable is passed through as well.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.setImageByGlide(this.bottleImageView, bottleImage);
        }
    }
}
