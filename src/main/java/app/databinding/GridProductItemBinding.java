/*
 * Binds the item_grid_product layout: an image and two text views that show one bindable
 * ProductModel. A concrete subclass implements setProduct and decides how the product reaches the
 * views. The static inflate overloads inflate R.layout.item_grid_product and return the typed
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.products.ProductModel;

public abstract class GridProductItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView productImage;

  /**
   * Null until setProduct is first called. getProduct returns whatever was last stored here.
   */
  @Bindable
  protected ProductModel mProduct;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView priceText;

  /**
   * Views arrive already resolved from the subclass and are stored once; they cannot be reassigned
   * later.
   */
  protected GridProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, MaterialTextView nameText, MaterialTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

    @Nullable
    public ProductModel getProduct() {
        return mProduct;
    }

  public abstract void setProduct(@Nullable ProductModel product);

  @NonNull
  public static GridProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GridProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_grid_product into root, attaching only if attachToRoot is true, and returns
    // the binding cast to this type.
    return ViewDataBinding.<GridProductItemBinding>inflateInternal(inflater, R.layout.item_grid_product, root, attachToRoot, bindingComponent);
  }
}
