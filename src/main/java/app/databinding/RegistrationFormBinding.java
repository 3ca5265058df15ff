/*
 * Holds typed references to the views of a registration form. These are a toolbar, title, subtitle
 * and error text, input fields and their layouts for name, email, phone, password, confirmation
 * and code, a country code picker, a progress bar, a submit button and the enclosing layouts. It
 * also carries two bindable variables, a registration view model and a screen view model. Their
 * setters are abstract and left to a subclass that stores the value and schedules a rebind. The
 * getters return whatever was last stored, or null before then. All view references are final and
 * assigned once in the constructor.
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

import screen.ScreenViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import app.register.RegisterViewModel;

public abstract class RegistrationFormBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton submitButton;

    /**
     * CountryCodePicker comes from the com.hbb20 library and is held here like any other view.
     */
    @NonNull
    public final CountryCodePicker countryPicker;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText confirmInput;

    @NonNull
    public final TextInputLayout confirmLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final TextInputLayout codeLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The bindable fields are protected so the subclass can read them while binding. Other code
     * goes through the getters and setters.
     */
    @Bindable
    protected RegisterViewModel registrationViewModel;

    @Bindable
    protected ScreenViewModel viewModel;

    /**
     * The view parameters must come in exactly this order. The constructor passes localFieldCount
     * to ViewDataBinding, which sizes its table of observed fields from it, and then copies each
     * view into its matching final field.
     */
    protected RegistrationFormBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        MaterialButton submitButton,
        CountryCodePicker countryPicker,
        TextInputEditText nameInput,
        TextInputLayout nameLayout,
        TextInputEditText emailInput,
        TextInputLayout emailLayout,
        TextInputEditText phoneInput,
        TextInputLayout phoneLayout,
        TextInputEditText passwordInput,
        TextInputLayout passwordLayout,
        TextInputEditText confirmInput,
        TextInputLayout confirmLayout,
        ProgressBar progressBar,
        LinearLayout formLayout,
        TextInputEditText codeInput,
        TextInputLayout codeLayout,
        ConstraintLayout rootLayout,
        MaterialTextView titleText,
        MaterialTextView subtitleText,
        TextView errorText,
        MaterialToolbar toolbar
    ) {
        // The super call must come first so ViewDataBinding sets up the root and field table
        // before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.countryPicker = countryPicker;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.progressBar = progressBar;
        this.formLayout = formLayout;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.toolbar = toolbar;
    }

    /**
     * Returns null until setRegistrationViewModel has been called with a non-null value.
     */
    @Nullable
    public RegisterViewModel getRegistrationViewModel() {
        return registrationViewModel;
    }

    /**
     * Returns null until setViewModel has been called with a non-null value.
     */
    @Nullable
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setRegistrationViewModel(
        @Nullable RegisterViewModel registrationViewModel
    );

    public abstract void setViewModel(
        @Nullable ScreenViewModel viewModel
    );
}
