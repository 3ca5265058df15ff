/*
 * Declares the card layout's views (a button, title text, image, description text and the
 * ConstraintLayout container) and two bindable variables, a ScreenViewModel and an EventViewModel
 * handler. Subclasses implement the setters, and they must store into these protected fields
 * because the getters read the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import injection.resetcomplete.EventViewModel;
import screen.ScreenViewModel;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView descriptionView;
    @NonNull
    public final ConstraintLayout container;
    @Bindable
    protected ScreenViewModel viewModel;
    @Bindable
    protected EventViewModel handler;

    /**
     * The title and description parameters are stored in titleView and descriptionView. Every
     * field is final, so the views are fixed once the binding is constructed.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialButton button, MaterialTextView title, ImageView imageView,
                              MaterialTextView description, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleView = title;
        this.imageView = imageView;
        this.descriptionView = description;
        this.container = container;
    }

    @Nullable
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public EventViewModel getHandler() {
        return handler;
    }

    public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

    public abstract void setHandler(@Nullable EventViewModel handler);

}
