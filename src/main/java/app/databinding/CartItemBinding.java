/*
 * Holds final references to the item_cart views, plus five bindable values: quantity, favorite,
 * in-stock flag, label and product. Callers get an instance through the inflate overloads, which
 * inflate R.layout.item_cart via ViewDataBinding.inflateInternal. Setting a value goes through the
 * abstract setters, so storing it and pushing it into the views is left to a concrete subclass.
 * The getters only read back the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.products.ProductModel;

public abstract class CartItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final LinearLayout container;

  /**
   * Bindable values start as null and change only when a subclass setter writes them, so each
   * getter can return null and callers must handle that.
   */
  @Bindable
  protected Integer mQuantity;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final MaterialTextView quantityText;

  @NonNull
  public final MaterialTextView nameText;

  @Bindable
  protected Boolean mFavorite;

  @NonNull
  public final MaterialTextView totalText;

  @Bindable
  protected Boolean mInStock;

  @Bindable
  protected String mLabel;

  @Bindable
  protected ProductModel mProduct;

  /**
   * Receives views that the subclass has already located and keeps them in final fields.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * watches.
   */
  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, ImageView productImage, MaterialTextView priceText,
      ImageView removeIcon, LinearLayout container, MaterialButton removeButton,
      MaterialTextView quantityText, MaterialTextView nameText, MaterialTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.productImage = productImage;
    this.priceText = priceText;
    this.removeIcon = removeIcon;
    this.container = container;
    this.removeButton = removeButton;
    this.quantityText = quantityText;
    this.nameText = nameText;
    this.totalText = totalText;
  }

    /**
     * Returns the stored field as is, with no default, so an unset quantity is null rather than
     * zero.
     */
    @Nullable
    public Integer getQuantity() {
        return mQuantity;
    }

    @Nullable
    public Boolean getFavorite() {
        return mFavorite;
    }

    @Nullable
    public Boolean getInStock() {
        return mInStock;
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @Nullable
    public ProductModel getProduct() {
        return mProduct;
    }

  /**
   * The five setters are abstract, so which dirty bit a value raises and whether it schedules a
   * rebind depends on the subclass.
   */
  public abstract void setQuantity(@Nullable Integer quantity);

  public abstract void setFavorite(@Nullable Boolean favorite);

  public abstract void setInStock(@Nullable Boolean inStock);

  public abstract void setLabel(@Nullable String label);

  public abstract void setProduct(@Nullable ProductModel product);

  /**
   * Uses the default binding component from DataBindingUtil and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_cart under root, attaching it only when attachToRoot is true,
    // and returns its binding cast to CartItemBinding. That cast holds only while item_cart stays
    // bound to this class.
    return ViewDataBinding.<CartItemBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, bindingComponent);
  }
}
