/*
 * Binds the one ImageView of the item_image layout to an image URL string: inflate creates the
 * binding from that layout, a subclass implements setImageUrl, and getImageUrl returns the stored
 * string, which starts out null.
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

import com.qualerel.bachfapp.R;

public abstract class ImageItemBinding extends ViewDataBinding {

              /**
               * Only the string is stored here; this class does no image loading itself.
               */
              @Bindable
        protected String mImageUrl;
  
        @NonNull
        public final ImageView image;
  

        protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
              , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.image = image;
          }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

      public abstract void setImageUrl(@Nullable String imageUrl);

          @NonNull
          public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup viewGroup, boolean attachToParent) {
                  // Delegates with the default component, so both overloads inflate the same
                  // layout.
                  return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
              }

          @Deprecated
          @NonNull
          public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup viewGroup, boolean attachToParent,
              @Nullable Object component) {
              // The cast relies on item_image being a data binding layout whose binding extends
              // this class.
              return (ImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, viewGroup, attachToParent, component);
          }
}
