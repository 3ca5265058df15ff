/*
 * Declares typed handles for a registration form and its two bindable variables. The form has
 * name, email, phone, password, confirm-password, date-of-birth and address fields with their
 * layouts, a country code picker, country and gender dropdowns with their layouts, a scroll
 * container, two buttons, an error text, a footer text and a toolbar. The variables are an
 * AddressEditViewModel and a ScreenViewModel, stored by setters that a subclass implements. The
 * getters return them unchanged, null until set, and each final view field is assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import screen.ScreenViewModel;
import account.address.AddressEditViewModel;

public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AutoCompleteTextView countryDropdown;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText dobInput;

  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final AutoCompleteTextView genderDropdown;

  @NonNull
  public final TextInputLayout genderLayout;

  @NonNull
  public final ScrollView formScroll;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as AddressEditViewModel; it stays null until a subclass setter stores one.
   */
  @Bindable
  protected AddressEditViewModel viewModel;

  /**
   * Screen-level state, held apart from the form's view model and with its own setter.
   */
  @Bindable
  protected ScreenViewModel state;

  /**
   * Takes 25 views by position. Many share a type: seven TextInputEditText, nine TextInputLayout,
   * two AutoCompleteTextView, two MaterialButton and two TextView. Swapping two arguments of the
   * same type still compiles but silently binds the wrong view, so callers must keep this exact
   * order.
   */
  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton registerButton, TextInputEditText nameInput, TextInputLayout nameInputLayout,
      TextInputEditText emailInput, TextInputLayout emailInputLayout,
      CountryCodePicker countryCodePicker, AutoCompleteTextView countryDropdown,
      TextInputLayout countryLayout, TextInputEditText phoneInput,
      TextInputLayout phoneInputLayout, TextInputEditText passwordInput,
      TextInputLayout passwordInputLayout, TextInputEditText confirmPasswordInput,
      TextInputLayout confirmPasswordInputLayout, TextInputEditText dobInput,
      TextInputLayout dobInputLayout, AutoCompleteTextView genderDropdown,
      TextInputLayout genderLayout, ScrollView formScroll, MaterialButton submitButton,
      TextView errorText, TextInputEditText addressInput, TextInputLayout addressInputLayout,
      TextView footerText, MaterialToolbar toolbar) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.registerButton = registerButton;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.countryCodePicker = countryCodePicker;
    this.countryDropdown = countryDropdown;
    this.countryLayout = countryLayout;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.dobInput = dobInput;
    this.dobInputLayout = dobInputLayout;
    this.genderDropdown = genderDropdown;
    this.genderLayout = genderLayout;
    this.formScroll = formScroll;
    this.submitButton = submitButton;
    this.errorText = errorText;
    this.addressInput = addressInput;
    this.addressInputLayout = addressInputLayout;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

    /**
     * Returns the stored reference as is, or null before setViewModel.
     */
    @Nullable
    public AddressEditViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ScreenViewModel getState() {
        return state;
    }

  /**
   * Abstract: storing the value and refreshing the views is left to the subclass, and the same
   * applies to setState.
   */
  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);

  public abstract void setState(@Nullable ScreenViewModel state);
}
