/*
 * Binds the tutorial screen. A ScreenViewModel wires the clicks of the next and back buttons, and
 * the TutorialViewModel's lastPageLive LiveData drives the next button through
 * setVisibleOccupying. Setters and LiveData changes each set a bit in mDirtyFlags under the object
 * lock and request a rebind; executeBindings clears the bits and redoes only the steps whose mask
 * matches. Clicks come back through _internalCallbackOnClick with the id given to each
 * ClickHandler and are forwarded to the TutorialViewModel held at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialViewModel;

import callback.ClickHandler;
import screen.ScreenViewModel;
import app.util2.ViewBindingAdapters;

public class TutorialBinding2 extends TutorialBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    /**
     * Slots 3 and 4 are the pager and tab views found by id; slots 1 and 2 are the tagged buttons
     * and slot 0 is the ConstraintLayout root.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.pagesView, 3);
        VIEW_ID_MAP.put(R.id.tabsView, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // value field
    private long mDirtyFlags = -1L;

    public TutorialBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    private TutorialBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.nextButton.setTag(null);
        this.contentLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Ids 1 and 2 are the sourceId values that the switch in _internalCallbackOnClick handles;
        // executeBindings gives id 1 to backButton and id 2 to nextButton.
        mCallback2 = new ClickHandler(this, 2);
        // Called last, so the first pass, which has every flag set, finds both callbacks already
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for a lastPageLive value change, 0x2 tutorialViewModel, 0x4
                // viewModel and 0x8 full invalidation; mDirtyFlags starts at -1 before the first
                // pass.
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
        if (24 == variableId) {
            setTutorialViewModel((com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorialViewModel(@Nullable TutorialViewModel TutorialViewModel) {
        this.tutorialViewModel = TutorialViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ScreenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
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
        boolean isLoading = false;
        com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialViewModel tutorialViewModel = this.tutorialViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> isLoadingGetValue = null;
        ScreenViewModel viewModel = this.viewModel;

        // Mask 0xb is 0x1|0x2|0x8, so a new TutorialViewModel, a new LiveData value or a full
        // invalidation re-reads lastPageLive.
        if ((dirtyFlags & 0xbL) != 0) {



                if (tutorialViewModel != null) {
                    // read TutorialViewModel.lastPageLive
                    isLoadingGetValue = tutorialViewModel.getLastPageLive();
                }
                // Registering slot 0 even with null drops the observer on any earlier LiveData, so
                // a replaced TutorialViewModel stops feeding this binding; LiveData observation
                // also needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, isLoadingGetValue);


                // read TutorialViewModel.lastPageLive.getValue()
                isLoading = ViewDataBinding.safeUnbox(isLoadingGetValue != null ? isLoadingGetValue.getValue() : null);
        }
        // Mask 0xc is 0x4|0x8, so button clicks are rewired only when the ScreenViewModel changes
        // or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingKt.setClicks(this.nextButton, viewModel, mCallback2, null);
            ClickBindingKt.setClicks(this.backButton, viewModel, mCallback1, null);
        }
        // safeUnbox turned a null LiveData or a null value into false above, so the next button
        // receives false until lastPageLive holds true.
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapters.setVisibleOccupying(this.nextButton, isLoading, true);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both ids read tutorialViewModel at click time and call completeTutorial; the call is
        // skipped when no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialViewModel viewModel = this.tutorialViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.completeTutorial();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialViewModel viewModel = this.tutorialViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.completeTutorial();
                }
                break;
            }
        }
    }
}
