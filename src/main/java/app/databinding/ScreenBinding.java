/*
 * Base binding for a checkout screen layout. It declares a ScreenViewModel presenter and a
 * CheckoutViewModel as bindable variables, and exposes the layout's views as public final fields.
 * The constructor takes every view already cast by a subclass and stores it unchanged, so the
 * parameter order must match the field assignments one to one. The getters return the last stored
 * variables, null before a subclass's setters assign them. The setters are abstract, so how a new
 * value reaches the views is decided in that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import app.checkout.CheckoutViewModel;

import screen.ScreenViewModel;

public abstract class ScreenBinding extends ViewDataBinding {
    /**
     * Bindable layout variables, read by the getters and assigned through the subclass setters.
     */
    @Bindable
    protected ScreenViewModel presenter;
    @Bindable
    protected CheckoutViewModel viewModel;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so contentGroup
     * and emptyGroup each switch a whole section of the screen at once.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Adapter and layout manager for this list are not set in this class.
     */
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Slider volumeSlider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView label1Text;
    @NonNull
    public final TextView label2Text;
    @NonNull
    public final TextView label3Text;
    @NonNull
    public final TextView label4Text;
    @NonNull
    public final TextView label5Text;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View spacerView;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView bottomText;

    /**
     * Same-typed parameters, above all the many TextViews, cannot be told apart by the compiler. A
     * subclass that passes two of them in swapped order binds the wrong view without any error.
     */
    protected ScreenBinding(Object bindingComponent, View root, int localFieldCount, Group contentGroup,
                         TextView titleText, TextView subtitleText, ConstraintLayout rootLayout,
                         RecyclerView itemsList, ImageView headerImage, View dividerView, Group emptyGroup,
                         TextView emptyText, Slider volumeSlider, ImageView iconImage, TextView label1Text,
                         TextView label2Text, TextView label3Text, TextView label4Text, TextView label5Text,
                         MaterialButton primaryButton, TextView footerText, ProgressBar progressBar,
                         FrameLayout overlayLayout, TextView errorText, TextView hintText, View spacerView,
                         FrameLayout bottomLayout, NestedScrollView scrollView, TextView valueText,
                         TextView captionText, MaterialButton secondaryButton, View separatorView,
                         TextView statusText, TextView counterText, LinearLayout actionLayout,
                         MaterialToolbar toolbar, TextView leftText, TextView centerText, TextView rightText,
                         TextView bottomText) {
        // localFieldCount tells ViewDataBinding how many observable slots to allocate for the
        // subclass's LiveData registrations.
        super(bindingComponent, root, localFieldCount);
        this.contentGroup = contentGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
        this.headerImage = headerImage;
        this.dividerView = dividerView;
        this.emptyGroup = emptyGroup;
        this.emptyText = emptyText;
        this.volumeSlider = volumeSlider;
        this.iconImage = iconImage;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.primaryButton = primaryButton;
        this.footerText = footerText;
        this.progressBar = progressBar;
        this.overlayLayout = overlayLayout;
        this.errorText = errorText;
        this.hintText = hintText;
        this.spacerView = spacerView;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.valueText = valueText;
        this.captionText = captionText;
        this.secondaryButton = secondaryButton;
        this.separatorView = separatorView;
        this.statusText = statusText;
        this.counterText = counterText;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.bottomText = bottomText;
    }

    /**
     * Null until setPresenter assigns presenter.
     */
    @Nullable
    public ScreenViewModel getPresenter() {
        return presenter;
    }

    /**
     * Null until setViewModel assigns viewModel.
     */
    @Nullable
    public CheckoutViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass decides which views a new presenter or view model refreshes.
     */
    public abstract void setPresenter(@Nullable ScreenViewModel presenter);

    public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);
}
