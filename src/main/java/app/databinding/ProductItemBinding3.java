/*
 * Abstract binding for a product layout with name and type text views and a related-items list. It
 * has two bindable variables: a screen view model and a product view model. The getters return
 * what the subclass setters last stored, and each setter decides how the views are refreshed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import screen.ScreenViewModel;
import productdescription.ProductViewModel;

public abstract class ProductItemBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final MaterialTextView typeText;

  @Bindable
  protected ScreenViewModel viewModel;

  @Bindable
  protected ProductViewModel product;

  /**
   * Receives the resolved views in the order name, list, type.
   */
  protected ProductItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView nameText, RecyclerView relatedList, MaterialTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.relatedList = relatedList;
    this.typeText = typeText;
  }

    @Nullable
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ProductViewModel getProduct() {
        return product;
    }

  public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

  public abstract void setProduct(@Nullable ProductViewModel product);

}
