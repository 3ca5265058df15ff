/*
 * Binds a form with one text field to a FormViewModel. loading drives contentLayout's visibility,
 * title goes to inputLayout, message fills inputField and buttonEnabled enables submitButton. Text
 * typed into inputField flows back two ways: the inverse listener writes it into message, and the
 * text watcher then calls onMessageChanged. Clicks on the submit button reach onConfirmClick
 * through a ClickHandler that setClicks wires together with uiState. Four LiveData are observed in
 * slots 0 to 3, and each change sets one dirty bit that executeBindings uses to refresh only the
 * views that depend on it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.qualerel.bachfapp.R;

import screen.ScreenViewModel;

public class ToolbarFormBinding extends AuthFormBinding implements callback.ClickHandler.ClickListener, callback.TextChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 5 to 8 (toolbar, header, message and progress views) are found by id through this
        // map. Slots 0 to 4 are the tagged views whose tags the constructor clears.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.toolbarView, 5);
        viewIdMap.put(R.id.titleHeader, 6);
        viewIdMap.put(R.id.messageView, 7);
        viewIdMap.put(R.id.progressBar, 8);
    }

    /**
     * Seven bits are used, as in the flag mapping at the end. invalidateAll in the constructor
     * replaces the -1 start value with 0x40.
     */
    private long dirtyFlags = -1L;

    // two-way binding: writes the edited text back into viewModel.message
    private androidx.databinding.InverseBindingListener editTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Reads the field's current text as a String. This runs on any change to the text,
            // whether typed or set in code.
            String input = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);

            app.resetpassword.FormViewModel vm = viewModel;

            boolean vmNotNull = vm != null;

            androidx.lifecycle.MutableLiveData<java.lang.String> message = null;

            // If viewModel or its message LiveData is null, the typed text is not stored anywhere.
            if ((vmNotNull)) {

                message = vm.getMessage();

                boolean messageNotNull = message != null;

                if ((messageNotNull)) {

                    // Feeding the text back sets bit 0x4, so the next pass writes the same text
                    // into inputField again.
                    message.setValue(input);
                }
            }
        }
    };

    /**
     * Made once in the constructor. confirmClickCallback is handed to setClicks on each uiState or
     * full pass, and textWatcher is installed only on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener confirmClickCallback;

    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged textWatcher;

    /**
     * Slot 2 handler: only fieldId 0 sets bit 0x4, and returning true makes the base class request
     * a rebind. The other three handlers follow the same pattern with their own bits.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    // callback impls
    @Override
    public final void onAfterTextChanged(int __sourceId, android.text.Editable input) {
        // Fires after every text change. The adapter calls the inverse listener from
        // onTextChanged, before this method, so message already holds the new text when
        // onMessageChanged runs.
        app.resetpassword.FormViewModel vm = viewModel;

        boolean __vmCond = vm != null;
        if (__vmCond)
        {
                    vm.onMessageChanged();
        }
    }
    /**
     * __sourceId is not checked because the only ClickHandler here is created with id 2 and is
     * handed only to submitButton.
     */
    @Override
    public final void _internalCallbackOnClick(int __sourceId, android.view.View v) {
        app.resetpassword.FormViewModel vm = viewModel;

        boolean __vmCond = vm != null;
        if (__vmCond)
        {
                    vm.onConfirmClick();
        }
    }

    public ToolbarFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 for tagged views and 5 to 8 for the id-mapped ones. The base class is
        // told to expect 4 observed LiveData fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ToolbarFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickCallback = new callback.ClickHandler(this, 2);
        textWatcher = new callback.TextChangeListener(this, 1);
        // Bit 0x40 is part of every mask in executeBindings, so the first pass reads all four
        // LiveData, installs the text watcher and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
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
            // Ids 24 and 4 match what setViewModel and setUiState pass to notifyPropertyChanged;
            // any other id returns false.
            if (24 == variableId) {
                setViewModel((app.resetpassword.FormViewModel) variable);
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
            // uiState feeds only setClicks (mask 0x60). Bit 0x20 is outside 0x5f, so it triggers
            // no LiveData reads.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.resetpassword.FormViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new viewModel sets 0x10, which every read block (0x51, 0x52, 0x58, 0x54) includes,
            // so all four LiveData are fetched again from it and registered again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slots used with updateLiveDataRegistration below: 0 for
        // loading, 1 for title, 2 for message, 3 for buttonEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set while this pass runs stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        boolean viewModelLoadingGetValueUnboxed = false;
        app.resetpassword.FormViewModel viewModel = this.viewModel;
        screen.ScreenViewModel uiState = this.uiState;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;

        // Example: a message change alone sets bit 0x4 through onFieldChange. 0x4 & 0x5f and 0x4 &
        // 0x54 are non-zero, while 0x51, 0x52 and 0x58 miss it, so only message is re-read and
        // only inputField is written.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering a LiveData that is null still drops the old observer in slot 0,
                    // so the loading value of a previous viewModel no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.getValue()
                        viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Slot 2 is the LiveData the inverse listener writes into, so a typed change
                    // comes back here as a rebind of inputField.
                    updateLiveDataRegistration(2, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // A null buttonEnabled value, or a missing viewModel, leaves submitButton disabled
            // after safeUnbox.
            this.submitButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            co.jalratec.limbo.mvvm.binding.ClickBindingKt.setClicks(this.submitButton, uiState, confirmClickCallback, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // A null message reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelMessageGetValue);
        }
        // Only a full invalidation (0x40) installs the watcher again, because textWatcher and
        // editTextChangedListener stay fixed for the life of the binding.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)textWatcher, (androidx.databinding.InverseBindingListener)editTextChangedListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The title value is used as the error text of inputLayout, not as a heading.
            app.util2.ViewBindingAdapters.setValidationError(this.inputLayout, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The visibility of contentLayout follows loading. A null loading value counts as
            // false.
            app.util2.ViewBindingAdapters.setVisibleOccupying(this.contentLayout, viewModelLoadingGetValueUnboxed, false);
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.loading
        // flag 1 (0x2L): viewModel.title
        // flag 2 (0x4L): viewModel.message
        // flag 3 (0x8L): viewModel.buttonEnabled
        // flag 4 (0x10L): viewModel
        // flag 5 (0x20L): uiState
        // flag 6 (0x40L): invalidateAll
    // end
}
