/*
 * Declares the cart quantity picker layout: two buttons in a LinearLayout, plus boxed bindable
 * values for the quantity and for whether each button may act. The setters are left to a subclass.
 * The inflate methods always build R.layout.widget_cart_number_picker with no parent and
 * attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qualerel.bachfapp.R;

public abstract class NumberPickerBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton decrementButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialButton incrementButton;

    /**
     * Boxed so each value can be null before its setter runs; code that unboxes a getter result
     * must check for null first.
     */
    @Bindable
    protected Boolean canIncrease;

    @Bindable
    protected Boolean canDecrease;

    @Bindable
    protected Integer quantity;

    protected NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton decrementButton
        , LinearLayout container
        , MaterialButton incrementButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decrementButton = decrementButton;
        this.container = container;
        this.incrementButton = incrementButton;
    }

    @Nullable
    public Integer getQuantity() {
        return quantity;
    }

    @Nullable
    public Boolean getCanIncrease() {
        return canIncrease;
    }

    @Nullable
    public Boolean getCanDecrease() {
        return canDecrease;
    }

    public abstract void setCanIncrease(@Nullable Boolean canIncrease);

    public abstract void setCanDecrease(@Nullable Boolean canDecrease);

    public abstract void setQuantity(@Nullable Integer quantity);

    /**
     * Takes no parent, unlike the other inflate helpers, because this layout is always inflated
     * detached.
     */
    @NonNull
    public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached, so the caller
        // must add it to a container to show it.
        return (NumberPickerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.widget_cart_number_picker, null, false, component);
    }
}
