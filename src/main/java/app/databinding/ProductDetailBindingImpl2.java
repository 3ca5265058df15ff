/*
 * Concrete product-detail binding that shows the observed product's images, name and phrase,
 * toggles the related-collection label by whether any related collections exist, and routes taps
 * on the bottle image and close button to the view model. Two LiveData values from the view model
 * sit in observable slots 0 and 1. Their changes, the two setters and invalidateAll each set a bit
 * in one dirty mask and request a rebind. executeBindings takes the mask and uses bit groups to
 * choose which LiveData to re-read and which views to update, so one emission refreshes only its
 * own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.flower.FlowerOverviewViewModel;
import app.util2.ViewBindingAdapters;
import callback.ClickHandler;
import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel;
import com.qualerel.bachfapp.domain.model.products.ProductModel;

import java.util.List;
import screen.ScreenViewModel;

public class ProductDetailBindingImpl2 extends ProductDetailBinding2 implements ClickHandler.ClickListener {

    @SuppressWarnings("unused")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootView, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.affirmationLabel, 9);
        sViewsWithIds.put(R.id.affirmationRecycler, 10);
        sViewsWithIds.put(R.id.relatedCollectionRecycler, 11);
    }

    /**
     * Attached to the bottle image.
     */
    @Nullable
    private final View.OnClickListener backClickListener;

    /**
     * Attached to the close button.
     */
    @Nullable
    private final View.OnClickListener closeClickListener;

    @NonNull
    private final NestedScrollView scrollRoot;

    // View Data Binding Dirty Flags
    private long dirtyFlags = -1L;

    public ProductDetailBindingImpl2(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the scroll root, 1 to 6 are the views with expressions, and 7 to 11
        // are the id-mapped views.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 12, INCLUDES, sViewsWithIds));
    }

    private ProductDetailBindingImpl2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Local field count 2 reserves slots 0 and 1 for the product and related-collection
        // LiveData. Several arguments share a type, so a wrong index still compiles and puts a
        // view in the wrong field.
        super(_bindingComponent, _root, 2, (MaterialTextView) _bindings[9], (RecyclerView) _bindings[10],
                (AppCompatImageView) _bindings[2], (View) _bindings[8], (MaterialTextView) _bindings[5],
                (AppCompatImageView) _bindings[1], (MaterialTextView) _bindings[4], (MaterialTextView) _bindings[6],
                (RecyclerView) _bindings[11], (LinearLayout) _bindings[7], (AppCompatImageView) _bindings[3]);

        // Clears the marker tags that mapBindings used on the views with expressions.
        this.bottleImage.setTag(null);
        this.empoweringPhraseText.setTag(null);
        this.flowerImageView.setTag(null);
        this.marketingNameText.setTag(null);

        this.scrollRoot = (NestedScrollView) _bindings[0];
        this.scrollRoot.setTag(null);

        this.relatedCollectionLabel.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(_root);

        // The source ids 1 and 2 select the branch taken in _internalCallbackOnClick.
        this.backClickListener = new ClickHandler(this, 1);
        this.closeClickListener = new ClickHandler(this, 2);
        // Mask 0x10 is part of every check, so the first pass reads both LiveData, binds all views
        // and wires the clicks.
        invalidateAll();
    }

    /**
     * Slot-0 handler: only fieldId 0 counts, and returning true makes the base class rebind with
     * bit 0x1, which re-reads the product and refreshes its texts and images.
     */
    private boolean onProductDataChanged(LiveData<ProductModel> _liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot-1 handler: sets bit 0x2, which reaches only the related-collection read and the label
     * update.
     */
    private boolean onRelatedCollectionChanged(LiveData<List<RelatedCollectionModel>> _liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1 -> {
                // Either source id calls refreshProductState when a view model is set; with none
                // set, the tap is ignored.
                boolean flag = (productDetailViewModel != null);
                if (flag) {
                    productDetailViewModel.refreshProductState();
                }
            }
            case 2 -> {
                boolean flag1 = (productDetailViewModel != null);
                if (flag1) {
                    productDetailViewModel.refreshProductState();
                }
            }
        }
    }

    @Override
    public void setScreenViewModel(@Nullable ScreenViewModel screenViewModel) {
        this.screenViewModel = screenViewModel;
        synchronized (this) {
            // Bit 0x8 appears only in the 0x18 check, so a new screen view model re-wires the
            // clicks and nothing else.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setProductDetailViewModel(@Nullable FlowerOverviewViewModel productDetailViewModel) {
        this.productDetailViewModel = productDetailViewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new view model re-reads both LiveData and
            // rebinds their views. Click wiring is left alone because the clicks read the field at
            // tap time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask under the lock; bits set by later changes start a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FlowerOverviewViewModel productDetailViewModel = this.productDetailViewModel;
        LiveData<ProductModel> observedProduct = null;
        LiveData<List<RelatedCollectionModel>> relatedCollections = null;
        boolean relatedCollectionsSizeGt0 = false;
        String dataBottleImage = null;
        String dataEmpoweringPhrase = null;
        String dataFlowerImage = null;
        String dataMarketingName = null;
        ScreenViewModel screenViewModel = this.screenViewModel;

        // 0x17 joins every bit that needs view-model data: both LiveData slots, the view model and
        // a full invalidate.
        if ((0x17L & dirtyFlags) != 0) {


            // 0x15 is 0x1, 0x4 and 0x10. A product emission gives mask 0x1, which enters here but
            // skips the 0x16 block below.
            if ((0x15L & dirtyFlags) != 0) {

                if (productDetailViewModel != null) {
                    // read productDetailViewModel.observedProduct
                    observedProduct = productDetailViewModel.getObservedProductState();
                }
                // Points slot 0 at the current product LiveData; with no view model, null is
                // passed and the previous one is no longer observed.
                updateLiveDataRegistration(0, observedProduct);


                if (observedProduct != null) {
                    // read productDetailViewModel.observedProduct.getValue()
                    com.qualerel.bachfapp.domain.model.products.ProductModel productDetailViewModelObservedProductGetValue = observedProduct.getValue();


                    // A null product leaves all four strings null, and those nulls are passed to
                    // the image and text adapters.
                    if (productDetailViewModelObservedProductGetValue != null) {
                        // read productDetailViewModel.observedProduct.getValue().flowerImage
                        dataFlowerImage = productDetailViewModelObservedProductGetValue.getFlowerImage();
                        // read productDetailViewModel.observedProduct.getValue().bottleImage
                        dataBottleImage = productDetailViewModelObservedProductGetValue.getBottleImage();
                        // read productDetailViewModel.observedProduct.getValue().marketingName
                        dataMarketingName = productDetailViewModelObservedProductGetValue.getMarketingName();
                        // read productDetailViewModel.observedProduct.getValue().empoweringPhrase
                        dataEmpoweringPhrase = productDetailViewModelObservedProductGetValue.getEmpoweringPhrase();
                    }
                }
            }

            // 0x16 is 0x2, 0x4 and 0x10. For example, a related-collections emission gives 0x2, so
            // only this block and the label update run.
            if ((0x16L & dirtyFlags) != 0) {

                if (productDetailViewModel != null) {
                    // read productDetailViewModel.relatedCollections
                    relatedCollections = productDetailViewModel.getRelatedCollections();
                }
                // Keeps slot 1 on the current related-collections LiveData, or clears it when
                // there is no view model.
                updateLiveDataRegistration(1, relatedCollections);


                if (relatedCollections != null) {
                    // read productDetailViewModel.relatedCollections.getValue()
                    java.util.List<com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel> productDetailViewModelRelatedCollectionsGetValue = relatedCollections.getValue();


                    // A null list leaves the flag false, the same as an empty one; a list of three
                    // gives size 3 and true.
                    if (productDetailViewModelRelatedCollectionsGetValue != null) {
                        // read productDetailViewModel.relatedCollections.getValue().size()
                        int productDetailViewModelRelatedCollectionsGetValueSize = productDetailViewModelRelatedCollectionsGetValue.size();


                        // read productDetailViewModel.relatedCollections.getValue().size() > 0
                        relatedCollectionsSizeGt0 = productDetailViewModelRelatedCollectionsGetValueSize > 0;
                    }
                }
            }
        }

        // Runs under the same bits as the product read, so these four views always take values
        // from one read of the product.
        if ((0x15L & dirtyFlags) != 0) {
            ViewBindingAdapters.setImage(this.bottleImage, dataBottleImage);
            TextViewBindingAdapter.setText(this.empoweringPhraseText, dataEmpoweringPhrase);
            ViewBindingAdapters.setImage(this.flowerImageView, dataFlowerImage);
            TextViewBindingAdapter.setText(this.marketingNameText, dataMarketingName);
        }
        // 0x18 is 0x8 and 0x10: a new screen view model or a full invalidate.
        if ((0x18L & dirtyFlags) != 0) {
            ClickBindingKt.setClicks(this.bottleImage, screenViewModel, this.backClickListener, null);
            ClickBindingKt.setClicks(this.closeButton, screenViewModel, this.closeClickListener, null);
        }
        if ((0x16L & dirtyFlags) != 0) {
            // Passes the flag and false to the adapter; for a null or empty list the flag is
            // false.
            ViewBindingAdapters.setVisibleOccupying(this.relatedCollectionLabel, relatedCollectionsSizeGt0, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask, since 0x10 alone passes every check in executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the product LiveData and slot 1 the related collections; no other slot is
        // registered, so anything else returns false.
        switch (localFieldId) {
            case 0 -> {
                return onProductDataChanged((LiveData<ProductModel>) object, fieldId);
            }
            case 1 -> {
                return onRelatedCollectionChanged((LiveData<List<RelatedCollectionModel>>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 24 and 4 match the ids the setters notify with; any other id returns false.
        if (24 == variableId) {
            setProductDetailViewModel((FlowerOverviewViewModel) variable);

        } else if (4 == variableId) {
            setScreenViewModel((ScreenViewModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
