/*
 * Holds the views of a scrolling screen, together with two bindable variables: a ScreenViewModel
 * presenter and an AuthViewModel. The views are five MaterialButtons, two MaterialTextViews, a
 * TextView, a ScrollView and a MaterialToolbar. The constructor only stores the views it receives.
 * setPresenter and setViewModel are abstract, so a subclass decides how the variables reach the
 * views. Each getter returns the last stored value, or null before its setter runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import auth.AuthViewModel;

public abstract class ScrollToolbarBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton editProfileButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton aboutRemediesButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton notificationsButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton passwordButton;

    /**
     * center and vTextView share the MaterialTextView type, so they too can be swapped in the
     * argument list without a compile error.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView center;

    @NonNull
    public final com.google.android.material.button.MaterialButton languageButton;

    @NonNull
    public final android.widget.ScrollView scroll;

    /**
     * secondLine is a plain TextView, unlike the two MaterialTextView fields.
     */
    @NonNull
    public final android.widget.TextView secondLine;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView vTextView;

    @Bindable
    protected screen.ScreenViewModel mPresenter;
    /**
     * Null until setViewModel stores an AuthViewModel.
     */
    @Bindable
    protected AuthViewModel mViewModel;

    /**
     * The parameters are matched by position. editProfileButton, aboutRemediesButton,
     * notificationsButton, passwordButton and languageButton share one type, so a reordered
     * argument list still compiles but fills the fields with the wrong buttons.
     */
    protected ScrollToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton editProfileButton
        , com.google.android.material.button.MaterialButton aboutRemediesButton
        , com.google.android.material.button.MaterialButton notificationsButton
        , com.google.android.material.button.MaterialButton passwordButton
        , com.google.android.material.textview.MaterialTextView center
        , com.google.android.material.button.MaterialButton languageButton
        , android.widget.ScrollView scroll
        , android.widget.TextView secondLine
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , com.google.android.material.textview.MaterialTextView vTextView
    ) {
        // The field count goes to ViewDataBinding, which sizes its observer table from it. After
        // that call, each view is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.editProfileButton = editProfileButton;
        this.aboutRemediesButton = aboutRemediesButton;
        this.notificationsButton = notificationsButton;
        this.passwordButton = passwordButton;
        this.center = center;
        this.languageButton = languageButton;
        this.scroll = scroll;
        this.secondLine = secondLine;
        this.toolbar = toolbar;
        this.vTextView = vTextView;
    }
    @Nullable
    public screen.ScreenViewModel getPresenter() {
        // Returns the stored presenter reference without copying it.
        return mPresenter;
    }

    @Nullable
    public AuthViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(@Nullable screen.ScreenViewModel presenter);
    public abstract void setViewModel(@Nullable AuthViewModel viewModel);
}
