/*
 * Concrete binding that pushes a single nullable string into the root MaterialTextView of the item
 * layout. A two-bit dirty mask links the calls: setAffirmationText and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the mask and writes the text when
 * either bit is set. No observable fields are registered, so the text only refreshes through these
 * calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class AffirmationItemBindingImpl extends AffirmationItemBinding {

    @SuppressWarnings("unused")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final MaterialTextView affirmationTextView;

    // View Data Binding Dirty Flags
    private long dirtyFlags = -1L;

    public AffirmationItemBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // Asks for one bound view; with no id map and no includes, slot 0 is the root, located by
        // its binding tag.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 1, INCLUDES, sViewsWithIds));
    }

    private AffirmationItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0);

        // Slot 0 is the root itself, a MaterialTextView; setTag(null) clears the marker tag that
        // mapBindings used to find it.
        this.affirmationTextView = (MaterialTextView) _bindings[0];
        this.affirmationTextView.setTag(null);
        setRootTag(_root);
        // Sets bit 0x2 so the first executeBindings writes the text even before any setter is
        // called.
        invalidateAll();
    }


    @Override
    public void setAffirmationText(@Nullable String affirmationText) {
        this.affirmationText = affirmationText;
        synchronized (this) {
            // Bit 0x1 marks the text as changed; the lock keeps this OR from racing with
            // executeBindings taking and clearing the mask.
            dirtyFlags |= 0x1L;
        }
        // Id 19 is the same id that setVariable accepts for this value.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step, so a setter running during binding sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String affirmationText = this.affirmationText;

        // 0x3 covers both the setter bit and the full-invalidate bit; for example, right after the
        // constructor the mask is 0x2, so the text is written, null included.
        if ((0x3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.affirmationTextView, affirmationText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       // The local field count is 0, so nothing is observed and no field change ever asks for a
       // rebind.
       return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched; a value that is not a
        // String fails the cast.
        if (19 == variableId) {
            setAffirmationText((String) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
