/*
 * Declares the typed view handles and the two bindable variables for a screen with email and
 * password fields, a progress bar, two linear layouts, a submit button, a message text and a
 * toolbar. A concrete subclass passes each view into the constructor and implements setViewModel
 * and setState. The getters return whatever was last stored, or null before anything is set. The
 * viewModel slot holds a ChangePasswordViewModel and the state slot holds a ScreenViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import screen.ScreenViewModel;
import changepassword.ChangePasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until a value is stored; getViewModel returns this reference unchanged.
   */
  @Bindable
  protected ChangePasswordViewModel viewModel;

  @Bindable
  protected ScreenViewModel state;

  /**
   * Views arrive by position, and several share a type (two TextInputEditText, two
   * TextInputLayout, two LinearLayout), so a swapped pair still compiles but binds the wrong view.
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailInput, TextInputLayout emailInputLayout,
      TextInputEditText passwordInput, TextInputLayout passwordInputLayout,
      ProgressBar progressBar, LinearLayout buttonsLayout, LinearLayout formLayout,
      MaterialButton submitButton, TextView messageText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.progressBar = progressBar;
    this.buttonsLayout = buttonsLayout;
    this.formLayout = formLayout;
    this.submitButton = submitButton;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ScreenViewModel getState() {
        return state;
    }

  /**
   * Abstract: storing the value and refreshing the views is left to the subclass, and the same
   * holds for setState.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  public abstract void setState(@Nullable ScreenViewModel state);
}
