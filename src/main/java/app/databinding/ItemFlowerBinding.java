/*
 * Abstract binding for the item_flower layout. It holds an arrow image, a marketing-name text, a
 * flower image and a title text, with one bindable FlowerModel. A subclass implements setFlower to
 * store the model and schedule a refresh, and getFlower returns the last stored value. The static
 * inflate methods build the binding from the layout, using the default component unless one is
 * given.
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
import com.qualerel.bachfapp.domain.model.flower.FlowerModel;

public abstract class ItemFlowerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final MaterialTextView marketingNameText;

  @NonNull
  public final ImageView flowerImageView;

  @NonNull
  public final MaterialTextView titleText;

  @Bindable
  protected FlowerModel flower;

  /**
   * Stores the already resolved views in fixed fields. The base class receives the subclass's
   * count of observed fields.
   */
  protected ItemFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, MaterialTextView marketingNameText, ImageView flowerImageView,
      MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.marketingNameText = marketingNameText;
    this.flowerImageView = flowerImageView;
    this.titleText = titleText;
  }

    @Nullable
    public FlowerModel getFlower() {
        return flower;
    }

  public abstract void setFlower(@Nullable FlowerModel flower);

  @NonNull
  public static ItemFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_flower into parent, attaching only if asked, and returns its binding
    // cast to this type.
    return (ItemFlowerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_flower, parent, attachToParent, bindingComponent);
  }
}
