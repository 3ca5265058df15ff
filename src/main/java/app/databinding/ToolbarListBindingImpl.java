/*
 * Maps seven views, attaches two click listeners and observes the handler's progress LiveData to
 * drive the progress bar. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads the bits, re-observes the progress when the handler or its
 * LiveData changed, and rebinds the clickable title and subtitle when the viewModel changed. A
 * click looks up the handler at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.qualerel.bachfapp.R;

import app.util2.ViewBindingAdapters;
import callback.ClickHandler;
import home.viewmodel.HomeViewModel;
import screen.ScreenViewModel;

public class ToolbarListBindingImpl extends ToolbarListBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootView, 4);
        sViewsWithIds.put(R.id.toolbarView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    /**
     * The root NestedScrollView comes from slot 0 and is kept here because the parent class
     * declares no field for it.
     */
    @NonNull
    private final NestedScrollView scrollView;

    @Nullable
    private final View.OnClickListener playClickListener;
    @Nullable
    private final View.OnClickListener retryClickListener;

    /**
     * Bit 1 is a progress LiveData change, bit 2 the handler, bit 4 the viewModel and bit 8
     * invalidateAll. The starting value -1 leaves everything pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ToolbarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only sets the dirty bit. Returning true tells the base class that a rebind is needed.
     */
    private boolean onLiveDataChanged(LiveData<Boolean> liveData, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        HomeViewModel homeViewModel;
        // Source id 1 matches playClickListener and 2 matches retryClickListener, as built in the
        // constructor. If no handler is set, either click does nothing.
        switch (sourceId) {
            case 1: {
                homeViewModel = handler;
                boolean homeViewModelJavaLangObjectNull = homeViewModel != null;
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModel.refreshAllCollections();
                }
                break;
            }
            case 2: {
                homeViewModel = handler;
                boolean homeViewModelJavaLangObjectNull = homeViewModel != null;
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModel.fireRefresh();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable ScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable HomeViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
        HomeViewModel handler = this.handler;
        ScreenViewModel viewModel = this.viewModel;
        LiveData<Boolean> handlerProgressLiveData = null;
        // Mask 11 is bits 1, 2 and 8: a progress change, a new handler or invalidateAll. For
        // example, setHandler leaves flags 2, so 2 & 11 = 2 re-reads the progress, while 2 & 12 =
        // 0 leaves the clicks alone.
        long DIRTY_AND_UNBOX = mDirtyFlags & 11L;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerProgressLiveDataGetValue = false;
        if (DIRTY_AND_UNBOX != 0L) {
            // When the handler is null, null is registered, which drops any observer still
            // attached to the previous handler's LiveData.
            if (handler != null) {
                handlerProgressLiveData = handler.getProgressLiveData();
            }
            // observe the progress so that its changes trigger a rebind
            updateLiveDataRegistration(0, handlerProgressLiveData);
            // safeUnbox turns a null Boolean into false. With no handler, no LiveData or no value
            // yet, the progress bar setter receives false.
            androidxDatabindingViewDataBindingSafeUnboxHandlerProgressLiveDataGetValue = ViewDataBinding.safeUnbox(handlerProgressLiveData != null ? handlerProgressLiveData.getValue() : null);
        }
        // Mask 12 is bits 4 and 8, so only a new viewModel or invalidateAll rebinds the clicks.
        // titleView gets the retry listener and subtitleView gets the play listener.
        if ((mDirtyFlags & 12L) != 0L) {
            ClickBindingKt.setClicks(titleView, viewModel, retryClickListener, null);
            ClickBindingKt.setClicks(subtitleView, viewModel, playClickListener, null);
        }
        if (DIRTY_AND_UNBOX != 0L) {
            ViewBindingAdapters.setVisibleOccupying(progressBar, androidxDatabindingViewDataBindingSafeUnboxHandlerProgressLiveDataGetValue, true);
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        if (24 == variableId) {
            setHandler((HomeViewModel) value);
        } else if (4 == variableId) {
            setViewModel((ScreenViewModel) value);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the progress LiveData registered in executeBindings. The cast
                // is unchecked, so only a LiveData of Boolean may be registered in that slot.
                return onLiveDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for the progress
        // LiveData. The slots are: 1 progress bar, 2 subtitle, 3 title, 4 container, 5 toolbar and
        // 6 list.
        super(bindingComponent, root, 1, (TextView) bindings[3], (ContentLoadingProgressBar) bindings[1], (RecyclerView) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[2], (MaterialToolbar) bindings[5]);
        this.titleView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // These ids pick the branch in _internalCallbackOnClick: 1 calls refreshAllCollections and
        // 2 calls fireRefresh.
        this.playClickListener = new ClickHandler(this, 1);
        this.retryClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

}
