/*
 * Holds the views of the item_description layout (a text view, a divider and a container frame)
 * and one bindable description string. Its static inflate helpers build the binding from that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;

public abstract class ItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout container;

  /**
   * Null until setDescription stores a value; getDescription returns it unchanged.
   */
  @Bindable
  protected String description;

  protected ItemDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView descriptionText, View divider, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.container = container;
  }

    @Nullable
    public String getDescription() {
        return description;
    }

  public abstract void setDescription(@Nullable String description);

  /**
   * Uses the default binding component. With attachToRoot true the inflated views are added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass is chosen by ViewDataBinding from R.layout.item_description, so the
    // layout and this type must stay paired.
    return ViewDataBinding.<ItemDescriptionBinding>inflateInternal(inflater, R.layout.item_description, root, attachToRoot, component);
  }
}
