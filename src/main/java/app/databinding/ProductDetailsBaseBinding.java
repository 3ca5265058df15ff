/*
 * Base for the product details layout: product texts, a bottle image, and recyclers for
 * composition and a related collection. It declares two bindable values, a ScreenViewModel and a
 * FlowerCompositionViewModel state listener. ProductDetailsBinding implements the setters and
 * fills the views from the state listener's product.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.composition.FlowerCompositionViewModel;
import screen.ScreenViewModel;

public abstract class ProductDetailsBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView compositionRecycler;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView empoweringPhraseText;

  @NonNull
  public final AppCompatImageView bottleImageView;

  @NonNull
  public final MaterialTextView marketingNameText;

  @NonNull
  public final MaterialTextView relatedCollectionLabel;

  @NonNull
  public final RecyclerView relatedCollectionRecycler;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tagsDescriptionText;

  /**
   * Null until setStateListener is called. The subclass reads the product LiveData from it when
   * rebinding.
   */
  @Bindable
  protected FlowerCompositionViewModel mStateListener;

  @NonNull
  public final MaterialTextView typeText;

  /**
   * Stored by the subclass's setViewModel; getViewModel reads it back.
   */
  @Bindable
  protected ScreenViewModel mViewModel;

  /**
   * Ten views are assigned by argument position, so subclass callers must match this order
   * exactly.
   */
  protected ProductDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView compositionRecycler, MaterialTextView descriptionText,
      MaterialTextView empoweringPhraseText, AppCompatImageView bottleImageView,
      MaterialTextView marketingNameText, MaterialTextView relatedCollectionLabel,
      RecyclerView relatedCollectionRecycler, ConstraintLayout rootView,
      MaterialTextView tagsDescriptionText, MaterialTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compositionRecycler = compositionRecycler;
    this.descriptionText = descriptionText;
    this.empoweringPhraseText = empoweringPhraseText;
    this.bottleImageView = bottleImageView;
    this.marketingNameText = marketingNameText;
    this.relatedCollectionLabel = relatedCollectionLabel;
    this.relatedCollectionRecycler = relatedCollectionRecycler;
    this.rootView = rootView;
    this.tagsDescriptionText = tagsDescriptionText;
    this.typeText = typeText;
  }

    @Nullable
    public ScreenViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public FlowerCompositionViewModel getStateListener() {
        return mStateListener;
    }

  /**
   * Both setters are abstract, and whether each one schedules a rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

  public abstract void setStateListener(
      @Nullable FlowerCompositionViewModel stateListener);
}
