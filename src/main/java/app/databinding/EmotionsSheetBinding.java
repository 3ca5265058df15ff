/*
 * Holds typed references to the views of an emotions sheet layout, along with three bindable
 * variables: a listener, an emotion state view model and a screen view model. Subclasses supply
 * the setters, which store each variable and schedule a rebind. The getters here only return the
 * stored field, so they yield null until the matching setter has run. The view fields are final
 * and set once in the constructor, so they stay the same for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import screen.ScreenViewModel;
import com.google.android.material.button.MaterialButton;
import emotion.EmotionsListener;
import app.singleton.EmotionStateViewModel;

public abstract class EmotionsSheetBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final RecyclerView emotionsList;

    @NonNull
    public final TextView descriptionText;

    /**
     * The subclass reads this field only when a button is clicked, so a null listener makes the
     * click do nothing.
     */
    @Bindable
    protected EmotionsListener emotionsListener;

    @Bindable
    protected EmotionStateViewModel emotionsViewModel;

    @Bindable
    protected ScreenViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The subclass passes 1 for the single LiveData it watches.
     */
    protected EmotionsSheetBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        MaterialButton addButton,
        TextView emptyText,
        MaterialButton retryButton,
        RecyclerView emotionsList,
        TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.emptyText = emptyText;
        this.retryButton = retryButton;
        this.emotionsList = emotionsList;
        this.descriptionText = descriptionText;
    }

    @Nullable
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public EmotionStateViewModel getEmotionsViewModel() {
        return emotionsViewModel;
    }

    @Nullable
    public EmotionsListener getEmotionsListener() {
        return emotionsListener;
    }

    public abstract void setViewModel(
        @Nullable ScreenViewModel viewModel
    );

    public abstract void setEmotionsViewModel(
        @Nullable EmotionStateViewModel emotionsViewModel
    );

    public abstract void setEmotionsListener(
        @Nullable EmotionsListener emotionsListener
    );
}
