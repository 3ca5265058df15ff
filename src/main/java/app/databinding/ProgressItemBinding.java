/*
 * Holds the description, image, progress bar and title views of a progress item together with two
 * bindable variables: a LoadingViewModel and a ScreenViewModel presenter. The constructor only
 * stores the views it receives. Both setters are abstract, so a subclass decides how each variable
 * reaches the views. The getters return the last stored value, or null before a setter runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView description;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;

    @Bindable
    protected app.loading.LoadingViewModel mViewModel;
    /**
     * Kept apart from mViewModel, and null until setPresenter stores a value.
     */
    @Bindable
    protected screen.ScreenViewModel mPresenter;

    /**
     * Views are matched by position. description and title are both MaterialTextView, so swapping
     * them still compiles but assigns each field the other view.
     */
    protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView description
        , android.widget.ImageView imageView
        , android.widget.ProgressBar progressBar
        , com.google.android.material.textview.MaterialTextView title
    ) {
        // The field count goes to ViewDataBinding, which sizes its observer table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.title = title;
    }
    @Nullable
    public app.loading.LoadingViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public screen.ScreenViewModel getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable app.loading.LoadingViewModel viewModel);
    public abstract void setPresenter(@Nullable screen.ScreenViewModel presenter);
}
