/*
 * Base binding for a screen with a toolbar, a title TextView and a RecyclerView. It also holds two
 * bindable variables, an AboutViewModel handler and a ScreenViewModel. Subclasses implement the
 * setters, and the getters return what was stored, or null before that.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.about2.AboutViewModel;
import screen.ScreenViewModel;

public abstract class ProductListBinding extends ViewDataBinding {

    @Bindable
    protected AboutViewModel mHandler;
    @Bindable
    protected ScreenViewModel mViewModel;

    /**
     * The three views are passed by position and stored once in final fields, so the argument
     * order must match the parameter list.
     */
    protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Nullable
    public AboutViewModel getHandler() {
        return mHandler;
    }

    @Nullable
    public ScreenViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHandler(@Nullable AboutViewModel handler);

    public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
}
