/*
 * Base for a screen with a toolbar, a title header and a RecyclerView, exposing two bindable
 * values: an AboutViewModel listener and a ScreenViewModel. The setters are abstract, so a
 * subclass decides how the views react when either value is replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.about3.AboutViewModel;
import screen.ScreenViewModel;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

  /**
   * Both bindable fields stay null until their abstract setter is implemented and called, so the
   * getters can return null.
   */
  @Bindable
  protected AboutViewModel mListener;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ScreenViewModel mViewModel;

  protected ListScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleHeader, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleHeader = titleHeader;
    this.toolbar = toolbar;
  }

    @Nullable
    public AboutViewModel getListener() {
        return mListener;
    }

    @Nullable
    public ScreenViewModel getViewModel() {
        return mViewModel;
    }

  public abstract void setListener(@Nullable AboutViewModel listener);

  public abstract void setViewModel(@Nullable ScreenViewModel viewModel);
}
