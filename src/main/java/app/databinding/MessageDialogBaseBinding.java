/*
 * Base for a message dialog layout: a toolbar with an icon, a title, a message, three option texts
 * and two buttons. It also exposes two bindable values, a DialogListener and a ScreenViewModel.
 * MessageDialogBinding implements the setters and routes button clicks to the stored listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import auth.di.DialogListener;
import screen.ScreenViewModel;

public abstract class MessageDialogBaseBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView option1View;

  @NonNull
  public final TextView option2View;

  @NonNull
  public final TextView option3View;

  /**
   * Read at click time by the subclass's click handler, so replacing it changes where the next
   * click goes. Null means clicks are ignored.
   */
  @Bindable
  protected DialogListener mDialogListener;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ScreenViewModel mViewModel;

  /**
   * The nine views are assigned strictly by argument position. A subclass must pass them in this
   * exact order, or the fields will point at the wrong widgets.
   */
  protected MessageDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView toolbarIcon,
      TextView titleView, TextView messageView, TextView option1View, TextView option2View,
      TextView option3View, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.toolbarIcon = toolbarIcon;
    this.titleView = titleView;
    this.messageView = messageView;
    this.option1View = option1View;
    this.option2View = option2View;
    this.option3View = option3View;
    this.toolbar = toolbar;
  }

    @Nullable
    public DialogListener getDialogListener() {
        return mDialogListener;
    }

    @Nullable
    public ScreenViewModel getViewModel() {
        return mViewModel;
    }

  public abstract void setDialogListener(@Nullable DialogListener dialogListener);

  public abstract void setViewModel(@Nullable ScreenViewModel viewModel);
}
