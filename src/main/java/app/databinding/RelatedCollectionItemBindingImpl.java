/*
 * Concrete item binding that copies three values from a FlowerModel into the item's views: the
 * title and marketing name as text, and the bottle image through an image adapter. setFlower and
 * invalidateAll set bits in a dirty mask and request a rebind, and executeBindings takes the mask
 * and rewrites all three views when either bit is set. No observers are registered, so the views
 * change only through these calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.domain.model.flower.FlowerModel;
import app.util2.ViewBindingAdapters;

public class RelatedCollectionItemBindingImpl extends RelatedCollectionItemBinding2 {

    @SuppressWarnings("unused")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    // View Data Binding Dirty Flags
    private long dirtyFlags = -1L;

    public RelatedCollectionItemBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the bottle image, 2 the title and 3 the marketing name.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private RelatedCollectionItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Local field count 0 means no observable slots. Slot 2 goes to titleText and slot 3 to
        // marketingNameText, even though the parameter order lists marketing name first.
        super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (MaterialTextView) _bindings[3],
                (MaterialTextView) _bindings[2]);

        this.bottleImageView.setTag(null);
        this.marketingNameText.setTag(null);

        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);

        this.titleText.setTag(null);
        setRootTag(_root);
        // Mask 0x2 makes the first pass write all three views, null values included.
        invalidateAll();
    }


    @Override
    public void setFlower(@Nullable FlowerModel flower) {
        this.flower = flower;
        synchronized (this) {
            // Bit 0x1 marks a new flower; the lock keeps the OR from racing with executeBindings
            // clearing the mask.
            dirtyFlags |= 0x1L;
        }
        // Id 7 is the one setVariable accepts for the flower.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FlowerModel flower = this.flower;
        String dataTitle = null;
        String dataMarketingName = null;
        String dataBottleImage = null;

        // 0x3 is the setter bit and the full-invalidate bit, and both lead to the same full
        // rewrite. A null flower leaves all three values null, and those nulls are passed to the
        // adapters, so the previous item's values are not kept.
        if ((0x3L & dirtyFlags) != 0) {


            if (flower != null) {
                // read flower.title
                dataTitle = flower.getTitle();
                // read flower.marketingName
                dataMarketingName = flower.getMarketingName();
                // read flower.bottleImage
                dataBottleImage = flower.getBottleImage();
            }
        }

        // Uses the same mask test as the read above, so the views are written only after fresh
        // values were read.
        if ((0x3L & dirtyFlags) != 0) {
            ViewBindingAdapters.setImage(this.bottleImageView, dataBottleImage);
            TextViewBindingAdapter.setText(this.marketingNameText, dataMarketingName);
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 7 returns false; a value that is not a FlowerModel fails the cast.
        if (7 == variableId) {
            setFlower((FlowerModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
