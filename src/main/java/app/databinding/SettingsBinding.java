/*
 * Wires the settings screen's eleven buttons and the logout visibility to two bound variables, an
 * AuthViewModel and a ScreenViewModel presenter. Setting either variable ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings then snapshots the flags and redoes only the affected
 * half: presenter changes re-attach click handlers, while view-model or LiveData changes re-read
 * the authenticated value. The LiveData is observed as local field 0, so its emissions come back
 * through onFieldChange and onDataChanged as bit 0. Clicks reach _internalCallbackOnClick with the
 * id their ClickHandler was built with.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.qualerel.bachfapp.R;

/**
 * Binds the settings screen. Each button click runs through a ClickHandler whose numeric id picks
 * an AuthViewModel action in _internalCallbackOnClick. Visibility of the logout button and
 * divider follows the view model's authenticated LiveData.
 */
public class SettingsBinding extends ScrollToolbarBinding implements callback.ClickHandler.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views have ids but no bound expressions; they take slots 13 to 16 of the 17
        // that mapBindings fills, after the root scroll view in slot 0 and the bound views in
        // slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 13);
        sViewsWithIds.put(R.id.titleHeader, 14);
        sViewsWithIds.put(R.id.profileLabel, 15);
        sViewsWithIds.put(R.id.versionLabel, 16);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton privacyPolicyButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton logoutButton;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final com.google.android.material.button.MaterialButton helpButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton aboutButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton promoCodeButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton termsButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback8;
    @Nullable
    private final android.view.View.OnClickListener clickCallback6;
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final android.view.View.OnClickListener clickCallback11;
    @Nullable
    private final android.view.View.OnClickListener clickCallback9;
    @Nullable
    private final android.view.View.OnClickListener clickCallback7;
    @Nullable
    private final android.view.View.OnClickListener clickCallback5;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @Nullable
    private final android.view.View.OnClickListener clickCallback10;
    // bit 0: authenticated result, bit 1: viewModel, bit 2: presenter, bit 3: invalidate all
    private long dirtyFlags = -0x1L;
    // constructor
    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 declares one observable local field, the authenticated LiveData registered as slot
        // 0 in executeBindings.
        super(bindingComponent, root, 1, (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            );
        this.editProfileButton.setTag(null);
        this.aboutRemediesButton.setTag(null);
        this.privacyPolicyButton = (com.google.android.material.button.MaterialButton) bindings[10];
        this.privacyPolicyButton.setTag(null);
        this.logoutButton = (com.google.android.material.button.MaterialButton) bindings[11];
        this.logoutButton.setTag(null);
        this.divider = (android.view.View) bindings[12];
        this.divider.setTag(null);
        this.helpButton = (com.google.android.material.button.MaterialButton) bindings[6];
        this.helpButton.setTag(null);
        this.aboutButton = (com.google.android.material.button.MaterialButton) bindings[7];
        this.aboutButton.setTag(null);
        this.promoCodeButton = (com.google.android.material.button.MaterialButton) bindings[8];
        this.promoCodeButton.setTag(null);
        this.termsButton = (com.google.android.material.button.MaterialButton) bindings[9];
        this.termsButton.setTag(null);
        this.notificationsButton.setTag(null);
        this.passwordButton.setTag(null);
        this.languageButton.setTag(null);
        this.scroll.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback8 = new callback.ClickHandler(this, 8);
        // The numbers given to each ClickHandler are the sourceId values that
        // _internalCallbackOnClick switches on, so they must line up with its cases.
        this.clickCallback6 = new callback.ClickHandler(this, 6);
        this.clickCallback4 = new callback.ClickHandler(this, 4);
        this.clickCallback1 = new callback.ClickHandler(this, 1);
        this.clickCallback11 = new callback.ClickHandler(this, 11);
        this.clickCallback9 = new callback.ClickHandler(this, 9);
        this.clickCallback7 = new callback.ClickHandler(this, 7);
        this.clickCallback5 = new callback.ClickHandler(this, 5);
        this.clickCallback3 = new callback.ClickHandler(this, 3);
        this.clickCallback2 = new callback.ClickHandler(this, 2);
        this.clickCallback10 = new callback.ClickHandler(this, 10);
        // Replaces the all-ones start value with 0x8, which lies in both executeBindings masks, so
        // the first pass attaches every click handler and applies visibility.
        invalidateAll();
    }
    // setters
    @Override
    public void setPresenter(@Nullable screen.ScreenViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies with id 4, the same id setVariable routes to setPresenter; setViewModel uses 24
        // in the same way.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable auth.AuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    // variables, generic setter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((auth.AuthViewModel) variable);
        }
        else if (4 == variableId) {
            setPresenter((screen.ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        auth.AuthViewModel viewModel = this.mViewModel;
        // The view model is read once into a local, so a click while it is null does nothing, and
        // an id outside 1 to 11 falls through the switch with no action.
        final boolean viewModelNotNull = (viewModel != null);
        boolean viewModelNotNull1 = false;

        switch(sourceId) {
            case 1: {
                viewModelNotNull1 = viewModelNotNull;
                if (viewModelNotNull1) {
                    viewModel.openSettings();
                }
                break;
            }
            case 2: {
                if (viewModelNotNull) {
                    viewModel.navigateProfileDetails();
                }
                break;
            }
            case 3: {
                if (viewModelNotNull) {
                    viewModel.navigatePassword();
                }
                break;
            }
            case 4: {
                if (viewModelNotNull) {
                    viewModel.openNotifications();
                }
                break;
            }
            case 5: {
                if (viewModelNotNull) {
                    viewModel.openAboutRemedies();
                }
                break;
            }
            case 6: {
                if (viewModelNotNull) {
                    viewModel.openHelp();
                }
                break;
            }
            case 7: {
                if (viewModelNotNull) {
                    viewModel.openAbout();
                }
                break;
            }
            case 8: {
                if (viewModelNotNull) {
                    viewModel.navigatePromoCode();
                }
                break;
            }
            case 9: {
                if (viewModelNotNull) {
                    // Following the pairing in executeBindings, the terms button (id 9) calls
                    // requestPromoEmpty and the privacy policy button (id 10) calls
                    // requestDetailsEmpty.
                    viewModel.requestPromoEmpty();
                }
                break;
            }
            case 10: {
                if (viewModelNotNull) {
                    viewModel.requestDetailsEmpty();
                }
                break;
            }
            case 11: {
                if (viewModelNotNull) {
                    viewModel.logout();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a LiveData emission or setter call during
            // this pass sets its bit again and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        auth.AuthViewModel viewModel = this.mViewModel;
        screen.ScreenViewModel presenter = this.mPresenter;
        boolean authenticatedResult = false;
        // 0xb covers bits 0, 1 and 3: a new authenticated value, a new view model, or invalidate
        // all. For example, setPresenter alone leaves 0x4, and 0x4 & 0xb is 0, so the LiveData is
        // not read.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.lifecycle.LiveData<Boolean> LiveViewModelauthenticatedResultviewModelAuthenticatedResult0 = null;
            if (viewModel != null) {
                LiveViewModelauthenticatedResultviewModelAuthenticatedResult0 = viewModel.getAuthenticatedResult();
            }
            // Moves the observer from any previous LiveData to this one, or drops it when null, so
            // later emissions arrive at onFieldChange with local field id 0.
            updateLiveDataRegistration(0, LiveViewModelauthenticatedResultviewModelAuthenticatedResult0);
            // A null view model, a null LiveData or a null value all unbox to false.
            authenticatedResult = androidx.databinding.ViewDataBinding.safeUnbox(LiveViewModelauthenticatedResultviewModelAuthenticatedResult0 != null ? LiveViewModelauthenticatedResultviewModelAuthenticatedResult0.getValue() : null);
        }

        // 0xc covers bits 2 and 3, so handlers are re-attached when the presenter changes or
        // everything is invalidated, but not on a view-model change; each handler reads mViewModel
        // only when clicked.
        if ((dirtyFlags & 0xcL) != 0) {
            // Pairing of button and handler id: language 1, edit profile 2, password 3,
            // notifications 4, about remedies 5, help 6, about 7, promo code 8, terms 9, privacy
            // policy 10, logout 11.
            ClickBindingKt.setClicks(this.editProfileButton, presenter, clickCallback2, null);
            ClickBindingKt.setClicks(this.aboutRemediesButton, presenter, clickCallback5, null);
            ClickBindingKt.setClicks(this.privacyPolicyButton, presenter, clickCallback10, null);
            ClickBindingKt.setClicks(this.logoutButton, presenter, clickCallback11, null);
            ClickBindingKt.setClicks(this.helpButton, presenter, clickCallback6, null);
            ClickBindingKt.setClicks(this.aboutButton, presenter, clickCallback7, null);
            ClickBindingKt.setClicks(this.promoCodeButton, presenter, clickCallback8, null);
            ClickBindingKt.setClicks(this.termsButton, presenter, clickCallback9, null);
            ClickBindingKt.setClicks(this.notificationsButton, presenter, clickCallback4, null);
            ClickBindingKt.setClicks(this.passwordButton, presenter, clickCallback3, null);
            ClickBindingKt.setClicks(this.languageButton, presenter, clickCallback1, null);
        }

        // Repeats the 0xb test so visibility is rewritten only when authenticatedResult was
        // computed above; otherwise its default false would be applied.
        if ((dirtyFlags & 0xbL) != 0) {
            app.util2.ViewBindingAdapters.setVisibleOccupying(this.logoutButton, authenticatedResult, false);
            app.util2.ViewBindingAdapters.setVisibleOccupying(this.divider, authenticatedResult, false);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the authenticated LiveData, is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.LiveData<Boolean> data, int fieldId) {
        // Only fieldId 0 sets bit 0 and asks for a rebind by returning true; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
