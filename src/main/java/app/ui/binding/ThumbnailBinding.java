/*
 * Keeps the image and name views of a category thumbnail card as non-null fields, with a bindable
 * CategoryItemViewModel supplying their content. The constructor forwards the component, root view
 * and local field count to ViewDataBinding before storing the two views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.CategoryItemViewModel;

public abstract class ThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @Bindable
  public CategoryItemViewModel item;

  public ThumbnailBinding(Object component, View view, int localFieldCount,
      CardView rootLayout, ImageView imageView, TextView nameView) {
    super(component, view, localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
  }
}
