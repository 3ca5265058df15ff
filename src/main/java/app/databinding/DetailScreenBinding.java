/*
 * Exposes typed references to fourteen views of a detail screen, among them two buttons, a card, a
 * scrolling container and a list. It also stores two bound models: a ScreenViewModel and a
 * CartViewModel held as the detail model. A subclass passes in the located views through the
 * protected constructor and must implement both setters, while the getters only read the stored
 * fields, which start out null. Unlike CollectionItemBinding and ImageItemBinding, it declares no
 * inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.cart3.CartViewModel;
import screen.ScreenViewModel;

public abstract class DetailScreenBinding extends ViewDataBinding {

              @Bindable
        protected ScreenViewModel mViewModel;
      /**
       * The cart model is kept under the name detailModel, and getDetailModel and setDetailModel
       * are its only accessors here.
       */
      @Bindable
        protected CartViewModel mDetailModel;
  
        /**
         * Kept apart from the _root view given to the base constructor; the two are assigned
         * independently.
         */
        @NonNull
        public final ConstraintLayout root;
  
        @NonNull
        public final MaterialTextView titleLabel;
  
        @NonNull
        public final MaterialTextView subtitleLabel;
  
        @NonNull
        public final MaterialButton primaryButton;
  
        @NonNull
        public final TextView infoText;
  
        @NonNull
        public final ImageView imageView;
  
        @NonNull
        public final ConstraintLayout cardLayout;
  
        @NonNull
        public final TextView labelOne;
  
        @NonNull
        public final TextView labelTwo;
  
        @NonNull
        public final MaterialButton secondaryButton;
  
        @NonNull
        public final TextView statusText;
  
        @NonNull
        public final RecyclerView itemList;
  
        @NonNull
        public final NestedScrollView scrollContainer;
  
        @NonNull
        public final TextView footerText;
  

        /**
         * Parameter order must match the order in which the subclass passes its located views. A
         * swap between two views of the same type, such as labelOne and labelTwo or the two
         * MaterialButtons, would still compile but wire the wrong view.
         */
        protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
              , ConstraintLayout root
              , MaterialTextView titleLabel
              , MaterialTextView subtitleLabel
              , MaterialButton primaryButton
              , TextView infoText
              , ImageView imageView
              , ConstraintLayout cardLayout
              , TextView labelOne
              , TextView labelTwo
              , MaterialButton secondaryButton
              , TextView statusText
              , RecyclerView itemList
              , NestedScrollView scrollContainer
              , TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.root = root;
            this.titleLabel = titleLabel;
            this.subtitleLabel = subtitleLabel;
            this.primaryButton = primaryButton;
            this.infoText = infoText;
            this.imageView = imageView;
            this.cardLayout = cardLayout;
            this.labelOne = labelOne;
            this.labelTwo = labelTwo;
            this.secondaryButton = secondaryButton;
            this.statusText = statusText;
            this.itemList = itemList;
            this.scrollContainer = scrollContainer;
            this.footerText = footerText;
          }

    @Nullable
    public ScreenViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public CartViewModel getDetailModel() {
        return mDetailModel;
    }

      public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

      public abstract void setDetailModel(@Nullable CartViewModel detailModel);
}
