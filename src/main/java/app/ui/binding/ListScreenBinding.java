/*
 * Abstract data-binding holder for a car detail screen: two loading buttons, an included
 * ItemListBinding2 for related cars, four icons, three RecyclerViews inside a NestedScrollView and
 * a name view, all bound to a CarDetailViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.ui.base.buttons.LoadingButton;

import app.car.detail.CarDetailViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

  @NonNull
  public final LoadingButton cancelButton;

  @NonNull
  public final LoadingButton applyButton;

  /**
   * This is a nested binding, not a View, so its own views and variable are reached through it.
   */
  @NonNull
  public final ItemListBinding2 relatedCarsLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView resetIcon;

  @NonNull
  public final ImageView eraseIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View divider;

  /**
   * The constructor does not set this, so it remains null until the binding variable is assigned.
   */
  @Bindable
  public CarDetailViewModel screenState;

  /**
   * titleBody, anchorIcon, offerTemplate and subtitleView are accepted and dropped; innerLayout
   * becomes contentLayout and scrollContainer becomes scrollView. Two ConstraintLayouts and five
   * ImageViews sit next to each other in the list, so a shifted argument still compiles but lands
   * on the wrong field.
   */
  public ListScreenBinding(Object component, View root, int fieldCount, ConstraintLayout titleBody,
      LoadingButton cancelButton, LoadingButton applyButton, ItemListBinding2 relatedCarsLayout, ConstraintLayout innerLayout,
      ImageView anchorIcon, ImageView infoIcon, ImageView resetIcon, ImageView eraseIcon,
      ImageView searchIcon,
      LinearLayout offerTemplate, NestedScrollView scrollContainer, RecyclerView firstList,
      RecyclerView secondList, RecyclerView thirdList, TextView subtitleView, TextView nameView,
      View divider) {
    super(component, root, fieldCount);
    this.cancelButton = cancelButton;
    this.applyButton = applyButton;
    this.relatedCarsLayout = relatedCarsLayout;
    this.contentLayout = innerLayout;
    this.infoIcon = infoIcon;
    this.resetIcon = resetIcon;
    this.eraseIcon = eraseIcon;
    this.searchIcon = searchIcon;
    this.scrollView = scrollContainer;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.nameView = nameView;
    this.divider = divider;
  }
}
