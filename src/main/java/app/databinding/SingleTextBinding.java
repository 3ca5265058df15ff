/*
 * Binds one nullable String into a MaterialTextView that is itself the layout root, with no views
 * looked up by id. The constructor takes that view from slot 0 of a one-slot array and
 * invalidates, so the first pass writes the text. setText, or setVariable with id 19, stores the
 * value and sets bit 0x1. executeBindings snapshots and clears the mask under the lock and writes
 * the text when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SingleTextBinding extends ParagraphItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so mapBindings fills only slot 0, the root text view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView textView;

    public SingleTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no LiveData or observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.textView = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // The starting mask of 0x2 makes the first pass write the text: 0x2 & 0x3 is nonzero even
        // if setText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending 0x1 bit, but 0x2 alone still causes the text
                // write.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a non-String value throws ClassCastException.
        if (19 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // The lock keeps this OR from racing with the copy-and-zero step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Zeroing inside the lock means a setText during binding sets a new bit and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // 0x3 is true after setText (0x1) or invalidateAll (0x2); a null text goes straight to the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mText
        flag 1 (0x2L): null
    flag mapping end*/
}
