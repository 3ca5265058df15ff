/*
 * Connects a LoginViewModel and a ScreenViewModel to the login views. Setters and LiveData
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings then snapshots and clears
 * the mask, re-reads only the LiveData whose bits are set, re-registers them under local ids 0–3,
 * and pushes the values to the views. Input flows back through inverse listeners that write typed
 * text into the view model, and through numbered text and click callbacks that call view-model
 * methods. Each of these routes checks for a null view model first, so events before setViewModel
 * are dropped.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.qualerel.bachfapp.R;

import callback.TextChangeListener;
import callback.ClickHandler;
import screen.ScreenViewModel;
import app.di.login.LoginViewModel;
import app.util2.ViewBindingAdapters;

public class LoginBindingImpl extends LoginBinding implements TextChangeListener.Listener, ClickHandler.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // These views go to indexes 7–11 of the 12-slot array filled by mapBindings, and the
        // private constructor reads them back by those indexes.
        sViewIds.put(R.id.toolbarView, 7);
        sViewIds.put(R.id.titleHeader, 8);
        sViewIds.put(R.id.emailPhoneInputLayout, 9);
        sViewIds.put(R.id.passwordInputLayout, 10);
        sViewIds.put(R.id.progressBar, 11);
    }

    // Two-way binding: pushes the edited email text back into the view model
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written when there is no view model or username is null. When a value is
            // written, it reaches onEmailChanged through the observation made in executeBindings.
            String text = TextViewBindingAdapter.getTextString(emailInput);
            LoginViewModel loginViewModel = viewModel;
            if (loginViewModel != null) {
                MutableLiveData<String> username = loginViewModel.getUsername();
                if (username != null) {
                    username.setValue(text);
                }
            }
        }
    };

    // Two-way binding: pushes the edited password text back into the view model
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel loginViewModel = viewModel;
            if (loginViewModel != null) {
                MutableLiveData<String> password = loginViewModel.getPassword();
                if (password != null) {
                    password.setValue(text);
                }
            }
        }
    };

    /**
     * Bits: 0x1 loading, 0x2 login enabled, 0x4 username, 0x8 password (set from onFieldChange),
     * 0x10 view model, 0x20 state, 0x40 full invalidation. It starts with every bit set, and the
     * constructor's invalidateAll narrows this to 0x40, which every mask in executeBindings
     * includes.
     */
    private long dirtyFlags = -1L;

    /**
     * These listener fields are assigned in the private constructor with the source ids handled by
     * onAfterTextChanged and _internalCallbackOnClick.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged passwordAfterTextChanged;

    @Nullable
    private final View.OnClickListener registerClickListener;

    @Nullable
    private final View.OnClickListener loginClickListener;

    @Nullable
    private final View.OnClickListener forgotClickListener;

    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged emailAfterTextChanged;

    @Nullable
    private final View.OnClickListener backClickListener;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIds));
    }

    /**
     * Handles local id 2 (username). Field id 0 means the whole value changed: it sets bit 0x4 and
     * returns true so a rebind is requested. Any other field id marks nothing and returns false.
     */
    private boolean onEmailChanged(MutableLiveData<String> LiveData,
                                   int fieldId) {
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1 (login enabled) sets bit 0x2, with the same field-id rule.
     */
    private boolean onButtonEnabledChanged(MutableLiveData<Boolean> LiveData,
                                           int fieldId) {
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3 (password) sets bit 0x8.
     */
    private boolean onPasswordChanged(MutableLiveData<String> LiveData,
                                      int fieldId) {
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0 (loading) sets bit 0x1.
     */
    private boolean onLoadingChanged(LiveData<Boolean> LiveData,
                                     int fieldId) {
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onAfterTextChanged(int sourceId, Editable s) {
        // Source 1 is the email watcher and source 2 the password watcher; any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                LoginViewModel androidxAppDiLoginLoginViewModel = viewModel;
                if ((androidxAppDiLoginLoginViewModel != null)) {
                    androidxAppDiLoginLoginViewModel.onUsernameChanged();
                }
                break;
            }
            case 2: {
                LoginViewModel androidxAppDiLoginLoginViewModel1 = viewModel;
                if ((androidxAppDiLoginLoginViewModel1 != null)) {
                    androidxAppDiLoginLoginViewModel1.onPasswordChanged();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 3 backClickListener calls onClear, 4 loginClickListener calls navigateNext, 5
        // forgotClickListener calls onForgotPassword, and 6 registerClickListener calls login.
        // Which view carries each listener is set in executeBindings.
        switch (sourceId) {
            case 3: {
                LoginViewModel androidxAppDiLoginLoginViewModel = viewModel;
                if ((androidxAppDiLoginLoginViewModel != null)) {
                    androidxAppDiLoginLoginViewModel.onClear();
                }
                break;
            }
            case 4: {
                LoginViewModel androidxAppDiLoginLoginViewModel1 = viewModel;
                if ((androidxAppDiLoginLoginViewModel1 != null)) {
                    androidxAppDiLoginLoginViewModel1.navigateNext();
                }
                break;
            }
            case 5: {
                LoginViewModel androidxAppDiLoginLoginViewModel2 = viewModel;
                if ((androidxAppDiLoginLoginViewModel2 != null)) {
                    androidxAppDiLoginLoginViewModel2.onForgotPassword();
                }
                break;
            }
            case 6: {
                LoginViewModel androidxAppDiLoginLoginViewModel3 = viewModel;
                if ((androidxAppDiLoginLoginViewModel3 != null)) {
                    androidxAppDiLoginLoginViewModel3.login();
                }
                break;
            }
        }
    }

    @Override
    public void setState(@Nullable ScreenViewModel state) {
        this.state = state;
        synchronized (this) {
            // Bit 0x20 only reaches the 0x60 mask, so a new state re-applies the click bindings
            // without re-reading any LiveData.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(
            @Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in the masks 0x51, 0x52, 0x54 and 0x58, so a new view model re-reads and
            // re-registers all four LiveData. With null, each slot is registered with null and the
            // views receive false or null.
            dirtyFlags |= 0x10L;
        }
        // 24 and 4 are the property ids that setVariable maps back to these two setters.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change during the pass sets a new bit and triggers
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are applied to a view only under the same mask that re-reads them, so a
        // value left unread here never overwrites a view.
        boolean buttonEnabled = false;
        String confirmPassword = null;
        boolean loading = false;
        String loadingUsername = null;
        LoginViewModel viewModel = this.viewModel;
        ScreenViewModel screenViewModel = this.state;
        // 0x5f is the union of the four read masks below, so the whole block is skipped when only
        // the state changed.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                {
                    // Example: onLoadingChanged sets 0x1, and 0x1 & 0x51 is non-zero, so loading
                    // is re-read. Id 0 keeps observing this LiveData, and safeUnbox turns a null
                    // value into false.
                    LiveData<Boolean> data = (viewModel != null) ? viewModel.getLoading() : null;
                    updateLiveDataRegistration(0, data);
                    boolean definedBoolean = ViewDataBinding.safeUnbox((data != null) ? data.getValue() : null);
                    loading = definedBoolean;
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                {
                    // Id 1 must match case 1 in onFieldChange. Registering a different LiveData
                    // under the same id replaces the earlier observation.
                    LiveData<Boolean> data = (viewModel != null) ? viewModel.getLoginEnabled() : null;
                    updateLiveDataRegistration(1, data);
                    boolean definedBoolean = ViewDataBinding.safeUnbox((data != null) ? (Boolean) data.getValue() : null);
                    buttonEnabled = definedBoolean;
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                {
                    MutableLiveData<String> data = (viewModel != null) ? viewModel.getUsername() : null;
                    updateLiveDataRegistration(2, data);
                    String definedString = (data != null) ? data.getValue() : null;
                    loadingUsername = definedString;
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                {
                    MutableLiveData<String> data = (viewModel != null) ? viewModel.getPassword() : null;
                    updateLiveDataRegistration(3, data);
                    String definedString = (data != null) ? data.getValue() : null;
                    confirmPassword = definedString;
                }
            }
        }
        if ((dirtyFlags & 0x52) != 0) {
            loginButton.setEnabled(buttonEnabled);
        }
        // Runs on a new state (0x20) or a full invalidation (0x40). The login button gets
        // registerClickListener and forgotClickListener, the title header gets loginClickListener,
        // and the password hint gets backClickListener, each with the current state.
        if ((dirtyFlags & 0x60) != 0) {
            ClickBindingKt.setClicks(this.loginButton, screenViewModel, registerClickListener, forgotClickListener);
            ClickBindingKt.setClicks(this.titleHeader, screenViewModel, loginClickListener, null);
            ClickBindingKt.setClicks(this.passwordHint, screenViewModel, backClickListener, null);
        }
        if ((dirtyFlags & 0x54) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, loadingUsername);
        }
        // Only a full invalidation installs the watchers, so they are attached once per
        // invalidateAll rather than on every value change. Each watcher pairs the view-model
        // callback with the inverse listener that writes the text back.
        if ((dirtyFlags & 0x40) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, emailAfterTextChanged, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, passwordAfterTextChanged, passwordListener);
        }
        if ((dirtyFlags & 0x58) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, confirmPassword);
        }
        if ((dirtyFlags & 0x51) != 0) {
            ViewBindingAdapters.setVisibleOccupying(this.contentLayout, loading, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x40 is in every mask, so the next pass redoes all of
            // the work anyway.
            this.dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int LiveDataId, Object LiveData,
                                    int fieldId) {
        // LiveDataId is the id given to updateLiveDataRegistration: 0 loading, 1 login enabled, 2
        // username, 3 password. Any other id returns false.
        switch (LiveDataId) {
            case 0: {
                return onLoadingChanged((LiveData<Boolean>) LiveData, fieldId);
            }
            case 1: {
                return onButtonEnabledChanged((MutableLiveData<Boolean>) LiveData, fieldId);
            }
            case 2: {
                return onEmailChanged((MutableLiveData<String>) LiveData, fieldId);
            }
            case 3: {
                return onPasswordChanged((MutableLiveData<String>) LiveData, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variableValue) {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the value was not taken. A value of the
        // wrong type fails the cast with ClassCastException.
        if (24 == variableId) {
            setViewModel(
                    (LoginViewModel) variableValue);
            variableSet = true;
        } else if (4 == variableId) {
            setState(
                    (ScreenViewModel) variableValue);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Four local fields provide ids 0–3 for the observed LiveData. Each bindings index must
        // match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 4,
                (com.google.android.material.button.MaterialButton) bindings[5],
                (com.google.android.material.textview.MaterialTextView) bindings[4],
                (com.google.android.material.textfield.TextInputEditText) bindings[1],
                (com.google.android.material.textfield.TextInputLayout) bindings[9],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (com.google.android.material.textfield.TextInputLayout) bindings[10],
                (android.widget.ProgressBar) bindings[11],
                (android.widget.LinearLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[8],
                (com.google.android.material.appbar.MaterialToolbar) bindings[7]
        );
        this.loginButton.setTag(null);
        this.titleHeader.setTag(null);
        this.emailInput.setTag(null);
        this.passwordHint.setTag(null);
        this.passwordInput.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in onAfterTextChanged and _internalCallbackOnClick.
        this.passwordAfterTextChanged = new TextChangeListener(this, 2);
        this.registerClickListener = new ClickHandler(this, 6);
        this.loginClickListener = new ClickHandler(this, 4);
        this.forgotClickListener = new ClickHandler(this, 5);
        this.emailAfterTextChanged = new TextChangeListener(this, 1);
        this.backClickListener = new ClickHandler(this, 3);
        // Called after the listeners are assigned, because the first pass hands them to the views.
        invalidateAll();
    }
}
