/*
 * Holds the image, the list and the empty-state text of a list layout, with an
 * AttributeGroupViewModel as the bindable state that the layout reads. The constructor forwards
 * the component, root view and local field count to ViewDataBinding, then keeps the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attributes.filter.AttributeGroupViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public AttributeGroupViewModel state;

  public ItemListBinding(Object component, View view, int localFieldCount,
      ImageView imageView, RecyclerView listView, TextView emptyText) {
    super(component, view, localFieldCount);
    this.imageView = imageView;
    this.listView = listView;
    this.emptyText = emptyText;
  }
}
