/*
 * Binds a layout to a SearchViewModel (mCartState) and a ScreenViewModel. Five LiveData values
 * from the SearchViewModel drive a chip group, the text and visibility of emptyText, totalText's
 * text and summaryLayout's visibility. Two ClickHandler listeners route taps back to the
 * SearchViewModel. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits and updates only the views whose
 * masks match. Each LiveData is registered under a fixed local field id from 0 to 4, and a change
 * on that id comes back through onFieldChange to the matching on...Changed method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import screen.ScreenViewModel;
import app.util2.ChipCloseListener;
import app.util2.ViewBindingAdapters;
import injection.productresult.SearchViewModel;

import co.jalratec.limbo.mvvm.binding.ClickBindingKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;

/**
 * Acts as the ClickListener for its own two ClickHandler instances, so both callbacks end in
 * _internalCallbackOnClick with their ids.
 */
public class CartBinding2
    extends CartBinding
    implements ClickHandler.ClickListener
{

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Filled in the static block with the ids of views that are only held, not updated, and their
     * slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first suggestions pass that has a non-null SearchViewModel, then reused and
     * rebound to whichever SearchViewModel is current.
     */
    private TextChangeListener mTextListener;

    // Bits: 1 query text, 2 query active, 4 suggestions, 8 empty state, 16 result count,
    // 0x20 cartState, 0x40 viewModel, 0x80 full rebind
    private long mDirtyFlags;

    /**
     * bindings[0] is not passed to the superclass constructor, so the root is held here.
     */
    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Carries id 2, which calls clearSearch; executeBindings attaches it to checkoutButton.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Carries id 1, which calls onSubmitClicked; executeBindings attaches it to totalText.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public CartBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // mapBindings fills a 13-slot array, 0 to 12; slots 6 to 12 are untagged views located by
        // id through sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private CartBinding2(DataBindingComponent dataBindingComponent, View view, Object bindings[])
    {
        // The 5 is the count of observed local fields, matching the registration ids 0 to 4 used
        // in executeBindings.
        super(dataBindingComponent, view, 5, (ChipGroup)bindings[2], (MaterialTextView)bindings[11], (MaterialTextView)bindings[12], (TextView)bindings[3], (MaterialButton)bindings[5], (TextView)bindings[1], (ConstraintLayout)bindings[7], (ImageView)bindings[10], (ConstraintLayout)bindings[4], (RecyclerView)bindings[9], (TextView)bindings[8], (MaterialToolbar)bindings[6]);
        // invalidateAll below replaces this with 0x80, the full-rebind bit, which every mask in
        // executeBindings contains, so the first pass binds all views.
        mDirtyFlags = -1L;
        // The binding tags let mapBindings find these views; they are cleared once the views are
        // held in fields.
        chipGroup.setTag(null);
        emptyText.setTag(null);
        checkoutButton.setTag(null);
        totalText.setTag(null);
        scrollView = (NestedScrollView)bindings[0];
        scrollView.setTag(null);
        summaryLayout.setTag(null);
        setRootTag(view);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 2, the suggestions LiveData. A fieldId of 0
     * sets bit 4, so the next pass rebuilds only the chips. Any other fieldId is ignored and
     * reported as unhandled.
     */
    private boolean onItemsChanged(LiveData<kotlin.Pair<String, String>[]> livedata, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        } else
        {
            // The lock keeps this OR from racing with executeBindings taking and clearing the
            // flags.
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 4L;
            }
            return true;
        }
    }

    /**
     * Local field 3, the empty-state LiveData; bit 8 refreshes only summaryLayout's visibility.
     */
    private boolean onLoadingChanged(LiveData<Boolean> livedata, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 8L;
            }
            return true;
        }
    }

    /**
     * Local field 4, the result-count LiveData; bit 16 rebinds only totalText's text.
     */
    private boolean onSubtitleChanged(LiveData<String> livedata, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 16L;
            }
            return true;
        }
    }

    /**
     * Local field 0, registered with the query-text LiveData; bit 1 refreshes emptyText's
     * spannable text.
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
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
    }

    /**
     * Local field 1, the query-active LiveData; bit 2 refreshes emptyText's visibility.
     */
    private boolean onVisibleChanged(LiveData<Boolean> livedata, int fieldId)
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
     * Id 1 calls onSubmitClicked and id 2 calls clearSearch on the current mCartState. If
     * mCartState is null or the id is unknown, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view)
    {
        boolean stateSet = false;
        switch (sourceId)
        {
        default:
            return;

        case 1:
            // The local keeps the null check and the call on the same reference, even if
            // setCartState runs in between.
            SearchViewModel searchviewmodel = mCartState;
            if (searchviewmodel != null)
            {
                stateSet = true;
            }
            if (stateSet)
            {
                searchviewmodel.onSubmitClicked();
                return;
            }
            break;

        case 2:
            SearchViewModel searchviewmodel1 = mCartState;
            if (searchviewmodel1 != null)
            {
                stateSet = true;
            }
            if (stateSet)
            {
                searchviewmodel1.clearSearch();
                return;
            }
            break;
        }
    }

    /**
     * Bit 0x20 is in masks 161, 162, 164, 168 and 176, so a new model makes all five LiveData be
     * fetched again and re-registered, which moves the observers off the old model. Mask 192 lacks
     * 0x20, so the click listeners are not rebound. The 24 passed to notifyPropertyChanged is the
     * id setVariable maps here.
     */
    @Override
    public void setCartState(@Nullable SearchViewModel searchviewmodel)
    {
        mCartState = searchviewmodel;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Bit 0x40 appears only in mask 192, so a new ScreenViewModel re-runs just the two setClicks
     * calls.
     */
    @Override
    public void setViewModel(@Nullable ScreenViewModel screenviewmodel)
    {
        mViewModel = screenviewmodel;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Each view update is guarded by a mask built from its own LiveData bit, 0x20 and 0x80.
     * Example: a suggestions change sets only bit 4, so masks 191 and 164 match and only the chip
     * group is rebuilt. A full rebind at 0x80 matches every mask.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        // Because the flags are taken and cleared under the lock, a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchViewModel searchviewmodel = mCartState;
        ScreenViewModel screenviewmodel = mViewModel;
        String queryText;
        boolean queryActive;
        TextChangeListener textchangelistener;
        kotlin.Pair alabelpair[];
        boolean emptyState;
        String resultCount;
        // 191 is 0x80 | 0x20 | 0x1F: any LiveData bit, the cartState bit or a full rebind.
        if ((191L & dirtyFlags) != 0L)
        {
            if ((161L & dirtyFlags) != 0L)
            {
                LiveData<String> livedata;
                if (searchviewmodel != null)
                {
                    livedata = searchviewmodel.getQueryText();
                } else
                {
                    livedata = null;
                }
                // Registering null when there is no model drops any observer left on an earlier
                // model's LiveData under this id.
                updateLiveDataRegistration(0, livedata);
                if (livedata != null)
                {
                    queryText = livedata.getValue();
                } else
                {
                    queryText = null;
                }
            } else
            {
                queryText = null;
            }
            if ((162L & dirtyFlags) != 0L)
            {
                LiveData<Boolean> livedata1;
                if (searchviewmodel != null)
                {
                    livedata1 = searchviewmodel.getQueryActive();
                } else
                {
                    livedata1 = null;
                }
                updateLiveDataRegistration(1, livedata1);
                // safeUnbox turns a null or unset Boolean into false.
                queryActive = ViewDataBinding.safeUnbox(livedata1 != null ? livedata1.getValue() : null);
            } else
            {
                queryActive = false;
            }
            if ((164L & dirtyFlags) != 0L)
            {
                LiveData livedata2;
                if (searchviewmodel != null)
                {
                    TextChangeListener listener = mTextListener;
                    if (listener == null)
                    {
                        listener = new TextChangeListener();
                        mTextListener = listener;
                    }
                    // bind returns null only for a null model, and this branch runs only with a
                    // non-null one, so the chip group gets the cached listener.
                    textchangelistener = listener.bind(searchviewmodel);
                    livedata2 = searchviewmodel.getSuggestions();
                } else
                {
                    textchangelistener = null;
                    livedata2 = null;
                }
                updateLiveDataRegistration(2, livedata2);
                // A model whose suggestions LiveData has no value yet passes null pairs to
                // setPopulateWithChips.
                alabelpair = livedata2 != null ? (kotlin.Pair[])livedata2.getValue() : null;
            } else
            {
                alabelpair = null;
                textchangelistener = null;
            }
            if ((168L & dirtyFlags) != 0L)
            {
                LiveData<Boolean> livedata3;
                if (searchviewmodel != null)
                {
                    livedata3 = searchviewmodel.getEmptyState();
                } else
                {
                    livedata3 = null;
                }
                updateLiveDataRegistration(3, livedata3);
                emptyState = ViewDataBinding.safeUnbox(livedata3 != null ? livedata3.getValue() : null);
            } else
            {
                emptyState = false;
            }
            if ((176L & dirtyFlags) != 0L)
            {
                LiveData<String> livedata4;
                if (searchviewmodel != null)
                {
                    livedata4 = searchviewmodel.getResultCount();
                } else
                {
                    livedata4 = null;
                }
                updateLiveDataRegistration(4, livedata4);
                if (livedata4 != null)
                {
                    resultCount = livedata4.getValue();
                } else
                {
                    resultCount = null;
                }
            } else
            {
                resultCount = null;
            }
        } else
        {
            // This branch runs when only 0x40 is set, or when no bit is set. None of these
            // defaults reaches a view, because every view update below is guarded by a mask that
            // this snapshot also fails.
            resultCount = null;
            queryText = null;
            queryActive = false;
            alabelpair = null;
            emptyState = false;
            textchangelistener = null;
        }
        if ((164L & dirtyFlags) != 0L)
        {
            ViewBindingAdapters.setPopulateWithChips(chipGroup, alabelpair, textchangelistener, null);
        }
        if ((161L & dirtyFlags) != 0L)
        {
            // emptyText takes its text from bit 1 and its visibility from bit 2, so either can
            // change without touching the other.
            ViewBindingAdapters.setSpannableText(emptyText, queryText);
        }
        if ((162L & dirtyFlags) != 0L)
        {
            ViewBindingAdapters.setVisibleOccupying(emptyText, queryActive, false);
        }
        if ((192L & dirtyFlags) != 0L)
        {
            // The ScreenViewModel goes to setClicks with each listener. This pairing decides which
            // SearchViewModel action each view triggers.
            ClickBindingKt.setClicks(checkoutButton, screenviewmodel, mCallback2, null);
            ClickBindingKt.setClicks(totalText, screenviewmodel, mCallback1, null);
        }
        if ((176L & dirtyFlags) != 0L)
        {
            TextViewBindingAdapter.setText(totalText, resultCount);
        }
        if ((168L & dirtyFlags) != 0L)
        {
            ViewBindingAdapters.setVisibleOccupying(summaryLayout, emptyState, false);
        }
    }

    /**
     * Reports true while any dirty bit is set, including one set while a pass is waiting to run.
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
     * This replaces the flags with 0x80 instead of ORing it in. Every mask contains 0x80, so all
     * views are still rebound and every LiveData is read again.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Routes each change notice by the local field id it was registered under in executeBindings;
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
        default:
            return false;

        case 0:
            return onTitleChanged((LiveData)object, fieldId);

        case 1:
            return onVisibleChanged((LiveData)object, fieldId);

        case 2:
            return onItemsChanged((LiveData)object, fieldId);

        case 3:
            return onLoadingChanged((LiveData)object, fieldId);

        case 4:
            return onSubtitleChanged((LiveData)object, fieldId);
        }
    }

    /**
     * Id 24 goes to setCartState and id 4 to setViewModel, and both return true; other ids are
     * unhandled. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean handled = false;
        if (24 == variableId)
        {
            setCartState((SearchViewModel)variable);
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
     * Slots 6 to 12 hold views that are located by id and passed to the superclass, but this
     * binding never updates them.
     */
    static 
    {
        sIncludes = null;
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.toolbarView, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.titleHeader, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.cartEmptyLabel, 11);
        sViewsWithIds.put(R.id.description, 12);
    }

    /**
     * onClose forwards the text it receives to removeItem on the SearchViewModel last given to
     * bind.
     */
    public static class TextChangeListener
        implements ChipCloseListener
    {

        private SearchViewModel viewModel;

        public TextChangeListener bind(SearchViewModel searchviewmodel)
        {
            viewModel = searchviewmodel;
            if (searchviewmodel == null)
            {
                return null;
            } else
            {
                return this;
            }
        }

        /**
         * This needs bind to have been called with a non-null model; executeBindings hands the
         * listener out only after such a call.
         */
        @Override
        public void onClose(String text)
        {
            viewModel.removeItem(text);
        }

        public TextChangeListener()
        {
        }
    }

}
