/*
 * Maps six views into slots, gives the bottom button one click listener and records which
 * variables changed in a bit mask. When the viewModel changes or everything is invalidated,
 * executeBindings passes the bottom button, the viewModel and the listener to
 * ClickBindingKt.setClicks. A click calls refresh on whichever FlowerViewModel is the handler at
 * that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.button.MaterialButton;
import com.qualerel.bachfapp.R;

import app.flower.FlowerViewModel;
import callback.ClickHandler;
import screen.ScreenViewModel;

public class CollectionScreenBindingImpl extends CollectionScreenBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        // The view with id bottomContainer becomes slot 5, and the constructor passes that slot to
        // the container field.
        sViewsWithIds.put(R.id.bottomContainer, 5);
    }

    /**
     * The root ConstraintLayout comes from slot 0 and is kept here because the parent class has no
     * field for it.
     */
    @NonNull
    private final ConstraintLayout root;

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit 1 is the handler, bit 2 the viewModel and bit 4 invalidateAll. The starting value -1
     * leaves every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CollectionScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler is looked up at click time, so a later setHandler takes effect without
        // rebinding. A null handler turns the click into a no-op.
        FlowerViewModel flowerViewModel = handler;
        boolean flowerViewModelJavaLangObjectNull = flowerViewModel != null;
        if (flowerViewModelJavaLangObjectNull) {
            flowerViewModel.refresh();
        }
    }

    @Override
    public void setViewModel(@Nullable ScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable FlowerViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ScreenViewModel viewModel = this.viewModel;
        // For example, setViewModel gives flags 2, and 2 & 6 = 2, so the clicks are rebound.
        // setHandler alone gives 1, and 1 & 6 = 0, so nothing is touched.
        long DIRTY_AND_UNBOX = mDirtyFlags & 6L;
        if (DIRTY_AND_UNBOX != 0L) {
            ClickBindingKt.setClicks(bottomButton, viewModel, clickListener, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        // Ids 24 and 4 match the ones the setters notify. Any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (24 == variableId) {
            setHandler((FlowerViewModel) value);
        } else if (4 == variableId) {
            setViewModel((ScreenViewModel) value);
        } else variableSet = false;
        return variableSet;
    }

    private CollectionScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the bottom button. Slots 2 to 5 follow sViewsWithIds: scrollView, headerView,
        // recyclerView, and the bottomContainer view, which is used as container.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (TextView) bindings[3], (RecyclerView) bindings[4], (NestedScrollView) bindings[2], (MaterialButton) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.bottomButton.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

}
