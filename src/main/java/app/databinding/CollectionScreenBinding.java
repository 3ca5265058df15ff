/*
 * Declares the views of a collection screen (a LinearLayout container, header text, a
 * RecyclerView, a NestedScrollView and a bottom button) and two bindable variables, a
 * ScreenViewModel and a FlowerViewModel handler. The getters return the protected fields directly,
 * so the subclass setters must write to those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.flower.FlowerViewModel;
import screen.ScreenViewModel;

public abstract class CollectionScreenBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialButton bottomButton;
    @Bindable
    protected ScreenViewModel viewModel;
    @Bindable
    protected FlowerViewModel handler;

    /**
     * Each view is stored once in a final field. The subclass decides which mapped slot supplies
     * each view.
     */
    protected CollectionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout container, TextView headerView, RecyclerView recyclerView,
                                      NestedScrollView scrollView, MaterialButton bottomButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.bottomButton = bottomButton;
    }

    @Nullable
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public FlowerViewModel getHandler() {
        return handler;
    }

    public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

    public abstract void setHandler(@Nullable FlowerViewModel handler);

}
