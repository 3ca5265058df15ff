/*
 * Binds a CartViewModel and a ScreenViewModel to a detail screen. setDetailModel and setViewModel
 * store their values, set dirty bits 0x8 and 0x10, and request a rebind. executeBindings reads the
 * cart's country, isEmpty and shippingPrice LiveData, registers each in observer slots 0 to 2, and
 * writes them to footerText, primaryButton visibility and statusText. When an observed LiveData
 * changes, onFieldChange maps its slot to bit 0x1, 0x2 or 0x4, so the next pass refreshes only
 * that view. Three ClickHandler objects with ids 1 to 3 are passed to setClicks along with the
 * ScreenViewModel, and _internalCallbackOnClick dispatches those ids to onClose, checkFreeShipping
 * or onContinueShopping on the cart.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerel.bachfapp.R;

public class ProductDetailBindingImpl3 extends DetailScreenBinding  implements callback.ClickHandler.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by ID fill slots 6 to 13. Slots 0 to 5 hold the six tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.headerView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottomContainer, 8);
        sViewsWithIds.put(R.id.proceedLabel, 9);
        sViewsWithIds.put(R.id.placeholderHeader, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.cartEmptyLabel, 12);
        sViewsWithIds.put(R.id.description, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * The listeners are final and built once in the constructor. Each one keeps the click id it
     * was created with for the lifetime of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ProductDetailBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 3 local fields reserves the LiveData observer slots 0, 1 and 2 that
        // updateLiveDataRegistration uses. The casts follow the parent constructor's parameter
        // order, so each slot number must agree with the layout's tags and with sViewsWithIds.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.secondaryButton.setTag(null);
        this.cardLayout.setTag(null);
        this.statusText.setTag(null);
        this.primaryButton.setTag(null);
        this.scrollContainer.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new callback.ClickHandler(this, 2);
        // These ids must match the cases in _internalCallbackOnClick. mCallback29 has id 1 and
        // goes to statusText for onClose. mCallback30 has id 2 and goes to cardLayout for
        // checkFreeShipping. mCallback31 has id 3 and goes to secondaryButton for
        // onContinueShopping.
        mCallback31 = new callback.ClickHandler(this, 3);
        mCallback29 = new callback.ClickHandler(this, 1);

        // Runs after the listeners exist, so the first binding pass hands non-null callbacks to
        // setClicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the 'all' bit, and each of the masks 0x29, 0x2a, 0x2c and 0x30 includes
                // it, so invalidation rebinds every view.
                mDirtyFlags = 0x20L;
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
        // variable ids: 24 = detailModel, 4 = viewModel
        if (24 == variableId) {
            // Id 24 takes a CartViewModel and id 4 takes a ScreenViewModel. A value of the wrong
            // type throws ClassCastException, and an unknown id returns false.
            setDetailModel((app.cart3.CartViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((screen.ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable app.cart3.CartViewModel DetailModel) {
        this.mDetailModel = DetailModel;
        synchronized(this) {
            // 0x8 marks the cart itself, and the masks 0x29, 0x2a and 0x2c all include it. A new
            // cart therefore re-reads all three LiveData and moves their observer registrations to
            // the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable screen.ScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears only in the 0x30 mask. A new ScreenViewModel rewires the three click
            // bindings and leaves the texts and visibility alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for country, 1 for
        // isEmpty and 2 for shippingPrice. Returning true tells ViewDataBinding to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailModelCountry((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailModelShippingPrice((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailModelCountry(androidx.lifecycle.LiveData<java.lang.String> DetailModelCountry, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> DetailModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailModelShippingPrice(androidx.lifecycle.LiveData<android.text.Spanned> DetailModelShippingPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a LiveData change during the pass sets new
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> detailModelCountry = null;
        androidx.lifecycle.LiveData<android.text.Spanned> detailModelShippingPrice = null;
        app.cart3.CartViewModel detailModel = mDetailModel;
        java.lang.String detailModelCountryGetValue = null;
        android.text.Spanned detailModelShippingPriceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailModelIsEmpty = null;
        screen.ScreenViewModel viewModel = mViewModel;
        boolean detailModelIsEmptyUnboxed = false;
        java.lang.Boolean detailModelIsEmptyGetValue1 = null;

        // 0x2f is 0x29 | 0x2a | 0x2c, so all LiveData reads are skipped when only the viewModel
        // bit 0x10 is set.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 combines the 'all' bit, the cart bit and the country bit.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (detailModel != null) {
                        // read detailModel.country
                        detailModelCountry = detailModel.getCountry();
                    }
                    // This runs even when the cart is null, passing null, which removes any
                    // observer left in slot 0 by an earlier cart.
                    updateLiveDataRegistration(0, detailModelCountry);


                    if (detailModelCountry != null) {
                        // read detailModel.country.getValue()
                        detailModelCountryGetValue = detailModelCountry.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (detailModel != null) {
                        // read detailModel.isEmpty
                        detailModelIsEmpty = detailModel.isEmpty();
                    }
                    // Registers isEmpty in slot 1. The safeUnbox call below turns a null Boolean
                    // into false; the Boolean is null when the cart, the LiveData or its value is
                    // null.
                    updateLiveDataRegistration(1, detailModelIsEmpty);


                    if (detailModelIsEmpty != null) {
                        // read detailModel.isEmpty.getValue()
                        detailModelIsEmptyGetValue1 = detailModelIsEmpty.getValue();
                    }


                    // read safeUnbox(detailModel.isEmpty.getValue())
                    detailModelIsEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailModelIsEmptyGetValue1);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (detailModel != null) {
                        // read detailModel.shippingPrice
                        detailModelShippingPrice = detailModel.getShippingPrice();
                    }
                    // Slot 2 holds shippingPrice. A null cart or null LiveData leaves the Spanned
                    // null, and statusText then receives null.
                    updateLiveDataRegistration(2, detailModelShippingPrice);


                    if (detailModelShippingPrice != null) {
                        // read detailModel.shippingPrice.getValue()
                        detailModelShippingPriceGetValue = detailModelShippingPrice.getValue();
                    }
            }
        }
        // Example: setViewModel alone gives dirtyFlags 0x10. 0x10 & 0x30 is non-zero but 0x10 &
        // 0x2f is zero, so only the three setClicks calls run and no LiveData is re-read.
        if ((dirtyFlags & 0x30L) != 0) {

            // Each call pairs a view with the current ScreenViewModel and with its own
            // ClickHandler, which carries the id that _internalCallbackOnClick switches on.
            co.jalratec.limbo.mvvm.binding.ClickBindingKt.setClicks(this.secondaryButton, viewModel, this.mCallback31, null);
            co.jalratec.limbo.mvvm.binding.ClickBindingKt.setClicks(this.cardLayout, viewModel, this.mCallback30, null);
            co.jalratec.limbo.mvvm.binding.ClickBindingKt.setClicks(this.statusText, viewModel, this.mCallback29, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Passes the unboxed isEmpty flag and false as the third argument. Whenever the
            // isEmpty value is null, the unboxed flag is false.
            app.util2.ViewBindingAdapters.setVisibleOccupying(this.primaryButton, detailModelIsEmptyUnboxed, false);
        }
        // Example: a new country value sets 0x1. 0x1 & 0x29 is non-zero while 0x1 & 0x2a and 0x1 &
        // 0x2c are zero, so only footerText is rewritten.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, detailModelCountryGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // statusText shows the shipping price and also carries click id 1 (onClose).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, detailModelShippingPriceGetValue);
        }
    }
    // callback dispatch for the click listeners created in the constructor
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // detailModel != null
        boolean detailModelJavaLangObjectNull = false;
        // detailModel != null
        boolean detailModelJavaLangObjectNull1 = false;
        // detailModel
        app.cart3.CartViewModel detailModel = mDetailModel;
        // detailModel != null
        boolean detailModelJavaLangObjectNull2 = false;



        // callbackArg_0 is the id that a ClickHandler was built with. Ids outside 1 to 3 match no
        // case, and every case does nothing while no cart is set.
        switch(callbackArg_0) {
            case 1: {
                // detailModel != null
                detailModelJavaLangObjectNull2 = (detailModel) != (null);
                // detailModel != null
                if (detailModelJavaLangObjectNull2) {


                    // Id 1 belongs to mCallback29, which setClicks receives for statusText.
                    detailModel.onClose();
                }
                break;
            }
            case 2: {
                // detailModel != null
                detailModelJavaLangObjectNull = (detailModel) != (null);
                // detailModel != null
                if (detailModelJavaLangObjectNull) {


                    // Id 2 belongs to mCallback30, which setClicks receives for cardLayout.
                    detailModel.checkFreeShipping();
                }
                break;
            }
            case 3: {
                // detailModel != null
                detailModelJavaLangObjectNull1 = (detailModel) != (null);
                // detailModel != null
                if (detailModelJavaLangObjectNull1) {


                    // Id 3 belongs to mCallback31, which setClicks receives for secondaryButton.
                    detailModel.onContinueShopping();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModel.country
        flag 1 (0x2L): detailModel.isEmpty
        flag 2 (0x4L): detailModel.shippingPrice
        flag 3 (0x8L): detailModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
