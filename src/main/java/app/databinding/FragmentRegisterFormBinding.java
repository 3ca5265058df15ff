/*
 * Binds a six-field registration form to a RegisterViewModel and a ScreenViewModel. Text edits
 * flow out through six TextChangeListeners into the model's input LiveData and onInputChanged, and
 * submit clicks go to onRegisterClicked. Changes flow back through eight observed LiveData slots
 * (six errors, submitEnabled, loading) that set bits in mDirtyFlags, which executeBindings reads
 * and clears under the instance lock. The model setters and invalidateAll also set bits and
 * request a rebind, and executeBindings uses the accumulated mask to choose which groups of views
 * to refresh.
 */
package app.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.register.RegisterViewModel;
import screen.ScreenViewModel;

/**
 * Binding for fragment_register_form: the six inputs write back into registrationViewModel
 * (name = firstName, confirm = lastName, code = the referral code), their errors and the submit
 * state come back from it.
 */
public class FragmentRegisterFormBinding extends RegistrationFormBinding implements callback.ClickHandler.ClickListener, callback.TextChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener submitCallback;
    /**
     * Index i of this array is also the sourceId its listener reports, and it must match index i
     * of the fields array and of inputs().
     */
    @NonNull
    private final callback.TextChangeListener[] textCallbacks = new callback.TextChangeListener[6];
    // flag 0..7 (0x1..0x80): the observed LiveData slots, 0x100: registrationViewModel,
    // 0x200: viewModel, 0x400: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegisterFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no included layouts and no id-only views, mapBindings fills a 21-slot array from
        // the tagged views alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the count of observed LiveData slots, and it matches the 0 to 7 range that
        // onFieldChange accepts.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // mapBindings finds views through their layout tags. Once they are found, the tags are
        // cleared, and setRootTag then marks the root with this binding.
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i] instanceof View) ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // listeners
        submitCallback = new callback.ClickHandler(this, 1);
        for (int i = 0; i < textCallbacks.length; i++) {
            textCallbacks[i] = new callback.TextChangeListener(this, i);
        }
        // This overwrites the all-ones initial flags with 0x400, so the first executeBindings
        // refreshes every group and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, since 0x400 is in every mask
                // executeBindings tests, so any partial bits would add nothing.
                mDirtyFlags = 0x400L;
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
        // Only viewModel is routed through this method. Any other id returns false and changes
        // nothing, and registrationViewModel is set only through its own setter.
        if (co.jalratec.limbo.mvvm.BR.viewModel == variableId) {
            setViewModel((ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegistrationViewModel(@Nullable RegisterViewModel RegistrationViewModel) {
        this.registrationViewModel = RegistrationViewModel;
        synchronized(this) {
            // Bit 0x100 falls in masks 0x7ff and 0x500, so a new registration model re-registers
            // the observed slots and rewrites all six field texts. It does not rewire clicks,
            // because the click handler reads this field when the click happens.
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ScreenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 falls in masks 0x7ff and 0x600. The click wiring is redone, and the
            // observed slots are refreshed when a registration model is present.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(co.jalratec.limbo.mvvm.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) on slots 0 to 7 count. For example, a change in
        // slot 6, submitEnabled, sets bit 1 << 6 = 0x40, and that bit falls only in mask 0x7ff.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 7) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored, so every click sent here reaches onRegisterClicked. The field is
        // read once into a local, and a null model makes the click do nothing.
        RegisterViewModel registrationViewModel = this.registrationViewModel;
        if (registrationViewModel != null) {
            registrationViewModel.onRegisterClicked();
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId , Editable callbackArg_0) {
        RegisterViewModel registrationViewModel = this.registrationViewModel;
        if (registrationViewModel == null) {
            return;
        }
        // A null Editable is treated as an empty string rather than skipped.
        String text = callbackArg_0 == null ? "" : callbackArg_0.toString();
        // sourceId picks the input by position. By this order, confirmInput writes lastName and
        // codeInput writes country.
        MutableLiveData<String> input = inputs(registrationViewModel)[sourceId];
        // The value is written only when it differs, so repeating the current text emits nothing.
        // These input LiveData are never registered as observed slots, so this write does not
        // schedule a rebind of the text fields.
        if (!text.equals(input.getValue())) {
            input.setValue(text);
        }
        // This runs on every text change, even when the value was unchanged.
        registrationViewModel.onInputChanged();
    }

    /**
     * A new array is built on every call. Its order has to line up with fields, layouts and
     * textCallbacks in executeBindings.
     */
    private static MutableLiveData<String>[] inputs(RegisterViewModel vm) {
        @SuppressWarnings("unchecked")
        MutableLiveData<String>[] inputs = new MutableLiveData[] {vm.getFirstName(), vm.getEmail(), vm.getPhoneNumber(),
            vm.getPassword(), vm.getLastName(), vm.getCountry()};
        return inputs;
    }

    /**
     * Slot i here is registered as observed slot i. Its order has to stay aligned with layouts and
     * with the 0 to 5 range of the error bits.
     */
    private static MutableLiveData<String>[] errors(RegisterViewModel vm) {
        @SuppressWarnings("unchecked")
        MutableLiveData<String>[] errors = new MutableLiveData[] {vm.getFirstNameError(), vm.getEmailError(), vm.getPhoneError(),
            vm.getPasswordError(), vm.getLastNameError(), vm.getCountryError()};
        return errors;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during the rest
            // of this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel registrationViewModel = this.registrationViewModel;
        ScreenViewModel viewModel = this.viewModel;
        com.google.android.material.textfield.TextInputEditText[] fields = {nameInput, emailInput, phoneInput, passwordInput, confirmInput, codeInput};
        com.google.android.material.textfield.TextInputLayout[] layouts = {nameLayout, emailLayout, phoneLayout, passwordLayout, confirmLayout, codeLayout};

        // Mask 0x7ff covers every bit, so any dirty bit re-registers and redraws the eight
        // observed slots. With a null registrationViewModel this block does not run.
        if ((dirtyFlags & 0x7ffL) != 0 && registrationViewModel != null) {
            MutableLiveData<String>[] errors = errors(registrationViewModel);
            // slots 0 to 5: the field errors, 6: submitEnabled, 7: loading
            for (int i = 0; i < errors.length; i++) {
                updateLiveDataRegistration(i, errors[i]);
                app.util2.ViewBindingAdapters.setValidationError(layouts[i], errors[i].getValue());
            }
            updateLiveDataRegistration(6, registrationViewModel.getSubmitEnabled());
            // safeUnbox turns a null value into false, so the button stays disabled until
            // submitEnabled holds true.
            this.submitButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(registrationViewModel.getSubmitEnabled().getValue()));
            LiveData<Boolean> loading = registrationViewModel.getLoading();
            updateLiveDataRegistration(7, loading);
            app.util2.ViewBindingAdapters.setVisibleOccupying(this.progressBar, androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue()), false);
        }
        // The texts are pushed only for a new registration model or a full rebind (0x100 or
        // 0x400), not for each keystroke, so the cursor is not reset while typing.
        if ((dirtyFlags & 0x500L) != 0 && registrationViewModel != null) {
            MutableLiveData<String>[] inputs = inputs(registrationViewModel);
            for (int i = 0; i < inputs.length; i++) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(fields[i], inputs[i].getValue());
            }
            // isNewUser is not observed. It is read only under this mask, and a null value
            // disables the email field.
            this.emailInput.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(registrationViewModel.isNewUser().getValue()));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The watchers are attached only on a full rebind, and field i gets textCallbacks[i],
            // whose sourceId is i.
            for (int i = 0; i < fields.length; i++) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(fields[i], (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)textCallbacks[i], (androidx.databinding.InverseBindingListener)null);
            }
        }
        // Mask 0x600 is viewModel or a full rebind. A change of registration model alone leaves
        // the existing click wiring in place.
        if ((dirtyFlags & 0x600L) != 0) {
            co.jalratec.limbo.mvvm.binding.ClickBindingKt.setClicks(this.submitButton, viewModel, submitCallback, null);
        }
    }
}
