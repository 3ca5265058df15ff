/*
 * Binds one FlowerModel: its title, image string and marketing name go into the title view, the
 * icon and the subtitle view. It observes no LiveData, so only setFlower and invalidateAll mark it
 * dirty. executeBindings reads the three plain getters and writes all three views together.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerel.bachfapp.R;

public class FlowerDetailBindingImpl extends FlowerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow image is found by id at binding index 4 and is the first view handed to the
        // superclass.
        sViewsWithIds.put(R.id.arrow, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public FlowerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FlowerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The order follows the superclass constructor: arrow at 4,
        // title at 3, icon at 1 and subtitle at 2.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[3], (ImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.titleView.setTag(null);
        this.icon.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Both bits in use fall within the single 0x3 mask.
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
        // Only variable id 7 is accepted, the same id that setFlower passes to
        // notifyPropertyChanged.
        if (7 == variableId) {
            setFlower((com.qualerel.bachfapp.domain.model.flower.FlowerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlower(@Nullable com.qualerel.bachfapp.domain.model.flower.FlowerModel Flower) {
        this.flower = Flower;
        synchronized(this) {
            // Marks bit 0x1 and requests a rebind on every call, even when the same model is set
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so a field change never dirties this
        // binding.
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
        java.lang.String flowerTitle = null;
        java.lang.String flowerImage = null;
        java.lang.String flowerMarketingName = null;
        com.qualerel.bachfapp.domain.model.flower.FlowerModel flower = this.flower;

        // 0x3 covers the flower bit 0x1 and the refresh bit 0x2. With a null flower all three
        // strings stay null, and the views are given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (flower != null) {
                    // read flower.title
                    flowerTitle = flower.getTitle();
                    // read flower.flowerImage
                    flowerImage = flower.getFlowerImage();
                    // read flower.marketingName
                    flowerMarketingName = flower.getMarketingName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, flowerTitle);
            // The image is passed to the adapter as a string taken from getFlowerImage.
            app.util2.ViewBindingAdapters.setImage(this.icon, flowerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, flowerMarketingName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): flower
        flag 1 (0x2L): null
    flag mapping end*/
}
