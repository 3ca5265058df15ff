/*
 * Binds a quantity picker to three nullable inputs: whether increase is allowed, the quantity, and
 * whether decrease is allowed. Each setter sets its own bit (0x1, 0x2, 0x4) and requests a rebind.
 * executeBindings unboxes the values with safeUnbox and updates only the views whose bit, or the
 * 0x8 full-refresh bit, is set. safeUnbox turns null into false or 0, so a null quantity is shown
 * as "0" and a null flag disables its button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualerel.bachfapp.R;

public class QuantityBindingImpl extends NumberPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the itemCount layout is found by id, in slot 4; slots 0 to 3 come from binding
        // tags.
        sViewsWithIds.put(R.id.itemCount, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView countView;

    public QuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );

        this.incrementButton.setTag(null);
        // The root frame and the count text view are not passed to the superclass; countView is
        // kept here to receive the quantity text.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.countView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.countView.setTag(null);
        this.decrementButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to all three tested masks (0x9, 0xa, 0xc), so a full refresh updates
                // both buttons and the text.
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
        // Ids 5, 2 and 6 select canIncrease, quantity and canDecrease; other ids return false, and
        // a value of the wrong type fails at the cast.
        if (5 == variableId) {
            setCanIncrease((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setCanDecrease((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanIncrease(@Nullable java.lang.Boolean CanIncrease) {
        this.canIncrease = CanIncrease;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable java.lang.Integer Quantity) {
        this.quantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCanDecrease(@Nullable java.lang.Boolean CanDecrease) {
        this.canDecrease = CanDecrease;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
            // Reading and clearing together under the lock keeps setter calls made during the pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canIncrease = this.canIncrease;
        java.lang.String integerToString = null;
        java.lang.Integer quantity = this.quantity;
        boolean boolean1 = false;
        java.lang.Boolean canDecrease = this.canDecrease;
        boolean boolean2 = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // read ViewDataBinding.safeUnbox(canIncrease)
                boolean2 = androidx.databinding.ViewDataBinding.safeUnbox(canIncrease);
        }
        // 0xa is 0x8 | 0x2; for example setQuantity(3) sets 0x2, so only this branch and the text
        // update run, writing "3".
        if ((dirtyFlags & 0xaL) != 0) {



                // read Integer.toString(quantity)
                integerToString = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(quantity));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(canDecrease)
                boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(canDecrease);
        }
        // The decrement button follows canDecrease and the increment button follows canIncrease;
        // each is enabled only when its value unboxes to true.
        if ((dirtyFlags & 0xcL) != 0) {

            this.decrementButton.setEnabled(boolean1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, integerToString);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.incrementButton.setEnabled(boolean2);
        }
    }
}
