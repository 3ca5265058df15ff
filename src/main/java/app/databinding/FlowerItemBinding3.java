/*
 * Binds a FlowerModel onto a list item. setFlower, or setVariable with id 7, stores the model,
 * marks it dirty and requests a rebind. executeBindings later copies the model's marketing name
 * into titleView and its title into subtitleView. A bit mask, guarded by synchronizing on the
 * instance, records what changed between those calls. The constructor ends with invalidateAll, so
 * the first pass always writes both texts.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerel.bachfapp.R;

public class FlowerItemBinding3 extends CompositionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image view is looked up by id, landing in slot 3 of the four slots mapBindings
        // fills; slot 0 is the root and slots 1 and 2 are the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: flower, bit 1: invalidate all
    private long dirtyFlags = -0x1L;
    // constructor
    public FlowerItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlowerItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting mask with just the invalidate bit, which still falls
        // inside the 0x3 mask tested in executeBindings.
        invalidateAll();
    }
    // setters
    @Override
    public void setFlower(@Nullable com.qualerel.bachfapp.domain.model.flower.FlowerModel Flower) {
        this.mFlower = Flower;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    // variables, generic setter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setFlower((com.qualerel.bachfapp.domain.model.flower.FlowerModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 7 returns false so the caller knows the variable is not part of
            // this layout; a non-FlowerModel value for id 7 fails the cast.
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setFlower arriving while
            // the texts are written sets bit 0 again and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String flowerMarketingName = null;
        java.lang.String flowerTitle = null;
        com.qualerel.bachfapp.domain.model.flower.FlowerModel flower = this.mFlower;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null flower leaves both strings null, so both text views are set to null rather
            // than keeping the previous item's text.
            if (flower != null) {
                flowerMarketingName = flower.getMarketingName();
                flowerTitle = flower.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, flowerMarketingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, flowerTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change reported here can mark the binding
        // dirty.
        return false;
    }

}
