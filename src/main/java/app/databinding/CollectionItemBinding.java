/*
 * Holds typed references to the views of the item_collection layout and the CollectionModel bound
 * to them, so list code reaches each view without a lookup by id. Callers create it through
 * inflate, which inflates that layout and returns the binding cast to this type. A subclass
 * implements setItem, and getItem only reads the stored model, which starts out null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualerel.bachfapp.R;
import com.qualerel.bachfapp.domain.model.collection.CollectionModel;

public abstract class CollectionItemBinding extends ViewDataBinding {

              @Bindable
        protected CollectionModel mItem;
  
        @NonNull
        public final View container;
  
        @NonNull
        public final TextView titleText;
  
        @NonNull
        public final RecyclerView itemList;
  
        @NonNull
        public final TextView subtitleText;
  
        @NonNull
        public final ImageView thumbnail;
  

        /**
         * Receives views that the subclass has already located; _localFieldCount tells the base
         * class how many observable fields the subclass will register.
         */
        protected CollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
              , View container
              , TextView titleText
              , RecyclerView itemList
              , TextView subtitleText
              , ImageView thumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.container = container;
            this.titleText = titleText;
            this.itemList = itemList;
            this.subtitleText = subtitleText;
            this.thumbnail = thumbnail;
          }

    @Nullable
    public CollectionModel getItem() {
        return mItem;
    }

      public abstract void setItem(@Nullable CollectionModel item);

          @NonNull
          public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup viewGroup, boolean attachToParent) {
                  // Uses the default binding component from DataBindingUtil, which is null unless
                  // one was set there.
                  return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
              }

          @Deprecated
          @NonNull
          public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup viewGroup, boolean attachToParent,
              @Nullable Object component) {
              // The cast holds only if item_collection is a data binding layout whose binding
              // class extends this one; attachToParent follows LayoutInflater and adds the root to
              // viewGroup when true.
              return (CollectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_collection, viewGroup, attachToParent, component);
          }
}
