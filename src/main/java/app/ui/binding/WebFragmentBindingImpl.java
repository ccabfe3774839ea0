/*
 * Binds a web page screen to a WebViewModel: the loading flag decides whether the progress bar or
 * the web view is visible, and currentUrl is handed to the web view. Field changes and view-model
 * replacement set bits in mDirtyFlags and request a rebind; executeBindings clears the bits under
 * the lock and refreshes only the views those bits cover.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.di.core.WebViewModel;
import app.ui.binding2.BindingAdaptersKt;

public class WebFragmentBindingImpl extends WebPageBinding {

	/**
	 * Bits: 0x1 loading, 0x2 currentUrl, 0x4 view model replaced, 0x8 full refresh; -1 sets them
	 * all until the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	@NonNull public final ConstraintLayout rootLayout;

	public WebFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills three slots with no extra id table: 0 the root layout, 1 the web view,
		// 2 the progress bar.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observable slots: 0 for loading and 1 for currentUrl.
		super(bindingComponent, root, 2, (ProgressBar) bindings[2], (WebView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.progressBar.setTag(null);
		this.webView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String urlGet = null;
		boolean loadingViewModelBooleanInverseInt0 = false;
		WebViewModel viewModel = this.viewModel;
		boolean viewModelBooleanInverseInt0 = false;
		// 0xd is loading plus 0x4 and 0x8, and 0xe is currentUrl plus the same two, so a new view
		// model or a full refresh updates both views.
		if ((dirtyFlags & 0xfL) != 0) {
			if ((dirtyFlags & 0xdL) != 0) {
				androidx.databinding.ObservableBoolean viewModelLoading = null;
				if (viewModel != null) {
					// read viewModel.loading
					viewModelLoading = viewModel.loading;
				}
				updateRegistration(0, viewModelLoading);
				// safeUnbox turns a missing field into false. With loading true the progress bar
				// gets true and the web view false; with no view model both flip, the bar getting
				// false and the web view true.
				viewModelBooleanInverseInt0 = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
				loadingViewModelBooleanInverseInt0 = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelBooleanInverseInt0));
			}
			if ((dirtyFlags & 0xeL) != 0) {
				ObservableField<String> viewModelUrl = null;
				if ((viewModel != null)) {
					// read viewModel.url
					viewModelUrl = viewModel.currentUrl;
				}
				updateRegistration(1, viewModelUrl);
				// The URL stays null when the view model or field is absent, and that null is
				// still passed to bindWebUrl.
				if (viewModelUrl != null) {
					urlGet = viewModelUrl.get();
				}
			}
		}
		if ((dirtyFlags & 0xdL) != 0) {
			BindingAdaptersKt.setVisibleIf(this.progressBar, viewModelBooleanInverseInt0);
			BindingAdaptersKt.setVisibleIf(this.webView, loadingViewModelBooleanInverseInt0);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			BindingAdaptersKt.bindWebUrl(this.webView, urlGet);
		}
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
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (35 == variableId) {
			this.viewModel = (WebViewModel) variable;
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(35);
			super.requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
			return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
			case 1 :
			return onChangeViewModelUrl((ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Only a fieldId of 0, a change of the whole observable, sets the bit; the URL handler below
	 * follows the same rule with 0x2.
	 */
	private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelUrl(ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
}
