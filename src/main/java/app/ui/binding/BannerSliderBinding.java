/*
 * Drives a banner slider and two text labels from a SliderViewModel. Four observables of the view
 * model (sliders, titleField, priceField, dotIndex) are watched through local slots 0 to 3; a
 * change to any of them, a new view model, or a full invalidation sets its own bit in mDirtyFlags.
 * executeBindings then reads only the view-model members whose bits are dirty, re-registers the
 * observables it read, and updates only the views that depend on them, so a title change touches
 * the title label and nothing else.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telriria.R;

import app.filter.SliderAdapter;
import app.slider.PlaceholderItem;
import app.slider.SliderViewModel;
import app.ui.adapter.ItemAdapter;
import com.telriria.data.model.Slider;
import com.zhpan.bannerview.BannerViewPager;

public class BannerSliderBinding extends BannerBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Maps the two label ids to slots 5 and 6 of the seven-slot view array the constructor
    // unpacks.
    viewIdMap.put(R.id.title_label, 5);
    viewIdMap.put(R.id.subtitle_label, 6);
  }


  @NonNull
  public final ConstraintLayout rootLayout;

  public BannerSliderBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }


  private BannerSliderBinding(DataBindingComponent _bindingComponent, View _root, Object[] _os) {
    // The 4 is the number of observable slots, one each for sliders, titleField, priceField and
    // dotIndex, matching the ids onFieldChange checks.
    super(_bindingComponent, _root, 4
      , (BannerViewPager) _os[1], (ImageView) _os[6], (ImageView) _os[5], (RecyclerView) _os[2], (TextView) _os[3], (TextView) _os[4]);
    this.banner.setTag(null);
    this.rootLayout = (ConstraintLayout) _os[0];
    this.rootLayout.setTag(null);
    this.list.setTag(null);
    this.titleLabel.setTag(null);
    this.subtitleLabel.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable SliderViewModel viewModel) {
    // Bit 0x10 is part of every mask in executeBindings, so all members of the new view model are
    // read again on the next pass.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 35 is the only variable; it goes through setViewModel so both paths mark the same bit.
    if (35 == variableId) {
      setViewModel((SliderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 32 is bit 0x20, which every mask in executeBindings also includes, so a full invalidation
      // redoes all view updates.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local slot maps to one bit: 0 sliders 0x1, 1 titleField 0x2, 2 priceField 0x4, 3
    // dotIndex 0x8. Only fieldId 0 counts; returning true asks for a rebind.
    if (localFieldId == 0) {
      ObservableList<?> viewModelSliders = (ObservableList<?>) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }
    if (localFieldId == 1) {
      ObservableField<?> viewModelTitleField = (ObservableField<?>) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      return false;
    }
    if (localFieldId == 2) {
      ObservableField<?> viewModelPriceField = (ObservableField<?>) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      return false;
    }
    if (localFieldId == 3) {
      ObservableInt viewModelDotIndex = (ObservableInt) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so changes arriving during the pass set fresh
    // bits and trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.titleField
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
    // viewModel.pageChangeCallback
    ViewPager2.OnPageChangeCallback viewModelPageChangeCallback = null;
    // viewModel.sliders
    androidx.databinding.ObservableList<Slider> viewModelSliders = null;
    // viewModel.priceField
    androidx.databinding.ObservableField<java.lang.String> viewModelPriceField = null;
    // viewModel.priceField.get()
    java.lang.String viewModelPriceFieldGet = null;
    // viewModel
    SliderViewModel viewModel = BannerSliderBinding.this.viewModel;
    // viewModel.dotIndex
    androidx.databinding.ObservableInt viewModelDotIndex = null;
    // viewModel.dotIndex.get()
    int viewModelDotIndexGet = 0;
    // viewModel.bannerPageListener
    BannerViewPager.OnPageClickListener viewModelBannerPageListener = null;
    // viewModel.titleField.get()
    java.lang.String viewModelTitleFieldGet = null;
    // viewModel.placeholderAdapter
    ItemAdapter<PlaceholderItem> viewModelPlaceholderAdapter = null;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    // 0x39 covers sliders, dotIndex, a new view model and full invalidation.
    if ((dirtyFlags & 0x39L) != 0) {

        if (viewModelJavaLangObjectNull) {
          // read viewModel.sliders
          viewModelSliders = viewModel.sliders;
          // read viewModel.dotIndex
          viewModelDotIndex = viewModel.dotIndex;
        }
        // Registering even a null value keeps each slot in step with the current view model: with
        // no view model, the old list and index stop being observed.
        updateRegistration(0, viewModelSliders);
        updateRegistration(3, viewModelDotIndex);


        // dotIndex stays 0 when it cannot be read, which the banner block below treats as leaving
        // the page alone.
        if ((viewModelDotIndex) != (null)) {
          // read viewModel.dotIndex.get()
          viewModelDotIndexGet = viewModelDotIndex.get();
        }
    }
    // 0x32: title changed, new view model or full invalidation.
    if ((dirtyFlags & 0x32L) != 0) {

        if (viewModelJavaLangObjectNull) {
          // read viewModel.titleField
          viewModelTitleField = viewModel.titleField;
        }
        updateRegistration(1, viewModelTitleField);


        if ((viewModelTitleField) != (null)) {
          // read viewModel.titleField.get()
          viewModelTitleFieldGet = viewModelTitleField.get();
        }
    }
    // 0x34: price changed, new view model or full invalidation.
    if ((dirtyFlags & 0x34L) != 0) {

        if (viewModelJavaLangObjectNull) {
          // read viewModel.priceField
          viewModelPriceField = viewModel.priceField;
        }
        updateRegistration(2, viewModelPriceField);


        if ((viewModelPriceField) != (null)) {
          // read viewModel.priceField.get()
          viewModelPriceFieldGet = viewModelPriceField.get();
        }
    }
    // These listener and adapter members are not observable, so they are reread only when the view
    // model itself changes or everything is invalidated.
    if ((dirtyFlags & 0x30L) != 0) {

        if (viewModelJavaLangObjectNull) {
          // read viewModel.placeholderAdapter
          viewModelPlaceholderAdapter = viewModel.placeholderAdapter;
          // read viewModel.pageChangeCallback
          viewModelPageChangeCallback = viewModel.pageChangeCallback;
          // read viewModel.bannerPageListener
          viewModelBannerPageListener = viewModel.bannerPageListener;
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // attach the page listener and page change callback to the banner
      BannerViewPager bannerViewPager = this.banner;
      bannerViewPager.setOnPageClickListener(viewModelBannerPageListener);
      bannerViewPager.registerOnPageChangeCallback(viewModelPageChangeCallback);
      bannerViewPager.setPageMargin(0);
      bannerViewPager.setRevealWidth(0);
      app.ui.binding2.BindingAdaptersKt.bindHorizontalAdapter(this.list, viewModelPlaceholderAdapter, null, 0);
    }
    if ((dirtyFlags & 0x39L) != 0) {

      // fill the banner with the sliders and move to the requested page
      BannerViewPager bannerViewPager = this.banner;
      // A fresh SliderAdapter is installed on each pass, and create runs only with a non-empty
      // list, so an empty or missing list creates no pages.
      bannerViewPager.setAdapter(new SliderAdapter(false));
      if (!(viewModelSliders == null || viewModelSliders.isEmpty())) {
        bannerViewPager.create(viewModelSliders);
      }
      // Positive dotIndex jumps straight to that page; negative steps back one from the current
      // page, e.g. current 3 with dotIndex -1 moves to 2; zero keeps the current page.
      if (viewModelDotIndexGet > 0) {
        bannerViewPager.setCurrentItem(viewModelDotIndexGet);
      } else if (viewModelDotIndexGet < 0) {
        bannerViewPager.setCurrentItem(bannerViewPager.getCurrentItem() - 1);
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleFieldGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The subtitle label shows priceField, not a second title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelPriceFieldGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel.sliders
      flag 1 (0x2L): viewModel.titleField
      flag 2 (0x4L): viewModel.priceField
      flag 3 (0x8L): viewModel.dotIndex
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
