/*
 * Declares the typed view references and two bindable variables, a GlowViewModel and a
 * ScreenViewModel presenter, for a details layout. The constructor receives each view already
 * resolved and stores it in a public final field. The getters return the stored variables and the
 * setters are left abstract for a subclass, so both variables read as null until that subclass
 * assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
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

import app.ui.glow.GlowViewModel;

import screen.ScreenViewModel;

public abstract class DetailsBinding extends ViewDataBinding {
    @Bindable
    protected GlowViewModel viewModel;
    @Bindable
    protected ScreenViewModel presenter;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ImageView avatarImage;

    /**
     * Views arrive in the order a subclass passes them, and same-typed parameters such as the many
     * TextViews cannot be told apart by the compiler, so that order must match the assignments
     * below. localFieldCount is the number of observable slots the subclass registers; it is
     * passed straight to ViewDataBinding.
     */
    protected DetailsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                          TextView titleText, TextView subtitleText, TextView nameText, TextView emailText,
                          TextView phoneText, ProgressBar progressBar, LinearLayout infoLayout,
                          TextView statusText, TextView dateText, ConstraintLayout footerLayout,
                          MaterialButton actionButton, TextView hintText, MaterialToolbar toolbar,
                          ImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.progressBar = progressBar;
        this.infoLayout = infoLayout;
        this.statusText = statusText;
        this.dateText = dateText;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
    }

    /**
     * Returns what was last stored in presenter, or null before setPresenter assigns it.
     */
    @Nullable
    public ScreenViewModel getPresenter() {
        return presenter;
    }

    /**
     * Returns what was last stored in viewModel, or null before setViewModel assigns it.
     */
    @Nullable
    public GlowViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(@Nullable ScreenViewModel presenter);

    public abstract void setViewModel(@Nullable GlowViewModel viewModel);
}
