/*
 * Holds the views of an address form, together with two bindable variables: a ScreenViewModel
 * presenter and an AddressFormViewModel. The views are text inputs with their layouts, two
 * AutoCompleteTextView fields, a checkbox, a notes field, a submit button, a scroll container and
 * two toolbar views. The constructor only stores each view it is given. setPresenter and
 * setViewModel are abstract, so how the variables reach the views is decided by the implementing
 * subclass. Both getters return whatever was last stored, or null before that.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.changeaddress.AddressFormViewModel;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText addressInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout address;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText extraAddressInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout extraAddressLayout;

    /**
     * city and state are AutoCompleteTextView fields rather than TextInputEditText, so their text
     * and suggestions go through that type's API.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView city;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cityLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstName2;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout placeholderFirstName;

    /**
     * twoOptions is a MaterialCheckBox, not a text field, so its value is read as a checked state.
     */
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox twoOptions;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastName2;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout placeholderLastName;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText notes;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout notesLayout;

    @NonNull
    public final android.widget.AutoCompleteTextView state;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout placeholderState;

    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;

    @NonNull
    public final com.google.android.material.button.MaterialButton submit;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText postalCodeInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout postalCodeLayout;

    /**
     * toolbar is a plain TextView. The MaterialToolbar is materialToolbar, so code that needs
     * toolbar menus or navigation must use that field.
     */
    @NonNull
    public final android.widget.TextView toolbar;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialToolbar;

    @Bindable
    protected screen.ScreenViewModel mPresenter;
    /**
     * Null until setViewModel runs. It is held separately from the presenter, even though both are
     * layout variables.
     */
    @Bindable
    protected AddressFormViewModel mViewModel;

    /**
     * Views are matched by position, and many parameters share a type: six are TextInputEditText,
     * eight are TextInputLayout and two are AutoCompleteTextView. A swap within any of these
     * groups still compiles but assigns the wrong view to a field.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText addressInput
        , com.google.android.material.textfield.TextInputLayout address
        , com.google.android.material.textfield.TextInputEditText extraAddressInput
        , com.google.android.material.textfield.TextInputLayout extraAddressLayout
        , android.widget.AutoCompleteTextView city
        , com.google.android.material.textfield.TextInputLayout cityLayout
        , com.google.android.material.textfield.TextInputEditText firstName2
        , com.google.android.material.textfield.TextInputLayout placeholderFirstName
        , com.google.android.material.checkbox.MaterialCheckBox twoOptions
        , com.google.android.material.textfield.TextInputEditText lastName2
        , com.google.android.material.textfield.TextInputLayout placeholderLastName
        , com.google.android.material.textfield.TextInputEditText notes
        , com.google.android.material.textfield.TextInputLayout notesLayout
        , android.widget.AutoCompleteTextView state
        , com.google.android.material.textfield.TextInputLayout placeholderState
        , androidx.core.widget.NestedScrollView scroll
        , com.google.android.material.button.MaterialButton submit
        , com.google.android.material.textfield.TextInputEditText postalCodeInput
        , com.google.android.material.textfield.TextInputLayout postalCodeLayout
        , android.widget.TextView toolbar
        , com.google.android.material.appbar.MaterialToolbar materialToolbar
    ) {
        // The field count goes to ViewDataBinding, which sizes its observer table from it. After
        // that call, each view is stored as given, with no checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.address = address;
        this.extraAddressInput = extraAddressInput;
        this.extraAddressLayout = extraAddressLayout;
        this.city = city;
        this.cityLayout = cityLayout;
        this.firstName2 = firstName2;
        this.placeholderFirstName = placeholderFirstName;
        this.twoOptions = twoOptions;
        this.lastName2 = lastName2;
        this.placeholderLastName = placeholderLastName;
        this.notes = notes;
        this.notesLayout = notesLayout;
        this.state = state;
        this.placeholderState = placeholderState;
        this.scroll = scroll;
        this.submit = submit;
        this.postalCodeInput = postalCodeInput;
        this.postalCodeLayout = postalCodeLayout;
        this.toolbar = toolbar;
        this.materialToolbar = materialToolbar;
    }
    @Nullable
    public screen.ScreenViewModel getPresenter() {
        // Returns the stored reference, with no copy made.
        return mPresenter;
    }

    @Nullable
    public AddressFormViewModel getViewModel() {
        // Returns the stored view model, or null if setViewModel has not run.
        return mViewModel;
    }

    public abstract void setPresenter(@Nullable screen.ScreenViewModel presenter);
    public abstract void setViewModel(@Nullable AddressFormViewModel viewModel);
}
