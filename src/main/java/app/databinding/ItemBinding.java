/*
 * Abstract base that gives subclasses two @Bindable variables, a FrameActions viewModel and a
 * ScreenViewModel uiState. It keeps no view references and leaves both setters for subclasses to
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  protected app.frame.FrameActions viewModel;

  @Bindable
  protected screen.ScreenViewModel uiState;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable app.frame.FrameActions viewModel);

  public abstract void setUiState(@Nullable screen.ScreenViewModel uiState);

}
