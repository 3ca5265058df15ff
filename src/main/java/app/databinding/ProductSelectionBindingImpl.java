/*
 * Drives the product-selection screen from a FlowerQuestionnaireViewModel, called handler here,
 * and from a ScreenViewModel. It observes the handler's flowers and questionnaireProducts LiveData
 * and gives each container's visibility adapter a flag that is true only when its list is
 * non-empty. It wires the three buttons through ClickHandler instances, which call back into
 * _internalCallbackOnClick, and that method calls the matching handler method. One dirty mask
 * records which of five inputs changed: the two LiveData values, the handler, the view model and a
 * full invalidation. executeBindings recomputes only the expressions whose input bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.button.MaterialButton;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.flower.FlowerModel;
import com.qualerel.bachfapp.domain.model.products.ProductModel;

import java.util.List;

import callback.ClickHandler;
import questionnaire.flower.FlowerQuestionnaireViewModel;
import screen.ScreenViewModel;
import app.util2.ViewBindingAdapters;

public class ProductSelectionBindingImpl extends ProductSelectionBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by ID take slots 6 to 11. Slots 0 to 5 are the root and the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleHeader, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.yourFlowerLabel, 8);
        sViewsWithIds.put(R.id.recommendationView, 9);
        sViewsWithIds.put(R.id.readyMixedLabel, 10);
        sViewsWithIds.put(R.id.readyMixedView, 11);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ProductSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slot 0 for the flowers LiveData and slot 1 for the
        // products LiveData. These are the ids used in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (MaterialButton) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.primaryButton.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryButton.setTag(null);
        this.productsContainer.setTag(null);
        this.tertiaryButton.setTag(null);
        this.flowersContainer.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 saves
        // products, 2 saves flowers and 3 posts the cart save event. The listeners are created
        // once, so the same instances are kept across rebinds.
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // The first pass carries only bit 0x10, which every mask in executeBindings includes, so
        // every bound view is set once at start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 24 goes to setHandler and id 4 to setViewModel; any other id returns false.
        if (24 == variableId) {
            setHandler((FlowerQuestionnaireViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 feeds only the click wiring, so a new view model does not cause the lists to
            // be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable FlowerQuestionnaireViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is part of both list masks, so a new handler makes executeBindings fetch its
            // LiveData and register observers again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData emits, and the local field id tells which registration
        // fired. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFlowersChanged((LiveData<List<FlowerModel>>) object, fieldId);
            case 1 :
                return onProductsChanged((LiveData<List<ProductModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onFlowersChanged(LiveData<List<FlowerModel>> QuestionnaireViewModelFlowers, int fieldId) {
        // LiveData observers report a change with field id 0. Bit 0x1 is then picked up through
        // the 0x15 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductsChanged(LiveData<List<ProductModel>> QuestionnaireViewModelQuestionnaireProducts, int fieldId) {
        // Bit 0x2 reaches the products branch through the 0x16 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        FlowerQuestionnaireViewModel handler = mHandler;
        ScreenViewModel viewModel = mViewModel;
        LiveData<List<FlowerModel>> viewModelFlowers1 = null;
        List<FlowerModel> viewModelFlowersGetValue = null;
        int viewModelFlowersGetValueSizeInt = 0;
        boolean viewModelFlowersGetValueSizeInt0 = false;
        LiveData<List<ProductModel>> handlerQuestionnaireProducts = null;
        List<ProductModel> handlerQuestionnaireProductsGetValue = null;
        int handlerQuestionnaireProductsInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerQuestionnaireProductsGetValueSizeInt0 = false;

        // 0x17 is the union of the two list masks below, so both reads are skipped when only the
        // view model changed.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is set by the flowers LiveData, the handler or a full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (handler != null) {
                        // read handler.flowers
                        viewModelFlowers1 = handler.getFlowers();
                    }
                    // Called even with null, so slot 0 is pointed at the current handler's
                    // LiveData, or cleared when there is none.
                    updateLiveDataRegistration(0, viewModelFlowers1);


                    if (viewModelFlowers1 != null) {
                        // read handler.flowers.getValue()
                        viewModelFlowersGetValue = viewModelFlowers1.getValue();
                    }


                    // A null handler, a null LiveData or an unset value each leave the size at 0,
                    // so the flag comes out false.
                    if (viewModelFlowersGetValue != null) {
                        // read handler.flowers.getValue().size()
                        viewModelFlowersGetValueSizeInt = viewModelFlowersGetValue.size();
                    }


                    // read handler.flowers.getValue().size() != 0
                    viewModelFlowersGetValueSizeInt0 = (viewModelFlowersGetValueSizeInt) != (0);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (handler != null) {
                        // read handler.questionnaireProducts
                        handlerQuestionnaireProducts = handler.getQuestionnaireProducts();
                    }
                    // Registers slot 1 in the same way; onProductsChanged watches this slot.
                    updateLiveDataRegistration(1, handlerQuestionnaireProducts);


                    if (handlerQuestionnaireProducts != null) {
                        // read handler.questionnaireProducts.getValue()
                        handlerQuestionnaireProductsGetValue = handlerQuestionnaireProducts.getValue();
                    }


                    // Example: a list of 3 products gives size 3 and a flag of true, while an
                    // empty or missing list gives 0 and false.
                    if (handlerQuestionnaireProductsGetValue != null) {
                        // read handler.questionnaireProducts.getValue().size()
                        handlerQuestionnaireProductsInt0 = handlerQuestionnaireProductsGetValue.size();
                    }


                    // read handler.questionnaireProducts.getValue().size() != 0
                    androidxDatabindingViewDataBindingSafeUnboxHandlerQuestionnaireProductsGetValueSizeInt0 = (handlerQuestionnaireProductsInt0) != (0);
            }
        }
        // 0x18 is the view model bit plus full invalidation. A handler change needs no rewiring
        // because the listeners read mHandler at click time.
        if ((dirtyFlags & 0x18L) != 0) {
            // The primary button gets mCallback3, the secondary button mCallback2 and the tertiary
            // button mCallback1. The view model is passed to setClicks along with each listener.
            ClickBindingKt.setClicks(this.primaryButton, viewModel, mCallback3, null);
            ClickBindingKt.setClicks(this.secondaryButton, viewModel, mCallback2, null);
            ClickBindingKt.setClicks(this.tertiaryButton, viewModel, mCallback1, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs only when the products flag was recomputed in the 0x16 branch.
            ViewBindingAdapters.setVisibleOccupying(this.productsContainer, androidxDatabindingViewDataBindingSafeUnboxHandlerQuestionnaireProductsGetValueSizeInt0, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs only when the flowers flag was recomputed in the 0x15 branch.
            ViewBindingAdapters.setVisibleOccupying(this.flowersContainer, viewModelFlowersGetValueSizeInt0, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // true when handler != null
        boolean handlerJavaLangObjectNull = false;
        // The handler is read when the click happens rather than at bind time, so a later
        // setHandler takes effect without rebinding the buttons. With a null handler, every click
        // does nothing.
        FlowerQuestionnaireViewModel handler = mHandler;

        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.saveProductsToCart();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.saveFlowersToCart();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.postCartSaveEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.flowers
        flag 1 (0x2L): handler.questionnaireProducts
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
