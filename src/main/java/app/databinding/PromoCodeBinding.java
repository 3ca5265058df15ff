/*
 * Binds a promo-code details screen to a GlowViewModel and a ScreenViewModel presenter. Views are
 * mapped into a 16-slot array and handed to the DetailsBinding superclass, while the root scroll
 * view is kept here. Each setter sets one bit of a seven-bit dirty mask: four bits for LiveData
 * values, one for the view model, one for the presenter, and one for a full refresh. LiveData
 * changes arrive through onFieldChange, which sets the matching bit. executeBindings snapshots and
 * clears the mask, re-reads and re-registers only the LiveData whose own or parent bit is set,
 * then writes texts, visibility and click handlers; clicks return through
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.ViewBindingAdapters;
import callback.ClickHandler;
import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.qualerel.bachfapp.R;
import app.ui.glow.GlowViewModel;
import screen.ScreenViewModel;

public class PromoCodeBinding extends DetailsBinding  implements ClickHandler.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids place views in slots 7 to 15; mapBindings fills slots 0 to 6 (the scroll view and
        // the views that take bound values) without an id entry.
        sViewsWithIds.put(R.id.rootView, 7);
        sViewsWithIds.put(R.id.toolbarView, 8);
        sViewsWithIds.put(R.id.titleHeader, 9);
        sViewsWithIds.put(R.id.creditsBox, 10);
        sViewsWithIds.put(R.id.creditsLabel, 11);
        sViewsWithIds.put(R.id.wandImage, 12);
        sViewsWithIds.put(R.id.moreCreditsLabel, 13);
        sViewsWithIds.put(R.id.moreCreditsDescription, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener readMoreClickListener;
    @Nullable
    private final android.view.View.OnClickListener promoButtonClickListener;

    public PromoCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, matching the highest slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PromoCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the LiveData registration slots 0 to 3 used by updateLiveDataRegistration
        // and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.ImageView) bindings[12]
            );
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        // The root NestedScrollView sits at slot 0 and is stored only in this class, not passed to
        // the superclass.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.infoLayout.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        readMoreClickListener = new ClickHandler(this, 1);
        // Both listeners are built once, with this binding as their ClickListener, and the same
        // instances are reattached on every rebind.
        promoButtonClickListener = new ClickHandler(this, 2);
        // Bit 0x40 overlaps every mask tested in executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58,
        // 0x40, 0x60), so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 goes to the view model and id 4 to the presenter. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (24 == variableId) {
            setViewModel((GlowViewModel) variable);
        }
        else if (4 == variableId) {
            setPresenter((ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GlowViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x10 belongs to 0x51, 0x52, 0x54 and 0x58, so a new view model makes all four
            // LiveData blocks re-read and re-register.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ScreenViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x20 appears only in 0x60, so a new presenter just reattaches the two click
            // handlers and reads no LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the registrations in executeBindings: progress, creditsText,
        // pollInterval and member. A true return asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditsEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePromoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeExpiry((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeMember((androidx.lifecycle.LiveData<com.qualerel.bachfapp.domain.model.glow.MemberModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditsEnabled(androidx.lifecycle.LiveData<Boolean> ViewModel, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id sets no bit and reports
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoText(androidx.lifecycle.LiveData<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpiry(androidx.lifecycle.LiveData<java.lang.Long> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMember(androidx.lifecycle.LiveData<com.qualerel.bachfapp.domain.model.glow.MemberModel> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = false;
        java.lang.String promoCodeExpireText = null;
        com.qualerel.bachfapp.domain.model.glow.MemberModel viewModelMemberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreditsText = null;
        ScreenViewModel presenter = this.presenter;
        java.lang.Long viewModelPollIntervalGetValue = null;
        java.lang.String viewModelMemberGetValueGetReferralCode = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelPollInterval = null;
        GlowViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.qualerel.bachfapp.domain.model.glow.MemberModel> viewModelMember = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.String viewModelCreditsTextGetValue = null;

        // 0x5f is the union of bits 0 to 4 and bit 6, so a presenter-only change (0x20) skips
        // every view-model read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // For example, a progress change sets 0x1. Then 0x1 & 0x51 is nonzero while 0x52, 0x54
            // and 0x58 give zero, so only this block and the visibility write run.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // This runs even when the LiveData is null, so slot 0 always follows the
                    // current view model's LiveData rather than an old one.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditsText
                        viewModelCreditsText = viewModel.getCreditsText();
                    }
                    updateLiveDataRegistration(1, viewModelCreditsText);


                    if (viewModelCreditsText != null) {
                        // read viewModel.creditsText.getValue()
                        viewModelCreditsTextGetValue = viewModelCreditsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pollInterval
                        viewModelPollInterval = viewModel.getPollInterval();
                    }
                    // Slot 2 registers the pollInterval LiveData, whose changes arrive through
                    // onChangeExpiry.
                    updateLiveDataRegistration(2, viewModelPollInterval);


                    if (viewModelPollInterval != null) {
                        // read viewModel.pollInterval.getValue()
                        viewModelPollIntervalGetValue = viewModelPollInterval.getValue();
                    }


                    // read nameText.getResources().getString(R.string.promo_code_expire, viewModel.pollInterval.getValue())
                    promoCodeExpireText = nameText.getResources().getString(R.string.promo_code_expire, viewModelPollIntervalGetValue);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.member
                        viewModelMember = viewModel.getMember();
                    }
                    updateLiveDataRegistration(3, viewModelMember);


                    if (viewModelMember != null) {
                        // read viewModel.member.getValue()
                        viewModelMemberGetValue = viewModelMember.getValue();
                    }


                    // The null checks chain from view model to LiveData to member, so a missing
                    // link at any step leaves the referral code null.
                    if (viewModelMemberGetValue != null) {
                        // read viewModel.member.getValue().getReferralCode()
                        viewModelMemberGetValueGetReferralCode = viewModelMemberGetValue.getReferralCode();
                    }
            }
        }
        // Each write reuses the mask of the block that produced its value, so a view is touched
        // only when its source changed and never sees a stale local.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCreditsTextGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, promoCodeExpireText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            ViewBindingAdapters.setVisibleOccupying(this.infoLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The read-more text comes from a fixed string resource, so it is underlined and
            // written only on a full refresh (0x40).
            ViewBindingAdapters.setUnderlineText(this.statusText, this.statusText.getResources().getString(R.string.promo_code_read_more));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The presenter is passed along with each listener; both views are rebound when the
            // presenter changes or on a full refresh.
            ClickBindingKt.setClicks(this.statusText, presenter, readMoreClickListener, null);
            ClickBindingKt.setClicks(this.actionButton, presenter, promoButtonClickListener, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelMemberGetValueGetReferralCode);
        }
    }

    // sourceId 1: read-more text, sourceId 2: promo button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any other sourceId is ignored, and both cases do nothing when no view model is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                GlowViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerToast();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                GlowViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.copyReferralCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.creditsText
        flag 2 (0x4L): viewModel.pollInterval
        flag 3 (0x8L): viewModel.member
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
