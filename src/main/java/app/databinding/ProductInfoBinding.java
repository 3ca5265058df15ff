/*
 * Abstract binding with a title text view, a marketing-name text view and a bottle image view. It
 * has three bindable values: a Drawable for the bottle and two strings. The getters return the
 * last stored values. How a set value reaches the views is left to the subclass setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView marketingNameView;

  @NonNull
  public final AppCompatImageView bottleImageView;

  @Bindable
  protected Drawable bottleImage;

  @Bindable
  protected String marketingName;

  @Bindable
  protected String title;

  /**
   * Stores the resolved AppCompat views. The base class receives the subclass's count of observed
   * fields.
   */
  protected ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView marketingNameView,
      AppCompatImageView bottleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.marketingNameView = marketingNameView;
    this.bottleImageView = bottleImageView;
  }

    @Nullable
    public Drawable getBottleImage() {
        return bottleImage;
    }

    @Nullable
    public String getMarketingName() {
        return marketingName;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

  public abstract void setBottleImage(@Nullable Drawable bottleImage);

  public abstract void setMarketingName(@Nullable String marketingName);

  public abstract void setTitle(@Nullable String title);

}
