/*
 * Declares the views of a related-collection item (image, title and subtitle) and one bindable
 * RelatedCollectionModel. Static inflate methods create the binding from the
 * item_related_collection layout. getRelatedCollection returns the protected field, so the
 * subclass's setRelatedCollection must store into it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel;

public abstract class RelatedCollectionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    @Bindable
    protected RelatedCollectionModel relatedCollection;

    /**
     * The three views are fixed in final fields at construction. The local field count is supplied
     * by the subclass.
     */
    protected RelatedCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView imageView, MaterialTextView titleView,
                                           MaterialTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static RelatedCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Delegates to the four-argument form, using DataBindingUtil's default
        // DataBindingComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelatedCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding, and the cast relies on that
        // binding extending this class. With attachToRoot set to true the inflated view is added
        // to root, as LayoutInflater does.
        return (RelatedCollectionItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_related_collection, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public RelatedCollectionModel getRelatedCollection() {
        return relatedCollection;
    }

    public abstract void setRelatedCollection(@Nullable RelatedCollectionModel relatedCollection);

}
