/*
 * Abstract binding for a screen with a toolbar, a title text and a content recycler view, all
 * exposed as public final fields, that also holds two bindable view models. A subclass supplies
 * the views through the constructor and implements both setters, and the getters return what was
 * last stored, which is null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.about.AboutViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import screen.ScreenViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRecycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Typed as AboutViewModel; null until setToolbarViewModel is called.
     */
    @Bindable
    protected AboutViewModel toolbarViewModel;
    @Bindable
    protected ScreenViewModel screenViewModel;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RecyclerView contentRecycler, TextView titleText, MaterialToolbar toolbar) {
        // Each view is stored once, and the fields stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecycler = contentRecycler;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Nullable
    public ScreenViewModel getScreenViewModel() {
        return screenViewModel;
    }

    @Nullable
    public AboutViewModel getToolbarViewModel() {
        return toolbarViewModel;
    }

    public abstract void setScreenViewModel(@Nullable ScreenViewModel screenViewModel);

    public abstract void setToolbarViewModel(@Nullable AboutViewModel toolbarViewModel);
}
