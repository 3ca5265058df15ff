/*
 * The constructor receives twenty-seven views in a fixed order and stores each in its public final
 * field, and the references never change after that. The two variables, mDetailState of type
 * HomeViewModel and mViewModel of type ScreenViewModel, are written only by subclass setters. The
 * getters read them back and return null until a setter has run. Nothing in this class sets text,
 * images or listeners on the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;
import screen.ScreenViewModel;

/**
 * Base type for the home layout. It holds the two bindable variables and one final
 * reference per view with an id; subclasses implement the setters.
 */
public abstract class ProductDetailBinding3 extends ViewDataBinding {

    @Bindable
    protected HomeViewModel mDetailState;
    @Bindable
    protected ScreenViewModel mViewModel;

    /**
     * Arguments are positional and many share a type: eleven MaterialTextViews, six ImageViews,
     * four MaterialButtons and three plain Views. Swapping two of the same type still compiles but
     * binds the fields to the wrong views.
     */
    protected ProductDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView titleText
        , android.widget.ImageView productImage
        , com.google.android.material.textview.MaterialTextView marketingText
        , com.google.android.material.button.MaterialButton addButton
        , com.google.android.material.textview.MaterialTextView completeTestView
        , android.view.View dividerTop
        , android.view.View dividerBottom
        , com.google.android.material.textview.MaterialTextView volumeText
        , com.google.android.material.button.MaterialButton removeButton
        , com.google.android.material.textview.MaterialTextView stockText
        , com.google.android.material.card.MaterialCardView productCard
        , com.google.android.material.textview.MaterialTextView ratingText
        , com.google.android.material.textview.MaterialTextView reviewText
        , android.widget.ImageView favoriteIcon
        , com.google.android.material.textview.MaterialTextView shippingText
        , android.widget.ImageView shareIcon
        , com.google.android.material.textview.MaterialTextView discountText
        , com.google.android.material.textview.MaterialTextView originText
        , android.widget.ImageView badgeIcon
        , android.widget.ImageView closeIcon
        , com.google.android.material.button.MaterialButton buyButton
        , androidx.recyclerview.widget.RecyclerView relatedList
        , com.google.android.material.button.MaterialButton wishButton
        , android.view.View separator
        , com.google.android.material.textview.MaterialTextView footerText
        , androidx.core.widget.NestedScrollView contentScroll
        , android.widget.ImageView backIcon
    ) {
        // The superclass is initialised first and keeps the root and binding component. The view
        // fields are then filled from the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.productImage = productImage;
        this.marketingText = marketingText;
        this.addButton = addButton;
        this.completeTestView = completeTestView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.volumeText = volumeText;
        this.removeButton = removeButton;
        this.stockText = stockText;
        this.productCard = productCard;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.favoriteIcon = favoriteIcon;
        this.shippingText = shippingText;
        this.shareIcon = shareIcon;
        this.discountText = discountText;
        this.originText = originText;
        this.badgeIcon = badgeIcon;
        this.closeIcon = closeIcon;
        this.buyButton = buyButton;
        this.relatedList = relatedList;
        this.wishButton = wishButton;
        this.separator = separator;
        this.footerText = footerText;
        this.contentScroll = contentScroll;
        this.backIcon = backIcon;
    }

    /**
     * Returns the last value a subclass stored, or null if none has been stored.
     */
    @Nullable
    public HomeViewModel getDetailState() {
        return mDetailState;
    }

    @Nullable
    public ScreenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so each concrete binding decides how a new value reaches the views and whether
     * observers are told.
     */
    public abstract void setDetailState(@Nullable HomeViewModel detailState);

    public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView marketingText;
    @NonNull
    public final com.google.android.material.button.MaterialButton addButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView completeTestView;
    /**
     * Typed as a plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView volumeText;
    @NonNull
    public final com.google.android.material.button.MaterialButton removeButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView stockText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView productCard;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView ratingText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView reviewText;
    @NonNull
    public final android.widget.ImageView favoriteIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView shippingText;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView discountText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView originText;
    @NonNull
    public final android.widget.ImageView badgeIcon;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final com.google.android.material.button.MaterialButton buyButton;
    /**
     * A RecyclerView shows nothing until an adapter and a layout manager are attached, and this
     * class sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedList;
    @NonNull
    public final com.google.android.material.button.MaterialButton wishButton;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView footerText;
    /**
     * The scrolling container is exposed as well, so callers can scroll it or read its position
     * directly.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScroll;
    @NonNull
    public final android.widget.ImageView backIcon;
}
