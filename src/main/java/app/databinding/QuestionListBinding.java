/*
 * Connects a question screen to three sources. answerViewModel's hasQuestions drives nextButton's
 * visibility, the fragment's description fills progressText, and questionViewModel's
 * selectedItemList enables submitButton only when the list is non-empty. The three LiveData are
 * watched through registration slots 0 to 2: a change sets a dirty bit in onFieldChange, each
 * setter sets its own bit, and then a rebind is requested. executeBindings takes and clears the
 * flag word under the lock, re-reads only the sources whose bits are set and writes only the
 * matching views. Clicks on the three buttons come back through ClickHandler ids into
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerel.bachfapp.R;

import screen.ScreenViewModel;

public class QuestionListBinding extends QuestionFragmentBinding implements callback.ClickHandler.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The views in slots 5 to 7 are found by id through this map rather than by a binding tag,
        // which is why the constructor does not clear their tags.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.rootView, 5);
        viewIdMap.put(R.id.titleHeader, 6);
        viewIdMap.put(R.id.recyclerView, 7);
    }

    /**
     * Eight bits are used, as listed in the flag mapping at the end. The starting -1 is replaced
     * by 0x80 (invalidateAll) in the constructor.
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    /**
     * The three click listeners are built once in the constructor and never change. Each one
     * forwards to _internalCallbackOnClick with its own source id.
     */
    @Nullable
    private final android.view.View.OnClickListener prevClickCallback;

    @Nullable
    private final android.view.View.OnClickListener skipClickCallback;

    @Nullable
    private final android.view.View.OnClickListener nextClickCallback;

    /**
     * Called through onFieldChange for slot 2. Only a fieldId of 0 sets bit 0x4, and returning
     * true tells the base class to request a rebind.
     */
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Same pattern for slot 1 (fragment.description), setting bit 0x2.
     */
    private boolean onChangeQuestionTitle(androidx.lifecycle.LiveData<java.lang.String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Same pattern for slot 0 (questionViewModel.selectedItemList), setting bit 0x1.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<app.question.QuestionItem>> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __sourceId, android.view.View v) {
        // The source id picks the action: 1 (nextButton) fetchFlower, 2 (previousButton)
        // triggerReload, 3 (submitButton) triggerDismiss. Each does nothing while
        // questionViewModel is null.
        switch(__sourceId){

            case 1: {
                // The field is read once into a local, so the null check and the call use the same
                // object.
                flower.FlowerViewModel vm = questionViewModel;

                boolean __vmCond = vm != null;
                if (__vmCond)
                {
                    vm.fetchFlower();
                }
                break;
                }

            case 2: {
                flower.FlowerViewModel vm = questionViewModel;

                boolean __vmCond = vm != null;
                if (__vmCond)
                {
                    vm.triggerReload();
                }
                break;
                }

            case 3: {
                flower.FlowerViewModel vm = questionViewModel;

                boolean __vmCond = vm != null;
                if (__vmCond)
                {
                    vm.triggerDismiss();
                }
                break;
                }
        }
    }

    public QuestionListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the tagged views at 0 to 4 and the id-mapped views at 5 to 7. The base
        // class is told to expect 3 observed LiveData fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private QuestionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.progressText.setTag(null);
        this.submitButton.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        prevClickCallback = new callback.ClickHandler(this, 2);
        skipClickCallback = new callback.ClickHandler(this, 3);
        nextClickCallback = new callback.ClickHandler(this, 1);
        // invalidateAll sets only bit 0x80, which every mask in executeBindings includes, so the
        // first pass reads all sources and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
            // unknown id returns false and changes nothing.
            if (18 == variableId) {
                setAnswerViewModel((app.singleton.EmotionStateViewModel) variable);
            }
            else if (23 == variableId) {
                setFragment((com.qualerel.bachfapp.presentation.main.test.question.QuestionFragment) variable);
            }
            else if (24 == variableId) {
                setQuestionViewModel((flower.FlowerViewModel) variable);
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
    public void setUiState(@Nullable screen.ScreenViewModel UiState) {
        this.uiState = UiState;
        synchronized(this) {
            // uiState only affects the click wiring (mask 0xc0). Bit 0x40 is left out of 0xbf, so
            // changing uiState does not re-read any LiveData.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAnswerViewModel(@Nullable app.singleton.EmotionStateViewModel AnswerViewModel) {
        this.answerViewModel = AnswerViewModel;
        synchronized(this) {
            // A new answerViewModel sets 0x8, which falls under 0x8c, so the next pass fetches its
            // hasQuestions LiveData and moves the slot 2 registration to it.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setQuestionViewModel(@Nullable flower.FlowerViewModel QuestionViewModel) {
        this.questionViewModel = QuestionViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.qualerel.bachfapp.presentation.main.test.question.QuestionFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId cases must match the slot numbers used with updateLiveDataRegistration
        // in executeBindings: 0 for items, 1 for description, 2 for hasQuestions.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<app.question.QuestionItem>>) object, fieldId);
            case 1 :
                return onChangeQuestionTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String questionTitleGetValue = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        boolean viewModelItemsNotEmpty = false;
        // Every local starts as null or false, and each is written to a view only inside the block
        // whose mask matched.
        androidx.lifecycle.LiveData<java.util.List<app.question.QuestionItem>> viewModelItems = null;
        app.singleton.EmotionStateViewModel answerViewModel = this.answerViewModel;
        flower.FlowerViewModel questionViewModel = this.questionViewModel;
        com.qualerel.bachfapp.presentation.main.test.question.QuestionFragment fragment = this.fragment;
        screen.ScreenViewModel uiState = this.uiState;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> questionTitle = null;
        java.util.List<app.question.QuestionItem> viewModelItemsGetValue = null;

        // Example: after setFragment only bit 0x10 is set. 0x10 & 0xbf and 0x10 & 0x92 are
        // non-zero, but 0x10 & 0x8c and 0x10 & 0xa1 are zero, so only description is re-read and
        // only progressText is rewritten.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0x8cL) != 0) {

                    if (answerViewModel != null) {
                        // read answerViewModel.hasQuestions
                        viewModelVisible = answerViewModel.getHasQuestions();
                    }
                    // Registration runs even when the LiveData is null. A null drops the old
                    // observer in slot 2 and a new object replaces it, so hasQuestions changes
                    // keep arriving through onFieldChange.
                    updateLiveDataRegistration(2, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read answerViewModel.hasQuestions.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (fragment != null) {
                        // read fragment.description
                        questionTitle = fragment.getDescription();
                    }
                    updateLiveDataRegistration(1, questionTitle);


                    if (questionTitle != null) {
                        // read fragment.description.getValue()
                        questionTitleGetValue = questionTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (questionViewModel != null) {
                        // read questionViewModel.selectedItemList
                        viewModelItems = questionViewModel.getSelectedItemList();
                    }
                    updateLiveDataRegistration(0, viewModelItems);


                    if (viewModelItems != null) {
                        // read questionViewModel.selectedItemList.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }


                    // read (questionViewModel.selectedItemList.getValue()).size() != 0, a missing list counts as empty
                    viewModelItemsNotEmpty = (viewModelItemsGetValue != null ? viewModelItemsGetValue.size() : 0) != 0;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // This block runs only on a uiState change or a full invalidation, so LiveData updates
            // never re-wire the click handlers.
            co.jalratec.limbo.mvvm.binding.ClickBindingKt.setClicks(this.previousButton, uiState, prevClickCallback, null);
            co.jalratec.limbo.mvvm.binding.ClickBindingKt.setClicks(this.nextButton, uiState, nextClickCallback, null);
            co.jalratec.limbo.mvvm.binding.ClickBindingKt.setClicks(this.submitButton, uiState, skipClickCallback, null);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // safeUnbox turns a null hasQuestions value, or a missing answerViewModel, into false.
            app.util2.ViewBindingAdapters.setVisibleOccupying(this.nextButton, androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue), false);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // A null fragment or a null description value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, questionTitleGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.submitButton.setEnabled(viewModelItemsNotEmpty);
        }
    }
    // flag mapping
        // flag 0 (0x1L): questionViewModel.selectedItemList
        // flag 1 (0x2L): fragment.description
        // flag 2 (0x4L): answerViewModel.hasQuestions
        // flag 3 (0x8L): answerViewModel
        // flag 4 (0x10L): fragment
        // flag 5 (0x20L): questionViewModel
        // flag 6 (0x40L): uiState
        // flag 7 (0x80L): invalidateAll
    // end
}
