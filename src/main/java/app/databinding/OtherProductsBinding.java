/*
 * Binds a layout to a HomeViewModel (mDetailState) and a ScreenViewModel. A StateFlow of
 * OtherProductsData supplies the image resource shown in shareIcon, and a greeting LiveData
 * supplies shippingText's text. Six ClickHandler listeners send taps on buttons, a card and an
 * icon to HomeViewModel actions. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-registers the StateFlow and
 * LiveData under local field ids 0 and 1, and updates only the views whose masks match. Changes on
 * the two observed values come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.home.HomeViewModel;
import screen.ScreenViewModel;
import app.util2.ViewBindingAdapters;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.domain.model.products.OtherProductsData;

import kotlinx.coroutines.flow.StateFlow;

/**
 * As the ClickListener for its own ClickHandler instances, it receives all six callbacks in
 * _internalCallbackOnClick.
 */
public class OtherProductsBinding
    extends ProductDetailBinding3
    implements ClickHandler.ClickListener
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final View.OnClickListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private final View.OnClickListener mCallback6;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback2;

    // Bits: 1 products state, 2 title, 4 detailState, 8 viewModel, 16 full rebind
    private long mDirtyFlags;

    public OtherProductsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // mapBindings fills a 27-slot array, 0 to 26; slots 9 to 26 are untagged views located by
        // id through sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private OtherProductsBinding(DataBindingComponent dataBindingComponent, View view, Object bindings[])
    {
        // The 2 is the number of observed local fields: the products StateFlow at id 0 and the
        // greeting LiveData at id 1.
        super(dataBindingComponent, view, 2, (MaterialTextView)bindings[20], (ImageView)bindings[22], (MaterialTextView)bindings[12], (MaterialButton)bindings[3], (MaterialTextView)bindings[11], (View)bindings[14], (View)bindings[18], (MaterialTextView)bindings[16], (MaterialButton)bindings[6], (MaterialTextView)bindings[17], (MaterialCardView)bindings[4], (MaterialTextView)bindings[15], (MaterialTextView)bindings[21], (ImageView)bindings[9], (MaterialTextView)bindings[2], (ImageView)bindings[5], (MaterialTextView)bindings[25], (MaterialTextView)bindings[19], (ImageView)bindings[1], (ImageView)bindings[10], (MaterialButton)bindings[7], (RecyclerView)bindings[13], (MaterialButton)bindings[8], (View)bindings[23], (MaterialTextView)bindings[24], (NestedScrollView)bindings[0], (ImageView)bindings[26]);
        // invalidateAll at the end of the constructor overwrites this with 16, the full-rebind bit
        // that every mask contains.
        mDirtyFlags = -1L;
        // The binding tags let mapBindings find these views; they are cleared once the views are
        // held in fields.
        addButton.setTag(null);
        removeButton.setTag(null);
        productCard.setTag(null);
        shippingText.setTag(null);
        shareIcon.setTag(null);
        badgeIcon.setTag(null);
        buyButton.setTag(null);
        wishButton.setTag(null);
        contentScroll.setTag(null);
        setRootTag(view);
        // These ids are what _internalCallbackOnClick switches on: 1 badgeIcon, 2 addButton, 3 productCard, 4
        // removeButton, 5 buyButton, 6 wishButton. They are created once, so rebinding reuses the
        // same listeners.
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Local field 0, the products StateFlow. A fieldId of 0 sets bit 1, which matches only masks
     * 23 and 21, so the next pass re-reads the image and leaves the text and the clicks alone. Any
     * other fieldId returns false.
     */
    private boolean onProductsChanged(StateFlow<OtherProductsData> stateflow, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
    }

    /**
     * Local field 1, the greeting LiveData. Bit 2 matches masks 23 and 22, so only shippingText is
     * rebound.
     */
    private boolean onTitleChanged(LiveData<String> livedata, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            return true;
        }
    }

    /**
     * Each id calls one method on the current mDetailState. Id 1 calls triggerShowProducts, 2
     * triggerPromoCode, 3 showSelectedProduct, 4 showAllProducts, 5 requestSignIn and 6
     * openPromoCode. With no HomeViewModel set, or an unknown id, the tap is dropped. The order of
     * the cases does not matter, because each case reads mDetailState into its own local and
     * returns after the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view)
    {
        boolean stateSet = false;
        switch (sourceId)
        {
        default:
            return;

        case 4:
            HomeViewModel homeviewmodel1 = mDetailState;
            if (homeviewmodel1 != null)
            {
                stateSet = true;
            }
            if (stateSet)
            {
                homeviewmodel1.showAllProducts();
                return;
            }
            break;

        case 1:
            HomeViewModel homeviewmodel = mDetailState;
            if (homeviewmodel != null)
            {
                stateSet = true;
            }
            if (stateSet)
            {
                homeviewmodel.triggerShowProducts();
                return;
            }
            break;

        case 5:
            HomeViewModel homeviewmodel2 = mDetailState;
            if (homeviewmodel2 != null)
            {
                stateSet = true;
            }
            if (stateSet)
            {
                homeviewmodel2.requestSignIn();
                return;
            }
            break;

        case 2:
            HomeViewModel homeviewmodel3 = mDetailState;
            if (homeviewmodel3 != null)
            {
                stateSet = true;
            }
            if (stateSet)
            {
                homeviewmodel3.triggerPromoCode();
                return;
            }
            break;

        case 3:
            HomeViewModel homeviewmodel4 = mDetailState;
            if (homeviewmodel4 != null)
            {
                stateSet = true;
            }
            if (stateSet)
            {
                homeviewmodel4.showSelectedProduct();
                return;
            }
            break;

        case 6:
            HomeViewModel homeviewmodel5 = mDetailState;
            if (homeviewmodel5 != null)
            {
                stateSet = true;
            }
            if (stateSet)
            {
                homeviewmodel5.openPromoCode();
                return;
            }
            break;
        }
    }

    /**
     * Bit 4 is in masks 23, 21 and 22, so a new HomeViewModel re-fetches both the StateFlow and
     * the LiveData and moves their registrations to it. Mask 24 lacks bit 4, so the click
     * listeners are not rebound. The 24 passed to notifyPropertyChanged is the id setVariable maps
     * here.
     */
    @Override
    public void setDetailState(@Nullable HomeViewModel homeviewmodel)
    {
        mDetailState = homeviewmodel;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Bit 8 appears only in mask 24, so a new ScreenViewModel re-runs the six setClicks calls and
     * nothing else.
     */
    @Override
    public void setViewModel(@Nullable ScreenViewModel screenviewmodel)
    {
        mViewModel = screenviewmodel;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The masks break down by bit: 23 = 16|4|2|1 gates both observed reads, 21 = 16|4|1 the image,
     * 22 = 16|4|2 the greeting, and 24 = 16|8 the clicks. Example: a greeting change sets 2, so 23
     * and 22 match while 21 and 24 do not, and only shippingText is updated.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Because the flags are taken and cleared under the lock, a change that arrives during
            // the pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewModel homeviewmodel = mDetailState;
        ScreenViewModel screenviewmodel = mViewModel;
        // image stays 0 when there is no model, no StateFlow or no value. When mask 21 matches,
        // that 0 is what setImageByGlideResource receives.
        int image = 0;
        String title;
        if ((23L & dirtyFlags) != 0L)
        {
            if ((21L & dirtyFlags) != 0L)
            {
                StateFlow<OtherProductsData> stateflow;
                if (homeviewmodel != null)
                {
                    stateflow = homeviewmodel.getProductsState();
                } else
                {
                    stateflow = null;
                }
                // Hooks the StateFlow to local field 0, in place of any flow registered there
                // before, so later emissions arrive through onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateflow);
                OtherProductsData otherproductsdata;
                if (stateflow != null)
                {
                    // getValue reads the flow's current value directly, so this pass needs no
                    // collection.
                    otherproductsdata = stateflow.getValue();
                } else
                {
                    otherproductsdata = null;
                }
                if (otherproductsdata != null)
                {
                    image = otherproductsdata.getImage();
                }
            }
            if ((22L & dirtyFlags) != 0L)
            {
                LiveData<String> livedata;
                if (homeviewmodel != null)
                {
                    livedata = homeviewmodel.getGreeting();
                } else
                {
                    livedata = null;
                }
                updateLiveDataRegistration(1, livedata);
                if (livedata != null)
                {
                    title = livedata.getValue();
                } else
                {
                    title = null;
                }
            } else
            {
                title = null;
            }
        } else
        {
            // This branch runs when only bit 8 is set, or when no bit is set. title is then
            // unused, since mask 22 fails as well.
            title = null;
        }
        if ((24L & dirtyFlags) != 0L)
        {
            // This pairing of view and listener decides which HomeViewModel action each view
            // triggers; swapping two callbacks here swaps their actions.
            ClickBindingKt.setClicks(addButton, screenviewmodel, mCallback2, null);
            ClickBindingKt.setClicks(removeButton, screenviewmodel, mCallback4, null);
            ClickBindingKt.setClicks(productCard, screenviewmodel, mCallback3, null);
            ClickBindingKt.setClicks(badgeIcon, screenviewmodel, mCallback1, null);
            ClickBindingKt.setClicks(buyButton, screenviewmodel, mCallback5, null);
            ClickBindingKt.setClicks(wishButton, screenviewmodel, mCallback6, null);
        }
        if ((22L & dirtyFlags) != 0L)
        {
            TextViewBindingAdapter.setText(shippingText, title);
        }
        if ((21L & dirtyFlags) != 0L)
        {
            ViewBindingAdapters.setImageByGlideResource(shareIcon, image);
        }
    }

    /**
     * Reports true while any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * This replaces the flags with 16 instead of ORing it in. Bit 16 is in every mask, so every
     * view is rebound and both observed values are registered again.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Local field ids match the registration ids in executeBindings: 0 is the StateFlow and 1 is
     * the LiveData. Other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
        default:
            return false;

        case 0:
            return onProductsChanged((StateFlow)object, fieldId);

        case 1:
            return onTitleChanged((LiveData)object, fieldId);
        }
    }

    /**
     * 24 and 4 are the variable ids the two setters pass to notifyPropertyChanged. Unmatched ids
     * return false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean handled = false;
        if (24 == variableId)
        {
            setDetailState((HomeViewModel)variable);
            handled = true;
        } else
        if (4 == variableId)
        {
            setViewModel((ScreenViewModel)variable);
            return true;
        }
        return handled;
    }

    /**
     * Slots 9 to 26 hold views that are located by id and passed straight to the superclass
     * constructor; executeBindings never updates them.
     */
    static 
    {
        sIncludes = null;
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(com.qualerel.bachfapp.R.id.headerBackgroundView, 9);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.logoView, 10);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.completeTestView, 11);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.collectionsLabel, 12);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.recyclerView, 13);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.divider, 14);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.enjoyPowerLabel, 15);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.enjoyPower, 16);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.enjoyPowerDescription, 17);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.divider2, 18);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.learnMoreLabel, 19);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.bachflowerHistory, 20);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.getToKnow, 21);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.bookView, 22);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.referralDivider, 23);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.referralProgram, 24);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.learnHow, 25);
        sViewsWithIds.put(com.qualerel.bachfapp.R.id.wandView, 26);
    }
}
