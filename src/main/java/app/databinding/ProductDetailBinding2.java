/*
 * Abstract binding for the product detail screen that exposes eleven views as public final fields,
 * among them images, texts, a divider, two recycler views, a close button and the root
 * LinearLayout, and holds two bindable view models. The concrete subclass maps each view into the
 * constructor and implements both setters, which store the models and rebind the product texts,
 * images, related-collection label and click handlers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.flower.FlowerOverviewViewModel;
import com.google.android.material.textview.MaterialTextView;
import screen.ScreenViewModel;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialTextView affirmationLabel;
    @NonNull
    public final RecyclerView affirmationRecycler;
    @NonNull
    public final AppCompatImageView bottleImage;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView empoweringPhraseText;
    @NonNull
    public final AppCompatImageView flowerImageView;
    @NonNull
    public final MaterialTextView marketingNameText;
    @NonNull
    public final MaterialTextView relatedCollectionLabel;
    @NonNull
    public final RecyclerView relatedCollectionRecycler;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView closeButton;
    /**
     * Supplies the observed-product and related-collections LiveData and receives the clicks; null
     * until set.
     */
    @Bindable
    protected FlowerOverviewViewModel productDetailViewModel;
    /**
     * Passed along with each click listener when clicks are wired; null until set.
     */
    @Bindable
    protected ScreenViewModel screenViewModel;

    protected ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialTextView affirmationLabel, RecyclerView affirmationRecycler,
                                    AppCompatImageView bottleImage, View divider, MaterialTextView empoweringPhraseText,
                                    AppCompatImageView flowerImageView, MaterialTextView marketingNameText,
                                    MaterialTextView relatedCollectionLabel, RecyclerView relatedCollectionRecycler,
                                    LinearLayout rootLayout, AppCompatImageView closeButton) {
        // Views are assigned once. The argument order must match the subclass's slot mapping,
        // since several parameters share a type and a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.affirmationLabel = affirmationLabel;
        this.affirmationRecycler = affirmationRecycler;
        this.bottleImage = bottleImage;
        this.divider = divider;
        this.empoweringPhraseText = empoweringPhraseText;
        this.flowerImageView = flowerImageView;
        this.marketingNameText = marketingNameText;
        this.relatedCollectionLabel = relatedCollectionLabel;
        this.relatedCollectionRecycler = relatedCollectionRecycler;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
    }

    @Nullable
    public ScreenViewModel getScreenViewModel() {
        return screenViewModel;
    }

    @Nullable
    public FlowerOverviewViewModel getProductDetailViewModel() {
        return productDetailViewModel;
    }

    public abstract void setScreenViewModel(@Nullable ScreenViewModel screenViewModel);

    public abstract void setProductDetailViewModel(@Nullable FlowerOverviewViewModel productDetailViewModel);
}
