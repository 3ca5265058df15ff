/*
 * Binds the confirm dialog layout to the view fields declared by DialogCreditsBinding and holds no
 * bindable variables, so its binding pass only clears the dirty state. The public constructor
 * scans the root once with mapBindings. The private constructor casts each slot to its view type
 * and passes the views up, then invalidateAll schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualerel.bachfapp.R;

public class DialogConfirmBinding extends DialogCreditsBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    /**
     * Maps the layout's view ids to slots 1 to 3 of the bindings array; slot 0 is not listed here
     * and is cast to the NestedScrollView root below.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.headerView, 1);
        VIEW_ID_MAP.put(R.id.messageView, 2);
        VIEW_ID_MAP.put(R.id.confirmButton, 3);
    }
    // value field
    private long mDirtyFlags = -1L;

    public DialogConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    private DialogConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1, so hasPendingBindings reports work before the first
                // pass; 0x1 is the only bit this class ever sets, and executeBindings sets it back
                // to zero.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
