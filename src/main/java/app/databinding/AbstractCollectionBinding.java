/*
 * Declares the data binding for a collection screen: final references to its description, image,
 * title, list and toolbar views, plus two bindable variables, uiState and viewModel. A concrete
 * subclass such as CollectionBindingImpl passes in the views it maps from the layout and
 * implements both setters, which decide whether a change schedules a rebind. The getters return
 * whatever was last stored, or null before that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.collection.CollectionViewModel;
import screen.ScreenViewModel;

public abstract class AbstractCollectionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView descriptionView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialToolbar toolbarView;
    @Bindable
    protected ScreenViewModel uiState;
    @Bindable
    protected CollectionViewModel viewModel;

    /**
     * The count i goes straight to ViewDataBinding, and CollectionBindingImpl passes 1; views
     * arrive in a different order from the field declarations.
     */
    protected AbstractCollectionBinding(Object component, View view, int i, MaterialTextView descriptionView, ImageView imageView, MaterialTextView titleView, RecyclerView recyclerView, MaterialToolbar toolbarView) {
        super(component, view, i);
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.toolbarView = toolbarView;
    }

    @Nullable
    public ScreenViewModel getUiState() {
        return uiState;
    }

    @Nullable
    public CollectionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setUiState(@Nullable ScreenViewModel uiState);

    public abstract void setViewModel(@Nullable CollectionViewModel viewModel);
}
