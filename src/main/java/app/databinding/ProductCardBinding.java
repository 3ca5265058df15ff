/*
 * Abstract binding for a product card that exposes its title, subtitle, image and action button as
 * public final views and holds three bindable inputs: a card state, a selection flag and a screen
 * view model. A subclass supplies the views through the constructor and implements the three
 * setters, and the getters return whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import app.card.CardState;
import screen.ScreenViewModel;

public abstract class ProductCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialButton actionButton;
    @Bindable
    protected CardState cardState;
    /**
     * A boxed Boolean, so the selection can be null as well as true or false.
     */
    @Bindable
    protected Boolean selected;
    @Bindable
    protected ScreenViewModel screenViewModel;

    protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialTextView titleText, ImageView imageView, MaterialTextView subtitleText,
                                 MaterialButton actionButton) {
        // Each view is stored once here, and the fields are final for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    @Nullable
    public ScreenViewModel getScreenViewModel() {
        return screenViewModel;
    }

    @Nullable
    public CardState getCardState() {
        return cardState;
    }

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    public abstract void setScreenViewModel(@Nullable ScreenViewModel screenViewModel);

    public abstract void setCardState(@Nullable CardState cardState);

    public abstract void setSelected(@Nullable Boolean selected);
}
