/*
 * Binds a CollectionModel to a list row. The constructor collects the row's views into an array,
 * passes the divider, title text, recycler view, see-all text and thumbnail to the parent binding,
 * and schedules a first binding pass. setItem, or setVariable with id 1, stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then copies the title into titleText and
 * passes the color string to setTintHash for the thumbnail. Every read or write of the dirty flags
 * happens inside synchronized(this), so setters and the binding pass always see one consistent
 * flag value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerel.bachfapp.R;

public class CollectionItemBindingImpl extends CollectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that are found by ID rather than by binding tag go into these slots of the
        // bindings array. Slots 0 to 2 hold the root, titleText and thumbnail, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.seeAll, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array for slots 0 to 5. mapBindings fills it from the root's view
        // tree before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing here is observed, which is why onFieldChange always
        // returns false. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Starts the first pass with every binding marked dirty. This replaces the all-ones
        // initial flag value with the single 'all' bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the 'all' bit, and the 0x3 mask in executeBindings includes it. A full
                // invalidation therefore rewrites the title and tint even when no item was ever
                // set, passing null to both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: item
        if (1 == variableId) {
            // The unchecked cast throws ClassCastException for an argument that is not a
            // CollectionModel. A null item is accepted and clears the row on the next pass.
            setItem((com.qualerel.bachfapp.domain.model.collection.CollectionModel) variable);
        }
        else {
            // An unknown id is reported rather than rejected: returning false tells the caller
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.qualerel.bachfapp.domain.model.collection.CollectionModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 tells observers of this binding that item changed. requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(1);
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
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass sets fresh bits and triggers another rebind, instead of having its bit wiped at
            // the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetTitle = null;
        com.qualerel.bachfapp.domain.model.collection.CollectionModel item = mItem;
        java.lang.String itemGetColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so titleText receives null and
                // setTintHash receives null.
                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.color
                    itemGetColor = item.getColor();
                }
        }
        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so both
        // views update together. Neither view is ever bound on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
            app.util2.ViewBindingAdapters.setTintHash(this.thumbnail, itemGetColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
