/*
 * Holds four view references and a bindable text variable for an icon-with-label layout; the
 * constructor stores the views exactly as a subclass resolves them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    /**
     * No getter or setter is declared for text here, so only subclasses and this package can read
     * or assign it.
     */
    @Bindable
    protected String text;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final MaterialTextView labelText;

    /**
     * localFieldCount is passed straight to ViewDataBinding; each view is stored as given.
     */
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage,
                               View dividerView, ConstraintLayout containerLayout, MaterialTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }
}
