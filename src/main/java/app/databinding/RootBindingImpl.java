/*
 * Binds a layout whose root is a ConstraintLayout and which has no variables or observed fields.
 * The dirty mask only records whether invalidateAll has requested a pass: invalidateAll sets it to
 * 0x1 and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootBindingImpl extends RootBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is located by resource id; the root fills the single slot that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewIds = null;

    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public RootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int LiveDataId, Object LiveData,
                                    int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variableValue) {
        // Returns true for every id and stores nothing, since no variable exists here to receive
        // the value.
        boolean variableSet = true;
        return variableSet;
    }

    private RootBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clears the root's tag before setRootTag tags it with this binding. invalidateAll then
        // leaves one pending pass, so hasPendingBindings is true until it runs.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
