/*
 * Binds a HomeViewModel to a banner ad container. setModel, or a change of the model's isFirstLoad
 * field, sets a bit in dirtyFlags and requests a rebind. Later, executeBindings reads that flag
 * and, when it is true, builds an AdRequest and loads it into the AdView. The bits are 0x1 for an
 * isFirstLoad change, 0x2 for a new model and 0x4 for invalidateAll, and they are read and written
 * under the instance lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telriria.BR;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.cars.list2.HomeViewModel;
import app.ui.binding2.AdViewListener;

public class AdViewBindingImpl extends AdBannerBinding {

	/**
	 * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x4
	 * alone.
	 */
	public long dirtyFlags = -1L;

	public AdViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Asks for two views: index 0 is the FrameLayout container and index 1 the AdView,
		// matching the casts in the private constructor.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
	}

	private AdViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 1, ((AdView) bindings[1]), ((FrameLayout) bindings[0]));
		this.adView.setTag(null);
		this.adContainer.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void setModel(@Nullable HomeViewModel model) {
		this.mModel = model;
		synchronized (this) {
			// Storing the model only schedules work; nothing is read from it until executeBindings
			// runs.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Boolean modelIsFirstLoad = null;
		boolean showAd = false;
		HomeViewModel model = this.mModel;
		// Mask 0x7 covers all three bits, so any pending change re-reads the flag.
		if ((dirtyFlags & 0x7L)!=0) {
			ObservableField<Boolean> modelIsFirstLoadField = null;
			if (model != null) {
				// read model.isFirstLoad
				modelIsFirstLoadField = model.getIsFirstLoad();
			}
			// Slot 0 is the only observed slot, so later changes to this field reach onFieldChange
			// as localFieldId 0.
			updateRegistration(0, modelIsFirstLoadField);
			if (modelIsFirstLoadField != null) {
				modelIsFirstLoad = modelIsFirstLoadField.get();
			}
			// A null model, field or value unboxes to false, so no ad is loaded in that case.
			showAd = ViewDataBinding.safeUnbox(modelIsFirstLoad);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// Every pass with the flag true starts a new ad request and attaches a fresh listener
			// to the same AdView.
			if (showAd) {
				AdRequest adRequest = new AdRequest.Builder().build();
				this.adView.loadAd(adRequest);
				this.adView.setAdListener(new AdViewListener(this.adView));
			}
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId,
																	final Object object,
																	final int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeModelIsFirstLoad((ObservableField<Boolean>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeModelIsFirstLoad(ObservableField<Boolean> modelIsFirstLoad, int fieldId) {
		// Only whole-value notifications mark the binding dirty; returning true lets the base
		// class schedule the rebind, while other field ids return false and cause none.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId,
														 @Nullable Object variable) {
		boolean variableSet = true;
		// Id 35 is the only variable accepted; another id returns false and changes nothing.
		if (35 == variableId) {
			setModel((HomeViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
