/*
 * Binds the message dialog layout, wiring the primary and secondary buttons to the current
 * DialogListener and loading the toolbar icon. Each setter raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings then swaps the flags to zero under the lock and reapplies
 * only what those bits cover. Clicks come back through _internalCallbackOnClick as source ids 1
 * and 2, and that method reads the listener fresh on every click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.qualerel.bachfapp.R;

import app.util2.ViewBindingAdapters;
import auth.di.DialogListener;
import callback.ClickHandler;
import screen.ScreenViewModel;

public class MessageDialogBinding extends MessageDialogBaseBinding implements ClickHandler.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray SPARSE_INDEXES;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  /**
   * Dirty bits: 0x1 is the listener, 0x2 the view model, and 0x4 a full invalidate. The field
   * starts at -1, but the constructor's invalidateAll call overwrites it with 0x4.
   */
  private long mDirtyFlags = -1L;

  static {
    INCLUDES = null;
    // Views without a binding tag are located by id; each id maps to its slot in the bindings
    // array passed to mapBindings.
    SPARSE_INDEXES = new SparseIntArray();
    SPARSE_INDEXES.put(R.id.toolbarView, 4);
    SPARSE_INDEXES.put(R.id.titleHeader, 5);
    SPARSE_INDEXES.put(R.id.message, 6);
    SPARSE_INDEXES.put(R.id.message_op1, 7);
    SPARSE_INDEXES.put(R.id.message_op2, 8);
    SPARSE_INDEXES.put(R.id.message_op3, 9);
  }

  public MessageDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a 10-slot array. Slots 0 to 3 come from tagged
    // views and slots 4 to 9 from the id map above.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES,
            SPARSE_INDEXES));
  }

  private MessageDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each bindings slot to its widget type and passes it to the base class by position. The
    // local field count of 0 means nothing in this layout is observed for changes.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[2],
        (com.google.android.material.button.MaterialButton) bindings[3],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[5],
        (com.google.android.material.appbar.MaterialToolbar) bindings[4]);

    // Clears the tag that mapBindings used to find each tagged view.
    primaryButton.setTag(null);

    secondaryButton.setTag(null);

    toolbarIcon.setTag(null);

    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);

    // Marks the root view as belonging to this binding.
    setRootTag(root);

    // Source ids 2 and 1 select the secondary and primary branches in _internalCallbackOnClick.
    mCallback6 = new ClickHandler(this, 2);
    mCallback5 = new ClickHandler(this, 1);
    // Sets the dirty flags to the full-invalidate bit, so the first pass applies the clicks and
    // loads the icon.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
    // Takes one local copy of the listener, so a listener replaced from another thread cannot
    // change between the null check and the call. An unknown sourceId falls through the switch and
    // does nothing.
    DialogListener listener = mDialogListener;
    boolean listenerJavaLangObjectNull = false;
    switch (sourceId) {

      case 1: {
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onPrimaryClick();
        }
        break;
      }

      case 2: {
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onSecondaryClick();
        }
        break;
      }
    }
  }

  @Override
  public void setDialogListener(@Nullable DialogListener dialogListener) {
    this.mDialogListener = dialogListener;

    // The flag update is locked because executeBindings reads and clears the flags under the same
    // monitor.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 24, the id setVariable maps to this setter.
    notifyPropertyChanged(24);

    // Schedules executeBindings. Because that method only rewires clicks for bits 0x6, a listener
    // change on its own leaves the views untouched.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ScreenViewModel viewModel) {
    this.mViewModel = viewModel;

    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);

    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags in a single locked step, so a setter that runs during this pass
    // raises a new bit for the next pass rather than being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    ScreenViewModel viewModel = this.mViewModel;

    // 0x6 is view model change or full invalidate. A listener change alone (0x1) does not need
    // this, because _internalCallbackOnClick reads the listener itself.
    if ((dirtyFlags & 0x6L) != 0) {
      ClickBindingKt.setClicks(this.primaryButton, viewModel, this.mCallback5, null);
      ClickBindingKt.setClicks(this.secondaryButton, viewModel, this.mCallback6, null);
    }

    // Only a full invalidate (0x4) reloads the icon. For example, setViewModel alone leaves 0x2:
    // 0x2 & 0x6 is non-zero, so clicks are rewired, while 0x2 & 0x4 is zero, so the icon stays.
    if ((dirtyFlags & 0x4L) != 0) {
      // 2131230882 is the header drawable resource id
      ViewBindingAdapters.setImageByGlide(this.toolbarIcon, AppCompatResources.getDrawable(this.toolbarIcon.getContext(), 2131230882));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any raised bit means a pending pass.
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
      // Overwrites rather than ORs, so any earlier bits are replaced by the full-invalidate bit.
      // 0x4 still falls within the 0x6 mask, so clicks are rebound too.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int id) {
    // No observable fields are registered, so no change is ever claimed.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int id, @Nullable Object variable) {
    // Routes a variable by its id: 24 goes to the listener and 4 to the view model. Any other id
    // returns false and leaves the binding unchanged.
    boolean variableSet = true;
    if (24 == id) {
      setDialogListener((DialogListener) variable);
    } else if (4 == id) {
      setViewModel((ScreenViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
