/*
 * Keeps a form and an AddressFormViewModel in two-way sync through dirty bits. An edit in a view
 * fires an InverseBindingListener, which writes the text or checked state into a MutableLiveData
 * of the view model. LiveData changes come back through onFieldChange, which sets that slot's bit,
 * and the two setters and invalidateAll set bits of their own. executeBindings takes and clears
 * the bits under the lock, re-reads and re-observes only the LiveData whose bit (or the view-model
 * or full bit) is set, and pushes the values into the views. Submit clicks reach
 * _internalCallbackOnClick, which calls submit on the current view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.changeaddress.AddressFormViewModel;
import app.util2.ViewBindingAdapters;

import callback.ClickHandler;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import screen.ScreenViewModel;

/**
 * Binds text inputs, the error texts of their layouts, a checkbox and a submit button to an
 * AddressFormViewModel, with a ScreenViewModel handed to the click binding. Every access to
 * mDirtyFlags goes through synchronized(this). Bits 0 to 18 follow the LiveData slots, bit 19 the
 * mPresenter, bit 20 the view model and bit 21 a full rebind, as listed in the flag mapping at the
 * end.
 */
public class SignUpFormBinding extends FormBinding implements ClickHandler.ClickListener {
    /**
     * Passed as null to mapBindings because this layout binds no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of the two views with no binding expression to fixed slots of the bindings
     * array, so mapBindings places them at index 19 and 20. The constructor then hands
     * bindings[19] and bindings[20] to the superclass as the toolbar and the title view.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Filled once in the static initializer and only read afterwards, by the public
        // constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.qualerel.bachfapp.R.id.toolbarView, 19);
        viewsWithIds.put(com.qualerel.bachfapp.R.id.titleHeader, 20);
    }

    /**
     * Copies the text of firstName2 into the view model's cityInput. The edit is dropped when
     * the view model or that LiveData is null. Setting the value marks flag 14 through
     * onFieldChange, and the rebind writes the same text back. TextViewBindingAdapter.setText
     * skips text that has not changed, so the cursor is not reset.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the field's current text into a String. This runs on each text
            // change, so the whole text is copied each time, not just the part that changed.
            String textValue = TextViewBindingAdapter.getTextString(firstName2);
            // The view model is read from the field when the edit happens, so this listener always
            // follows whatever setViewModel stored last and needs no reinstall.
            AddressFormViewModel hasNull = mViewModel;
            boolean hasValue = (hasNull != null) ? true : false;
            if (hasValue) {
                androidx.lifecycle.MutableLiveData<java.lang.String> cityInput = hasNull.getCityInput();
                boolean hasValue1 = (cityInput != null) ? true : false;
                if (hasValue1) {
                    // setValue on a MutableLiveData must be called on the main thread, and the
                    // text watcher that calls this listener runs there.
                    cityInput.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies the text of lastName2 into companyInput. Ignored when the view model or the
     * LiveData is null.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // lastName2's edits land in the view model's company LiveData, and executeBindings
            // reads that LiveData back into lastName2 under bit 0x20.
            String textValue = TextViewBindingAdapter.getTextString(lastName2);
            AddressFormViewModel hasNull = mViewModel;
            boolean hasValue = (hasNull != null) ? true : false;
            if (hasValue) {
                androidx.lifecycle.MutableLiveData<java.lang.String> companyInput = hasNull.getCompanyNameInput();
                boolean hasValue1 = (companyInput != null) ? true : false;
                if (hasValue1) {
                    companyInput.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies the text of city into countryInput. Ignored when the view model or the
     * LiveData is null.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // city is an AutoCompleteTextView, so picking a suggestion from its country list also
            // changes its text and reaches this listener.
            String textValue = TextViewBindingAdapter.getTextString(city);
            AddressFormViewModel hasNull = mViewModel;
            boolean hasValue = (hasNull != null) ? true : false;
            if (hasValue) {
                androidx.lifecycle.MutableLiveData<java.lang.String> countryInput = hasNull.getCountryInput();
                boolean hasValue1 = (countryInput != null) ? true : false;
                if (hasValue1) {
                    countryInput.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies the text of extraAddressInput into firstNameInput. Ignored when the view model or the
     * LiveData is null.
     */
    private InverseBindingListener confirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // extraAddressInput feeds firstNameInput in slot 0, and that value is written back
            // into extraAddressInput under mask 0x300001.
            String textValue = TextViewBindingAdapter.getTextString(extraAddressInput);
            AddressFormViewModel hasNull = mViewModel;
            boolean hasValue = (hasNull != null) ? true : false;
            if (hasValue) {
                androidx.lifecycle.MutableLiveData<java.lang.String> firstNameInput = hasNull.getFirstNameInput();
                boolean hasValue1 = (firstNameInput != null) ? true : false;
                if (hasValue1) {
                    firstNameInput.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies the checked state of twoOptions into updatingProfile. Ignored when the view model
     * or the LiveData is null.
     */
    private InverseBindingListener termsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The checked state is read after the change, so the stored Boolean is the new state.
            // A setChecked call from executeBindings that flips the box also reaches this
            // listener.
            boolean value = twoOptions.isChecked();
            AddressFormViewModel hasNull = mViewModel;
            boolean hasValue = (hasNull != null) ? true : false;
            if (hasValue) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> updatingProfile = hasNull.getUpdatingProfile();
                boolean hasValue1 = (updatingProfile != null) ? true : false;
                if (hasValue1) {
                    updatingProfile.setValue(value);
                }
            }
        }
    };
    /**
     * Copies the text of addressInput into lastNameInput, and is ignored when the view model or
     * the LiveData is null. executeBindings writes lastNameInput back into addressInput under bit
     * 0x4.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(addressInput);
            AddressFormViewModel hasNull = mViewModel;
            boolean hasValue = (hasNull != null) ? true : false;
            if (hasValue) {
                androidx.lifecycle.MutableLiveData<java.lang.String> lastNameInput = hasNull.getLastNameInput();
                boolean hasValue1 = (lastNameInput != null) ? true : false;
                if (hasValue1) {
                    lastNameInput.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies the text of postalCodeInput into postalCodeInput. Ignored when the view model or the
     * LiveData is null.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view field postalCodeInput is read here, before the local of the same name below
            // shadows it with the view model's LiveData inside the branch.
            String textValue = TextViewBindingAdapter.getTextString(postalCodeInput);
            AddressFormViewModel hasNull = mViewModel;
            boolean hasValue = (hasNull != null) ? true : false;
            if (hasValue) {
                androidx.lifecycle.MutableLiveData<java.lang.String> postalCodeInput = hasNull.getPostalCodeInput();
                boolean hasValue1 = (postalCodeInput != null) ? true : false;
                if (hasValue1) {
                    postalCodeInput.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies the text of state into provinceInput. Ignored when the view model or the
     * LiveData is null.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // state is also an AutoCompleteTextView, and its suggestions come from the provinces
            // LiveData, so a chosen suggestion arrives here as text.
            String textValue = TextViewBindingAdapter.getTextString(state);
            AddressFormViewModel hasNull = mViewModel;
            boolean hasValue = (hasNull != null) ? true : false;
            if (hasValue) {
                androidx.lifecycle.MutableLiveData<java.lang.String> provinceInput = hasNull.getProvinceInput();
                boolean hasValue1 = (provinceInput != null) ? true : false;
                if (hasValue1) {
                    provinceInput.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies the text of notes into streetInput. Ignored when the view model or the LiveData
     * is null.
     */
    private InverseBindingListener zipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // notes feeds streetInput in slot 4, which executeBindings writes back into notes
            // under bit 0x10.
            String textValue = TextViewBindingAdapter.getTextString(notes);
            AddressFormViewModel hasNull = mViewModel;
            boolean hasValue = (hasNull != null) ? true : false;
            if (hasValue) {
                androidx.lifecycle.MutableLiveData<java.lang.String> streetInput = hasNull.getStreetInput();
                boolean hasValue1 = (streetInput != null) ? true : false;
                if (hasValue1) {
                    streetInput.setValue(textValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll replaces the value with the full-rebind bit alone.
     */
    private long mDirtyFlags = -1l;
    @Nullable
    private final View.OnClickListener submitClickListener;
    public SignUpFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-entry array. Index 0 is the root scroll view, 1 to 18 are the
        // bound views and 19 and 20 come from viewsWithIds. The private constructor then casts
        // each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
    }
    private SignUpFormBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 19 is the number of LiveData observer slots, matching cases 0 to 18 in onFieldChange and
        // the indices given to updateLiveDataRegistration. Each cast must agree with the view's
        // type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 19
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.firstName2.setTag(null);
        this.placeholderFirstName.setTag(null);
        this.lastName2.setTag(null);
        this.placeholderLastName.setTag(null);
        this.city.setTag(null);
        this.cityLayout.setTag(null);
        this.extraAddressInput.setTag(null);
        this.extraAddressLayout.setTag(null);
        this.twoOptions.setTag(null);
        this.addressInput.setTag(null);
        this.address.setTag(null);
        this.postalCodeInput.setTag(null);
        this.postalCodeLayout.setTag(null);
        this.state.setTag(null);
        this.placeholderState.setTag(null);
        this.scroll.setTag(null);
        this.submit.setTag(null);
        this.notes.setTag(null);
        this.notesLayout.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // listeners
        submitClickListener = new ClickHandler(this, 1);
        // Called last, so all views and the click listener are in place before the first pass.
        // That pass has only bit 21 set, which every mask in executeBindings includes, so it
        // installs the watchers and the country list and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any bits already pending are dropped. Nothing is lost,
        // because every mask in executeBindings includes 0x200000. Example: pending 0x4000 |
        // 0x80000 becomes 0x200000, and firstName2's text and the submit clicks are both still
        // rebound.
        synchronized(this) {
                mDirtyFlags = 0x200000l;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the mPresenter and view-model bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 4 goes to setPresenter and 24 to setViewModel, the same ids
        // those setters pass to notifyPropertyChanged. Any other id leaves the bindings untouched
        // and returns false, so a caller can tell the variable was not taken. A value of the wrong
        // type makes the cast throw, while null passes the cast and clears the variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setPresenter((ScreenViewModel) variable);
        }
        else if (24 == variableId) {
            setViewModel((AddressFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ScreenViewModel Presenter) {
        // The field is written outside the lock. executeBindings copies it into a local at the
        // start of its pass, so one pass uses a single presenter throughout.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 19. Of the view blocks, only the submit-button block in executeBindings tests
            // this bit.
            mDirtyFlags |= 0x80000l;
        }
        // Tells property observers of this binding that variable 4 changed. The rebind comes from
        // the next call, not from this one.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddressFormViewModel ViewModel) {
        // Null is allowed. The next pass then reads no LiveData, drops the observer in each of the
        // 19 slots and writes null or false into every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 is in every view-model mask, so the next pass re-reads all 19 LiveData and
            // isAuthenticated. It is not in the submit-button mask, so the button is not rebound.
            mDirtyFlags |= 0x100000l;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so the cast in each case
        // matches the LiveData type registered there. A true return makes the base class request a
        // rebind, and by then the slot's bit is already set.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onField4Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onField5Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onField6Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onField7Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onField8Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onField9Changed((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 10 :
                return onField10Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onField11Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onField12Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onField13Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onField14Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onField15Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onField16Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onField17Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onField18Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 18 are not used by this binding and cause no rebind.
        return false;
    }
    private boolean onField0Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameInput, int fieldId) {
        // LiveData observers report fieldId 0 for a value change, so this branch is the one taken.
        // Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is updatingProfile. Its bit 0x2 refreshes the checked state of twoOptions.
     */
    private boolean onField1Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUpdatingProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is lastNameInput. Its bit 0x4 rewrites the text of addressInput.
     */
    private boolean onField2Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is cityErrorView. Its bit 0x8 refreshes the error on placeholderFirstName.
     */
    private boolean onField3Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelCityErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is streetInput. Its bit 0x10 rewrites the text of notes.
     */
    private boolean onField4Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreetInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes the LiveData from getCompanyNameInput. Its bit 0x20 rewrites lastName2.
     */
    private boolean onField5Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is hasProvinces. Its bit 0x40 toggles the visibility of placeholderState.
     */
    private boolean onField6Changed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasProvinces, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is countryInput. Its bit 0x80 rewrites the text of city.
     */
    private boolean onField7Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 observes the LiveData from getLastNameErrorView. Its bit 0x100 refreshes the error on
     * address.
     */
    private boolean onField8Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddressErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is provinces. Its bit 0x200 repopulates the suggestion list of state.
     */
    private boolean onField9Changed(androidx.lifecycle.MutableLiveData<java.lang.String[]> ViewModelProvinces, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is streetErrorView. Its bit 0x400 refreshes notesLayout.
     */
    private boolean onField10Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelStreetErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is countryErrorView. Its bit 0x800 refreshes cityLayout.
     */
    private boolean onField11Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 observes the LiveData from getCompanyNameErrorView. Its bit 0x1000 refreshes
     * placeholderLastName.
     */
    private boolean onField12Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelCompanyErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is postalCodeErrorView. Its bit 0x2000 refreshes postalCodeLayout.
     */
    private boolean onField13Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelPostalCodeErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is cityInput. Its bit 0x4000 rewrites firstName2.
     */
    private boolean onField14Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is provinceErrorView. Its bit 0x8000 refreshes the error on placeholderState.
     */
    private boolean onField15Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelProvinceErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is firstNameErrorView. Its bit 0x10000 refreshes extraAddressLayout.
     */
    private boolean onField16Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstNameErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is postalCodeInput. Its bit 0x20000 rewrites the postalCodeInput view.
     */
    private boolean onField17Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostalCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is provinceInput. Its bit 0x40000 rewrites the text of state, and it is the highest
     * LiveData bit, just below mPresenter's 0x80000.
     */
    private boolean onField18Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProvinceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // sets its bit again and brings another pass instead of being lost, and one that arrived
        // before is handled here once.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep mPresenter and view model fixed for the whole pass, even if a setter
        // runs on another thread meanwhile.
        ScreenViewModel mPresenter = this.mPresenter;
        AddressFormViewModel mViewModel = this.mViewModel;
        // Every value starts null or false. Each view block's mask is the same as the mask of the
        // read block that sets its value, so a skipped read never leaks its default into a view.
        java.lang.String viewModelStreetErrorViewGetValue = null;
        java.lang.String viewModelCompanyErrorViewGetValue = null;
        java.lang.String viewModelCountryErrorViewGetValue = null;
        java.lang.String viewModelFirstNameInputGetValue = null;
        java.lang.String viewModelPostalCodeInputGetValue = null;
        java.lang.String viewModelProvinceInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreetInput = null;
        java.lang.String viewModelLastNameInputGetValue = null;
        // The safeUnbox results default to false, which is also what a null Boolean turns into.
        boolean viewModelHasProvincesGetValueSafeUnbox = false;
        java.lang.String viewModelCountryInputGetValue = null;
        java.lang.String viewModelCompanyInputGetValue = null;
        java.lang.String viewModelPostalCodeErrorViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityInput = null;
        boolean viewModelUpdatingProfileGetValueSafeUnbox = false;
        java.lang.String viewModelCityErrorViewGetValue = null;
        java.lang.String viewModelProvinceErrorViewGetValue = null;
        java.lang.String viewModelStreetInputGetValue = null;
        java.lang.String viewModelAddressErrorViewGetValue = null;
        java.lang.String[] viewModelProvincesGetValue = null;
        boolean viewModelIsAuthenticated = false;
        java.lang.String viewModelCityInputGetValue = null;
        java.lang.String viewModelFirstNameErrorViewGetValue = null;
        java.lang.Boolean viewModelUpdatingProfileGetValue = null;
        java.lang.Boolean viewModelHasProvincesGetValue = null;
        // Typed as LiveData even where the getter returns a MutableLiveData, since only getValue
        // and observer registration are needed here.
        LiveData<String> viewModelFirstNameInput = null;
        LiveData<Boolean> viewModelUpdatingProfile = null;
        LiveData<String> viewModelLastNameInput = null;
        LiveData<String> viewModelCityErrorView = null;
        LiveData<String> viewModelCompanyInput = null;
        LiveData<Boolean> viewModelHasProvinces = null;
        LiveData<String> viewModelCountryInput = null;
        LiveData<String> viewModelAddressErrorView = null;
        LiveData<String[]> viewModelProvinces = null;
        LiveData<String> viewModelStreetErrorView = null;
        LiveData<String> viewModelCountryErrorView = null;
        LiveData<String> viewModelCompanyErrorView = null;
        LiveData<String> viewModelPostalCodeErrorView = null;
        LiveData<String> viewModelProvinceErrorView = null;
        LiveData<String> viewModelFirstNameErrorView = null;
        LiveData<String> viewModelPostalCodeInput = null;
        LiveData<String> viewModelProvinceInput = null;
        // Mask 0x37ffff is 0x7ffff (flags 0 to 18) | 0x100000 (mViewModel) | 0x200000
        // (invalidateAll). It leaves out mPresenter (0x80000), so a mPresenter-only change skips
        // every view-model read below and only the submit button is rebound.
        if ((dirtyFlags & 0x37ffffl) != 0) {

                // Mask 0x300001 is invalidateAll 0x200000 | mViewModel 0x100000 | firstNameInput
                // 0x1. Each block below follows the same pattern with its own bit.
                if ((dirtyFlags & 0x300001l) != 0) {
                        // read ViewModel.firstNameInput
                        viewModelFirstNameInputGetValue = null;
                        // A null view model leaves the value null, so extraAddressInput is cleared rather
                        // than left with stale text.
                        if (mViewModel != null) {
                            // read ViewModel.firstNameInput()
                            viewModelFirstNameInput = mViewModel.getFirstNameInput();
                        }

                        // Moves the slot-0 observer to the LiveData just read and removes it from
                        // whatever it observed before. With no view model it only removes the old
                        // one, so observers never keep following a replaced view model.
                        updateLiveDataRegistration(0, viewModelFirstNameInput);


                        // The getter itself may return null, and then the value stays null just as
                        // when there is no view model.
                        if (viewModelFirstNameInput != null) {
                            // read ViewModel.firstNameInput.getValue()
                            viewModelFirstNameInputGetValue = viewModelFirstNameInput.getValue();
                        }
                }
                // Mask 0x300002 is the full bit, the view-model bit or the updatingProfile bit.
                if ((dirtyFlags & 0x300002l) != 0) {
                        // read ViewModel.updatingProfile
                        viewModelUpdatingProfileGetValueSafeUnbox = false;
                        if (mViewModel != null) {
                            // read ViewModel.updatingProfile()
                            viewModelUpdatingProfile = mViewModel.getUpdatingProfile();
                        }

                        updateLiveDataRegistration(1, viewModelUpdatingProfile);


                        if (viewModelUpdatingProfile != null) {
                            // read ViewModel.updatingProfile.getValue()
                            viewModelUpdatingProfileGetValue = viewModelUpdatingProfile.getValue();
                        }


                        // read safeUnbox(ViewModel.updatingProfile.getValue())
                        viewModelUpdatingProfileGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdatingProfileGetValue);
                }
                if ((dirtyFlags & 0x300004l) != 0) {
                        // read ViewModel.lastNameInput
                        viewModelLastNameInputGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.lastNameInput()
                            viewModelLastNameInput = mViewModel.getLastNameInput();
                        }

                        updateLiveDataRegistration(2, viewModelLastNameInput);


                        if (viewModelLastNameInput != null) {
                            // read ViewModel.lastNameInput.getValue()
                            viewModelLastNameInputGetValue = viewModelLastNameInput.getValue();
                        }
                }
                // A null error value is passed on to setValidationError as it is, with no default
                // text put in its place.
                if ((dirtyFlags & 0x300008l) != 0) {
                        // read ViewModel.cityErrorView
                        viewModelCityErrorViewGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.cityErrorView()
                            viewModelCityErrorView = mViewModel.getCityErrorView();
                        }

                        updateLiveDataRegistration(3, viewModelCityErrorView);


                        if (viewModelCityErrorView != null) {
                            // read ViewModel.cityErrorView.getValue()
                            viewModelCityErrorViewGetValue = viewModelCityErrorView.getValue();
                        }
                }
                if ((dirtyFlags & 0x300010l) != 0) {
                        // read ViewModel.streetInput
                        viewModelStreetInputGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.streetInput()
                            viewModelStreetInput = mViewModel.getStreetInput();
                        }

                        updateLiveDataRegistration(4, viewModelStreetInput);


                        if (viewModelStreetInput != null) {
                            // read ViewModel.streetInput.getValue()
                            viewModelStreetInputGetValue = viewModelStreetInput.getValue();
                        }
                }
                // This slot is filled from getCompanyNameInput, the same LiveData that
                // emailListener writes.
                if ((dirtyFlags & 0x300020l) != 0) {
                        // read ViewModel.companyInput
                        viewModelCompanyInputGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.companyInput()
                            viewModelCompanyInput = mViewModel.getCompanyNameInput();
                        }

                        updateLiveDataRegistration(5, viewModelCompanyInput);


                        if (viewModelCompanyInput != null) {
                            // read ViewModel.companyInput.getValue()
                            viewModelCompanyInputGetValue = viewModelCompanyInput.getValue();
                        }
                }
                // Nothing in this binding writes hasProvinces; here it is only read.
                if ((dirtyFlags & 0x300040l) != 0) {
                        // read ViewModel.hasProvinces
                        viewModelHasProvincesGetValueSafeUnbox = false;
                        if (mViewModel != null) {
                            // read ViewModel.hasProvinces()
                            viewModelHasProvinces = mViewModel.getHasProvinces();
                        }

                        updateLiveDataRegistration(6, viewModelHasProvinces);


                        if (viewModelHasProvinces != null) {
                            // read ViewModel.hasProvinces.getValue()
                            viewModelHasProvincesGetValue = viewModelHasProvinces.getValue();
                        }


                        // read safeUnbox(ViewModel.hasProvinces.getValue())
                        viewModelHasProvincesGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasProvincesGetValue);
                }
                if ((dirtyFlags & 0x300080l) != 0) {
                        // read ViewModel.countryInput
                        viewModelCountryInputGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.countryInput()
                            viewModelCountryInput = mViewModel.getCountryInput();
                        }

                        updateLiveDataRegistration(7, viewModelCountryInput);


                        if (viewModelCountryInput != null) {
                            // read ViewModel.countryInput.getValue()
                            viewModelCountryInputGetValue = viewModelCountryInput.getValue();
                        }
                }
                // isAuthenticated is a plain call, not a LiveData, so it has no slot or bit of its
                // own. It is re-read only when the view model is replaced or on a full rebind, so
                // a change in its result within the same view model stays unseen until then.
                if ((dirtyFlags & 0x300000l) != 0) {
                        // read ViewModel.isAuthenticated
                        viewModelIsAuthenticated = false;
                        if (mViewModel != null) {
                            // read ViewModel.isAuthenticated()
                            viewModelIsAuthenticated = mViewModel.isAuthenticated();
                        }
                }
                // Slot 8 holds the LiveData from getLastNameErrorView, and its value goes to the
                // address layout.
                if ((dirtyFlags & 0x300100l) != 0) {
                        // read ViewModel.addressErrorView
                        viewModelAddressErrorViewGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.addressErrorView()
                            viewModelAddressErrorView = mViewModel.getLastNameErrorView();
                        }

                        updateLiveDataRegistration(8, viewModelAddressErrorView);


                        if (viewModelAddressErrorView != null) {
                            // read ViewModel.addressErrorView.getValue()
                            viewModelAddressErrorViewGetValue = viewModelAddressErrorView.getValue();
                        }
                }
                // provinces carries a whole String[] that is handed on to setPopulateWithArray,
                // and a null array is passed as it is.
                if ((dirtyFlags & 0x300200l) != 0) {
                        // read ViewModel.provinces
                        viewModelProvincesGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.provinces()
                            viewModelProvinces = mViewModel.getProvinces();
                        }

                        updateLiveDataRegistration(9, viewModelProvinces);


                        if (viewModelProvinces != null) {
                            // read ViewModel.provinces.getValue()
                            viewModelProvincesGetValue = viewModelProvinces.getValue();
                        }
                }
                if ((dirtyFlags & 0x300400l) != 0) {
                        // read ViewModel.streetErrorView
                        viewModelStreetErrorViewGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.streetErrorView()
                            viewModelStreetErrorView = mViewModel.getStreetErrorView();
                        }

                        updateLiveDataRegistration(10, viewModelStreetErrorView);


                        if (viewModelStreetErrorView != null) {
                            // read ViewModel.streetErrorView.getValue()
                            viewModelStreetErrorViewGetValue = viewModelStreetErrorView.getValue();
                        }
                }
                if ((dirtyFlags & 0x300800l) != 0) {
                        // read ViewModel.countryErrorView
                        viewModelCountryErrorViewGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.countryErrorView()
                            viewModelCountryErrorView = mViewModel.getCountryErrorView();
                        }

                        updateLiveDataRegistration(11, viewModelCountryErrorView);


                        if (viewModelCountryErrorView != null) {
                            // read ViewModel.countryErrorView.getValue()
                            viewModelCountryErrorViewGetValue = viewModelCountryErrorView.getValue();
                        }
                }
                if ((dirtyFlags & 0x301000l) != 0) {
                        // read ViewModel.companyErrorView
                        viewModelCompanyErrorViewGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.companyErrorView()
                            viewModelCompanyErrorView = mViewModel.getCompanyNameErrorView();
                        }

                        updateLiveDataRegistration(12, viewModelCompanyErrorView);


                        if (viewModelCompanyErrorView != null) {
                            // read ViewModel.companyErrorView.getValue()
                            viewModelCompanyErrorViewGetValue = viewModelCompanyErrorView.getValue();
                        }
                }
                if ((dirtyFlags & 0x302000l) != 0) {
                        // read ViewModel.postalCodeErrorView
                        viewModelPostalCodeErrorViewGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.postalCodeErrorView()
                            viewModelPostalCodeErrorView = mViewModel.getPostalCodeErrorView();
                        }

                        updateLiveDataRegistration(13, viewModelPostalCodeErrorView);


                        if (viewModelPostalCodeErrorView != null) {
                            // read ViewModel.postalCodeErrorView.getValue()
                            viewModelPostalCodeErrorViewGetValue = viewModelPostalCodeErrorView.getValue();
                        }
                }
                // cityInput is also what nameListener writes, so a keystroke in firstName2 comes
                // back through this block carrying the same text.
                if ((dirtyFlags & 0x304000l) != 0) {
                        // read ViewModel.cityInput
                        viewModelCityInputGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.cityInput()
                            viewModelCityInput = mViewModel.getCityInput();
                        }

                        updateLiveDataRegistration(14, viewModelCityInput);


                        if (viewModelCityInput != null) {
                            // read ViewModel.cityInput.getValue()
                            viewModelCityInputGetValue = viewModelCityInput.getValue();
                        }
                }
                if ((dirtyFlags & 0x308000l) != 0) {
                        // read ViewModel.provinceErrorView
                        viewModelProvinceErrorViewGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.provinceErrorView()
                            viewModelProvinceErrorView = mViewModel.getProvinceErrorView();
                        }

                        updateLiveDataRegistration(15, viewModelProvinceErrorView);


                        if (viewModelProvinceErrorView != null) {
                            // read ViewModel.provinceErrorView.getValue()
                            viewModelProvinceErrorViewGetValue = viewModelProvinceErrorView.getValue();
                        }
                }
                if ((dirtyFlags & 0x310000l) != 0) {
                        // read ViewModel.firstNameErrorView
                        viewModelFirstNameErrorViewGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.firstNameErrorView()
                            viewModelFirstNameErrorView = mViewModel.getFirstNameErrorView();
                        }

                        updateLiveDataRegistration(16, viewModelFirstNameErrorView);


                        if (viewModelFirstNameErrorView != null) {
                            // read ViewModel.firstNameErrorView.getValue()
                            viewModelFirstNameErrorViewGetValue = viewModelFirstNameErrorView.getValue();
                        }
                }
                // This LiveData feeds the postalCodeInput view, and addressListener writes it back
                // from that view.
                if ((dirtyFlags & 0x320000l) != 0) {
                        // read ViewModel.postalCodeInput
                        viewModelPostalCodeInputGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.postalCodeInput()
                            viewModelPostalCodeInput = mViewModel.getPostalCodeInput();
                        }

                        updateLiveDataRegistration(17, viewModelPostalCodeInput);


                        if (viewModelPostalCodeInput != null) {
                            // read ViewModel.postalCodeInput.getValue()
                            viewModelPostalCodeInputGetValue = viewModelPostalCodeInput.getValue();
                        }
                }
                // provinceInput is written by cityListener from the text of state and is read back
                // into state.
                if ((dirtyFlags & 0x340000l) != 0) {
                        // read ViewModel.provinceInput
                        viewModelProvinceInputGetValue = null;
                        if (mViewModel != null) {
                            // read ViewModel.provinceInput()
                            viewModelProvinceInput = mViewModel.getProvinceInput();
                        }

                        updateLiveDataRegistration(18, viewModelProvinceInput);


                        if (viewModelProvinceInput != null) {
                            // read ViewModel.provinceInput.getValue()
                            viewModelProvinceInputGetValue = viewModelProvinceInput.getValue();
                        }
                }
        }
        // firstName2 shows cityInput (flag 14, mask 0x304000), the same LiveData that
        // nameListener writes.
        if ((dirtyFlags & 0x304000l) != 0) {

            // A null value, from a missing view model or LiveData, leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName2, viewModelCityInputGetValue);
        }
        // Runs only on a full invalidation, which the constructor triggers once. The listeners
        // read this.mViewModel when they fire, so a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x200000l) != 0) {

            // Each watcher calls its listener on every text change and replaces any watcher that
            // this adapter installed on the view before. For every field but firstName2 the
            // watcher is set up before that field's text write below, so on a full rebind those
            // writes can already pass back through the listeners into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            // The country list comes from a string-array resource and is set only on full
            // invalidation. On that pass it is in place before city's text is set further
            // down.
            ViewBindingAdapters.setPopulateWithArray(this.city, this.city.getResources().getStringArray(com.qualerel.bachfapp.R.array.countries), true);
            // city's edits go to passwordListener, which writes countryInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            // extraAddressInput's edits go to confirmListener, which writes firstNameInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraAddressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmListener);
            // Installs one OnCheckedChangeListener on twoOptions that calls termsListener,
            // replacing any checked-change listener the box had. The null first argument means no
            // other checked-change callback runs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.twoOptions, (android.widget.CompoundButton.OnCheckedChangeListener) null, termsListener);
            // addressInput's edits go to phoneListener, which writes lastNameInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            // The postalCodeInput view's edits go to addressListener, which writes the LiveData of
            // the same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressListener);
            // state's edits go to cityListener, which writes provinceInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.state, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityListener);
            // notes' edits go to zipListener, which writes streetInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipListener);
        }
        // placeholderFirstName shows cityErrorView. It receives null when there is no view model.
        if ((dirtyFlags & 0x300008l) != 0) {

            ViewBindingAdapters.setValidationError(this.placeholderFirstName, viewModelCityErrorViewGetValue);
        }
        // lastName2 shows companyInput.
        if ((dirtyFlags & 0x300020l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName2, viewModelCompanyInputGetValue);
        }
        // placeholderLastName shows companyErrorView.
        if ((dirtyFlags & 0x301000l) != 0) {

            ViewBindingAdapters.setValidationError(this.placeholderLastName, viewModelCompanyErrorViewGetValue);
        }
        // city's text follows countryInput under bit 0x80.
        if ((dirtyFlags & 0x300080l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelCountryInputGetValue);
        }
        // cityLayout shows countryErrorView.
        if ((dirtyFlags & 0x300800l) != 0) {

            ViewBindingAdapters.setValidationError(this.cityLayout, viewModelCountryErrorViewGetValue);
        }
        // extraAddressInput shows firstNameInput.
        if ((dirtyFlags & 0x300001l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraAddressInput, viewModelFirstNameInputGetValue);
        }
        // extraAddressLayout shows firstNameErrorView.
        if ((dirtyFlags & 0x310000l) != 0) {

            ViewBindingAdapters.setValidationError(this.extraAddressLayout, viewModelFirstNameErrorViewGetValue);
        }
        // twoOptions' checked state follows updatingProfile. setChecked only acts when the state
        // differs, so writing back the value termsListener has just stored does not fire that
        // listener again.
        if ((dirtyFlags & 0x300002l) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.twoOptions, viewModelUpdatingProfileGetValueSafeUnbox);
        }
        // The visibility of twoOptions depends on isAuthenticated alone, so it changes only with a
        // new view model or a full rebind.
        if ((dirtyFlags & 0x300000l) != 0) {

            ViewBindingAdapters.setVisibleOccupying(this.twoOptions, viewModelIsAuthenticated, false);
        }
        // addressInput shows lastNameInput, which phoneListener writes back.
        if ((dirtyFlags & 0x300004l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, viewModelLastNameInputGetValue);
        }
        // address shows the value from getLastNameErrorView.
        if ((dirtyFlags & 0x300100l) != 0) {

            ViewBindingAdapters.setValidationError(this.address, viewModelAddressErrorViewGetValue);
        }
        // postalCodeInput shows postalCodeInput.
        if ((dirtyFlags & 0x320000l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeInput, viewModelPostalCodeInputGetValue);
        }
        // postalCodeLayout shows postalCodeErrorView.
        if ((dirtyFlags & 0x302000l) != 0) {

            ViewBindingAdapters.setValidationError(this.postalCodeLayout, viewModelPostalCodeErrorViewGetValue);
        }
        // state shows provinceInput.
        if ((dirtyFlags & 0x340000l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, viewModelProvinceInputGetValue);
        }
        // The list for state comes from the provinces LiveData and is repopulated on flag 9.
        // It is null when the view model or value is absent.
        if ((dirtyFlags & 0x300200l) != 0) {

            ViewBindingAdapters.setPopulateWithArray(this.state, viewModelProvincesGetValue, true);
        }
        // placeholderState's error comes from provinceErrorView, while its visibility below comes
        // from hasProvinces. The two have separate bits and update on their own.
        if ((dirtyFlags & 0x308000l) != 0) {

            ViewBindingAdapters.setValidationError(this.placeholderState, viewModelProvinceErrorViewGetValue);
        }
        // placeholderState shows only when hasProvinces holds true. Null counts as false.
        if ((dirtyFlags & 0x300040l) != 0) {

            ViewBindingAdapters.setVisibleOccupying(this.placeholderState, viewModelHasProvincesGetValueSafeUnbox, false);
        }
        // Mask 0x280000 is invalidateAll | mPresenter. A new view model does not rebind the button,
        // because the click reads the view model when it happens.
        if ((dirtyFlags & 0x280000l) != 0) {

            // mPresenter may be null here and is passed on as it is. The listener is the same
            // object on every pass, built in the constructor.
            ClickBindingKt.setClicks(this.submit, mPresenter, submitClickListener, null);
        }
        // notes shows streetInput.
        if ((dirtyFlags & 0x300010l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, viewModelStreetInputGetValue);
        }
        // notesLayout shows streetErrorView under bit 0x400.
        if ((dirtyFlags & 0x300400l) != 0) {

            ViewBindingAdapters.setValidationError(this.notesLayout, viewModelStreetErrorViewGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        AddressFormViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens, not at bind time, so a click always goes
        // to the view model stored last. With none stored, the click does nothing. sourceId is not
        // consulted.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            mViewModel.submit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel.firstNameInput
        flag 1 (0x2L): mViewModel.updatingProfile
        flag 2 (0x4L): mViewModel.lastNameInput
        flag 3 (0x8L): mViewModel.cityErrorView
        flag 4 (0x10L): mViewModel.streetInput
        flag 5 (0x20L): mViewModel.companyInput
        flag 6 (0x40L): mViewModel.hasProvinces
        flag 7 (0x80L): mViewModel.countryInput
        flag 8 (0x100L): mViewModel.addressErrorView
        flag 9 (0x200L): mViewModel.provinces
        flag 10 (0x400L): mViewModel.streetErrorView
        flag 11 (0x800L): mViewModel.countryErrorView
        flag 12 (0x1000L): mViewModel.companyErrorView
        flag 13 (0x2000L): mViewModel.postalCodeErrorView
        flag 14 (0x4000L): mViewModel.cityInput
        flag 15 (0x8000L): mViewModel.provinceErrorView
        flag 16 (0x10000L): mViewModel.firstNameErrorView
        flag 17 (0x20000L): mViewModel.postalCodeInput
        flag 18 (0x40000L): mViewModel.provinceInput
        flag 19 (0x80000L): mPresenter
        flag 20 (0x100000L): mViewModel
        flag 21 (0x200000L): invalidateAll
    flag mapping end*/
}
