/*
 * Binds a HomeViewModel to the home screen: a swipe-refresh scroll view holding a slider, a
 * category list, two ad banners and three included section layouts, whose child bindings are
 * driven from here. setVariable stores the model and sets bit 0x400. executeBindings then pulls
 * the model's adapters, orientations and listeners, registers its observable flags and lists in
 * slots 3, 4, 6, 8 and 9, pushes the values into views and child bindings, and finally runs each
 * child binding's work. Observed changes come back through onFieldChange, which sets bit 1<<slot
 * (slot 9 sets 0x200) so the next pass redoes only that part.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telriria.BR;
import com.telriria.R;
import com.telriria.data.model.Slider;
import com.telriria.ui.slider.SliderView;

import app.cars.items.CategoryItemViewModel;
import app.cars.items.NewsItemViewModel;
import app.cars.items.OfferViewModel;
import app.cars.items.TopDealViewModel;
import app.cars.list2.HomeViewModel;
import app.common.listener.IdClickListener;
import app.filter.Orientation;
import app.slider.SliderViewModel;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;

public class HomeLayoutBindingImpl extends MainScreenBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts;

	static {
		// Twelve view slots. The includes under index 3 fill slots 7, 8, 10 and 11, and the
		// include under index 6 fills slot 9, each with the layout resource at the same array
		// position.
		includedLayouts = new IncludedLayouts(12);
		includedLayouts.setIncludes(3, new String[] { "layout_ads_view", "home_offers_layout", "home_top_deals_layout", "home_news_layout" }, new int[] { 7, 8, 10, 11 }, new int[] { R.layout.layout_ads_view, R.layout.home_offers_layout, R.layout.home_top_deals_layout, R.layout.home_news_layout });
		includedLayouts.setIncludes(6, new String[] { "layout_ads_view" }, new int[] { 9 }, new int[] { R.layout.layout_ads_view });
	}

	@NonNull
	public final LinearLayout linearRoot;
	@NonNull
	public final ConstraintLayout constraintRoot;

	/**
	 * Bits 0x1 to 0x200 mirror observed slots 0 to 9, 0x400 marks a new view model and 0x800 a
	 * full invalidation. The initial all-ones value is replaced with 0x800 by the constructor's
	 * invalidateAll call.
	 */
	public long dirtyFlags = -1L;

	public HomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includedLayouts, null));
	}

	private HomeLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 10 matches the ten observed slots 0 to 9 handled in onFieldChange; the include slots
		// supply child bindings and the other slots plain views.
		super(bindingComponent, view, 10, ((ConstraintLayout) bindings[6]), (AdBannerBinding) bindings[7], (SliderView) bindings[4], (AdBannerBinding) bindings[9], (NestedScrollView) bindings[2], (RefreshListBinding3) bindings[11], (RefreshListBinding5) bindings[8], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[1], (RefreshListBinding7) bindings[10]);
		this.rootLayout.setTag(null);
		// Registers the included layout's binding as a child of this one, so its rebind requests
		// go through this binding.
		setContainedBinding(this.adBanner);
		this.viewPager.setTag(null);
		setContainedBinding(this.secondAdBanner);
		this.linearRoot = (LinearLayout) bindings[0];
		this.linearRoot.setTag(null);
		this.constraintRoot = (ConstraintLayout) bindings[3];
		this.constraintRoot.setTag(null);
		this.scrollView.setTag(null);
		setContainedBinding(this.favouriteStats);
		setContainedBinding(this.filterPanel);
		this.list.setTag(null);
		this.refresher.setTag(null);
		setContainedBinding(this.webContent);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ItemAdapter<NewsItemViewModel> newsAdapter = null;
		ItemAdapter<OfferViewModel> offersAdapter = null;
		ItemAdapter<TopDealViewModel> hotDealsAdapter = null;
		ItemAdapter<CategoryItemViewModel> categoriesAdapter = null;
		View.OnClickListener onSellClick = null;
		View.OnClickListener onBannerClick = null;
		View.OnClickListener onCalculatorClick = null;
		Orientation newsOrientation = null;
		Orientation offersOrientation = null;
		Orientation hotDealsOrientation = null;
		Orientation categoriesOrientation = null;
		NestedScrollView.OnScrollChangeListener scrollListener = null;
		IdClickListener itemClickListener = null;
		SliderViewModel sliderViewModel = null;
		int spanCount = 0;
		Boolean hasHotDeals = null;
		Boolean hasNews = null;
		Boolean hasOffers = null;
		SwipeRefreshLayout.OnRefreshListener refreshListener = null;
		boolean loading = false;
		ObservableList<Slider> sliders = null;
		HomeViewModel viewModel = this.mViewModel;
		// 0xf58 is the union of every bit tested below: 0x800, 0x400, 0x200, 0x100, 0x40, 0x10 and
		// 0x8. The child-binding bits 0x1, 0x2, 0x4, 0x20 and 0x80 are in none of the masks, so
		// they only keep hasPendingBindings true until this pass clears them.
		if ((dirtyFlags & 0xf58L) != 0) {
			// Non-observable model members are re-read only for a new model or a full
			// invalidation; with a null model they stay null or 0 and are passed on as such.
			if ((dirtyFlags & 0xc00L) != 0) {
				if (HomeLayoutBindingImpl.this.mViewModel != null) {
					onBannerClick = HomeLayoutBindingImpl.this.mViewModel.getOnBannerClick();
					offersOrientation = HomeLayoutBindingImpl.this.mViewModel.getOffersOrientation();
					hotDealsOrientation = HomeLayoutBindingImpl.this.mViewModel.getHotDealsOrientation();
					onSellClick = HomeLayoutBindingImpl.this.mViewModel.getOnSellClick();
					categoriesAdapter = HomeLayoutBindingImpl.this.mViewModel.getCategoriesAdapter();
					scrollListener = HomeLayoutBindingImpl.this.mViewModel.getScrollListener();
					itemClickListener = HomeLayoutBindingImpl.this.mViewModel.getOnSliderClick();
					newsAdapter = HomeLayoutBindingImpl.this.mViewModel.getNewsAdapter();
					categoriesOrientation = HomeLayoutBindingImpl.this.mViewModel.getCategoriesOrientation();
					onCalculatorClick = HomeLayoutBindingImpl.this.mViewModel.getOnCalculatorClick();
					newsOrientation = HomeLayoutBindingImpl.this.mViewModel.getNewsOrientation();
					offersAdapter = HomeLayoutBindingImpl.this.mViewModel.getOffersAdapter();
					hotDealsAdapter = HomeLayoutBindingImpl.this.mViewModel.getHotDealAdapter();
					sliderViewModel = HomeLayoutBindingImpl.this.mViewModel.getRepository();
					spanCount = HomeLayoutBindingImpl.this.mViewModel.getSpanCount();
				}
			}
			// Each observable block tests 0xc00 plus its own slot bit. Example: when only hasNews
			// changes, dirtyFlags is 0x10; 0x10 & 0xc00 is 0, so the getters above are skipped,
			// while 0x10 & 0xc10 re-reads hasNews and below only setEmpty on favouriteStats runs.
			if ((dirtyFlags & 0xc08L) != 0) {
				ObservableField<Boolean> viewModelHasHotDeals = null;
				if (HomeLayoutBindingImpl.this.mViewModel != null) {
					// read viewModel.hasHotDeals
					viewModelHasHotDeals = HomeLayoutBindingImpl.this.mViewModel.getHasHotDeals();
				}
				updateRegistration(3, viewModelHasHotDeals);
				if (viewModelHasHotDeals != null) {
					hasHotDeals = viewModelHasHotDeals.get();
				}
			}
			if ((dirtyFlags & 0xc10L) != 0) {
				ObservableField<Boolean> viewModelHasNews = null;
				if (HomeLayoutBindingImpl.this.mViewModel != null) {
					// read viewModel.hasNews
					viewModelHasNews = HomeLayoutBindingImpl.this.mViewModel.getHasNews();
				}
				updateRegistration(4, viewModelHasNews);
				if (viewModelHasNews != null) {
					hasNews = viewModelHasNews.get();
				}
			}
			// The loading block also re-reads the refresh listener, so bindRefresh below gets both
			// values from the same pass.
			if ((dirtyFlags & 0xe00L) != 0) {
				ObservableBoolean viewModelLoading = null;
				if (HomeLayoutBindingImpl.this.mViewModel != null) {
					// read viewModel.refreshListener
					refreshListener = HomeLayoutBindingImpl.this.mViewModel.getRefreshListener();
					// read viewModel.loading
					viewModelLoading = HomeLayoutBindingImpl.this.mViewModel.refreshing;
				}
				// Registered in slot 9, so a change to this ObservableBoolean sets 0x200 and
				// repeats only this block and bindRefresh.
				updateRegistration(9, viewModelLoading);
				if (viewModelLoading != null) {
					loading = viewModelLoading.get();
				}
			}
			if ((dirtyFlags & 0xc40L) != 0) {
				ObservableField<Boolean> viewModelHasOffers = null;
				if (HomeLayoutBindingImpl.this.mViewModel != null) {
					// read viewModel.hasOffers
					viewModelHasOffers = HomeLayoutBindingImpl.this.mViewModel.getHasOffers();
				}
				updateRegistration(6, viewModelHasOffers);
				if (viewModelHasOffers != null) {
					hasOffers = viewModelHasOffers.get();
				}
			}
			if ((dirtyFlags & 0xd00L) != 0) {
				if (HomeLayoutBindingImpl.this.mViewModel != null) {
					// read viewModel.sliders
					sliders = HomeLayoutBindingImpl.this.mViewModel.getSliders();
				}
				// The list itself is registered, so changes to its contents set 0x100 through
				// onChangeViewModelSliders and push the slider items again.
				updateRegistration(8, sliders);
			}
		}
		if ((dirtyFlags & 0xc00L) != 0) {
			// Both ad banners get the same view model. The child's setModel only schedules its own
			// work, and the executeBindingsOn calls at the end of this method apply it in this
			// same pass.
			this.adBanner.setModel(HomeLayoutBindingImpl.this.mViewModel);
			// the slider's view model is only set while it has none
			BannerBinding sliderBinding = this.viewPager.getBinding();
			// If the slider has no inner binding yet, nothing is set, and setting it is only tried
			// again on a later 0xc00 pass.
			if ((sliderBinding != null ? sliderBinding.viewModel : null) == null) {
				BannerBinding sliderBinding1 = this.viewPager.getBinding();
				if (sliderBinding1 != null) {
					sliderBinding1.setViewModel(sliderViewModel);
				}
			}
			this.viewPager.setSliderItemListener(itemClickListener);
			this.secondAdBanner.setModel(HomeLayoutBindingImpl.this.mViewModel);
			this.scrollView.setOnScrollChangeListener(scrollListener);
			// favouriteStats gets the news adapter, filterPanel the offers adapter and webContent
			// the hot-deals adapter, each with its own click listener and orientation.
			this.favouriteStats.setItems(newsAdapter);
			this.favouriteStats.setClickListener(onSellClick);
			this.favouriteStats.setState(newsOrientation);
			this.filterPanel.setAdapter(offersAdapter);
			this.filterPanel.setClickListener(onBannerClick);
			this.filterPanel.setViewModel(offersOrientation);
			// The category list is set up by one adapter call that takes the adapter, the
			// orientation and the span count together.
			BindingAdaptersKt.bindAdapterOrientation(this.list, categoriesAdapter, categoriesOrientation, spanCount);
			this.webContent.setItems(hotDealsAdapter);
			this.webContent.setClickListener(onCalculatorClick);
			this.webContent.setSortOption(hotDealsOrientation);
		}
		if ((dirtyFlags & 0xd00L) != 0) {
			this.viewPager.setSliderItems(sliders);
		}
		// The refresher view is fixed, so it is handed to the three sections only when 0x800 is
		// set: on the first pass after construction and after any later invalidateAll.
		if ((dirtyFlags & 0x800L) != 0) {
			this.favouriteStats.setRefreshLayout(this.refresher);
			this.filterPanel.setRefreshLayout(this.refresher);
			this.webContent.setRefreshLayout(this.refresher);
		}
		// Boxed Boolean values, which may be null, go straight to the child bindings without
		// unboxing.
		if ((dirtyFlags & 0xc10L) != 0) {
			this.favouriteStats.setEmpty(hasNews);
		}
		if ((dirtyFlags & 0xc40L) != 0) {
			this.filterPanel.setLoading(hasOffers);
		}
		if ((dirtyFlags & 0xe00L) != 0) {
			BindingAdaptersKt.bindRefresh(this.refresher, refreshListener, loading);
		}
		if ((dirtyFlags & 0xc08L) != 0) {
			this.webContent.setVisible(hasHotDeals);
		}
		// These calls run on every pass whatever the flags, so values set on the children above
		// are applied within this same pass.
		ViewDataBinding.executeBindingsOn(HomeLayoutBindingImpl.this.adBanner);
		ViewDataBinding.executeBindingsOn(HomeLayoutBindingImpl.this.filterPanel);
		ViewDataBinding.executeBindingsOn(HomeLayoutBindingImpl.this.secondAdBanner);
		ViewDataBinding.executeBindingsOn(HomeLayoutBindingImpl.this.webContent);
		ViewDataBinding.executeBindingsOn(HomeLayoutBindingImpl.this.favouriteStats);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The home binding counts as pending while any of the five child bindings is, and not only
		// when its own bits are set.
		if (HomeLayoutBindingImpl.this.adBanner.hasPendingBindings()) {
			return true;
		}
		if (HomeLayoutBindingImpl.this.filterPanel.hasPendingBindings()) {
			return true;
		}
		if (HomeLayoutBindingImpl.this.secondAdBanner.hasPendingBindings()) {
			return true;
		}
		if (HomeLayoutBindingImpl.this.webContent.hasPendingBindings()) {
			return true;
		}
		if (HomeLayoutBindingImpl.this.favouriteStats.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x800L;
		}
		// The children are invalidated first, so the single rebind requested here finds them dirty
		// as well.
		HomeLayoutBindingImpl.this.adBanner.invalidateAll();
		HomeLayoutBindingImpl.this.filterPanel.invalidateAll();
		HomeLayoutBindingImpl.this.secondAdBanner.invalidateAll();
		HomeLayoutBindingImpl.this.webContent.invalidateAll();
		HomeLayoutBindingImpl.this.favouriteStats.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId,
																	final Object object,
																	final int fieldId) {
		// Slots 0, 1, 2, 5 and 7 belong to the child bindings and only set bits that
		// executeBindings does not test. Slots 3, 4, 6, 8 and 9 are the model members registered
		// in executeBindings, and case order does not matter.
		switch (localFieldId) {
			case 0: {
				return onChangeSectionBinding((RefreshListBinding3) object, fieldId);
			}
			case 1: {
				return onChangeToolbarBinding((RefreshListBinding7) object, fieldId);
			}
			case 2: {
				return onChangeHeaderBinding((AdBannerBinding) object, fieldId);
			}
			case 3: {
				return onChangeViewModelHasHotDeals((ObservableField<Boolean>) object, fieldId);
			}
			case 4: {
				return onChangeViewModelHasNews((ObservableField<Boolean>) object, fieldId);
			}
			case 5: {
				return onChangeStubBinding((RefreshListBinding5) object, fieldId);
			}
			case 6: {
				return onChangeViewModelHasOffers((ObservableField<Boolean>) object, fieldId);
			}
			case 7: {
				return onChangeFooterBinding((AdBannerBinding) object, fieldId);
			}
			case 9: {
				return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
			}
			case 8: {
				return onChangeViewModelSliders((ObservableList<Slider>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeSectionBinding(RefreshListBinding3 SectionBinding, int fieldId) {
		// As in every handler here, only whole-value notifications set the bit; other field ids
		// return false and trigger no rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeToolbarBinding(RefreshListBinding7 ToolbarBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeHeaderBinding(AdBannerBinding HeaderBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelHasHotDeals(ObservableField<Boolean> viewModelHasHotDeals, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelHasNews(ObservableField<Boolean> viewModelHasNews, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStubBinding(RefreshListBinding5 StubBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelHasOffers(ObservableField<Boolean> viewModelHasOffers, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFooterBinding(AdBannerBinding FooterBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelSliders(ObservableList<Slider> viewModelSliders, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// The owner is passed on to all five child bindings, so they observe on the same lifecycle
		// as this one.
		super.setLifecycleOwner(lifecycleOwner);
		HomeLayoutBindingImpl.this.adBanner.setLifecycleOwner(lifecycleOwner);
		HomeLayoutBindingImpl.this.filterPanel.setLifecycleOwner(lifecycleOwner);
		HomeLayoutBindingImpl.this.secondAdBanner.setLifecycleOwner(lifecycleOwner);
		HomeLayoutBindingImpl.this.webContent.setLifecycleOwner(lifecycleOwner);
		HomeLayoutBindingImpl.this.favouriteStats.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId,
														 @Nullable Object variable) {
		boolean variableSet = true;
		// The cast throws ClassCastException for an object of another type, and other ids return
		// false. Bit 0x400 re-reads every model member and moves the observable registrations to
		// the new model.
		if (35 == variableId) {
			this.mViewModel = (HomeViewModel) variable;
			synchronized (this) {
				dirtyFlags |= 0x400L;
			}
			notifyPropertyChanged(35);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
