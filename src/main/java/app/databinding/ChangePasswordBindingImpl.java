/*
 * Binds a change-password screen to a ChangePasswordViewModel and a ScreenViewModel. The two text
 * fields mirror the view model's old- and new-password LiveData in both directions, the submit
 * button's enabled state and the buttons layout's visibility follow two Boolean LiveData, and a
 * submit click calls changePassword. Setters, LiveData observers and invalidateAll only set bits
 * in dirtyFlags and request a rebind. executeBindings later consumes those bits and touches only
 * the views whose inputs changed. Typed text flows back through the inverse listeners, which write
 * the LiveData, and through the after-change watchers, which tell the view model which field
 * changed.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util2.ViewBindingAdapters;

import changepassword.ChangePasswordViewModel;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualerel.bachfapp.R;

import screen.ScreenViewModel;

/**
 * Acts as its own click and text-change listener: the handler objects built in the constructor
 * route each event back here with a fixed id.
 */
public class ChangePasswordBindingImpl extends ForgotPasswordBinding implements callback.ClickHandler.ClickListener, callback.TextChangeListener.Listener {

    /**
     * Stays null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array; the
     * static block fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, which is the layout's root view.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged oldPasswordWatcher;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged newPasswordWatcher;
    /**
     * Runs when emailInput's text changes and copies that text into the view model's old-password
     * LiveData. If the view model or that LiveData is null, the edit is not stored anywhere.
     */
    private InverseBindingListener oldPasswordListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String oldPasswordValue = TextViewBindingAdapter.getTextString(emailInput);

                    ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
                    if (((viewModel != null) ? 1 : 0) != 0) {
                        MutableLiveData<String> mutableLiveData = viewModel.getOldPassword();

                        if (((mutableLiveData == null) ? 0 : 1) != 0) {
                            mutableLiveData.setValue(oldPasswordValue);
                        }
                    }
                }
            };

    /**
     * Same as oldPasswordListener, but it reads passwordInput and writes the new-password
     * LiveData.
     */
    private InverseBindingListener newPasswordListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String newPasswordValue = TextViewBindingAdapter.getTextString(passwordInput);

                    ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
                    if (((viewModel != null) ? 1 : 0) != 0) {
                        MutableLiveData<String> mutableLiveData = viewModel.getNewPassword();

                        if (((mutableLiveData == null) ? 0 : 1) != 0) {
                            mutableLiveData.setValue(newPasswordValue);
                        }
                    }
                }
            };

    // bit flags of the bindings that have to be re-evaluated
    private long dirtyFlags = -1;

    /**
     * mapBindings fills an array of 11 views. The tagged views land in slots 0–4 and the views
     * listed in sViewsWithIds in slots 5–10.
     */
    public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching the field ids 0–3 that
        // onFieldChange handles.
        super(bindingComponent, root, 4,
                (TextInputEditText)bindings[1],
                (TextInputLayout)bindings[8],
                (TextInputEditText)bindings[2],
                (TextInputLayout)bindings[9],
                (ProgressBar)bindings[10],
                (LinearLayout)bindings[4],
                (LinearLayout)bindings[5],
                (MaterialButton)bindings[3],
                (TextView)bindings[7],
                (MaterialToolbar)bindings[6]);
        // Clears the binding tags on the bound views once mapBindings has located them.
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.buttonsLayout.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);

        // These ids come back as sourceId and clickId in onAfterTextChanged and _internalCallbackOnClick. There, 1
        // and 2 pick the old- and new-password callbacks.
        this.submitClickListener = new callback.ClickHandler(this, 3);
        this.oldPasswordWatcher = new callback.TextChangeListener(this, 1);
        this.newPasswordWatcher = new callback.TextChangeListener(this, 2);
        // Sets dirtyFlags to 64, so the first executeBindings reads every LiveData, attaches the
        // text watchers and binds the click listener.
        invalidateAll();
    }

    /**
     * sourceId 1 comes from the emailInput watcher and 2 from the passwordInput watcher; any other
     * id is ignored, as is a null view model. The typed text reaches the view model through the
     * inverse listeners, not through editable.
     */
    @Override
    public final void onAfterTextChanged(int sourceId, Editable editable) {
        ChangePasswordViewModel viewModel;
        switch(sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (((viewModel != null) ? 1 : 0) != 0) {
                    viewModel.onOldPasswordChanged();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (((viewModel != null) ? 1 : 0) != 0) {
                    viewModel.onNewPasswordChanged();
                }
                break;
        }
    }

    /**
     * clickId is not checked: the only click handler here, id 3, belongs to the submit button, so
     * every click calls changePassword when a view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int clickId, View clickView) {
        ChangePasswordViewModel viewModel = this.viewModel;
        if (((viewModel != null) ? 1 : 0) != 0) {
            viewModel.changePassword();
        }
    }

    /**
     * Called when an observed LiveData changes; fieldId is the slot given to
     * updateLiveDataRegistration. Slot 0 holds getLoading and goes to a handler that sets bit 1;
     * slot 1 holds getSubmitEnabled and goes to one that sets bit 2. executeBindings reads bit 1
     * as loading and bit 2 as the enabled state. Returning true makes the base class request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int objectId) {
        switch (fieldId) {
            case 0:
                return onButtonEnabledChanged((LiveData<Boolean>) object, objectId);
            case 1:
                return onLoadingChanged((MutableLiveData<Boolean>) object, objectId);
            case 2:
                return onOldPasswordChanged((MutableLiveData<String>) object, objectId);
            case 3:
                return onNewPasswordChanged((MutableLiveData<String>) object, objectId);
        }

        return false;
    }

    /**
     * Bit map: 1 loading, 2 submit enabled, 4 old password, 8 new password, 16 view model
     * replaced, 32 state replaced, 64 full invalidation. For example, setViewModel leaves local =
     * 16, which matches 81, 82, 84 and 88, so all four LiveData are re-read and re-registered. The
     * click binding (96) and the text watchers (64) are left alone.
     */
    @Override
    protected void executeBindings() {
        String oldPassword = null;
        boolean loading = false;
        String newPassword = null;
        boolean buttonEnabled = false;

        final long local;
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and cause another rebind instead of being lost.
        synchronized (this) {
            local = dirtyFlags;
            dirtyFlags = 0;
        }

        final ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
        final ScreenViewModel screenViewModel = state;

        // 95 is 64|16|8|4|2|1, which covers every reason to re-read the view model's LiveData.
        if ((local & 95) != 0) {
            if ((local & 81) != 0) {
                // Registering slot 0 moves observation from the previous LiveData to this one.
                // With a null view model the slot is cleared and loading stays false.
                final LiveData<Boolean> loadingLiveData = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(0, loadingLiveData);

                // safeUnbox turns a null value into false.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            }

            if ((local & 82) != 0) {
                final LiveData<Boolean> buttonEnabledLiveData = viewModel != null ? viewModel.getSubmitEnabled() : null;
                updateLiveDataRegistration(1, buttonEnabledLiveData);

                buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledLiveData != null ? buttonEnabledLiveData.getValue() : null);
            }

            if ((local & 84) != 0) {
                final LiveData<String> oldPasswordLiveData = viewModel != null ? viewModel.getOldPassword() : null;
                updateLiveDataRegistration(2, oldPasswordLiveData);

                if (oldPasswordLiveData != null) {
                    oldPassword = oldPasswordLiveData.getValue();
                }
            }

            if ((local & 88) != 0) {
                final LiveData<String> newPasswordLiveData = viewModel != null ? viewModel.getNewPassword() : null;
                updateLiveDataRegistration(3, newPasswordLiveData);

                if (newPasswordLiveData != null) {
                    newPassword = newPasswordLiveData.getValue();
                }
            }
        }

        // 96 is 64|32, so the click listener is rebound only on a full invalidation or a new
        // state.
        if ((local & 96) != 0) {
            ClickBindingKt.setClicks(this.submitButton, screenViewModel, submitClickListener, null);
        }

        // TextViewBindingAdapter.setText skips text equal to the current text. A value that just
        // came from this field through the inverse listener therefore does not reset the cursor or
        // loop back.
        if ((local & 84) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, oldPassword);
        }

        // Watchers are attached only on a full invalidation (64); the watcher and listener fields
        // are final, so there is nothing to refresh later.
        if ((local & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, oldPasswordWatcher, oldPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, newPasswordWatcher, newPasswordListener);
        }

        if ((local & 88) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, newPassword);
        }

        // Visibility follows !loading: while loading is true, the buttons layout is passed false.
        if ((local & 81) != 0) {
            ViewBindingAdapters.setVisibleOccupying(this.buttonsLayout, !loading, false);
        }

        if ((local & 82) != 0) {
            this.submitButton.setEnabled(buttonEnabled);
        }
    }

    /**
     * Overwrites the flags instead of OR-ing them. 64 is part of every mask in executeBindings, so
     * it forces a complete pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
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
     * Variable id 24 is the view model and 4 is the state. Any other id returns false, so the
     * caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        if (24 == variableId) {
            setViewModel((ChangePasswordViewModel) object);
        } else if (4 == variableId) {
            setState((ScreenViewModel) object);
        } else {
            return false;
        }

        return true;
    }

    /**
     * Reached for slot 2 and sets bit 4, so only emailInput's text is refreshed. LiveData changes
     * arrive here with id 0; any other id is ignored.
     */
    private boolean onOldPasswordChanged(MutableLiveData<String> viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    /**
     * Reached for slot 3 and sets bit 8, which refreshes only passwordInput's text.
     */
    private boolean onNewPasswordChanged(MutableLiveData<String> viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, the loading LiveData; it sets bit 1, which executeBindings reads as
     * loading.
     */
    private boolean onButtonEnabledChanged(LiveData<Boolean> viewModel, int fieldId) {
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
     * Reached for slot 1, the submit-enabled LiveData; it sets bit 2, which drives
     * submitButton.setEnabled.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    /**
     * Sets bit 16, which re-reads all four LiveData from the new view model and moves the
     * observers to them. notifyPropertyChanged(24) tells listeners on this binding that the
     * variable changed.
     */
    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Sets bit 32, which only rebinds the submit button's click with the new state.
     */
    @Override
    public void setState(@Nullable ScreenViewModel screenViewModel) {
        this.state = screenViewModel;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    static {
        // Slots 5–10 hold views that have ids but no expressions. Each index must match the cast
        // in the private constructor; for example, R.id.progressBar at 10 is cast to ProgressBar.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.toolbarView, 6);
        sViewsWithIds.put(R.id.titleHeader, 7);
        sViewsWithIds.put(R.id.oldPasswordInputLayout, 8);
        sViewsWithIds.put(R.id.passwordInputLayout, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
}
