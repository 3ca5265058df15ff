/*
 * Binds a layout made of a single FrameLayout that has no bound expressions. It accepts a
 * FrameActions and a ScreenViewModel through setVariable and stores them in fields of its
 * superclass. Neither setter sets a dirty bit or requests a rebind, and executeBindings only
 * clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.frame.FrameActions;
import screen.ScreenViewModel;

public class SingleFrameBindingImpl extends ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;

    public SingleFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 1 holds the root frame, the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up and localFieldCount is 0, so nothing is observed.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules a pass that only resets the mask, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 24 takes a FrameActions and id 4 a ScreenViewModel. The casts throw
        // ClassCastException if any other type arrives under those ids.
        if (24 == variableId) {
            setViewModel((FrameActions) variable);
        }
        else if (4 == variableId) {
            setUiState((ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FrameActions ViewModel) {
        // Only stores the value, because no view in this layout reads it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setUiState(@Nullable ScreenViewModel UiState) {
        this.uiState = UiState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, since there is nothing to recompute.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
