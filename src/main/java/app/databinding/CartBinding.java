/*
 * Declares the binding type for a cart-style layout. It keeps two bindable variables, a
 * SearchViewModel in mCartState and a ScreenViewModel in mViewModel, plus twelve public final view
 * references. A concrete subclass looks up the views, hands them to the constructor and implements
 * the two setters. The getters only read back what those setters last stored, so both return null
 * until a setter has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import injection.productresult.SearchViewModel;
import screen.ScreenViewModel;

public abstract class CartBinding extends ViewDataBinding {

    @Bindable
    protected SearchViewModel mCartState;
    @Bindable
    protected ScreenViewModel mViewModel;

    /**
     * The views arrive already resolved and are assigned once, and since the fields are final they
     * cannot be replaced later. The arguments are positional, so swapping several same-typed
     * TextViews would still compile but point the fields at the wrong views.
     */
    protected CartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.ChipGroup chipGroup
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , android.widget.TextView emptyText
        , com.google.android.material.button.MaterialButton checkoutButton
        , android.widget.TextView totalText
        , androidx.constraintlayout.widget.ConstraintLayout summaryLayout
        , android.widget.ImageView cartIcon
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView footerText
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.checkoutButton = checkoutButton;
        this.totalText = totalText;
        this.summaryLayout = summaryLayout;
        this.cartIcon = cartIcon;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    @Nullable
    public SearchViewModel getCartState() {
        return mCartState;
    }

    @Nullable
    public ScreenViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCartState(@Nullable SearchViewModel cartState);

    public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final com.google.android.material.button.MaterialButton checkoutButton;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    @NonNull
    public final android.widget.ImageView cartIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
}
