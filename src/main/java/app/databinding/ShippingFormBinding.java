/*
 * Binds an address-editing form to an AddressEditViewModel and a ScreenViewModel through Android
 * data binding, with two-way text links between the form's inputs and the view model's LiveData
 * fields. Setters and LiveData callbacks only set bits in a shared dirtyFlags mask under a lock
 * and then request a rebind. executeBindings later takes and clears that mask, re-reads only the
 * LiveData whose bits are set, re-registers those observers and writes the values into the views.
 * User edits flow back the other way through InverseBindingListener fields that copy view text
 * into the matching MutableLiveData. Button clicks reach _internalCallbackOnClick through
 * ClickHandler ids 1 and 2 and call the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.address.AddressEditViewModel;

import callback.ClickHandler;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import app.util2.CountryPickerBindings;
import app.util2.ViewBindingAdapters;
import screen.ScreenViewModel;

/**
 * Declares no view fields of its own. Every view, and the state and viewModel fields, come from
 * RegisterBinding and are filled by the private constructor from the array that mapBindings
 * returns. It implements ClickHandler.ClickListener so that the two ClickHandler instances it
 * creates can call back into _internalCallbackOnClick.
 */
public class ShippingFormBinding extends RegisterBinding implements ClickHandler.ClickListener {

    //region Fields

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps resource ids to slots in the bindings array for views that are found by id rather than
     * by binding tag.
     */
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // No included layouts are declared, so mapBindings has nothing extra to expand.
        includedLayouts = null;
        // The toolbar, title header and shipping label land in slots 22, 23 and 24. These follow
        // the 22 tagged views in slots 0 to 21, giving the 25 slots requested in the public
        // constructor.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.qualerel.bachfapp.R.id.toolbarView, 22);
        sparseViewIds.put(com.qualerel.bachfapp.R.id.titleHeader, 23);
        sparseViewIds.put(com.qualerel.bachfapp.R.id.shippingLabel, 24);
    }

    /**
     * Sends clicks on registerButton to _internalCallbackOnClick with id 1, which starts phone
     * editing. It is attached in executeBindings on a full rebind or when state changes.
     */
    @Nullable
    private final View.OnClickListener clickListener1;
    /**
     * Sends clicks on submitButton to _internalCallbackOnClick with id 2, which asks the view
     * model to save. It is attached together with clickListener1 and only in the same block.
     */
    @Nullable
    private final View.OnClickListener clickListener2;
    /**
     * Inverse listener for the country code picker. On each phone code change it reads the code
     * back from the picker and stores it in the view model's phone prefix input. It is registered
     * once, on a full rebind.
     */
    private InverseBindingListener countryWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String countryCode = CountryPickerBindings.getPhoneCode(countryCodePicker);
                    // With no view model bound, the picked code is dropped and is not kept for a
                    // view model set later.
                    boolean modelNonNull = viewModel != null;
                    if (modelNonNull) {
                        MutableLiveData<String> phoneCodeInput = viewModel.getPhonePrefixInput();
                        // A view model that returns null for this LiveData also drops the value
                        // silently.
                        boolean countryInputNonNull = phoneCodeInput != null;
                        if (countryInputNonNull) phoneCodeInput.setValue(countryCode);
                    }
                }
            };
    /**
     * Copies the text of genderDropdown into the view model's province name input on every text
     * change. In the other direction, genderDropdown gets its text from that input and its options
     * from provinceOptions.
     */
    private InverseBindingListener provinceInputWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String genderValue =
                            TextViewBindingAdapter.getTextString(genderDropdown);
                    boolean modelNonNull = viewModel != null;
                    if (modelNonNull) {
                        MutableLiveData<String> provinceInput = viewModel.getProvinceNameInput();
                        boolean genderChooser = provinceInput != null;
                        // This write triggers the LiveData observer, which sets bit 0x80 and
                        // schedules a rebind that writes the same text back.
                        // TextViewBindingAdapter.setText skips unchanged text, so this does not
                        // loop.
                        if (genderChooser) provinceInput.setValue(genderValue);
                    }
                }
            };
    /**
     * Copies the text of addressInput into the view model's street input, which executeBindings in
     * turn shows in addressInput.
     */
    private InverseBindingListener streetInputWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String addressChooser =
                            TextViewBindingAdapter.getTextString(addressInput);
                    boolean modelNonNull = viewModel != null;
                    if (modelNonNull) {
                        MutableLiveData<String> streetInput = viewModel.getStreetInput();
                        boolean addressChooserNonNull = streetInput != null;
                        if (addressChooserNonNull) streetInput.setValue(addressChooser);
                    }
                }
            };
    /**
     * Copies the text of nameInput into the view model's city input. That input is pushed back
     * into nameInput when bit 0x40000 is dirty.
     */
    private InverseBindingListener cityInputWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String nameChooser =
                            TextViewBindingAdapter.getTextString(nameInput);
                    boolean modelNonNull = viewModel != null;
                    if (modelNonNull) {
                        MutableLiveData<String> nameChooserInfo = viewModel.getCityInput();
                        boolean nameChooserNonNull = nameChooserInfo != null;
                        if (nameChooserNonNull) nameChooserInfo.setValue(nameChooser);
                    }
                }
            };
    /**
     * Copies the text of emailInput into the view model's company name input, the value that
     * executeBindings puts into emailInput.
     */
    private InverseBindingListener companyInputWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String emailChooser =
                            TextViewBindingAdapter.getTextString(emailInput);
                    boolean modelNonNull = viewModel != null;
                    if (modelNonNull) {
                        MutableLiveData<String> companyChooser = viewModel.getCompanyNameInput();
                        boolean emailChooserNonNull = companyChooser != null;
                        if (emailChooserNonNull) companyChooser.setValue(emailChooser);
                    }
                }
            };
    /**
     * Copies the text of countryDropdown into the view model's country input. This covers both
     * typed text and entries picked from the countries list.
     */
    private InverseBindingListener countryInputWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String countryChooser =
                            TextViewBindingAdapter.getTextString(countryDropdown);
                    boolean modelNonNull = viewModel != null;
                    if (modelNonNull) {
                        MutableLiveData<String> companyData = viewModel.getCountryInput();
                        boolean countryNonNull = companyData != null;
                        if (countryNonNull) companyData.setValue(countryChooser);
                    }
                }
            };
    /**
     * Copies the text of phoneInput into the view model's first name input, which is also the
     * source of phoneInput's displayed text.
     */
    private InverseBindingListener firstNameInputWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String phoneChooser =
                            TextViewBindingAdapter.getTextString(phoneInput);
                    boolean modelNonNull = viewModel != null;
                    if (modelNonNull) {
                        MutableLiveData<String> formNameInput = viewModel.getFirstNameInput();
                        boolean phoneChooserNonNull = formNameInput != null;
                        if (phoneChooserNonNull) formNameInput.setValue(phoneChooser);
                    }
                }
            };

    /**
     * Copies the text of passwordInput into the view model's last name input, the value that
     * executeBindings writes into passwordInput.
     */
    private InverseBindingListener lastNameInputWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String passwordChooser =
                            TextViewBindingAdapter.getTextString(passwordInput);
                    boolean modelNonNull = viewModel != null;
                    if (modelNonNull) {
                        MutableLiveData<String> passwordData = viewModel.getLastNameInput();
                        boolean passwordChooserNonNull = passwordData != null;
                        if (passwordChooserNonNull) passwordData.setValue(passwordChooser);
                    }
                }
            };
    /**
     * Copies the text of confirmPasswordInput into the view model's phone number input. This
     * field's layout is enabled only while phone editing is on.
     */
    private InverseBindingListener phoneNumberInputWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String confirmPasswordChooser =
                            TextViewBindingAdapter.getTextString(confirmPasswordInput);
                    boolean modelNonNull = viewModel != null;
                    if (modelNonNull) {
                        MutableLiveData<String> confirmData = viewModel.getPhoneNumberInput();
                        boolean confirmPasswordNonNull = confirmData != null;
                        if (confirmPasswordNonNull) confirmData.setValue(confirmPasswordChooser);
                    }
                }
            };
    /**
     * Copies the text of dobInput into the view model's postal code input, which executeBindings
     * shows in dobInput.
     */
    private InverseBindingListener postalCodeInputWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String dobChooser =
                            TextViewBindingAdapter.getTextString(dobInput);
                    boolean modelNonNull = viewModel != null;
                    if (modelNonNull) {
                        MutableLiveData<String> postData = viewModel.getPostalCodeInput();
                        boolean dobChooserNonNull = postData != null;
                        if (dobChooserNonNull) postData.setValue(dobChooser);
                    }
                }
            };

    /**
     * Bits 0 to 21 mark the LiveData with the same local field id as changed. 0x400000 marks a new
     * state, 0x800000 a new view model and 0x1000000 a full rebind. The field starts with every
     * bit set, and invalidateAll in the constructor replaces that with 0x1000000.
     */
    private long dirtyFlags = -1;

    //endregion

    //region Life Cycle

    public ShippingFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and collects 25 views, slots 0 to 24, into
        // one array, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, sparseViewIds));
    }

    /**
     * Receives the slot array from mapBindings; each index below must match the view's position in
     * the layout.
     */
    private ShippingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 passed to the superclass is the number of observable local fields, ids 0 to 21,
        // used by onFieldChange and updateLiveDataRegistration. Each cast must match the view type
        // at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 22, (MaterialButton) bindings[8], (TextInputEditText) bindings[16], (TextInputLayout) bindings[15], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (CountryCodePicker) bindings[5], (AutoCompleteTextView) bindings[18], (TextInputLayout) bindings[17], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (TextInputEditText) bindings[14], (TextInputLayout) bindings[13], (AutoCompleteTextView) bindings[20], (TextInputLayout) bindings[19], (ScrollView) bindings[0], (MaterialButton) bindings[21], (TextView) bindings[24], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11], (TextView) bindings[23], (MaterialToolbar) bindings[22]);
        // Clears the tags that let mapBindings find these 22 views, now that they are held in
        // fields.
        this.registerButton.setTag(null);
        this.nameInput.setTag(null);
        this.nameInputLayout.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputLayout.setTag(null);
        this.countryCodePicker.setTag(null);
        this.countryDropdown.setTag(null);
        this.countryLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordInputLayout.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.confirmPasswordInputLayout.setTag(null);
        this.dobInput.setTag(null);
        this.dobInputLayout.setTag(null);
        this.genderDropdown.setTag(null);
        this.genderLayout.setTag(null);
        this.formScroll.setTag(null);
        this.submitButton.setTag(null);
        this.addressInput.setTag(null);
        this.addressInputLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The ids 1 and 2 come back as the first argument of _internalCallbackOnClick. Id 1 is wired to
        // registerButton and id 2 to submitButton.
        this.clickListener2 = new ClickHandler(this, 2);
        this.clickListener1 = new ClickHandler(this, 1);
        // Schedules the first bind. Until it runs, no text, errors, watchers, click listeners or
        // country list are set on the views.
        invalidateAll();
    }

    /**
     * Called when a LiveData observed under localFieldId changes. Each case casts the object to
     * the type registered under that id in executeBindings, so the two sets of ids must stay in
     * step. It returns true only when a dirty bit was set and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhoneNumberInput((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCityErrorView((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelLastNameErrorView((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelProvinceOptions((MutableLiveData<String[]>) object, fieldId);
            case 4:
                return onChangeViewModelStreetErrorView((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelCountryErrorView((LiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelProvinceErrorView((LiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelProvinceInput((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelPhoneEditing((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelFirstNameInput((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelLastNameInput((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeViewModelPhoneErrorView((LiveData<String>) object, fieldId);
            case 12:
                return onChangeViewModelStreetInput((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeViewModelCompanyInput((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeViewModelHasProvinces((LiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelCountryInput((MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeViewModelCompanyErrorView((LiveData<String>) object, fieldId);
            case 17:
                return onChangeViewModelPostalCodeErrorView((LiveData<String>) object, fieldId);
            case 18:
                return onChangeViewModelCityInput((MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeViewModelFirstNameErrorView((LiveData<String>) object, fieldId);
            case 20:
                return onChangeViewModelPostalCodeInput((MutableLiveData<String>) object, fieldId);
            case 21:
                return onChangeViewModelPhonePrefixInput((MutableLiveData<String>) object, fieldId);
        }
        // Unknown ids change no bits and ask for no rebind.
        return false;
    }

    /**
     * Runs one bind pass. It takes and clears the dirty mask, reads the LiveData values the set
     * bits call for, then updates only the views those bits affect.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask under the lock means a change that arrives during this pass lands in
        // the fresh mask and triggers the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep the whole pass working on one state and one view model, even if a
        // setter replaces the fields meanwhile.
        ScreenViewModel state = this.state;
        AddressEditViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or a LiveData is null:
        // text and errors become null, and flags become false.
        String phoneNumberInputValue = null;
        String cityErrorViewValue = null;
        String lastNameErrorViewValue = null;
        String[] provinceOptionsValue = null;
        String streetErrorViewValue = null;
        String countryErrorViewValue = null;
        String provinceErrorViewValue = null;
        String provinceInputValue = null;
        boolean phoneEditingValue = false;
        boolean notPhoneEditing = false;
        String firstNameInputValue = null;
        String lastNameInputValue = null;
        String phoneErrorViewValue = null;
        String streetInputValue = null;
        String companyInputValue = null;
        boolean hasProvincesValue = false;
        String countryInputValue = null;
        String companyErrorViewValue = null;
        String postalCodeErrorViewValue = null;
        String cityInputValue = null;
        String firstNameErrorViewValue = null;
        String postalCodeInputValue = null;
        String phonePrefixInputValue = null;

        // 0x1bfffff covers bits 0 to 21, the view model bit 0x800000 and the full rebind bit
        // 0x1000000. It leaves out the state bit 0x400000, so a state change alone skips every
        // LiveData read.
        if ((dirtyFlags & 0x1bfffffL) != 0) {

            // Each read block runs on its own bit, on a new view model, or on a full rebind. For
            // example, setViewModel sets 0x800000, and 0x1800001 & 0x800000 is nonzero, so
            // phoneNumberInput is fetched again from the new view model.
            if ((dirtyFlags & 0x1800001L) != 0) {
                MutableLiveData<String> phoneNumberInput = viewModel != null ? viewModel.getPhoneNumberInput() : null;
                // Re-subscribes local field 0 to the LiveData just fetched and drops the previous
                // one. Passing null only unsubscribes, so a replaced view model stops driving this
                // form.
                updateLiveDataRegistration(0, phoneNumberInput);
                if (phoneNumberInput != null) {
                    phoneNumberInputValue = phoneNumberInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                LiveData<String> cityErrorView = viewModel != null ? viewModel.getCityErrorView() : null;
                updateLiveDataRegistration(1, cityErrorView);
                if (cityErrorView != null) {
                    cityErrorViewValue = cityErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                LiveData<String> lastNameErrorView = viewModel != null ? viewModel.getLastNameErrorView() : null;
                updateLiveDataRegistration(2, lastNameErrorView);
                if (lastNameErrorView != null) {
                    lastNameErrorViewValue = lastNameErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                MutableLiveData<String[]> provinceOptions = viewModel != null ? viewModel.getProvinceOptions() : null;
                updateLiveDataRegistration(3, provinceOptions);
                if (provinceOptions != null) {
                    provinceOptionsValue = provinceOptions.getValue();
                }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                LiveData<String> streetErrorView = viewModel != null ? viewModel.getStreetErrorView() : null;
                updateLiveDataRegistration(4, streetErrorView);
                if (streetErrorView != null) {
                    streetErrorViewValue = streetErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                LiveData<String> countryErrorView = viewModel != null ? viewModel.getCountryErrorView() : null;
                updateLiveDataRegistration(5, countryErrorView);
                if (countryErrorView != null) {
                    countryErrorViewValue = countryErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                LiveData<String> provinceErrorView = viewModel != null ? viewModel.getProvinceErrorView() : null;
                updateLiveDataRegistration(6, provinceErrorView);
                if (provinceErrorView != null) {
                    provinceErrorViewValue = provinceErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                MutableLiveData<String> provinceInput = viewModel != null ? viewModel.getProvinceNameInput() : null;
                updateLiveDataRegistration(7, provinceInput);
                if (provinceInput != null) {
                    provinceInputValue = provinceInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                MutableLiveData<Boolean> phoneEditing = viewModel != null ? viewModel.getPhoneEditing() : null;
                updateLiveDataRegistration(8, phoneEditing);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as not editing.
                phoneEditingValue = ViewDataBinding.safeUnbox(phoneEditing != null ? phoneEditing.getValue() : null);
                // The negated flag drives registerButton, so it is true whenever phoneEditingValue
                // is false, including the null case.
                notPhoneEditing = ViewDataBinding.safeUnbox(Boolean.valueOf(!phoneEditingValue));
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                MutableLiveData<String> firstNameInput = viewModel != null ? viewModel.getFirstNameInput() : null;
                updateLiveDataRegistration(9, firstNameInput);
                if (firstNameInput != null) {
                    firstNameInputValue = firstNameInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                MutableLiveData<String> lastNameInput = viewModel != null ? viewModel.getLastNameInput() : null;
                updateLiveDataRegistration(10, lastNameInput);
                if (lastNameInput != null) {
                    lastNameInputValue = lastNameInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                LiveData<String> phoneErrorView = viewModel != null ? viewModel.getPhoneErrorView() : null;
                updateLiveDataRegistration(11, phoneErrorView);
                if (phoneErrorView != null) {
                    phoneErrorViewValue = phoneErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                MutableLiveData<String> streetInput = viewModel != null ? viewModel.getStreetInput() : null;
                updateLiveDataRegistration(12, streetInput);
                if (streetInput != null) {
                    streetInputValue = streetInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                MutableLiveData<String> companyInput = viewModel != null ? viewModel.getCompanyNameInput() : null;
                updateLiveDataRegistration(13, companyInput);
                if (companyInput != null) {
                    companyInputValue = companyInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                LiveData<Boolean> hasProvinces = viewModel != null ? viewModel.getHasProvinces() : null;
                updateLiveDataRegistration(14, hasProvinces);
                // A null hasProvinces or a missing view model gives false, and that false is what
                // genderLayout's visibility call receives below.
                hasProvincesValue = ViewDataBinding.safeUnbox(hasProvinces != null ? hasProvinces.getValue() : null);
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                MutableLiveData<String> countryInput = viewModel != null ? viewModel.getCountryInput() : null;
                updateLiveDataRegistration(15, countryInput);
                if (countryInput != null) {
                    countryInputValue = countryInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                LiveData<String> companyErrorView = viewModel != null ? viewModel.getCompanyErrorView() : null;
                updateLiveDataRegistration(16, companyErrorView);
                if (companyErrorView != null) {
                    companyErrorViewValue = companyErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                LiveData<String> postalCodeErrorView = viewModel != null ? viewModel.getPostalCodeErrorView() : null;
                updateLiveDataRegistration(17, postalCodeErrorView);
                if (postalCodeErrorView != null) {
                    postalCodeErrorViewValue = postalCodeErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                MutableLiveData<String> cityInput = viewModel != null ? viewModel.getCityInput() : null;
                updateLiveDataRegistration(18, cityInput);
                if (cityInput != null) {
                    cityInputValue = cityInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                LiveData<String> firstNameErrorView = viewModel != null ? viewModel.getFirstNameErrorView() : null;
                updateLiveDataRegistration(19, firstNameErrorView);
                if (firstNameErrorView != null) {
                    firstNameErrorViewValue = firstNameErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                MutableLiveData<String> postalCodeInput = viewModel != null ? viewModel.getPostalCodeInput() : null;
                updateLiveDataRegistration(20, postalCodeInput);
                if (postalCodeInput != null) {
                    postalCodeInputValue = postalCodeInput.getValue();
                }
            }
            // Bit 0x200000 is the phone prefix. Its value goes into countryCodePicker further
            // down.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                MutableLiveData<String> phonePrefixInput = viewModel != null ? viewModel.getPhonePrefixInput() : null;
                updateLiveDataRegistration(21, phonePrefixInput);
                if (phonePrefixInput != null) {
                    phonePrefixInputValue = phonePrefixInput.getValue();
                }
            }
        }
        // Click wiring depends only on the full rebind bit and the state bit, since 0x1400000 is
        // 0x1000000 | 0x400000. setState re-attaches both listeners, while LiveData changes and a
        // new view model leave them alone.
        if ((dirtyFlags & 0x1400000L) != 0) {
            ClickBindingKt.setClicks(this.registerButton, state, this.clickListener1, null);
            ClickBindingKt.setClicks(this.submitButton, state, this.clickListener2, null);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            // The phone edit button and the phone prefix picker swap places while the phone is edited
            ViewBindingAdapters.setVisibleOccupying(this.registerButton, notPhoneEditing, false);
            ViewBindingAdapters.setVisibleOccupying(this.countryCodePicker, phoneEditingValue, false);
            // confirmPasswordInputLayout is enabled only while phone editing is true and is
            // disabled when the value is null.
            this.confirmPasswordInputLayout.setEnabled(phoneEditingValue);
        }
        // 0x1840000 is the city input bit 0x40000 plus the view model and full rebind bits. The
        // city value is shown in nameInput.
        if ((dirtyFlags & 0x1840000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            // That breaks the cycle where cityInputWatcher writes the LiveData and the resulting
            // rebind writes the same text back, which would also move the cursor.
            TextViewBindingAdapter.setText(this.nameInput, cityInputValue);
        }
        // Only a full rebind reaches this block, so the text watchers, the picker listener and the
        // country list are set once, not on each view model change. The watchers read the
        // viewModel field when they fire, so they follow a later setViewModel without being
        // re-attached.
        if ((dirtyFlags & 0x1000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cityInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyInputWatcher);
            CountryPickerBindings.setPhoneCodeListener(this.countryCodePicker, countryWatcher);
            AutoCompleteTextView countryDropdown = this.countryDropdown;
            // Fills countryDropdown from the countries string array resource. Unlike
            // genderDropdown's options, this list does not come from the view model.
            ViewBindingAdapters.setPopulateWithArray(countryDropdown, countryDropdown.getResources().getStringArray(com.qualerel.bachfapp.R.array.countries), Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.countryDropdown, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, countryInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNumberInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.dobInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, postalCodeInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.genderDropdown, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, provinceInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, streetInputWatcher);
        }
        // The city error text goes to nameInputLayout. A null error value is passed through as is.
        if ((dirtyFlags & 0x1800002L) != 0) {
            ViewBindingAdapters.setValidationError(this.nameInputLayout, cityErrorViewValue);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, companyInputValue);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // The company error goes to emailInputLayout, matching the company value shown in
            // emailInput.
            ViewBindingAdapters.setValidationError(this.emailInputLayout, companyErrorViewValue);
        }
        // Pushes the phone prefix from the view model into countryCodePicker. countryWatcher
        // carries picker changes in the opposite direction.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            CountryPickerBindings.setPhoneCode(this.countryCodePicker, phonePrefixInputValue);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            TextViewBindingAdapter.setText(this.countryDropdown, countryInputValue);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            // The country error is shown on countryLayout, which wraps countryDropdown.
            ViewBindingAdapters.setValidationError(this.countryLayout, countryErrorViewValue);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, firstNameInputValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            // The first name error goes to phoneInputLayout, beside the first name text shown in
            // phoneInput.
            ViewBindingAdapters.setValidationError(this.phoneInputLayout, firstNameErrorViewValue);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, lastNameInputValue);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            // The last name error goes to passwordInputLayout, pairing with the last name text in
            // passwordInput.
            ViewBindingAdapters.setValidationError(this.passwordInputLayout, lastNameErrorViewValue);
        }
        // The phone number text is shown in confirmPasswordInput, and its error in
        // confirmPasswordInputLayout just below.
        if ((dirtyFlags & 0x1800001L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, phoneNumberInputValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            ViewBindingAdapters.setValidationError(this.confirmPasswordInputLayout, phoneErrorViewValue);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            TextViewBindingAdapter.setText(this.dobInput, postalCodeInputValue);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            // The postal code error is shown on dobInputLayout, beside the postal code text in
            // dobInput.
            ViewBindingAdapters.setValidationError(this.dobInputLayout, postalCodeErrorViewValue);
        }
        // The province name is written into genderDropdown as text before its options are replaced
        // from provinceOptions, when both bits are dirty in the same pass.
        if ((dirtyFlags & 0x1800080L) != 0) {
            TextViewBindingAdapter.setText(this.genderDropdown, provinceInputValue);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            // A null options array, as when no view model is bound, is passed through unchanged.
            ViewBindingAdapters.setPopulateWithArray(this.genderDropdown,
                          provinceOptionsValue, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            ViewBindingAdapters.setValidationError(this.genderLayout, provinceErrorViewValue);
        }
        // genderLayout's visibility follows hasProvinces, so the province field appears only when
        // the view model reports true.
        if ((dirtyFlags & 0x1804000L) != 0) {
            ViewBindingAdapters.setVisibleOccupying(this.genderLayout,
                    hasProvincesValue, false);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, streetInputValue);
        }
        // The street error goes to addressInputLayout, beside the street text in addressInput.
        if ((dirtyFlags & 0x1800010L) != 0) {
            ViewBindingAdapters.setValidationError(this.addressInputLayout,
                    streetErrorViewValue);
        }
    }

    /**
     * LiveData changes arrive with fieldId 0. Only then is the bit for local field 0 set and true
     * returned, so a rebind is requested. Each handler below follows the same pattern with bit 1
     * << localFieldId; for example, local field 13 sets 0x2000.
     */
    private boolean onChangeViewModelPhoneNumberInput(MutableLiveData<String> viewModelPhoneNumberInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 re-reads the city error, which updates only nameInputLayout's error.
     */
    private boolean onChangeViewModelCityErrorView(LiveData<String> viewModelCityErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastNameErrorView(LiveData<String> viewModelLastNameErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads provinceOptions and repopulates genderDropdown on the next pass.
     */
    private boolean onChangeViewModelProvinceOptions(MutableLiveData<String[]> viewModelProvinceOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStreetErrorView(LiveData<String> viewModelStreetErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes countryLayout's error on the next pass.
     */
    private boolean onChangeViewModelCountryErrorView(LiveData<String> viewModelCountryErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProvinceErrorView(LiveData<String> viewModelProvinceErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProvinceInput(MutableLiveData<String> viewModelProvinceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives both the visibility swap of registerButton and countryCodePicker and the
     * enabled state of confirmPasswordInputLayout.
     */
    private boolean onChangeViewModelPhoneEditing(MutableLiveData<Boolean> viewModelPhoneEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstNameInput(MutableLiveData<String> viewModelFirstNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastNameInput(MutableLiveData<String> viewModelLastNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneErrorView(LiveData<String> viewModelPhoneErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStreetInput(MutableLiveData<String> viewModelStreetInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCompanyInput(MutableLiveData<String> viewModelCompanyInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 re-reads hasProvinces and re-applies genderLayout's visibility.
     */
    private boolean onChangeViewModelHasProvinces(LiveData<Boolean> viewModelHasProvinces, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 rewrites countryDropdown's text from the country input.
     */
    private boolean onChangeViewModelCountryInput(MutableLiveData<String> viewModelCountryInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCompanyErrorView(LiveData<String> viewModelCompanyErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPostalCodeErrorView(LiveData<String> viewModelPostalCodeErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 rewrites nameInput from the city input.
     */
    private boolean onChangeViewModelCityInput(MutableLiveData<String> viewModelCityInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstNameErrorView(LiveData<String> viewModelFirstNameErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPostalCodeInput(MutableLiveData<String> viewModelPostalCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 re-reads the phone prefix and sets it on countryCodePicker.
     */
    private boolean onChangeViewModelPhonePrefixInput(MutableLiveData<String> viewModelPhonePrefixInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces the whole mask with only the full rebind bit 0x1000000. Every mask tested in
     * executeBindings includes that bit, so the next pass refreshes every view and re-attaches all
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1000000;
        }
        requestRebind();
    }

    /**
     * Pending means any bit is set, including the all-ones starting value and bits added after a
     * pass took its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Ids 4 and 24 are the same ids these setters pass to notifyPropertyChanged. Any other id is
     * refused with false, so a caller can tell this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setState((ScreenViewModel) variable);
        } else if (24 == variableId) {
            setViewModel((AddressEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x400000, which in executeBindings reaches just the click wiring block. The
     * field is assigned before the lock is taken, and requestRebind schedules the pass.
     */
    @Override
    public void setState(@Nullable ScreenViewModel state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x400000;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x800000 appears in every LiveData read mask and every view mask except the click one. A
     * new view model therefore re-reads all 22 LiveData fields, moves the observers to them and
     * refreshes every bound view. The watchers and the country list are not re-attached.
     */
    @Override
    public void setViewModel(@Nullable AddressEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800000;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    //endregion

    //region Listeners

    @Override
    public final void _internalCallbackOnClick(int state, View callbackArg0) {
        // The id is the one given to ClickHandler in the constructor; ids other than 1 and 2 do
        // nothing.
        switch (state) {
            case 1: {
                AddressEditViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                // A click with no view model bound is ignored. Otherwise the view model begins
                // phone editing, and the resulting phoneEditing change toggles the views through
                // bit 0x100.
                if (viewModelNonNull) viewModel.startPhoneEdit();
                break;
            }
            case 2: {
                AddressEditViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The save request goes to the current view model only; no view state is
                    // changed here.
                    viewModel.onSaveClicked();
                }
                break;
            }
        }
    }

    //endregion
}
