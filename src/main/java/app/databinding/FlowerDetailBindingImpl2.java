/*
 * Binds a flower detail screen to a fragment, a view model and a screen actions object, refreshing
 * only the views whose inputs changed. Each setter and each LiveData change callback sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask, reads the
 * product and price LiveData from the view model, and registers them so later emissions reach
 * onFieldChange. It then writes the text views and the click binding. Clicks on the action button
 * pass through ClickHandler into _internalCallbackOnClick, which forwards them to the fragment,
 * and every access to the mask is inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.presentation.main.flower.details.FlowerDetailFragment;

public class FlowerDetailBindingImpl2 extends FlowerDetailBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by id and placed in slots 5 to 8 of the
        // bindings array; slots 0 to 4 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 5);
        sViewsWithIds.put(R.id.tabsView, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.pagesView, 8);
    }

    /**
     * Bit meanings: 0x1 product LiveData changed, 0x2 price LiveData changed, 0x4 fragment set,
     * 0x8 view model set, 0x10 actions set, 0x20 full refresh; the constructor replaces this
     * all-ones start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleView;

    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public FlowerDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FlowerDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the product and price LiveData observers; the
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2,
                (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.view.View) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
        );

        actionButton.setTag(null);
        titleText.setTag(null);
        this.titleView = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.titleView.setTag(null);
        subtitleText.setTag(null);
        contentLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback. _internalCallbackOnClick therefore ignores sourceId.
        this.clickCallback = new ClickHandler(this, 1);
        // Called last so the first pass sees every field assigned and refreshes all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each mask tested by executeBindings (0x29, 0x2a, 0x30), so the next
                // pass runs every branch; plain assignment is enough because that bit covers all
                // the others.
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
        // Ids 8, 24 and 4 select fragment, view model and actions; any other id returns false so
        // the caller knows the variable was not taken, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setFragment((FlowerDetailFragment) variable);
        }
        else if (24 == variableId) {
            setViewModel((app.flower2.FlowerDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setActions((screen.ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable FlowerDetailFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new fragment changes no view; the
            // click path reads this.fragment only when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.flower2.FlowerDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both 0x29 and 0x2a, so a new view model makes the next pass re-read
            // and re-register both LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable screen.ScreenViewModel Actions) {
        this.actions = Actions;
        synchronized(this) {
            // 0x10 appears only in 0x30, so new actions just reapply the button's click binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings; returning
        // true asks the base class to rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeProductLiveData((androidx.lifecycle.LiveData<com.qualerel.bachfapp.domain.model.products.ProductModel>) object, fieldId);
            case 1 :
                return onChangeValueLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductLiveData(androidx.lifecycle.LiveData<com.qualerel.bachfapp.domain.model.products.ProductModel> ProductLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValueLiveData(androidx.lifecycle.LiveData<java.lang.String> ValueLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMProductGetTitle = null;
        app.flower2.FlowerDetailViewModel viewModel = this.viewModel;
        java.lang.String valueGetValue = null;
        androidx.lifecycle.LiveData<com.qualerel.bachfapp.domain.model.products.ProductModel> ProductLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> ValueLiveData = null;
        java.lang.String javaLangStringMProductGetContent = null;
        com.qualerel.bachfapp.domain.model.products.ProductModel mProductGetValue = null;
        screen.ScreenViewModel actions = this.actions;

        // 0x29 is 0x20 | 0x8 | 0x1; for example a product emission alone sets 0x1, so this branch
        // runs while the price branch (0x2a) is skipped.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.product
                    ProductLiveData = viewModel.getProduct();
                }
            // Runs even with a null view model, so an observer left from an earlier view model is
            // replaced or dropped.
            updateLiveDataRegistration(0, ProductLiveData);


            if (ProductLiveData != null) {
                // read viewModel.product.getValue()
                mProductGetValue = ProductLiveData.getValue();
            }


                // A null view model, LiveData or value leaves title and content null, and those
                // nulls are passed on to setText.
                if (mProductGetValue != null) {
                    // read viewModel.product.getValue().getTitle()
                    javaLangStringMProductGetTitle = mProductGetValue.getTitle();
                    // read viewModel.product.getValue().getContent()
                    javaLangStringMProductGetContent = mProductGetValue.getContent();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceText
                    ValueLiveData = viewModel.getPriceText();
                }
            updateLiveDataRegistration(1, ValueLiveData);


            if (ValueLiveData != null) {
                // read viewModel.priceText.getValue()
                valueGetValue = ValueLiveData.getValue();
            }
        }
        // 0x30 is 0x20 | 0x10, so the click binding is reapplied only on a full refresh or new
        // actions, always with the ClickHandler made in the constructor.
        if ((dirtyFlags & 0x30L) != 0) {

            ClickBindingKt.setClicks(this.actionButton, actions, this.clickCallback, (java.lang.Object) null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The product's content goes into titleText and its title into titleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringMProductGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, javaLangStringMProductGetTitle);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, valueGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // fragment
        FlowerDetailFragment Fragment = null;



        // The fragment is read at click time; when none is set the click does nothing.
        Fragment = this.fragment;
        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {


            Fragment.observeAddToCart();
        }
    }
}
