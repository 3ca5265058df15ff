/*
 * Declares the views of a toolbar list screen (title and subtitle text, a
 * ContentLoadingProgressBar, a RecyclerView, a LinearLayout container and a MaterialToolbar) and
 * two bindable variables, a ScreenViewModel and a HomeViewModel handler. The subclass implements
 * both setters and must write the protected fields that the getters return.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import home.viewmodel.HomeViewModel;
import screen.ScreenViewModel;

public abstract class ToolbarListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final MaterialToolbar toolbar;
    @Bindable
    protected ScreenViewModel viewModel;
    @Bindable
    protected HomeViewModel handler;

    /**
     * The parameter order differs from the field order, so a subclass must pass each mapped view
     * in this order. A slot holding a different view type fails at the subclass's cast during
     * construction.
     */
    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView titleView,
                                 ContentLoadingProgressBar progressBar, RecyclerView recyclerView,
                                 LinearLayout container, TextView subtitleView,
                                 MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    @Nullable
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public HomeViewModel getHandler() {
        return handler;
    }

    public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

    public abstract void setHandler(@Nullable HomeViewModel handler);

}
