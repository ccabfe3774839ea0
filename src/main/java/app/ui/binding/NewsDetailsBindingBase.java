/*
 * Holds the six views of the news details screen and the NewsDetailViewModel they show. A subclass
 * supplies setViewModel and keeps the views current.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.news.detail.NewsDetailViewModel;

/**
 * Views of the news details screen, bound to a NewsDetailViewModel.
 */
public abstract class NewsDetailsBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView relatedTitle;

  @NonNull
  public final RecyclerView relatedList;

  @Bindable
  public NewsDetailViewModel viewModel;

  /**
   * Four TextView parameters sit back to back, so an argument-order mix-up still compiles and
   * shows, for example, the date in the title view.
   */
  protected NewsDetailsBindingBase(Object component, View root, int localFieldCount,
      ImageView imageView,
      TextView titleView,
      TextView dateView,
      TextView descriptionView,
      TextView relatedTitle,
      RecyclerView relatedList) {
    super(component, root, localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.dateView = dateView;
    this.descriptionView = descriptionView;
    this.relatedTitle = relatedTitle;
    this.relatedList = relatedList;
  }

  /**
   * This is the declared way to replace the model. The field itself stays public and writable, but
   * writing it directly sets no dirty bit in a subclass that tracks them.
   */
  public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);
}
