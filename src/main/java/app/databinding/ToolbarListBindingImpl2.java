/*
 * Binds a layout made of a scrolling root, a toolbar, a title and a list to the ProductListBinding
 * base, and looks up all four views without applying any variable to them. setVariable accepts an
 * AboutViewModel handler under id 24 and a ScreenViewModel under id 4. The setters only store
 * these values, with no dirty bit or rebind request. executeBindings just clears the dirty flags,
 * so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerel.bachfapp.R;

import app.about2.AboutViewModel;
import screen.ScreenViewModel;

public class ToolbarListBindingImpl2 extends ProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three non-root views are listed, taking slots 1 to 3; with the root in slot 0, the
     * bindings array has four slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.titleHeader, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ToolbarListBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // The scroll view root is kept privately because the base constructor takes no parameter
        // for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until the next pass, since
                // executeBindings tests no bit.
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
        // Id 24 carries an AboutViewModel as the handler; passing another type under that id
        // throws ClassCastException.
        if (24 == variableId) {
            setHandler((AboutViewModel) variable);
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
        // Only stores the value; no dirty bit, notification or rebind follows, and no view reads
        // it here.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setHandler(@Nullable AboutViewModel Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; for example, after invalidateAll sets 0x4, one pass
            // brings the flags back to 0 and hasPendingBindings to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
