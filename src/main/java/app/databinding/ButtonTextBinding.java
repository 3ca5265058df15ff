/*
 * Binds one String, emotionName, to the text of the single MaterialButton at slot 0.
 * setEmotionName stores the value, sets bit 0x1 in dirtyFlags and asks for a rebind.
 * executeBindings later takes the bits under the lock, clears them and copies the string into
 * emotionButton. invalidateAll and the setter share the same flag word, so either one makes the
 * next pass write the text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonTextBinding extends ItemEmotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Bit 0x1 tracks emotionName and bit 0x2 a full invalidation. The constructor replaces the
     * starting -1 with 0x2 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ButtonTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot, and the button comes back at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private ButtonTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        this.emotionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 11 is accepted, the same id setEmotionName passes to notifyPropertyChanged.
            // Any other id returns false and changes nothing.
            if (11 == variableId) {
                setEmotionName((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEmotionName(@Nullable java.lang.String EmotionName) {
        this.emotionName = EmotionName;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String emotionName = this.emotionName;

        // Mask 0x3 covers both bits, so invalidateAll (0x2) and a new name (0x1) both rewrite the
        // button text. A null name is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emotionButton, emotionName);
        }
    }
    // flag mapping
        // flag 0 (0x1L): emotionName
        // flag 1 (0x2L): invalidateAll
    // end
}
