/*
 * Pushes a CollectionModel's image and title into the item views. setCollection stores the model,
 * sets bit 0x1 in a dirty mask and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings then takes and clears the mask under the object lock. When either bit is set, it
 * reads the model and calls the image and text adapters. The card, image and title views come from
 * fixed slots of the bindings array, and the shade and arrow views come from the ID map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.collection.CollectionModel;

import app.util2.ViewBindingAdapters;

public class FeaturedCollectionItemBindingImpl extends FeaturedCollectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by ID take slots 3 and 4. Slots 0 to 2 hold the card, image and title views,
        // whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadeView, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }

    public FeaturedCollectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 matches slots 0 to 4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeaturedCollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even if setCollection is never called; it
        // then passes null image and title values to the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests the combined mask 0x3,
                // which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setCollection((CollectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollection(@Nullable CollectionModel Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told first, and then the rebind is scheduled.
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
            // Reading and clearing under one lock means a setter that runs during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionImage = null;
        java.lang.String collectionTitle = null;
        CollectionModel collection = mCollection;

        // The mask 0x3 covers the collection bit and the invalidate bit. With a null model, both
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (collection != null) {
                    // read collection.image
                    collectionImage = collection.getImage();
                    // read collection.title
                    collectionTitle = collection.getTitle();
                }
        }
        // Uses the same mask as above, so the views are updated exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setImage(this.imageView, collectionImage);
            TextViewBindingAdapter.setText(this.titleView, collectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collection
        flag 1 (0x2L): null
    flag mapping end*/
}
