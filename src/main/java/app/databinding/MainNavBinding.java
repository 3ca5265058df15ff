/*
 * Abstract base binding for a layout with a LinearLayout container, a BottomNavigationView and a
 * FragmentContainerView. It keeps the three views as final public fields set once in the
 * constructor. It also holds two @Bindable variables, a CartViewModel and a ScreenViewModel, whose
 * setters are abstract and whose getters return the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MainNavBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout containerLayout;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  @Bindable
  protected app.cart2.CartViewModel viewModel;

  @Bindable
  protected screen.ScreenViewModel uiState;

  protected MainNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerLayout,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      androidx.fragment.app.FragmentContainerView fragmentContainer) {
    // The views arrive already resolved from the subclass; this class never looks them up itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewModel(@Nullable app.cart2.CartViewModel viewModel);

  @Nullable
  public app.cart2.CartViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setUiState(@Nullable screen.ScreenViewModel uiState);

  @Nullable
  public screen.ScreenViewModel getUiState() {
    return uiState;
  }

}
