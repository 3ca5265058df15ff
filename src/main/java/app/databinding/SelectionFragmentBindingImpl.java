/*
 * Binds the selection screen to a FacebookLoginViewModel and a ScreenViewModel presenter. Four
 * views send clicks through ClickHandler objects, which call back into _internalCallbackOnClick
 * with an id that picks the view model method to run; setClicks also receives the presenter with
 * each listener. The view model's loading LiveData is observed in slot 0 and drives
 * contentLayout's visibility. Setters and the observer only set bits in dirtyFlags and request a
 * rebind; executeBindings consumes those bits and updates the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.util2.ViewBindingAdapters;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;

import com.qualerel.bachfapp.presentation.auth.selection.FacebookLoginViewModel;

import screen.ScreenViewModel;

public class SelectionFragmentBindingImpl extends SelectionFragmentBinding implements callback.ClickHandler.ClickListener {

    /**
     * Stays null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have ids but no binding expressions: toolbar, title header and progress
     * bar, in slots 7–9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All four handlers are final and created once; executeBindings reattaches them whenever the
     * presenter changes or everything is invalidated.
     */
    @Nullable
    private final View.OnClickListener nextClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener skipClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;
    // bit flags of the bindings that have to be re-evaluated
    private long dirtyFlags = -1;

    /**
     * 10 slots: the tagged views take 0–6 and the id-only views take 7–9.
     */
    public SelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData slot, used for the loading state.
        super(bindingComponent, root, 1,
                (MaterialTextView)bindings[5],
                (MaterialButton)bindings[2],
                (MaterialButton)bindings[3],
                (MaterialButton)bindings[4],
                (AppCompatImageView)bindings[1],
                (ProgressBar)bindings[9],
                (LinearLayout)bindings[6],
                (FrameLayout)bindings[0],
                (TextView)bindings[8],
                (MaterialToolbar)bindings[7]);
        // Clears the binding tags on the bound views once mapBindings has found them.
        this.titleText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.skipButton.setTag(null);
        this.backIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.buttonLayout.setTag(null);
        setRootTag(root);

        // Handler id, view and callback, as fixed by _internalCallbackOnClick's switch rather than the field names:
        // 1 is cancelButton to onCancelClicked, 2 is confirmButton to onConfirmClicked, 3 is
        // skipButton to onSkipClicked, 4 is titleText to onTitleClicked.
        this.nextClickListener = new callback.ClickHandler(this, 3);
        this.backClickListener = new callback.ClickHandler(this, 1);
        this.skipClickListener = new callback.ClickHandler(this, 4);
        this.closeClickListener = new callback.ClickHandler(this, 2);
        // Sets dirtyFlags to 8, which every mask in executeBindings includes, so the first pass
        // binds the clicks, the image and the visibility.
        invalidateAll();
    }

    /**
     * Observer callback for slot 0. LiveData changes arrive with id 0 and set bit 1, which makes
     * executeBindings re-read loading; any other id is ignored.
     */
    private boolean onLoadingChanged(LiveData<Boolean> facebookLoginViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * A null view model drops the click, and ids outside 1–4 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int clickId, View clickView) {
        FacebookLoginViewModel viewModel;
        switch(clickId) {
            case 1:
                viewModel = this.viewModel;
                if (((viewModel != null) ? 1 : 0) != 0) {
                    viewModel.onCancelClicked();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (((viewModel != null) ? 1 : 0) != 0) {
                    viewModel.onConfirmClicked();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (((viewModel != null) ? 1 : 0) != 0) {
                    viewModel.onSkipClicked();
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (((viewModel != null) ? 1 : 0) != 0) {
                    viewModel.onTitleClicked();
                }
                break;
        }
    }

    /**
     * Only slot 0 is registered, so any other field id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int objectId) {
        switch (fieldId) {
            case 0:
                return onLoadingChanged((LiveData<Boolean>) object, objectId);
        }

        return false;
    }

    /**
     * Bit map: 1 loading LiveData changed, 2 view model replaced, 4 presenter replaced, 8 full
     * invalidation. For example, setPresenter leaves local = 4. Then 4 & 11 is 0, so loading is
     * not re-read, but 4 & 12 is 4, so all four click listeners are reattached with the new
     * presenter.
     */
    @Override
    protected void executeBindings() {
        long local;
        // Takes and clears the flags under the lock; bits set during this pass lead to another
        // rebind.
        synchronized (this) {
            local = dirtyFlags;
            dirtyFlags = 0;
        }
        FacebookLoginViewModel viewModel = this.viewModel;
        ScreenViewModel screenViewModel = presenter;
        boolean loading = false;

        // 11 is 8|2|1. Re-registering moves the observer to the current view model's LiveData; a
        // null view model clears the slot and leaves loading false.
        if ((local & 11) != 0) {
            LiveData<Boolean> progressLiveData = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(0, progressLiveData);
            loading = ViewDataBinding.safeUnbox(progressLiveData != null ? progressLiveData.getValue() : null);
        }

        // 12 is 8|4: a full invalidation or a new presenter.
        if ((local & 12) != 0) {
            ClickBindingKt.setClicks(this.titleText, screenViewModel, skipClickListener, null);
            ClickBindingKt.setClicks(this.cancelButton, screenViewModel, backClickListener, null);
            ClickBindingKt.setClicks(this.confirmButton, screenViewModel, closeClickListener, null);
            ClickBindingKt.setClicks(this.skipButton, screenViewModel, nextClickListener, null);
        }

        // Only invalidateAll sets bit 8 after construction, so this drawable resource is loaded
        // once per full invalidation, not on every change.
        if ((local & 8) != 0) {
            AppCompatImageView imageView = this.backIcon;
            ViewBindingAdapters.setImageByGlide(imageView, AppCompatResources.getDrawable(imageView.getContext(), 2131230882));
        }

        // The visibility argument here is loading itself, so contentLayout is passed true while
        // loading is true.
        if ((local & 11) != 0) {
            ViewBindingAdapters.setVisibleOccupying(this.contentLayout, loading, false);
        }
    }

    /**
     * Replaces any pending bits with 8, the bit that every mask includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 24 goes to setViewModel and 4 to setPresenter; other ids return false, so the caller
     * knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        if (24 == variableId) {
            setViewModel((FacebookLoginViewModel) object);
        } else if (4 == variableId) {
            setPresenter((ScreenViewModel) object);
        } else {
            return false;
        }

        return true;
    }

    /**
     * Bit 2 re-reads loading from the new view model but leaves the click listeners alone.
     * notifyPropertyChanged(24) signals the variable change to this binding's listeners.
     */
    @Override
    public void setViewModel(@Nullable FacebookLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Bit 4 only reattaches the click listeners with the new presenter.
     */
    @Override
    public void setPresenter(@Nullable ScreenViewModel screenViewModel) {
        this.presenter = screenViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    static {
        // Each slot number must match the cast in the private constructor: toolbarView at 7 is
        // cast to MaterialToolbar, titleHeader at 8 to TextView, and progressBar at 9 to
        // ProgressBar.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 7);
        sViewsWithIds.put(R.id.titleHeader, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
}
