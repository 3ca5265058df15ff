/*
 * Declares the views and bindable variables of the product detail screen, adding priceLayout to
 * the toolbar, tabs, pager, texts and action button. A subclass passes the views to the protected
 * constructor, which first hands the binding component, root and local field count to
 * ViewDataBinding; the subclass also implements the three abstract setters. Each getter returns
 * only its protected field, so values are null until the matching setter stores them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.product.ProductDetailViewModel;
import screen.ScreenViewModel;

public abstract class ProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;

    @NonNull
    public final View headerView;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @NonNull
    public final android.widget.LinearLayout priceLayout;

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
    protected com.qualerel.bachfapp.presentation.main.product.details.ProductDetailFragment fragment;

    @Bindable
    protected ProductDetailViewModel viewModel;

    /**
     * Views must be passed in the order listed. ViewDataBinding's constructor runs before any
     * field here is set, so none of them is readable during it.
     */
    protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.textview.MaterialTextView titleText
        , View headerView
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.LinearLayout priceLayout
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
        this.priceLayout = priceLayout;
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
    public com.qualerel.bachfapp.presentation.main.product.details.ProductDetailFragment getFragment() {
        return fragment;
    }

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left abstract; the matching getter reads the protected field, so an implementation stores
     * the value there for getActions, getFragment and getViewModel to return it.
     */
    public abstract void setActions(@Nullable ScreenViewModel actions);

    public abstract void setFragment(@Nullable com.qualerel.bachfapp.presentation.main.product.details.ProductDetailFragment fragment);

    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

}
