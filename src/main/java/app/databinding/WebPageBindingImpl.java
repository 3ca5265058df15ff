/*
 * Binds a web page layout to a content object and a screen actions object, showing or hiding the
 * container from a Boolean LiveData. setContent sets bit 0x2 and requests a rebind.
 * executeBindings reads content.getFlag() and observes it under local id 0, so later emissions set
 * bit 0x1 through onFieldChange. It passes the unboxed value to
 * ViewBindingAdapters.setVisibleOccupying. setActions only stores its argument, so a new actions
 * object causes no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualerel.bachfapp.R;

import app.util2.ViewBindingAdapters;

public class WebPageBindingImpl extends WebPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by id; slots 0 and 1, the content layout and container, come from
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.titleHeader, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    private long mDirtyFlags = -1L;

    public WebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the flag LiveData observer.
        super(bindingComponent, root, 1,
                (android.widget.ProgressBar) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (android.webkit.WebView) bindings[4]
        );

        container.setTag(null);
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the tested mask 0xb, so a full refresh re-reads the flag.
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
        // Id 24 selects the content and 4 the actions; other ids return false.
        if (24 == variableId) {
            setContent((app.legal.FlagViewModel) variable);
        }
        else if (4 == variableId) {
            setActions((screen.ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActions(@Nullable screen.ScreenViewModel Actions) {
        this.actions = Actions;
    }
    @Override
    public void setContent(@Nullable app.legal.FlagViewModel Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the flag bit and asks for a rebind.
     */
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step as the copy lets a flag emission during the pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        boolean safeUnboxLoadingLiveDataGetValue = false;
        java.lang.Boolean loadingLiveDataGetValue = null;
        app.legal.FlagViewModel content = this.content;
        androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData = null;

        // 0xb is 0x8 | 0x2 | 0x1: full refresh, new content or a flag emission.
        if ((dirtyFlags & 0xbL) != 0) {



                if (content != null) {
                    // read content.flag
                    LoadingLiveData = content.getFlag();
                }
            // With no content the registration receives null, so an observer left from previous
            // content is dropped.
            updateLiveDataRegistration(0, LoadingLiveData);


            if (LoadingLiveData != null) {
                // read content.flag.getValue()
                loadingLiveDataGetValue = LoadingLiveData.getValue();
            }


            // Missing content, a missing LiveData or a null value all unbox to false.
            safeUnboxLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapters.setVisibleOccupying(this.container, safeUnboxLoadingLiveDataGetValue, false);
        }
    }
}
