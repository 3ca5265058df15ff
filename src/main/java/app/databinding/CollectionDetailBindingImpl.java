/*
 * Pushes three LiveData values of a FlowerViewModel into the icon, title and subtitle views.
 * Setting the collection sets a bit in mDirtyFlags and requests a rebind, and so does a change to
 * an observed LiveData value. executeBindings then snapshots and clears the flags under the lock.
 * It re-registers observers on the LiveData whose bits are set, reads their current values, and
 * updates only the matching views. Bit 0x20 stands for a full refresh and is part of every mask,
 * so invalidateAll refreshes everything.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerel.bachfapp.R;

import screen.ScreenViewModel;
import app.flower4.FlowerViewModel;

public class CollectionDetailBindingImpl extends CollectionDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is located by its id and stored at binding index 4. The other entries of the
        // five-slot array are filled by mapBindings.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mRoot;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public CollectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, as the private constructor casts them: root at 0, icon at 1, subtitle at 2,
        // title at 3 and list at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CollectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observed local fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3, (ImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // Clears the tags that mapBindings read to find the views, so the views keep no leftover
        // tag.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.mRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mRoot.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // 24 is the id that setCollection also passes to notifyPropertyChanged, and 4 selects the
        // view model. Any other id returns false, so the caller learns the variable is not used
        // here.
        if (24 == variableId) {
            setCollection((FlowerViewModel) variable);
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
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public void setCollection(@Nullable FlowerViewModel Collection) {
        this.collection = Collection;
        synchronized(this) {
            // 0x8 is part of the 0x29, 0x2a and 0x2c masks, so a new collection rereads and
            // refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the title, 1 the
        // value read from getImageRes, and 2 the subtitle. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> CollectionTitle, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> CollectionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> CollectionSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock as the setters. A change arriving
            // during binding therefore sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionTitle = null;
        java.lang.String collectionSubtitle = null;
        java.lang.Integer collectionCount = null;
        androidx.lifecycle.LiveData<java.lang.String> liveDataCollectionTitle = null;
        FlowerViewModel collection = this.collection;
        androidx.lifecycle.LiveData<java.lang.Integer> liveDataCollectionCount = null;
        androidx.lifecycle.LiveData<java.lang.String> liveDataCollectionSubtitle = null;

        // 0x2f is the union of the three masks below, so a pass with none of these bits skips
        // every read.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is the title bit 0x1 plus the collection bit 0x8 plus the refresh bit 0x20.
            // Example: after setCollection only 0x8 is set, and 0x8 & 0x29 is nonzero, so the
            // title is read again.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (collection != null) {
                        // read collection.title
                        liveDataCollectionTitle = collection.getName();
                    }
                    // Runs even when the LiveData is null. This drops the slot-0 observer left on
                    // a previous collection's LiveData.
                    updateLiveDataRegistration(0, liveDataCollectionTitle);


                if (liveDataCollectionTitle != null) {
                    // read collection.title.getValue()
                    collectionTitle = liveDataCollectionTitle.getValue();
                }
            }
            // 0x2a is the count bit 0x2 plus 0x8 plus 0x20. When only the subtitle changed (0x4),
            // this block is skipped and the icon keeps its image.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (collection != null) {
                        // read collection.count
                        liveDataCollectionCount = collection.getImageRes();
                    }
                    updateLiveDataRegistration(1, liveDataCollectionCount);


                if (liveDataCollectionCount != null) {
                    // read collection.count.getValue()
                    collectionCount = liveDataCollectionCount.getValue();
                }
            }
            // 0x2c is the subtitle bit 0x4 plus 0x8 plus 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (collection != null) {
                        // read collection.subtitle
                        liveDataCollectionSubtitle = collection.getDescription();
                    }
                    updateLiveDataRegistration(2, liveDataCollectionSubtitle);


                if (liveDataCollectionSubtitle != null) {
                    // read collection.subtitle.getValue()
                    collectionSubtitle = liveDataCollectionSubtitle.getValue();
                }
            }
        }
        // Uses the same mask as the read step, so a view is only updated when its value was reread
        // in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            // collectionCount is null when the collection, its LiveData or the LiveData value is
            // absent, and the adapter receives null as is.
            app.util2.ViewBindingAdapters.setImageByGlideResource(this.iconImage, collectionCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // With a null collection or value, setText receives null for the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, collectionTitle);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, collectionSubtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): collection.title
        flag 1 (0x2L): collection.count
        flag 2 (0x4L): collection.subtitle
        flag 3 (0x8L): collection
        flag 5 (0x20L): null
    flag mapping end*/
}
