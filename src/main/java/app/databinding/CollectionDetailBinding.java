/*
 * Abstract binding for a collection detail screen. It holds an icon, a title text, a subtitle text
 * and a list, plus two bindable variables: a screen view model and a collection view model. The
 * getters return whatever a subclass setter last stored. The subclass decides how setting a value
 * marks bindings dirty and refreshes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import screen.ScreenViewModel;
import app.flower4.FlowerViewModel;

public abstract class CollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final RecyclerView itemsList;

  @Bindable
  protected ScreenViewModel viewModel;

  @Bindable
  protected FlowerViewModel collection;

  /**
   * The views arrive already resolved. The base class receives the number of observed local fields
   * that the subclass tracks.
   */
  protected CollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, MaterialTextView titleText, MaterialTextView subtitleText,
      RecyclerView itemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemsList = itemsList;
  }

    @Nullable
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public FlowerViewModel getCollection() {
        return collection;
    }

  public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

  public abstract void setCollection(@Nullable FlowerViewModel collection);

}
