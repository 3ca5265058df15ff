/*
 * Declares the login screen's view handles and two bindable variables, a LoginViewModel and a
 * ScreenViewModel. The views are email and password fields with their layouts, a login button,
 * header and hint texts, a progress bar, content and root layouts, a title and a toolbar.
 * LoginBindingImpl supplies the views in constructor order and implements both setters. The
 * getters only return the stored values, which are null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import screen.ScreenViewModel;
import app.di.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialTextView titleHeader;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final MaterialTextView passwordHint;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * LoginBindingImpl observes this view model's loading, login-enabled, username and password
   * LiveData to drive the views.
   */
  @Bindable
  protected LoginViewModel viewModel;

  /**
   * LoginBindingImpl hands this state to the click bindings, together with the listeners, whenever
   * it changes.
   */
  @Bindable
  protected ScreenViewModel state;

  /**
   * Arguments are positional and several share a type, so swapping two MaterialTextView or two
   * TextInputEditText arguments still compiles but binds the wrong views. LoginBindingImpl passes
   * 4 as _localFieldCount, one slot for each LiveData it observes.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton, MaterialTextView titleHeader, TextInputEditText emailInput,
      TextInputLayout emailInputLayout, MaterialTextView passwordHint,
      TextInputEditText passwordInput, TextInputLayout passwordInputLayout,
      ProgressBar progressBar, LinearLayout contentLayout, ConstraintLayout rootLayout,
      TextView titleText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.titleHeader = titleHeader;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.passwordHint = passwordHint;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ScreenViewModel getState() {
        return state;
    }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setState(@Nullable ScreenViewModel state);
}
