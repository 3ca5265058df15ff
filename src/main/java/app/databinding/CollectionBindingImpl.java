/*
 * Binds a collection screen: the title, description and image show fields of the collection
 * LiveData held by a CollectionViewModel. Setting the view model, or a change in that LiveData,
 * sets a bit in pendingFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, moves the LiveData observer to the current view model and pushes the values to
 * the views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.collection.CollectionModel;

import app.collection.CollectionViewModel;
import screen.ScreenViewModel;
import app.util2.ViewBindingAdapters;

public class CollectionBindingImpl extends AbstractCollectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives the toolbar and list slots 4 and 5 in the array mapBindings fills; slots 0 to 3 come
     * from binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 for a LiveData change, 2 for a new view model, 8 for invalidateAll. The initial -1
     * sets all bits until the constructor's invalidateAll replaces it with 8.
     */
    private long pendingFlags = -1;
    @NonNull
    private final NestedScrollView scrollView;

    static {
        viewIds.put(R.id.toolbarView, 4);
        viewIds.put(R.id.recyclerView, 5);
    }

    public CollectionBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIds));
    }

    private CollectionBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 1, (MaterialTextView) objArr[3], (ImageView) objArr[1], (MaterialTextView) objArr[2], (RecyclerView) objArr[5], (MaterialToolbar) objArr[4]);
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.scrollView = (NestedScrollView) objArr[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 1; any other id returns false and schedules nothing.
     */
    private boolean onLiveDataChanged(LiveData<CollectionModel> liveDataCollection, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    /**
     * Stores the value only: unlike setViewModel it sets no bit and requests no rebind.
     */
    @Override
    public void setUiState(@Nullable ScreenViewModel uiState) {
        this.uiState = uiState;
    }

    @Override
    public void setViewModel(@Nullable CollectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a change during this pass sets a fresh bit and
        // gets its own pass.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String collectionImage = null;
        String collectionDescription = null;
        String collectionTitle = null;
        CollectionViewModel collectionViewModel = this.viewModel;
        CollectionModel collection = null;
        LiveData<CollectionModel> liveDataCollection = null;
        // 11 is 8 | 2 | 1. Example: after setViewModel flags is 2, and 2 & 11 is 2, so the
        // collection is read again.
        if ((flags & 11) != 0) {
            if (collectionViewModel != null) {
                liveDataCollection = collectionViewModel.getCollection();
            }
            // Points the observer on local field 0 at the current LiveData; passing null drops the
            // old registration.
            updateLiveDataRegistration(0, liveDataCollection);
            collection = liveDataCollection != null ? liveDataCollection.getValue() : null;
            if (collection != null) {
                collectionDescription = collection.getDescription();
                collectionImage = collection.getImage();
                collectionTitle = collection.getTitle();
            }
        }
        // With a null view model, LiveData or value, all three views get null.
        if ((flags & 11) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, collectionDescription);
            ViewBindingAdapters.setImage(this.imageView, collectionImage);
            TextViewBindingAdapter.setText(this.titleView, collectionTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onLiveDataChanged((LiveData) object, fieldId);
    }

    /**
     * Id 24 goes to setViewModel, 4 to setUiState, any other id to false; a value of the wrong
     * type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setViewModel((CollectionViewModel) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setUiState((ScreenViewModel) variable);
        }
        return true;
    }
}
