/*
 * Wraps a layout holding a single RecyclerView, kept as the list field, with a bindable
 * FaqViewModel named listItem as its data source.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.FaqViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  public FaqViewModel listItem;

  public RecyclerBinding(Object component, View view, int localFieldCount,
      RecyclerView list) {
    super(component, view, localFieldCount);
    this.list = list;
  }
}
