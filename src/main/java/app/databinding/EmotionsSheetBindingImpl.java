/*
 * Connects the emotions sheet views to its bound variables through a dirty-flag scheme. Each
 * setter marks a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits and updates only the views those bits affect. The emotion LiveData of the state view
 * model is observed as local field 0, so a change in its value sets bit 0x1 through onFieldChange
 * and recomputes the retry button's enabled state. Two ClickHandler instances with ids 1 and 2
 * route button clicks into _internalCallbackOnClick, which calls whatever listener is set at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import screen.ScreenViewModel;
import callback.ClickHandler;
import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.button.MaterialButton;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.test.Emotion;
import emotion.EmotionsListener;
import app.singleton.EmotionStateViewModel;

public class EmotionsSheetBindingImpl extends EmotionsSheetBinding implements ClickHandler.ClickListener {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        // Maps layout ids of views without binding expressions to their slots in the bindings
        // array. Slots 0 to 2, the root and the two buttons, are found by mapBindings from their
        // view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleHeader, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }


    // views
    @NonNull

    private final LinearLayout rootLayout;

    // listeners
    @Nullable

    private final View.OnClickListener confirmListener;

    @Nullable

    private final View.OnClickListener cancelListener;


    public EmotionsSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array and covers slots 0 to 5, which the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private EmotionsSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the emotion LiveData is observed. For example,
        // bindings[3] becomes emptyText and bindings[4] becomes descriptionText.
        super(bindingComponent, root, 1, (MaterialButton) bindings[1],
                (TextView) bindings[3], (MaterialButton) bindings[2], (RecyclerView) bindings[5]
                , (TextView) bindings[4]);

        // Clears the tags that mapBindings read to find these views.
        this.addButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        cancelListener = new ClickHandler(this, 1);
        confirmListener = new ClickHandler(this, 2);

        // Replaces the all-ones initial flags with 0x10, which still hits both masks 0x13 and
        // 0x18, so the first pass sets every view.
        invalidateAll();
    }

    @Override

    public void _internalCallbackOnClick(int viewId, View view) {
        // viewId is the id given to each ClickHandler in the constructor. Any other id matches no
        // case and does nothing.
        switch (viewId) {
            case 1: {
                // only if property is not null
                if (emotionsListener != null) {
                    emotionsListener.onCancelClicked();
                }
                break;
            }
            case 2: {
                // only if property is not null
                if (emotionsListener != null) {
                    emotionsListener.onConfirmClicked();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone lies in both masks of executeBindings
            // and so forces every update.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localField, @Nullable Object variable) {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout. The ids 18, 24 and 4 must match those passed to notifyPropertyChanged in the
        // setters.
        boolean variableSet = true;
        switch (localField) {
            case 18: {
                setEmotionsViewModel((EmotionStateViewModel) variable);
                break;
            }
            case 24: {
                setEmotionsListener((EmotionsListener) variable);
                break;
            }
            case 4: {
                setViewModel((ScreenViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override

    public void setViewModel(@Nullable ScreenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies inside mask 0x18, so a new screen view model re-applies click handling to
            // both buttons on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override

    public void setEmotionsViewModel(@Nullable EmotionStateViewModel EmotionsViewModel) {
        this.emotionsViewModel = EmotionsViewModel;
        synchronized (this) {
            // 0x2 lies in mask 0x13, so replacing the state view model re-reads its emotion
            // LiveData, moves the observer to it and recomputes the retry button state. For
            // example, a new model whose emotion holds null leaves the button disabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override

    public void setEmotionsListener(@Nullable EmotionsListener EmotionsListener) {
        this.emotionsListener = EmotionsListener;
        synchronized (this) {
            // Flag 0x4 is in neither mask of executeBindings. _internalCallbackOnClick reads emotionsListener at
            // click time, so a new listener takes effect without redrawing views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the emotion LiveData registered in executeBindings. Any other id is
            // not observed and returns false.
            case 0:
                return onEmotionsChanged((LiveData<Emotion>) object, fieldId);
        }
        return false;
    }

    private boolean onEmotionsChanged(LiveData<Emotion> emotionsViewModelEmotion, int fieldId) {
        switch (fieldId) {
            // Returning true requests a rebind. Bit 0x1 is outside mask 0x18, so the next pass
            // only re-reads the value and does not re-apply clicks.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Emotion emotionsViewModelEmotionGetValue = null;
        EmotionStateViewModel emotionsViewModel = this.emotionsViewModel;
        ScreenViewModel viewModel = this.viewModel;
        boolean emotionsViewModelEmotionNotNull = false;
        LiveData<Emotion> emotionsViewModelEmotion = null;

        // 0x13 covers the emotion value (0x1), the state view model (0x2) and a full invalidate
        // (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


            if (emotionsViewModel != null) {
                // read emotionsViewModel.emotion
                emotionsViewModelEmotion = emotionsViewModel.getEmotion();
            }
            // Called even with a null LiveData, so any observer on the previous LiveData is
            // dropped.
            updateLiveDataRegistration(0, emotionsViewModelEmotion);


            if (emotionsViewModelEmotion != null) {
                // read emotionsViewModel.emotion.getValue()
                emotionsViewModelEmotionGetValue = emotionsViewModelEmotion.getValue();
            }


            // read (emotionsViewModel.emotion.getValue()) != null
            emotionsViewModelEmotionNotNull = (emotionsViewModelEmotionGetValue) != (null);
        }
        // 0x18 covers viewModel (0x8) and a full invalidate (0x10). Changes to the emotion or
        // state view model leave the click handling alone.
        if ((dirtyFlags & 0x18L) != 0) {

            // addButton fires cancelListener (id 1) and retryButton fires confirmListener (id 2).
            // _internalCallbackOnClick maps these to cancel and confirm.
            ClickBindingKt.setClicks(this.addButton, viewModel, cancelListener, null);
            ClickBindingKt.setClicks(this.retryButton, viewModel, confirmListener, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // For example, a non-null emotion value enables the button. If the state view model or
            // its LiveData is null, the value stays null and the button is disabled.
            this.retryButton.setEnabled(emotionsViewModelEmotionNotNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emotionsViewModel.emotion
        flag 1 (0x2L): emotionsViewModel
        flag 2 (0x4L): emotionsListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
