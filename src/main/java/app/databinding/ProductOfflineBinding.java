/*
 * Binds the offline product card, whose root views arrive as an array. The root's visibility
 * follows the Boolean LiveData that CardState.getLoading returns, which is watched in observable
 * slot 0. The action button's visibility follows the selected flag, and its clicks go to the
 * screen view model. Setters and LiveData changes raise bits in mDirtyFlags, and executeBindings
 * applies only the groups whose mask they hit. A click on the action button ends in
 * cardState.dismissLoading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;

import app.util2.ViewBindingAdapters;
import callback.ClickHandler;
import app.card.CardState;
import screen.ScreenViewModel;

public class ProductOfflineBinding extends ProductCardBinding implements ClickHandler.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray SPARSE_INDEXES;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Click handler for the action button, created with source id 1.
   */
  @Nullable
  private final View.OnClickListener mCallback4;

  /**
   * Bits: 0x1 is the LiveData value, 0x2 selected, 0x4 the screen view model, 0x8 the card state,
   * 0x10 a full invalidate. The -1 start is replaced by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    INCLUDES = null;
    SPARSE_INDEXES = new SparseIntArray();
    // Untagged views are located by id into slots 2 to 4.
    SPARSE_INDEXES.put(R.id.imageView, 2);
    SPARSE_INDEXES.put(R.id.offlineLabel, 3);
    SPARSE_INDEXES.put(R.id.description, 4);
  }

  public ProductOfflineBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings walks every root view and fills a 5-slot array. Slots 0 and 1 come from tagged
    // views.
    this(bindingComponent, roots,
        ViewDataBinding.mapBindings(bindingComponent, roots, 5, INCLUDES,
            SPARSE_INDEXES));
  }

  private ProductOfflineBinding(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The first root is treated as the main root. A local field count of 1 reserves the one
    // LiveData slot.
    super(bindingComponent, roots[0], 1, (MaterialTextView) bindings[4],
        (ImageView) bindings[2], (MaterialTextView) bindings[3],
        (MaterialButton) bindings[1]);

    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);

    actionButton.setTag(null);

    // Tags every root view with this binding, not only the first.
    setRootTag(roots);

    // Source id 1 is what _internalCallbackOnClick receives. _internalCallbackOnClick does not branch on it.
    mCallback4 = new ClickHandler(this, 1);
    invalidateAll();
  }

  /**
   * Only property id 0 (the LiveData value) raises bit 0x1. Other ids return false, so the change
   * is ignored.
   */
  private boolean onOfflineChanged(LiveData<Boolean> data, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
    // Reads cardState at click time; with no card state the click does nothing.
    CardState cardState = this.cardState;
    boolean cardStateNotNull = (cardState != null);
    if (cardStateNotNull) {
      cardState.dismissLoading();
    }
  }

  @Override
  public void setScreenViewModel(@Nullable ScreenViewModel screenViewModel) {
    this.screenViewModel = screenViewModel;

    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies property id 12, which setVariable maps to this setter.
    notifyPropertyChanged(12);

    super.requestRebind();
  }

  @Override
  public void setCardState(@Nullable CardState cardState) {
    this.cardState = cardState;

    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    // A new card state raises 0x8, which falls within the 0x19 mask, so the loading LiveData is
    // re-registered on the next pass.
    notifyPropertyChanged(13);

    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.selected = selected;

    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // For example, setSelected(true) raises only 0x2. The next pass hits the 0x12 group alone and
    // shows the action button, leaving clicks and root visibility as they were.
    notifyPropertyChanged(21);

    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes and clears the flags under the lock, so concurrent setters are kept for the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    Boolean selected = this.selected;
    ScreenViewModel screenViewModel = this.screenViewModel;
    CardState cardState = this.cardState;

    // safeUnbox turns a null selected into false, so an unset flag counts as not selected.
    boolean isSelected = ((dirtyFlags & 0x12L) != 0) ? ViewDataBinding.safeUnbox(selected) : false;

    LiveData<Boolean> offline = null;

    boolean offlineJavaLangBooleanFalse = false;
    // 0x19 covers the LiveData value, the card state and a full invalidate.
    if ((dirtyFlags & 0x19L) != 0) {
      if (cardState != null) {
        // read cardState.loading
        offline = cardState.getLoading();
      }

      // Re-points slot 0 at the current LiveData; null stops watching any earlier one.
      updateLiveDataRegistration(0, offline);

      Boolean offlineJavaLangBoolean = null;
      if (offline != null) {
        // read cardState.offline.getValue()
        offlineJavaLangBoolean = offline.getValue();
      }
      // read ViewDataBinding.safeUnbox(offline)
      offlineJavaLangBooleanFalse = ViewDataBinding.safeUnbox(offlineJavaLangBoolean);
    }

    if ((dirtyFlags & 0x19L) != 0) {
      ViewBindingAdapters.setVisibleOccupying(this.mboundView0, offlineJavaLangBooleanFalse, false);
    }

    // 0x14 is the screen view model or a full invalidate; either one rewires the button's clicks.
    if ((dirtyFlags & 0x14L) != 0) {
      ClickBindingKt.setClicks(this.actionButton, screenViewModel, mCallback4, null);
    }

    if ((dirtyFlags & 0x12L) != 0) {
      ViewBindingAdapters.setVisibleOccupying(this.actionButton, isSelected, false);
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
      // Overwrites pending bits with 0x10, which every mask in executeBindings includes, so the
      // next pass redoes all three groups.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int id) {
    // Slot 0 is the loading LiveData; its changes are passed to onOfflineChanged.
    switch (localFieldId) {
      case 0: {
        return onOfflineChanged((LiveData<Boolean>) variable, id);
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int id, @Nullable Object variable) {
    // Ids 21, 12 and 13 select selected, screen view model and card state in turn. Any other id
    // returns false.
    boolean variableSet = true;
    if (21 == id) {
      setSelected((Boolean) variable);
    } else if (12 == id) {
      setScreenViewModel((ScreenViewModel) variable);
    } else if (13 == id) {
      setCardState((CardState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
