/*
 * Binds one string, the title, to the single MaterialButton that makes up this layout, using the
 * button field and title variable from FilterItemBinding. setTitle or setVariable stores the
 * value, marks it dirty and asks for a rebind. executeBindings later copies the title into the
 * button text. Every read and write of the dirty flags holds this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public class ActionButtonBinding extends FilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks a new title and bit 2 marks invalidateAll. Starting at -1 sets every bit, so
     * hasPendingBindings is true before the first binding pass.
     */
    private long mDirtyFlags = -1L;


    public ActionButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setTitle that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        // Mask 3 covers both bits. After setTitle the flags are 1, and 1 & 3 = 1, so the text is
        // set. After invalidateAll alone they are 2, which also passes.
        long DIRTY_AND_UNBOX = mDirtyFlags & 3L;
        if (DIRTY_AND_UNBOX != 0L) {
            TextViewBindingAdapter.setText(itemButton, title);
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

        // 20 is the title id, the same id sent by notifyPropertyChanged. Any other id returns
        // false. A value that is not a String throws ClassCastException.
        if (20 == variableId) {
            setTitle((String) value);
        } else variableSet = false;
        return variableSet;
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 from mapBindings is the root, which here is the button itself. A local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0, (MaterialButton) bindings[0]);
        this.itemButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
