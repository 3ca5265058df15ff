/*
 * Binds a layout with a toolbar, a title header and a RecyclerView inside a NestedScrollView. Only
 * the view references matter here: the two view models are stored when set, but executeBindings
 * just clears the dirty flags and writes nothing to the views. The dirty flags exist so that
 * hasPendingBindings reports a pass after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.qualerel.bachfapp.R;

import app.about.AboutViewModel;
import screen.ScreenViewModel;

public class ToolbarRecyclerBinding extends ToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray SPARSE_INDEXES;

  @NonNull
  private final NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  static {
    INCLUDES = null;
    SPARSE_INDEXES = new SparseIntArray();
    // All three inner views are found by id into slots 1 to 3; slot 0 is the tagged root.
    SPARSE_INDEXES.put(R.id.toolbarView, 1);
    SPARSE_INDEXES.put(R.id.titleHeader, 2);
    SPARSE_INDEXES.put(R.id.recyclerView, 3);
  }

  public ToolbarRecyclerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES,
            SPARSE_INDEXES));
  }

  private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes the recycler, the header and the toolbar by position. A local field count of 0 means
    // nothing is observed.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3],
        (TextView) bindings[2], (MaterialToolbar) bindings[1]);

    mboundView0 = (NestedScrollView) bindings[0];
    mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void setScreenViewModel(@Nullable ScreenViewModel screenViewModel) {
    // Both setters only store the value, with no dirty bit and no rebind.
    this.screenViewModel = screenViewModel;
  }

  @Override
  public void setToolbarViewModel(@Nullable AboutViewModel toolbarViewModel) {
    this.toolbarViewModel = toolbarViewModel;
  }

  @Override
  protected void executeBindings() {
    // Applies nothing to the views; it only clears the flags, so hasPendingBindings returns false
    // afterward.
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets a single bit so that one pass is pending; that pass only clears the flags.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int id) {
    // No observable fields exist, so every field change is declined.
    return false;
  }

  @Override
  public boolean setVariable(int id, @Nullable Object variable) {
    boolean variableSet = true;
    // Here id 24 maps to the toolbar view model and id 4 to the screen view model. Any other id
    // returns false.
    if (24 == id) {
      setToolbarViewModel((AboutViewModel) variable);
    } else if (4 == id) {
      setScreenViewModel((ScreenViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
