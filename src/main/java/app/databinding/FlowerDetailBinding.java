/*
 * Declares the views and bindable variables of the flower detail screen and leaves the setters
 * abstract, so a subclass decides how a new value marks the binding dirty and triggers a rebind.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores the views handed in by that subclass. Each getter returns whatever the last setter
 * stored and is null until one runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.flower2.FlowerDetailViewModel;
import screen.ScreenViewModel;

public abstract class FlowerDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;

    @NonNull
    public final View headerView;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @Bindable
    protected ScreenViewModel actions;

    @Bindable
    protected com.qualerel.bachfapp.presentation.main.flower.details.FlowerDetailFragment fragment;

    @Bindable
    protected FlowerDetailViewModel viewModel;

    /**
     * Every view field is annotated non-null, so the caller must find each one in the inflated
     * layout and keep the order of this list.
     */
    protected FlowerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.textview.MaterialTextView titleText
        , View headerView
        , androidx.viewpager.widget.ViewPager viewPager
        , com.google.android.material.textview.MaterialTextView subtitleText
        , android.widget.LinearLayout contentLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.headerView = headerView;
        this.viewPager = viewPager;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Nullable
    public ScreenViewModel getActions() {
        return actions;
    }

    @Nullable
    public com.qualerel.bachfapp.presentation.main.flower.details.FlowerDetailFragment getFragment() {
        return fragment;
    }

    @Nullable
    public FlowerDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The matching getter reads only the protected field, so an implementation has to store the
     * value there for getActions, getFragment or getViewModel to see it.
     */
    public abstract void setActions(@Nullable ScreenViewModel actions);

    public abstract void setFragment(@Nullable com.qualerel.bachfapp.presentation.main.flower.details.FlowerDetailFragment fragment);

    public abstract void setViewModel(@Nullable FlowerDetailViewModel viewModel);

}
