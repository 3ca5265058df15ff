/*
 * Fills the product detail views from the ProductModel inside the state listener's product
 * LiveData. That LiveData is watched in observable slot 0, so a new value raises dirty bit 0x1
 * through onFieldChange and onProductChanged. Replacing the state listener raises 0x2, and
 * invalidateAll sets 0x8. executeBindings runs the same read-and-write path for any of these three
 * bits (mask 0xb). A null listener, LiveData or product leaves every field null, and those nulls
 * are written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.products.ProductModel;

import app.composition.FlowerCompositionViewModel;
import app.util2.ViewBindingAdapters;
import screen.ScreenViewModel;

public class ProductDetailsBinding extends ProductDetailsBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray SPARSE_INDEXES;

  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * Bits: 0x1 is the product LiveData changing, 0x2 the state listener, 0x8 a full invalidate. The
   * -1 start is overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  static {
    INCLUDES = null;
    SPARSE_INDEXES = new SparseIntArray();
    // Untagged views are found by id and put in slots 7 to 10 of the bindings array.
    SPARSE_INDEXES.put(R.id.rootView, 7);
    SPARSE_INDEXES.put(R.id.compositionRecycler, 8);
    SPARSE_INDEXES.put(R.id.relatedCollectionLabel, 9);
    SPARSE_INDEXES.put(R.id.relatedCollectionRecycler, 10);
  }

  public ProductDetailsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds an 11-slot bindings array. Slots 0 to 6 come from tagged views, the rest from the id
    // map.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES,
            SPARSE_INDEXES));
  }

  private ProductDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observable slot used for the product LiveData.
    // The views are handed to the base class by position.
    super(bindingComponent, root, 1, (RecyclerView) bindings[8],
        (MaterialTextView) bindings[4],
        (MaterialTextView) bindings[5],
        (AppCompatImageView) bindings[1],
        (MaterialTextView) bindings[3],
        (MaterialTextView) bindings[9],
        (RecyclerView) bindings[10],
        (ConstraintLayout) bindings[7],
        (MaterialTextView) bindings[6],
        (MaterialTextView) bindings[2]);

    // Clears the tag each tagged view carried for mapBindings.
    descriptionText.setTag(null);

    empoweringPhraseText.setTag(null);

    bottleImageView.setTag(null);

    marketingNameText.setTag(null);

    mboundView0 = (NestedScrollView) bindings[0];
    mboundView0.setTag(null);

    tagsDescriptionText.setTag(null);

    typeText.setTag(null);

    setRootTag(root);

    // Starts with the full-invalidate bit, so the first pass registers the LiveData and fills
    // every text.
    invalidateAll();
  }

  private boolean onProductChanged(LiveData<ProductModel> data, int fieldId) {
    // Only property id 0, meaning the LiveData value itself, marks the binding dirty. Any other id
    // is declined with false.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable ScreenViewModel viewModel) {
    // Only stores the field; executeBindings never reads the view model, and no dirty bit or
    // rebind follows.
    this.mViewModel = viewModel;
  }

  @Override
  public void setStateListener(@Nullable FlowerCompositionViewModel stateListener) {
    this.mStateListener = stateListener;

    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property id 24, the id setVariable routes here.
    notifyPropertyChanged(24);

    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reads and clears the flags atomically, so a change during this pass starts a new one.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    FlowerCompositionViewModel stateListener = this.mStateListener;

    java.lang.String stateListenerProductTagsDescriptionJava = null;
    java.lang.String stateListenerProductBottleImageJava = null;
    java.lang.String stateListenerProductEmpoweringPhraseJava = null;
    java.lang.String stateListenerProductTypeJava = null;
    java.lang.String stateListenerProductMarketingNameJava = null;
    java.lang.String stateListenerProductDescriptionJava = null;
    LiveData<ProductModel> stateListenerProduct = null;
    ProductModel stateListenerProductJavaLangObjectNull = null;

    // 0xb is 0x8, 0x2 and 0x1 together, so a new listener, a new product value or a full
    // invalidate all re-read the product.
    if ((dirtyFlags & 0xbL) != 0) {
      if (stateListener != null) {
        // read stateListener.product
        stateListenerProduct = stateListener.getProduct();
      }

      // Moves slot 0 to the current LiveData. Passing null, when there is no listener, drops the
      // observation of any earlier LiveData.
      updateLiveDataRegistration(0, stateListenerProduct);

      if (stateListenerProduct != null) {
        // read stateListener.product.getValue()
        stateListenerProductJavaLangObjectNull = stateListenerProduct.getValue();
      }


      // Without a product value, all six strings remain null and are written as null below, which
      // clears the views.
      if (stateListenerProductJavaLangObjectNull != null) {
        // read stateListener.product.getValue().getTagsDescription()
        stateListenerProductTagsDescriptionJava = stateListenerProductJavaLangObjectNull.getTagsDescription();
        // read stateListener.product.getValue().getBottleImage()
        stateListenerProductBottleImageJava = stateListenerProductJavaLangObjectNull.getBottleImage();
        // read stateListener.product.getValue().getEmpoweringPhrase()
        stateListenerProductEmpoweringPhraseJava = stateListenerProductJavaLangObjectNull.getEmpoweringPhrase();
        // read stateListener.product.getValue().getType()
        stateListenerProductTypeJava = stateListenerProductJavaLangObjectNull.getType();
        // read stateListener.product.getValue().getMarketingName()
        stateListenerProductMarketingNameJava = stateListenerProductJavaLangObjectNull.getMarketingName();
        // read stateListener.product.getValue().getDescription()
        stateListenerProductDescriptionJava = stateListenerProductJavaLangObjectNull.getDescription();
      }
    }

    // Uses the same mask as the read block, so the views are written only on passes where the
    // strings were recomputed.
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, stateListenerProductDescriptionJava);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empoweringPhraseText, stateListenerProductEmpoweringPhraseJava);
      // The bottle image is passed to setImage as a string, and null is passed through too.
      ViewBindingAdapters.setImage(this.bottleImageView, stateListenerProductBottleImageJava);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketingNameText, stateListenerProductMarketingNameJava);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagsDescriptionText, stateListenerProductTagsDescriptionJava);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, stateListenerProductTypeJava);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x8, which the 0xb mask covers.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int id) {
    // Slot 0 is the product LiveData; changes to it are handed to onProductChanged.
    switch (localFieldId) {
      case 0: {
        return onProductChanged((LiveData<ProductModel>) variable, id);
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int id, @Nullable Object variable) {
    // Id 24 sets the state listener and id 4 the view model. Any other id returns false.
    boolean variableSet = true;
    if (24 == id) {
      setStateListener((FlowerCompositionViewModel) variable);
    } else if (4 == id) {
      setViewModel((ScreenViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
