/*
 * Abstract binding for the product-selection screen. It holds final references to its labels, its
 * buttons, its two recycler lists and the flower and product containers. It also holds two
 * bindable variables, a ScreenViewModel and a FlowerQuestionnaireViewModel named handler. The
 * subclass receives the views from its binding map through the constructor and implements the
 * setters, which store each variable and schedule a rebind; the getters return the stored values
 * with no side effects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import questionnaire.flower.FlowerQuestionnaireViewModel;
import screen.ScreenViewModel;

public abstract class ProductSelectionBinding extends ViewDataBinding {
    @Bindable
    protected ScreenViewModel mViewModel;
    @NonNull
    public final LinearLayout flowersContainer;
    @Bindable
    protected FlowerQuestionnaireViewModel mHandler;
    @Nullable
    public ScreenViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public FlowerQuestionnaireViewModel getHandler() {
        return mHandler;
    }

    /**
     * The subclass in this package stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ScreenViewModel viewModel);
    @NonNull
    public final TextView descriptionView;
    public abstract void setHandler(@Nullable FlowerQuestionnaireViewModel handler);
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendationList;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final LinearLayout productsContainer;
    @NonNull
    public final TextView readyMixedLabel;
    @NonNull
    public final TextView yourFlowerLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView readyMixedList;
    @NonNull
    public final MaterialButton tertiaryButton;

    /**
     * Views arrive in a fixed order that does not match the field order. Swapping two TextViews,
     * two RecyclerViews or two buttons would still compile, so each argument must be matched to
     * its role.
     */
    protected ProductSelectionBinding(Object bindingComponent, View root, int localFieldCount
        , TextView descriptionView, MaterialButton primaryButton, MaterialButton secondaryButton
        , LinearLayout productsContainer, TextView readyMixedLabel, androidx.recyclerview.widget.RecyclerView readyMixedList
        , MaterialButton tertiaryButton, LinearLayout flowersContainer, androidx.recyclerview.widget.RecyclerView recommendationList
        , TextView titleLabel, TextView yourFlowerLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.productsContainer = productsContainer;
        this.readyMixedLabel = readyMixedLabel;
        this.readyMixedList = readyMixedList;
        this.tertiaryButton = tertiaryButton;
        this.flowersContainer = flowersContainer;
        this.recommendationList = recommendationList;
        this.titleLabel = titleLabel;
        this.yourFlowerLabel = yourFlowerLabel;
    }
}
