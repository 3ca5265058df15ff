/*
 * Binds one flower list item. setFlower stores a FlowerModel, marks it dirty and requests a
 * rebind, and executeBindings later copies its marketing name, title and image into the three
 * views. mDirtyFlags is the state these steps share; it is read and cleared under the object's
 * lock, so a setter running during a binding pass still leaves its bit for the next pass.
 * setVariable lets generic code reach setFlower through variable id 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.flower.FlowerModel;

import app.util2.ViewBindingAdapters;

public class FlowerItemBinding2 extends ItemFlowerBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    /**
     * Only the arrow view needs a map entry, at slot 4; slots 1 to 3 are the tagged views and slot
     * 0 is the ConstraintLayout root.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // value field
    private long mDirtyFlags = -1L;

    public FlowerItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    private FlowerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // These views were located through their layout tags; the tags are reset to null once the
        // views are mapped.
        this.marketingNameText.setTag(null);
        this.flowerImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and is separate from setFlower's 0x1; mDirtyFlags
                // starts at -1, so a rebind is pending until the first pass.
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
        // Any other id returns false, so a caller setting a variable this layout lacks can tell
        // the value was ignored.
        if (7 == variableId) {
            setFlower((com.qualerel.bachfapp.domain.model.flower.FlowerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlower(@Nullable FlowerModel Flower) {
        this.flower = Flower;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 7 that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(7);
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
            mDirtyFlags = 0;
        }
        com.qualerel.bachfapp.domain.model.flower.FlowerModel flower = this.flower;
        java.lang.String flowerMarketingName = null;
        java.lang.String flowerTitle = null;
        java.lang.String flowerFlowerImage = null;

        // Mask 0x3 covers both bits, so either a new flower or invalidateAll gets here. After
        // setFlower alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1. With a null flower all three
        // values stay null and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (flower != null) {
                    // read flower.marketingName
                    flowerMarketingName = flower.getMarketingName();
                    // read flower.title
                    flowerTitle = flower.getTitle();
                    // read flower.flowerImage
                    flowerFlowerImage = flower.getFlowerImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketingNameText, flowerMarketingName);
            ViewBindingAdapters.setImage(this.flowerImageView, flowerFlowerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, flowerTitle);
        }
    }

}
