/*
 * Controls the visibility of a web-view screen's container frame from a LoadingState's loading
 * LiveData. setViewModel sets bit 0x2 and requests a rebind, changes to the observed LiveData set
 * bit 0x1 through onLoadingChanged, and invalidateAll sets bit 0x8. executeBindings reacts to any
 * of these through the mask 0xb. setUiState only stores the ScreenViewModel and schedules nothing.
 * The toolbar, title header, web view and progress bar come from the ID map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.qualerel.bachfapp.R;

import screen.ScreenViewModel;
import app.util2.ViewBindingAdapters;
import payment.di.LoadingState;

public class WebViewBindingImpl extends WebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views mapped by ID take slots 2 to 5. Slots 0 and 1, the root layout and the container
        // frame, have their tags cleared by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.titleHeader, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the loading LiveData.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[5]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (MaterialToolbar) bindings[2]
            , (WebView) bindings[4]
            );
        this.containerFrame.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The first pass, with bit 0x8, registers the observer and applies the current loading
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 24 goes to setViewModel with a LoadingState and id 4 goes to setUiState; any other id
        // returns false.
        if (24 == variableId) {
            setViewModel((LoadingState) variable);
        }
        else if (4 == variableId) {
            setUiState((ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoadingState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the property are notified before the pass is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUiState(@Nullable ScreenViewModel UiState) {
        // The value is only stored: executeBindings never reads uiState, so no rebind is
        // requested.
        this.uiState = UiState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other local id returns false.
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> LoadingState, int fieldId) {
        // Field id 0 from the LiveData observer sets bit 0x1, which the 0xb mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        LoadingState viewModel = this.viewModel;
        boolean viewModelLoading = false;
        Boolean viewModelLoadingGetValue = null;
        LiveData<Boolean> viewModelLoading1 = null;

        // 0xb covers the loading value, the view model and a full invalidation; bit 0x4 is not
        // used.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Runs on every matching pass, pointing slot 0 at the current model's LiveData or
                // clearing it when the model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelLoading1);

                if (viewModelLoading1 != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading1.getValue();
                }

                // safeUnbox turns a null Boolean into false. For example, with no view model or no
                // value yet, the flag is false; a posted TRUE gives true.
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The flag goes to setVisibleOccupying for containerFrame. Because it uses the same
            // mask, the flag was just recomputed above.
            ViewBindingAdapters.setVisibleOccupying(this.containerFrame, viewModelLoading, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
