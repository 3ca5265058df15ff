/*
 * Binds a RelatedCollectionModel to a tile with an image and two text views. No LiveData is
 * observed, so only setRelatedCollection and invalidateAll mark it dirty. executeBindings reads
 * three getters and writes all three views at once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RelatedCollectionBindingImpl extends RelatedCollectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the four binding slots are filled by mapBindings alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mRoot;

    private long mDirtyFlags = -1L;

    public RelatedCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RelatedCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The views passed are the image at 1, the title view at 3 and the
        // subtitle view at 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by the 0x3 mask below.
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
        // Only id 1 is handled, the id setRelatedCollection passes to notifyPropertyChanged.
        if (1 == variableId) {
            setRelatedCollection((com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelatedCollection(@Nullable com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel RelatedCollection) {
        this.relatedCollection = RelatedCollection;
        synchronized(this) {
            // Marks bit 0x1 and requests a rebind on every call, including a null model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String marketingName = null;
        java.lang.String bottleImage = null;
        com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel relatedCollection = this.relatedCollection;

        // 0x3 is 0x1 (new model) plus 0x2 (full refresh). With a null model all three strings stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (relatedCollection != null) {
                    // read relatedCollection.title
                    title = relatedCollection.getTitle();
                    // read relatedCollection.bottleImage
                    bottleImage = relatedCollection.getBottleImage();
                    // read relatedCollection.marketingName
                    marketingName = relatedCollection.getMarketingName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter receives the bottle image as a string. The marketing name then
            // fills titleView and the title fills subtitleView.
            app.util2.ViewBindingAdapters.setImage(this.imageView, bottleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, marketingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): relatedCollection
        flag 1 (0x2L): null
    flag mapping end*/
}
