/*
 * Maps the five views of the inflated card into slots, attaches one click listener to the button
 * and tracks changed variables with a bit mask. Setting the viewModel, or invalidating everything,
 * makes executeBindings pass the button, the viewModel and the listener to
 * ClickBindingKt.setClicks. A click reads the handler field at that moment and calls its trigger,
 * so a new handler needs no rebinding of the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;

import callback.ClickHandler;
import injection.resetcomplete.EventViewModel;
import screen.ScreenViewModel;

public class CardItemBindingImpl extends CardItemBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.description, 4);
    }

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit 1 is the handler, bit 2 the viewModel and bit 4 invalidateAll. The starting value -1
     * marks everything pending before the first pass.
     */
    private long mDirtyFlags = -1L;


    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler is read when the click happens. If no handler is set, the click does
        // nothing.
        EventViewModel eventViewModel = handler;
        boolean eventViewModelJavaLangObjectNull = eventViewModel != null;
        if (eventViewModelJavaLangObjectNull) {
            eventViewModel.trigger();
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
    public void setHandler(@Nullable EventViewModel handler) {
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
        // Mask 6 means the viewModel or invalidateAll. A handler change alone gives flags 1, and 1
        // & 6 = 0, so setClicks is skipped because the listener already looks up the handler at
        // click time.
        long DIRTY_AND_UNBOX = mDirtyFlags & 6L;
        if (DIRTY_AND_UNBOX != 0L) {
            ClickBindingKt.setClicks(button, viewModel, clickListener, null);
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

        // 24 and 4 are the same ids the setters send to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (24 == variableId) {
            setHandler((EventViewModel) value);
        } else if (4 == variableId) {
            setViewModel((ScreenViewModel) value);
        } else variableSet = false;
        return variableSet;
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleView gets slot 3, the view with id label, and descriptionView gets slot 4,
        // the view with id description. Slot 0 is the root container.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialTextView) bindings[3], (ImageView) bindings[2], (MaterialTextView) bindings[4], (ConstraintLayout) bindings[0]);
        this.button.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // clickListener is final and is set only here. invalidateAll then marks everything dirty,
        // so the first binding pass passes this listener to setClicks.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

}
