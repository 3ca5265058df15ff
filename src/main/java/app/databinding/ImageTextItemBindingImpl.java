/*
 * Connects the image-and-text item to its variables with a dirty-flag scheme. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits and re-applies click handling
 * to the action button when the screen view model changed or all bindings were invalidated. A
 * single ClickHandler with id 1 routes the button's clicks into _internalCallbackOnClick. That
 * method asks whichever cart view model is set at that moment to emit its clear-cart event. No
 * LiveData or observable is watched, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import screen.ScreenViewModel;
import callback.ClickHandler;
import cart.CartViewModel;
import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;

public class ImageTextItemBindingImpl extends ImageTextItemBinding implements ClickHandler.ClickListener {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        // Slots 2 to 4 hold views reached by layout id. Slots 0 and 1, the container and the
        // action button, are found by mapBindings from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.description, 4);
    }


    // listeners
    @Nullable

    private final View.OnClickListener clickListener;


    public ImageTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size and matches slots 0 to 4, which the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes nothing.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1],
                (MaterialTextView) bindings[3], (ImageView) bindings[2], (MaterialTextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.actionButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);

        // Overwrites the all-ones initial flags with 0x4, which lies in mask 0x6, so the first
        // pass attaches click handling.
        invalidateAll();
    }

    /**
     * viewId is not checked because this binding creates only one ClickHandler.
     */
    @Override

    public void _internalCallbackOnClick(int viewId, View view) {
        // only if property is not null
        if (productViewModel != null) {
            productViewModel.emitClearCartEvent();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localField, @Nullable Object variable) {
        // 24 and 4 are the ids for productViewModel and viewModel and match those passed to
        // notifyPropertyChanged. Any other id returns false.
        boolean variableSet = true;
        switch (localField) {
            case 24: {
                setProductViewModel((CartViewModel) variable);
                break;
            }
            case 4: {
                setViewModel((ScreenViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override

    public void setProductViewModel(@Nullable CartViewModel ProductViewModel) {
        this.productViewModel = ProductViewModel;
        synchronized (this) {
            // Flag 0x1 is outside mask 0x6, so a new productViewModel redraws nothing. _internalCallbackOnClick
            // reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override

    public void setViewModel(@Nullable ScreenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies in mask 0x6, so a new screen view model re-applies click handling to the
            // action button on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation here, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits that a setter sets during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenViewModel viewModel = this.viewModel;
        // 0x6 covers viewModel (0x2) and a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingKt.setClicks(this.actionButton, viewModel, clickListener, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
