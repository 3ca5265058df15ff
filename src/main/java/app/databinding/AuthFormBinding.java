/*
 * Declares the data binding for a form screen with one input: final references to its toolbar,
 * title, message, input field and its layout, submit button, progress bar and two container
 * layouts, plus bindable uiState and viewModel variables. A concrete subclass supplies the views
 * from the inflated layout and implements both setters, while the getters only return the stored
 * values.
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

import app.resetpassword.FormViewModel;
import screen.ScreenViewModel;

public abstract class AuthFormBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MaterialToolbar toolbarView;
    @Bindable
    protected ScreenViewModel uiState;
    @Bindable
    protected FormViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations (submitButton first,
     * toolbarView last), so a subclass must pass views by this parameter order, not by field
     * order; i is handed unchanged to ViewDataBinding.
     */
    protected AuthFormBinding(Object component, View view, int i, MaterialButton submitButton, TextInputEditText inputField, TextInputLayout inputLayout, TextView messageView, ProgressBar progressBar, LinearLayout contentLayout, ConstraintLayout rootLayout, TextView titleView, MaterialToolbar toolbarView) {
        super(component, view, i);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.toolbarView = toolbarView;
    }

    /**
     * Returns the uiState field, which stays null until something assigns it.
     */
    @Nullable
    public ScreenViewModel getUiState() {
        return uiState;
    }

    @Nullable
    public FormViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setUiState(@Nullable ScreenViewModel uiState);

    public abstract void setViewModel(@Nullable FormViewModel viewModel);
}
