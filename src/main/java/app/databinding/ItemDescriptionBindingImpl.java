/*
 * Tracks pending work in a bit mask: setDescription sets 0x1, invalidateAll sets 0x2, and
 * executeBindings copies the text into descriptionText when either bit is set. The mask is read
 * and cleared under the instance lock, and hasPendingBindings reports any bit still set. No
 * LiveData is observed, so onFieldChange never marks anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualerel.bachfapp.R;

public class ItemDescriptionBindingImpl extends ItemDescriptionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Only the divider is found by resource id, at index 2 of the three-slot array from
        // mapBindings. The text view and the container come from indexes 1 and 0.
        sViewIds.put(R.id.divider, 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2, so
     * the first pass still sets the text.
     */
    private long dirtyFlags = -1L;

    public ItemDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 3 is the same property id that setVariable accepts for the description.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setDescription that arrives during the pass sets a
        // fresh bit and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String description = this.description;
        // 0x3 covers both a new description (0x1) and a full invalidation (0x2); the stored value
        // is passed on as it is, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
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
            this.dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than 3 returns false and leaves the value unused.
        if (3 == variableId) {
            setDescription(
                    (String) variableValue);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ItemDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.textview.MaterialTextView) bindings[1],
                (android.view.View) bindings[2],
                (android.widget.FrameLayout) bindings[0]
        );
        this.descriptionText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
