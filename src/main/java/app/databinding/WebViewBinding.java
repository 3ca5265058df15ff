/*
 * Abstract base binding for a screen with a WebView, a toolbar, a title, a progress bar and two
 * containers, all kept as final public fields assigned once by the constructor. It also holds a
 * LoadingState viewModel and a ScreenViewModel uiState as @Bindable fields. Setting them is left
 * to subclasses, and no getters are offered.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WebViewBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.FrameLayout containerFrame;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  protected payment.di.LoadingState viewModel;

  @Bindable
  protected screen.ScreenViewModel uiState;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar, android.widget.FrameLayout containerFrame,
      android.widget.LinearLayout contentLayout, android.widget.TextView titleView,
      com.google.android.material.appbar.MaterialToolbar toolbar, android.webkit.WebView webView) {
    // The local field count is handed to ViewDataBinding, which sizes its slots for observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.containerFrame = containerFrame;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable payment.di.LoadingState viewModel);

  public abstract void setUiState(@Nullable screen.ScreenViewModel uiState);

}
