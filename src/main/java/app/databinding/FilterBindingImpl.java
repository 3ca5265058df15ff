/*
 * Concrete filter-screen binding that keeps the summary button text in step with a LiveData from
 * the filter view model and routes taps on the apply label and summary button back to that model.
 * Setters and LiveData changes set bits in one shared dirty mask and request a rebind, and
 * executeBindings takes the mask and refreshes only the parts whose bits are set. The button-text
 * LiveData sits in observable slot 0, and onFieldChange and onFilterTitleChanged turn its updates
 * into a dirty bit. The click listeners are created once and reach _internalCallbackOnClick with a
 * source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.search.ProductSearchViewModel;
import callback.ClickHandler;
import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.qualerel.bachfapp.R;
import screen.ScreenViewModel;

public class FilterBindingImpl extends FilterBinding implements ClickHandler.ClickListener {

    @SuppressWarnings("unused")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.titleHeader, 4);
        sViewsWithIds.put(R.id.productTypeLabel, 5);
        sViewsWithIds.put(R.id.productFilterView, 6);
        sViewsWithIds.put(R.id.emotionLabel, 7);
        sViewsWithIds.put(R.id.emotionFilterView, 8);
    }

    /**
     * Attached to the summary button.
     */
    @Nullable
    private final View.OnClickListener clickListener1;

    /**
     * Attached to the apply label.
     */
    @Nullable
    private final View.OnClickListener clickListener2;

    @NonNull
    private final NestedScrollView scrollRoot;

    // View Data Binding Dirty Flags
    private long dirtyFlags = -1L;

    public FilterBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 2 hold the root, the apply label and the summary button, and 3 to 8
        // hold the views listed in sViewsWithIds.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    private FilterBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Local field count 1 reserves the single observable slot for the button-text LiveData;
        // each array index here must match the slot numbers above, or a view lands in the wrong
        // field.
        super(_bindingComponent, _root, 1, (RecyclerView) _bindings[8], (TextView) _bindings[7],
                (RecyclerView) _bindings[6], (TextView) _bindings[5], (TextView) _bindings[1],
                (MaterialButton) _bindings[2], (TextView) _bindings[4], (MaterialToolbar) _bindings[3]);

        this.scrollRoot = (NestedScrollView) _bindings[0];
        this.scrollRoot.setTag(null);

        // Clears the binding marker tags on the views that carry expressions.
        this.applyLabel.setTag(null);
        this.filterSummaryButton.setTag(null);
        setRootTag(_root);

        // clickListener1 carries source id 1 and reaches onProductsClicked. clickListener2 carries
        // source id 2 and reaches onCartClicked.
        this.clickListener1 = new ClickHandler(this, 1);
        this.clickListener2 = new ClickHandler(this, 2);
        // Sets the mask to 0x8, which every check in executeBindings includes, so the first pass
        // binds both the text and the clicks.
        invalidateAll();
    }

    /**
     * Handles changes of the LiveData in slot 0; only fieldId 0 is accepted, and returning true
     * lets the base class schedule a rebind with bit 0x1 set.
     */
    private boolean onFilterTitleChanged(LiveData<String> _liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1 -> {
                // A tap before the view model is set, or after it is cleared, does nothing.
                boolean flag = (filterViewModel != null);
                if (flag) {
                    filterViewModel.onProductsClicked();
                }
            }
            case 2 -> {
                boolean flag1 = (filterViewModel != null);
                if (flag1) {
                    filterViewModel.onCartClicked();
                }
            }
        }
    }

    @Override
    public void setScreenViewModel(@Nullable ScreenViewModel screenViewModel) {
        this.screenViewModel = screenViewModel;
        synchronized (this) {
            // Bit 0x4 appears only in the 0xc check, so a new screen view model re-wires the click
            // handlers and nothing else.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setFilterViewModel(@Nullable ProductSearchViewModel filterViewModel) {
        this.filterViewModel = filterViewModel;
        synchronized (this) {
            // Bit 0x2 reaches only the 0xb checks, so the LiveData is re-read and the text
            // rewritten; click wiring is left alone because the listeners read filterViewModel at
            // tap time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductSearchViewModel filterViewModel = this.filterViewModel;
        String filterViewModelButtonTextGetValue = null;
        LiveData<String> filterViewModelButtonText = null;
        ScreenViewModel screenViewModel = this.screenViewModel;

        // 0xb is 0x1, 0x2 and 0x8: a new emission, a new view model or a full invalidate. For
        // example, a LiveData emission gives mask 0x1, which passes here but fails 0xc, so only
        // the text is updated.
        if ((0xbL & dirtyFlags) != 0) {


            if (filterViewModel != null) {
                // read filterViewModel.buttonText
                filterViewModelButtonText = filterViewModel.getButtonText();
            }
            // Moves the slot-0 observer to the current LiveData; with no view model it passes
            // null, and the previous LiveData is no longer observed.
            updateLiveDataRegistration(0, filterViewModelButtonText);


            // A null LiveData or an unset value leaves the text null.
            if (filterViewModelButtonText != null) {
                // read filterViewModel.buttonText.getValue()
                filterViewModelButtonTextGetValue = filterViewModelButtonText.getValue();
            }
        }

        // 0xc is 0x4 and 0x8: a new screen view model or a full invalidate.
        if ((0xcL & dirtyFlags) != 0) {
            ClickBindingKt.setClicks(this.applyLabel, screenViewModel, this.clickListener2, null);
            ClickBindingKt.setClicks(this.filterSummaryButton, screenViewModel, this.clickListener1, null);
        }
        if ((0xbL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.filterSummaryButton, filterViewModelButtonTextGetValue);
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
            // Replaces the mask rather than OR-ing into it, since 0x8 alone already passes every
            // check.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 -> {
                return onFilterTitleChanged((LiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 24 and 4 are the ones the two setters notify with; any other id is rejected with
        // false.
        if (24 == variableId) {
            setFilterViewModel((ProductSearchViewModel) variable);

        } else if (4 == variableId) {
            setScreenViewModel((ScreenViewModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
