/*
 * Binds one nullable String label into the text view of an arrow-and-divider layout, using a
 * two-bit dirty mask to decide when to write it. The constructor maps the root's views into a
 * four-slot array, hands the arrow image, divider, container and label to the superclass, and then
 * calls invalidateAll so the first pass writes the label. setLabelText, or setVariable with id 20,
 * stores the text and sets bit 0x1. executeBindings then takes and clears the mask under the
 * object lock and writes the text when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerel.bachfapp.R;

public class ArrowDividerBinding extends ImageTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the arrow image and divider get id entries, at slots 2 and 3; mapBindings fills
        // slots 0 and 1 (container and label) without an entry here.
        sViewsWithIds.put(R.id.arrowImage, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ArrowDividerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, matching slots 0 through 3 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArrowDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Once the views are captured, their tags are cleared, and setRootTag then attaches this
        // binding to the root view.
        this.containerLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Starting with only bit 0x2 set makes the first executeBindings write the label even if
        // setLabelText was never called, because 0x2 & 0x3 = 0x2 is nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 bit is dropped, but 0x2
                // on its own still triggers the label write.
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
        // Any other id returns false so the caller can try elsewhere; a non-String value throws
        // ClassCastException on the cast.
        if (20 == variableId) {
            setLabelText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabelText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which copies and zeroes the
            // mask under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and then zeroed under the lock, so a setter that runs during
            // binding sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // 0x3 covers both bits. After construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so
        // the label is written; a null text is passed straight to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mText
        flag 1 (0x2L): null
    flag mapping end*/
}
