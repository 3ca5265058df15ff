/*
 * Binds a LoadingViewModel to a progress item. setViewModel stores the model, sets dirty bit 0x4
 * and requests a rebind. executeBindings reads the model's progressValue and progressText
 * LiveData, registers them in observer slots 0 and 1, and writes them to progressBar and title. A
 * change in either LiveData reaches onFieldChange, which sets bit 0x1 or 0x2 so the next pass
 * updates only the matching view. setPresenter stores its value, but executeBindings never reads
 * the presenter, and the description and image views are held without being bound here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerel.bachfapp.R;

public class ProgressItemBindingImpl extends ProgressItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // description and imageView are found by ID and placed in slots 4 and 3. Slots 0 to 2 are
        // the root, progressBar and title, whose tags the constructor clears.
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.imageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProgressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 local fields reserves LiveData slot 0 for progress and slot 1 for the title.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the 'all' bit, and the masks 0x15, 0x16 and 0x17 each include it, so
                // invalidation rebinds both the bar and the title.
                mDirtyFlags = 0x10L;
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
        // variable ids: 24 = viewModel, 4 = presenter
        if (24 == variableId) {
            setViewModel((app.loading.LoadingViewModel) variable);
        }
        else if (4 == variableId) {
            setPresenter((screen.ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.loading.LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in both 0x15 and 0x16. A new model therefore re-reads both LiveData and
            // moves the observers in slots 0 and 1 to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable screen.ScreenViewModel Presenter) {
        // Stores the field only. No dirty bit is set, no property change is notified and no rebind
        // is requested, which fits with executeBindings never reading the presenter.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is progressValue and slot 1 is progressText, matching the
        // updateLiveDataRegistration calls. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        // Only fieldId 0, the LiveData value change, marks the progress bar dirty. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.Integer viewModelProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        int viewModelProgressGetValueInt1 = 0;
        app.loading.LoadingViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;

        // 0x17 is 0x15 | 0x16, so both reads are skipped when none of these bits is set.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressValue
                        viewModelProgress = viewModel.getProgressValue();
                    }
                    // A null model or null LiveData registers null in slot 0, which removes the
                    // previous observer.
                    updateLiveDataRegistration(0, viewModelProgress);


                    // A null LiveData or an unset value leaves the Integer null, and safeUnbox
                    // then turns it into 0.
                    if (viewModelProgress != null) {
                        // read viewModel.progressValue.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read safeUnbox(viewModel.progressValue.getValue())
                    viewModelProgressGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelTitle = viewModel.getProgressText();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.progressText.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // Example: progress LiveData posting 40 sets 0x1. 0x1 & 0x15 is non-zero, so
        // setProgress(40) runs, while 0x1 & 0x16 is zero, so the title is untouched. A null value
        // gives setProgress(0).
        if ((dirtyFlags & 0x15L) != 0) {

            this.progressBar.setProgress(viewModelProgressGetValueInt1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null string, from a null model, a null LiveData or an unset value, is passed to
            // setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressValue
        flag 1 (0x2L): viewModel.progressText
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
