/*
 * Binds the checkout screen layout to a CheckoutViewModel and a ScreenViewModel presenter by
 * observing thirteen LiveData values from the view model in slots 0 to 12. Each change reported
 * through onFieldChange sets one low bit in mDirtyFlags, and requestRebind leads to
 * executeBindings, which takes and clears those bits and updates only the views whose bit masks
 * match. setPresenter, setViewModel and invalidateAll set the higher bits 0x2000, 0x4000 and
 * 0x8000, which widen a pass to the click bindings, to every view-model value, or to everything.
 * Four ClickHandler listeners on two images and two buttons lead to _internalCallbackOnClick,
 * which calls the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.checkout.CheckoutViewModel;
import screen.ScreenViewModel;
import app.util2.ViewBindingAdapters;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/**
 * The view fields such as contentGroup and primaryButton are inherited and filled by the super
 * constructor call; this class adds the dirty-bit state, the variable setters, the change routing
 * and the four click listeners.
 */
public class CheckoutBinding extends ScreenBinding implements ClickHandler.ClickListener {

    /**
     * Null because mapBindings is given no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 20 view ids to binding slots 17 to 36 so mapBindings can find views that have no bound
     * expression but are still passed to the super constructor; slots 0 to 16 are the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay unique and below the array size of 37 given to mapBindings, or
        // the casts in the private constructor pick the wrong views.
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.scrollView, 17);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.toolbarView, 18);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.headerView, 19);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.shippingAddressLabel, 20);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.shippingDivider, 21);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.orderLabel, 22);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.checkoutView, 23);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.recyclerDivider, 24);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.creditsLabel, 25);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.availableCreditsLabel, 26);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.creditsDivider, 27);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.orderSummaryLabel, 28);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.summaryContainer, 29);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.priceLabel, 30);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.shippingLabel, 31);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.vatLabel, 32);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.promoLabel, 33);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.bottomContainer, 34);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.proceedLabel, 35);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.progressBar, 36);
    }

    /**
     * Each listener is created once in the constructor and reused on every pass; only the
     * presenter changing or a full invalidation hands them to setClicks again.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bits 0x1 to 0x1000 mark LiveData slots 0 to 12, 0x2000 the presenter, 0x4000 the view model
     * and 0x8000 a full invalidation. executeBindings also uses 0x10000 and 0x20000 in its local
     * copy only. The starting value of -1 is replaced by 0x8000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, so the valid indices are 0 to 36, covering the 17
        // bound views and the 20 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, which matches the slots 0 to 12 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 13
                , (Group) bindings[1]
                , (TextView) bindings[26]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[34]
                , (RecyclerView) bindings[23]
                , (ImageView) bindings[6]
                , (View) bindings[27]
                , (Group) bindings[5]
                , (TextView) bindings[25]
                , (Slider) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[28]
                , (TextView) bindings[30]
                , (TextView) bindings[10]
                , (MaterialButton) bindings[15]
                , (TextView) bindings[35]
                , (ProgressBar) bindings[36]
                , (FrameLayout) bindings[16]
                , (TextView) bindings[33]
                , (TextView) bindings[13]
                , (View) bindings[24]
                , (FrameLayout) bindings[0]
                , (NestedScrollView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[4]
                , (View) bindings[21]
                , (TextView) bindings[31]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[29]
                , (MaterialToolbar) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[32]
                , (TextView) bindings[12]
                );
        // Clears the tags of the bound views; 17 views are cleared here, one for each slot below
        // 17. The root gets its own tag through setRootTag.
        this.contentGroup.setTag(null);
        this.subtitleText.setTag(null);
        this.headerImage.setTag(null);
        this.emptyGroup.setTag(null);
        this.volumeSlider.setTag(null);
        this.iconImage.setTag(null);
        this.label5Text.setTag(null);
        this.primaryButton.setTag(null);
        this.overlayLayout.setTag(null);
        this.bottomText.setTag(null);
        this.rootLayout.setTag(null);
        this.centerText.setTag(null);
        this.secondaryButton.setTag(null);
        this.counterText.setTag(null);
        this.hintText.setTag(null);
        this.captionText.setTag(null);
        this.leftText.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the inflated
        // root view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        // The four ClickHandler ids 1 to 4 are the sourceId values that _internalCallbackOnClick switches on.
        // Changing one here requires the matching case there.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 rather than OR-ing it, so any earlier bits are dropped. This is harmless
     * because 0x8000 appears in every mask that executeBindings tests, including 0xa000 for clicks
     * and 0xc0xx for each value, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; after the constructor this is true until
     * the first executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the presenter and 24 is the view model. Any other id returns false, and a
     * value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setPresenter((ScreenViewModel) variable);
        } else if (24 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only 0x2000 is set, and the outer mask 0xdfff in executeBindings leaves that bit out. A
     * presenter-only change therefore skips every LiveData read and only reapplies the four
     * setClicks calls under mask 0xa000.
     */
    @Override
    public void setPresenter(@Nullable ScreenViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * 0x4000 is part of every value mask (0xc0xx and 0xd000), so a new view model, or null, makes
     * the next pass fetch all thirteen LiveData again and move each observer registration to the
     * new objects.
     */
    @Override
    public void setViewModel(@Nullable CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so slot
     * numbers here and there must match; an unknown slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeCheckoutReady((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeShippingAddress((LiveData<String>) object, fieldId);
            case 3:
                return onChangeCreditsLabel((LiveData<String>) object, fieldId);
            case 4:
                return onChangeOrderLabel((LiveData<String>) object, fieldId);
            case 5:
                return onChangePromoCode((LiveData<String>) object, fieldId);
            case 6:
                return onChangeProceedLabel((LiveData<String>) object, fieldId);
            case 7:
                return onChangeIsBusy((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeVatLabel((LiveData<String>) object, fieldId);
            case 9:
                return onChangeShippingLabel((LiveData<String>) object, fieldId);
            case 10:
                return onChangeSelectedCredits((MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangePriceLabel((LiveData<String>) object, fieldId);
            case 12:
                return onChangeProgress((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of the thirteen handlers follows this pattern: only fieldId 0, the LiveData value
     * itself, counts; it sets that slot's bit under the lock and returns true so a rebind is
     * scheduled. Slot 0 holds getProgressData and drives overlayLayout.
     */
    private boolean onChangeIsLoading(LiveData<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getCheckoutReadyData, which feeds contentGroup, secondaryButton and the enabled
     * state of primaryButton.
     */
    private boolean onChangeCheckoutReady(LiveData<Boolean> checkoutReady, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingAddress(LiveData<String> shippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreditsLabel(LiveData<String> creditsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderLabel(LiveData<String> orderLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromoCode(LiveData<String> promoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProceedLabel(LiveData<String> proceedLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsBusy(LiveData<Boolean> isBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVatLabel(LiveData<String> vatLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingLabel(LiveData<String> shippingLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds getCreatingCheckoutData. Bit 0x400 is inside mask 0xc402, so a change here
     * recomputes whether primaryButton is enabled.
     */
    private boolean onChangeSelectedCredits(MutableLiveData<Boolean> selectedCredits, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceLabel(LiveData<String> priceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds getPointsData, whose bit 0x1000 forms mask 0xd000 with 0x4000 and 0x8000 and
     * sets the slider maximum.
     */
    private boolean onChangeProgress(LiveData<Integer> progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. Each LiveData is re-fetched and re-registered only when its own bit, 0x4000
     * or 0x8000 is set, and each view is written only under the same mask, so untouched views keep
     * their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the bits and zeroing them under the same lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScreenViewModel presenter = this.presenter;
        CheckoutViewModel viewModel = this.viewModel;
        Boolean viewModelCheckoutReadyGetValue;
        String viewModelProceedLabelGetValue;
        String viewModelOrderLabelGetValue;
        String viewModelVatLabelGetValue;
        boolean viewModelSelectedCreditsGetValue;
        int viewModelProgressGetValue;
        boolean viewModelIsBusyGetValue;
        String viewModelPromoCodeGetValue;
        boolean viewModelCheckoutNotReady;
        boolean viewModelIsLoadingGetValue;
        LiveData<Boolean> viewModelCheckoutReady;
        String viewModelShippingAddressGetValue;
        boolean viewModelCheckoutReadyUnboxed;
        String viewModelShippingLabelGetValue;
        String viewModelPriceLabelGetValue;
        String viewModelCreditsLabelGetValue;

        // 0xdfff is every bit except the presenter's 0x2000; if only the presenter changed, the
        // else branch fills defaults and no LiveData is read.
        if ((dirtyFlags & 0xdfffL) != 0L) {
            // Mask 0xc001 combines slot 0 with 0x4000 and 0x8000. With a null view model the
            // registration gets null, which drops the slot's previous observer, and safeUnbox
            // turns the missing value into false.
            if ((dirtyFlags & 0xc001L) != 0L) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getProgressData();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(0, viewModelIsLoading);
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(
                        viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            } else {
                viewModelIsLoadingGetValue = false;
            }
            // When this slot is not dirty the else branch leaves viewModelCheckoutReady null and
            // the unboxed value false; the 0x20000 step below may still need the real value for
            // the button.
            if ((dirtyFlags & 0xc002L) != 0L) {
                if (viewModel != null) {
                    viewModelCheckoutReady = viewModel.getCheckoutReadyData();
                } else {
                    viewModelCheckoutReady = null;
                }
                updateLiveDataRegistration(1, viewModelCheckoutReady);
                if (viewModelCheckoutReady != null) {
                    viewModelCheckoutReadyGetValue = viewModelCheckoutReady.getValue();
                } else {
                    viewModelCheckoutReadyGetValue = null;
                }
                // A null or missing value counts as false, so viewModelCheckoutNotReady becomes
                // true and secondaryButton is shown while contentGroup is hidden.
                viewModelCheckoutReadyUnboxed = ViewDataBinding.safeUnbox(viewModelCheckoutReadyGetValue);
                viewModelCheckoutNotReady = ViewDataBinding.safeUnbox(!viewModelCheckoutReadyUnboxed);
            } else {
                viewModelCheckoutReadyUnboxed = false;
                viewModelCheckoutNotReady = false;
                viewModelCheckoutReady = null;
                viewModelCheckoutReadyGetValue = null;
            }
            // The String slots 2 to 9 and 11 follow one pattern: with a null view model or a null
            // LiveData the text becomes null, and only the matching setText below runs.
            if ((dirtyFlags & 0xc004L) != 0L) {
                LiveData<String> viewModelShippingAddress;
                if (viewModel != null) {
                    viewModelShippingAddress = viewModel.getShippingEstimateData();
                } else {
                    viewModelShippingAddress = null;
                }
                updateLiveDataRegistration(2, viewModelShippingAddress);
                if (viewModelShippingAddress != null) {
                    viewModelShippingAddressGetValue = viewModelShippingAddress.getValue();
                } else {
                    viewModelShippingAddressGetValue = null;
                }
            } else {
                viewModelShippingAddressGetValue = null;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                LiveData<String> viewModelCreditsLabel;
                if (viewModel != null) {
                    viewModelCreditsLabel = viewModel.getPointBalanceData();
                } else {
                    viewModelCreditsLabel = null;
                }
                updateLiveDataRegistration(3, viewModelCreditsLabel);
                if (viewModelCreditsLabel != null) {
                    viewModelCreditsLabelGetValue = viewModelCreditsLabel.getValue();
                } else {
                    viewModelCreditsLabelGetValue = null;
                }
            } else {
                viewModelCreditsLabelGetValue = null;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData<String> viewModelOrderLabel;
                if (viewModel != null) {
                    viewModelOrderLabel = viewModel.getSubtotalData();
                } else {
                    viewModelOrderLabel = null;
                }
                updateLiveDataRegistration(4, viewModelOrderLabel);
                if (viewModelOrderLabel != null) {
                    viewModelOrderLabelGetValue = viewModelOrderLabel.getValue();
                } else {
                    viewModelOrderLabelGetValue = null;
                }
            } else {
                viewModelOrderLabelGetValue = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                LiveData<String> viewModelPromoCode;
                if (viewModel != null) {
                    viewModelPromoCode = viewModel.getDiscountData();
                } else {
                    viewModelPromoCode = null;
                }
                updateLiveDataRegistration(5, viewModelPromoCode);
                if (viewModelPromoCode != null) {
                    viewModelPromoCodeGetValue = viewModelPromoCode.getValue();
                } else {
                    viewModelPromoCodeGetValue = null;
                }
            } else {
                viewModelPromoCodeGetValue = null;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                LiveData<String> viewModelProceedLabel;
                if (viewModel != null) {
                    viewModelProceedLabel = viewModel.getSavingsData();
                } else {
                    viewModelProceedLabel = null;
                }
                updateLiveDataRegistration(6, viewModelProceedLabel);
                if (viewModelProceedLabel != null) {
                    viewModelProceedLabelGetValue = viewModelProceedLabel.getValue();
                } else {
                    viewModelProceedLabelGetValue = null;
                }
            } else {
                viewModelProceedLabelGetValue = null;
            }
            // Slot 7 reads getPointsApplicableData; null unboxes to false, and the result only
            // drives emptyGroup.
            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData<Boolean> viewModelIsBusy;
                if (viewModel != null) {
                    viewModelIsBusy = viewModel.getPointsApplicableData();
                } else {
                    viewModelIsBusy = null;
                }
                updateLiveDataRegistration(7, viewModelIsBusy);
                viewModelIsBusyGetValue = ViewDataBinding.safeUnbox(
                        viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
            } else {
                viewModelIsBusyGetValue = false;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                LiveData<String> viewModelVatLabel;
                if (viewModel != null) {
                    viewModelVatLabel = viewModel.getTaxesData();
                } else {
                    viewModelVatLabel = null;
                }
                updateLiveDataRegistration(8, viewModelVatLabel);
                if (viewModelVatLabel != null) {
                    viewModelVatLabelGetValue = viewModelVatLabel.getValue();
                } else {
                    viewModelVatLabelGetValue = null;
                }
            } else {
                viewModelVatLabelGetValue = null;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                LiveData<String> viewModelShippingLabel;
                if (viewModel != null) {
                    viewModelShippingLabel = viewModel.getShippingPriceData();
                } else {
                    viewModelShippingLabel = null;
                }
                updateLiveDataRegistration(9, viewModelShippingLabel);
                if (viewModelShippingLabel != null) {
                    viewModelShippingLabelGetValue = viewModelShippingLabel.getValue();
                } else {
                    viewModelShippingLabelGetValue = null;
                }
            } else {
                viewModelShippingLabelGetValue = null;
            }
            // 0xc402 combines slot 10 with slot 1, 0x4000 and 0x8000, so this block also runs when
            // only the checkout-ready value changed, keeping the button state current.
            long selectedCreditsFlags = dirtyFlags & 0xc402L;
            if (selectedCreditsFlags != 0L) {
                MutableLiveData<Boolean> viewModelSelectedCredits;
                if (viewModel != null) {
                    viewModelSelectedCredits = viewModel.getCreatingCheckoutData();
                } else {
                    viewModelSelectedCredits = null;
                }
                updateLiveDataRegistration(10, viewModelSelectedCredits);
                viewModelSelectedCreditsGetValue = ViewDataBinding.safeUnbox(
                        viewModelSelectedCredits != null ? viewModelSelectedCredits.getValue() : null);
                if (selectedCreditsFlags != 0L) {
                    if (viewModelSelectedCreditsGetValue) {
                        // 0x20000 is set only in the local copy and asks the step after this
                        // branch to make sure the checkout-ready value is loaded, because the
                        // button uses it only when this value is true.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                viewModelSelectedCreditsGetValue = false;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                LiveData<String> viewModelPriceLabel;
                if (viewModel != null) {
                    viewModelPriceLabel = viewModel.getTotalPriceData();
                } else {
                    viewModelPriceLabel = null;
                }
                updateLiveDataRegistration(11, viewModelPriceLabel);
                if (viewModelPriceLabel != null) {
                    viewModelPriceLabelGetValue = viewModelPriceLabel.getValue();
                } else {
                    viewModelPriceLabelGetValue = null;
                }
            } else {
                viewModelPriceLabelGetValue = null;
            }
            // 0xd000 is slot 12's bit with 0x4000 and 0x8000; a null LiveData or value unboxes to
            // 0.
            if ((dirtyFlags & 0xd000L) != 0L) {
                LiveData<Integer> viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getPointsData();
                } else {
                    viewModelProgress = null;
                }
                updateLiveDataRegistration(12, viewModelProgress);
                viewModelProgressGetValue = ViewDataBinding.safeUnbox(
                        viewModelProgress != null ? viewModelProgress.getValue() : null);
            } else {
                viewModelProgressGetValue = 0;
            }
        } else {
            // Reached when no value bit is set, for example after setPresenter alone; these
            // defaults are never written to views because every value mask below also fails.
            viewModelProgressGetValue = 0;
            viewModelIsBusyGetValue = false;
            viewModelPriceLabelGetValue = null;
            viewModelShippingLabelGetValue = null;
            viewModelIsLoadingGetValue = false;
            viewModelShippingAddressGetValue = null;
            viewModelCheckoutNotReady = false;
            viewModelOrderLabelGetValue = null;
            viewModelPromoCodeGetValue = null;
            viewModelProceedLabelGetValue = null;
            viewModelCreditsLabelGetValue = null;
            viewModelCheckoutReadyGetValue = null;
            viewModelCheckoutReadyUnboxed = false;
            viewModelCheckoutReady = null;
            viewModelSelectedCreditsGetValue = false;
            viewModelVatLabelGetValue = null;
        }
        // the checkout-ready state is also needed for the primary button once credits are selected
        if ((dirtyFlags & 0x20000L) != 0L) {
            // If slot 1 was not dirty, viewModelCheckoutReady is still null here, so it is fetched
            // and registered again. Example: creating-checkout turns true while ready is
            // unchanged; the fetch reads ready as true and the button becomes enabled.
            if (viewModel != null) {
                viewModelCheckoutReady = viewModel.getCheckoutReadyData();
            }
            updateLiveDataRegistration(1, viewModelCheckoutReady);
            viewModelCheckoutReadyUnboxed = ViewDataBinding.safeUnbox(
                    viewModelCheckoutReady != null ? viewModelCheckoutReady.getValue() : viewModelCheckoutReadyGetValue);
        }
        long primaryButtonFlags = dirtyFlags & 0xc402L;
        boolean primaryButtonEnabled;
        if (primaryButtonFlags != 0L) {
            // The button is enabled only when both values are true. Example: creating-checkout
            // true and ready false gives false; creating-checkout false gives false without
            // reading ready.
            primaryButtonEnabled = viewModelSelectedCreditsGetValue ? viewModelCheckoutReadyUnboxed : false;
        } else {
            primaryButtonEnabled = false;
        }

        // contentGroup follows the ready value and secondaryButton its negation, so exactly one of
        // the two is passed true on each pass.
        if ((dirtyFlags & 0xc002L) != 0L) {
            ViewBindingAdapters.setVisibleOccupying(this.contentGroup, viewModelCheckoutReadyUnboxed, false);
            ViewBindingAdapters.setVisibleOccupying(this.secondaryButton, viewModelCheckoutNotReady, false);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelProceedLabelGetValue);
        }
        // 0xa000 is the presenter bit with 0x8000; a new view model does not reapply clicks, since
        // the click callbacks read the view model field when tapped.
        if ((dirtyFlags & 0xa000L) != 0L) {
            ClickBindingKt.setClicks(this.headerImage, presenter, mCallback3, null);
            ClickBindingKt.setClicks(this.iconImage, presenter, mCallback1, null);
            ClickBindingKt.setClicks(this.primaryButton, presenter, mCallback4, null);
            ClickBindingKt.setClicks(this.secondaryButton, presenter, mCallback2, null);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            ViewBindingAdapters.setVisibleOccupying(this.emptyGroup, viewModelIsBusyGetValue, false);
        }
        // The slider's maximum is set from the integer value; null gives 0.
        if ((dirtyFlags & 0xd000L) != 0L) {
            this.volumeSlider.setValueTo(viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            TextViewBindingAdapter.setText(this.label5Text, viewModelOrderLabelGetValue);
        }
        // Uses the same 0xc402 test as the computation above, so setEnabled runs only when
        // primaryButtonEnabled was actually derived.
        if (primaryButtonFlags != 0L) {
            this.primaryButton.setEnabled(primaryButtonEnabled);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            ViewBindingAdapters.setVisibleOccupying(this.overlayLayout, viewModelIsLoadingGetValue, false);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            TextViewBindingAdapter.setText(this.bottomText, viewModelPromoCodeGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            TextViewBindingAdapter.setText(this.centerText, viewModelCreditsLabelGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            TextViewBindingAdapter.setText(this.counterText, viewModelPriceLabelGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, viewModelShippingLabelGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(this.captionText, viewModelShippingAddressGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            TextViewBindingAdapter.setText(this.leftText, viewModelVatLabelGetValue);
        }
    }

    /**
     * sourceId is the id given to each ClickHandler in the constructor: 1 is iconImage, 2
     * secondaryButton, 3 headerImage and 4 primaryButton, matching the pairings in the setClicks
     * calls.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // The view model is read at tap time, so a later setViewModel takes effect without
                // rebinding clicks; with no view model the tap does nothing. Unknown ids fall
                // through the switch and are ignored.
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPayClicked();
                }
                break;
            }
            case 2: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCheckoutContinue();
                }
                break;
            }
            case 3: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.applyDiscount();
                }
                break;
            }
            case 4: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
}
