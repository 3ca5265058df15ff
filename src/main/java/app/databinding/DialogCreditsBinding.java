/*
 * Abstract binding for the credits dialog layout. It exposes a close button, title and body text
 * views, and a scroll view, and declares no bindable variables. The static inflate methods build
 * the binding by inflating dialog_credits. The three-argument form uses the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;

public abstract class DialogCreditsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stores the views as the subclass resolved them.
   */
  protected DialogCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, MaterialTextView titleText, MaterialTextView bodyText,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.scrollView = scrollView;
  }

  @NonNull
  public static DialogCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.dialog_credits into parent, adding the root only when
    // attachToParent is true. It returns that layout's binding, cast to this type.
    return (DialogCreditsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_credits, parent, attachToParent, bindingComponent);
  }
}
