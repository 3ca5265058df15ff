/*
 * Holds typed references to the views of an image-and-text item: an action button, a title, an
 * image, a description and the enclosing ConstraintLayout. It also carries two bindable variables,
 * a cart view model and a screen view model. The subclass implements the setters, which store the
 * variable and schedule a rebind. The getters return the stored field and yield null until then.
 * The view references are final and fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import screen.ScreenViewModel;
import cart.CartViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final ConstraintLayout container;

    /**
     * The subclass reads this field only when the action button is clicked, and a null value makes
     * that click do nothing.
     */
    @Bindable
    protected CartViewModel productViewModel;

    @Bindable
    protected ScreenViewModel viewModel;

    protected ImageTextItemBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        MaterialButton actionButton,
        MaterialTextView titleText,
        ImageView imageView,
        MaterialTextView descriptionText,
        ConstraintLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.imageView = imageView;
        this.descriptionText = descriptionText;
        this.container = container;
    }

    @Nullable
    public CartViewModel getProductViewModel() {
        return productViewModel;
    }

    @Nullable
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setProductViewModel(
        @Nullable CartViewModel productViewModel
    );

    public abstract void setViewModel(
        @Nullable ScreenViewModel viewModel
    );
}
