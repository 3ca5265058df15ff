/*
 * Base binding for a selection screen, with a FacebookLoginViewModel and a ScreenViewModel
 * presenter as bindable variables. It stores the views handed in by a subclass such as
 * SelectionFragmentBindingImpl, which takes them from slots of its bindings array. Both setters
 * are abstract; in SelectionFragmentBindingImpl they mark dirty flags and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.qualerel.bachfapp.presentation.auth.selection.FacebookLoginViewModel;

import screen.ScreenViewModel;

public abstract class SelectionFragmentBinding extends ViewDataBinding {
    /**
     * Both variables stay null until the subclass setters assign them; the getters return them as
     * stored.
     */
    @Bindable
    protected ScreenViewModel presenter;
    @Bindable
    protected FacebookLoginViewModel viewModel;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton skipButton;
    /**
     * SelectionFragmentBindingImpl sets this icon's image through
     * ViewBindingAdapters.setImageByGlide on a full rebind.
     */
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * In SelectionFragmentBindingImpl this is slot 0, the layout's root view.
     */
    @NonNull
    public final FrameLayout buttonLayout;
    @NonNull
    public final TextView titleHeader;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The order of same-typed parameters, the three MaterialButtons in particular, must match the
     * assignments below; a swap compiles and silently rewires the buttons.
     */
    protected SelectionFragmentBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText,
                                    MaterialButton cancelButton, MaterialButton confirmButton,
                                    MaterialButton skipButton, AppCompatImageView backIcon, ProgressBar progressBar,
                                    LinearLayout contentLayout, FrameLayout buttonLayout, TextView titleHeader,
                                    MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.skipButton = skipButton;
        this.backIcon = backIcon;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.titleHeader = titleHeader;
        this.toolbar = toolbar;
    }

    @Nullable
    public ScreenViewModel getPresenter() {
        return presenter;
    }

    @Nullable
    public FacebookLoginViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(@Nullable ScreenViewModel presenter);

    public abstract void setViewModel(@Nullable FacebookLoginViewModel viewModel);
}
