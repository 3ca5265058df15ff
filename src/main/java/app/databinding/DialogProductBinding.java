/*
 * Holds the views of the product dialog layout as final public fields, so callers reach them
 * without findViewById. A subclass passes the views in through the protected constructor, which
 * hands the binding component, root and local field count to ViewDataBinding before storing them.
 * Both inflate methods end in inflateInternal with R.layout.dialog_product and cast its result to
 * this type; the short form supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;

public abstract class DialogProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final MaterialTextView oldPriceText;

    @NonNull
    public final MaterialTextView ratingText;

    @NonNull
    public final MaterialTextView stockText;

    @NonNull
    public final MaterialTextView brandText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Fields are assigned in parameter order, which differs from the declaration order above, so a
     * subclass must pass each view in the position named here.
     */
    protected DialogProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView productImage
        , MaterialTextView nameText
        , MaterialTextView priceText
        , MaterialTextView descriptionText
        , MaterialTextView oldPriceText
        , MaterialTextView ratingText
        , MaterialTextView stockText
        , MaterialTextView brandText
        , ImageView closeImage
        , MaterialTextView titleText
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.oldPriceText = oldPriceText;
        this.ratingText = ratingText;
        this.stockText = stockText;
        this.brandText = brandText;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.scrollView = scrollView;
    }

    /**
     * Delegates with the default component, so callers that set none get the same one
     * DataBindingUtil uses elsewhere.
     */
    @NonNull
    public static DialogProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding class mapped to R.layout.dialog_product is a subtype
        // of this one; attachToRoot decides whether the new view is added to root.
        return (DialogProductBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_product, root, attachToRoot, component);
    }
}
