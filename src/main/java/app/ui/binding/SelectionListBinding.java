/*
 * Binds a CarSearchViewModel to a layout with a checkbox, two lists and a view whose visibility
 * follows the model, and turns checkbox clicks into a toggle on the model. Changes to observable
 * fields and setVariable only set bits in dirtyFlags under a lock and request a rebind.
 * executeBindings then takes a snapshot of those bits and clears them, re-registers the three
 * observed fields in slots 0 to 2, and updates only the views whose bits are set. The click
 * listener is attached through the DataBindingComponent and calls back into onPositionClick, which
 * flips the refreshing flag and copies it onto each brand item's divider flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import com.telriria.R;
import app.ui.listener.PositionClickListener;
import app.ui.adapter.BrandsAdapter;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.filter.Orientation;
import app.cars.items.BrandItemViewModel;
import app.cars.items.CarItemViewModel;
import app.brand.list.CarSearchViewModel;
import app.common.listener.ClickBindingAdapter;

public class SelectionListBinding extends SelectableListBinding implements PositionClickListener.PositionClickHandler {

    /**
     * separator, second_list and empty_text are located by id into slots 5, 6 and 7; the remaining
     * slots come from tagged views.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Created once per binding with this binding as the handler and id 1, and attached to the
     * checkbox only when bit 16 is set.
     */
    @Nullable
    public final View.OnClickListener mcallback1;
    /**
     * Pending-change bits: 1 hasRelatedCars, 2 isRefreshing, 4 brandsSpanCount, 8 a new model, 16
     * a full invalidate.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.separator, 5);
        viewIdMap.put(R.id.second_list, 6);
        viewIdMap.put(R.id.empty_text, 7);
    }

    public SelectionListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills eight slots; slot 0 is the root ConstraintLayout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    private SelectionListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 3, (CheckBox) bindings[1],
                (View) bindings[7],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3]);
            // Replaced by 16 when invalidateAll runs at the end of the constructor.
            this.dirtyFlags = -1L;
        // Fails at construction, rather than at the first click binding, when the supplied
        // DataBindingComponent cannot provide the ClickBindingAdapter.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the listener already exists for the first pass, which
        // attaches it under bit 16.
        this.mcallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        BrandsAdapter<BrandItemViewModel> brandsAdapter;
        Orientation brandsOrientation;
        int spanCount;
        boolean titleVisible;
        ItemAdapter<CarItemViewModel> relatedCarsAdapter;
        boolean isLoading;
        Orientation carsOrientation;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarSearchViewModel carSearchViewModel = this.mModel;
        // 31 covers all five stored bits; the masks pair a field's bit with 8 (model) and 16
        // (invalidate): 28 = 16|8|4 for the brands list, 25 = 16|8|1, 26 = 16|8|2, and 24 = 16|8
        // for the related-cars list, which has no observed field.
        if ((31 & j) != 0) {
            // The brands adapter and orientation are plain values, read again here even when only
            // the span count changed, because bindPagingAdapter takes all three together.
            if ((j & 28) != 0) {
                ObservableInt spanCountField;
                if (carSearchViewModel != null) {
                    brandsAdapter = carSearchViewModel.getBrandsAdapter();
                    brandsOrientation = carSearchViewModel.brandsOrientation;
                    spanCountField = carSearchViewModel.brandsSpanCount;
                } else {
                    brandsAdapter = null;
                    brandsOrientation = null;
                    spanCountField = null;
                }
                // A null field clears slot 2, so after a switch to a null model the old span count
                // is no longer observed.
                updateRegistration(2, spanCountField);
                if (spanCountField != null) {
                    spanCount = spanCountField.get();
                } else {
                    spanCount = 0;
                }
            } else {
                brandsAdapter = null;
                brandsOrientation = null;
                spanCount = 0;
            }
            if ((j & 25) != 0) {
                ObservableBoolean titleVisibleField = carSearchViewModel != null ? carSearchViewModel.hasRelatedCars : null;
                updateRegistration(0, titleVisibleField);
                if (titleVisibleField != null) {
                    titleVisible = titleVisibleField.get();
                } else {
                    titleVisible = false;
                }
            } else {
                titleVisible = false;
            }
            // relatedCarsAdapter and carsOrientation are not observed, so later changes to them
            // reach the list only with a new model or invalidateAll.
            if ((j & 24) != 0 && carSearchViewModel != null) {
                relatedCarsAdapter = carSearchViewModel.relatedCarsAdapter;
                carsOrientation = carSearchViewModel.carsOrientation;
            } else {
                carsOrientation = null;
                relatedCarsAdapter = null;
            }
            if ((j & 26) != 0) {
                ObservableBoolean isLoadingField = carSearchViewModel != null ? carSearchViewModel.isRefreshing() : null;
                updateRegistration(1, isLoadingField);
                if (isLoadingField != null) {
                    isLoading = isLoadingField.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
        } else {
            carsOrientation = null;
            brandsAdapter = null;
            brandsOrientation = null;
            spanCount = 0;
            titleVisible = false;
            isLoading = false;
            relatedCarsAdapter = null;
        }
        if ((26 & j) != 0) {
            // The checkbox shows the model's refreshing flag; the click handler toggles that same
            // flag, and the change comes back here through bit 2.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isLoading);
        }
        if ((16 & j) != 0) {
            // Bit 16 comes only from invalidateAll, so the listener is attached again only on a
            // full rebind, not on a model switch.
            this.mBindingComponent.getViewBindings().bindOnClick(this.checkBox, this.mcallback1);
        }
        if ((28 & j) != 0) {
                // With a null model this receives a null adapter, a null orientation and span
                // count 0.
                BindingAdaptersKt.bindPagingAdapter(this.firstList, brandsAdapter, brandsOrientation, spanCount);
        }
        if ((24 & j) != 0) {
            BindingAdaptersKt.bindAdapterOrientation(this.secondList, relatedCarsAdapter, carsOrientation, null);
        }
        if ((j & 25) != 0) {
            // emptyView is visible exactly while hasRelatedCars is true, and hidden when the model
            // is null.
            BindingAdaptersKt.setVisibleIf(this.emptyView, titleVisible);
        }
    }

        @Override
        public boolean hasPendingBindings() {
            // Any set bit means a binding pass is still due.
            synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            }
        }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask, so it alone rebinds all views, re-registers all three fields
            // and attaches the click listener again.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeModelTitleVisible((ObservableBoolean) obj, i2);
            case 1:
                return onChangeModelIsLoading((ObservableBoolean) obj, i2);
            case 2:
                return onChangeModelBrandsSpanCount((ObservableInt) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeModelTitleVisible(ObservableBoolean observableBoolean, int i) {
        // ObservableBoolean and ObservableInt report a new value with property id 0; any other id
        // is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelIsLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelBrandsSpanCount(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only id 35 is handled; bit 8 makes the next pass re-read every model value and
        // re-register its fields.
        if (35 == i) {
            this.mModel = (CarSearchViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int i, View view) {
        CarSearchViewModel carSearchViewModel = this.mModel;
        boolean z = carSearchViewModel != null;
        if (z) {
            ObservableBoolean isLoading = carSearchViewModel.isRefreshing();
            isLoading.set(!isLoading.get());
            // The brands list may have no value yet, in which case only the flag is toggled.
            PagedList pagedList = (PagedList) carSearchViewModel.getBrandsList().getValue();
            if (pagedList != null) {
                Iterator it = pagedList.iterator();
                // Each item re-reads isRefreshing, which already holds the toggled value.
                while (it.hasNext()) {
                    ((BrandItemViewModel) it.next()).showDivider.set(carSearchViewModel.isRefreshing().get());
                }
            }
        }
    }
}
