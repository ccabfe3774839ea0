/*
 * Opens the brand models screen for the brand at a fixed position in BrandListViewModel's current
 * paged list. It copies the brand id, the Brand object and the car-category-selection flag into a
 * Bundle under brand_id, brand and car_category_selection, then navigates to Screen.BRAND_MODELS
 * with that bundle. The position is captured at construction, so it must still index the intended
 * item when run() executes.
 */
package app.brand.models;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.paging.PagedList;

import app.cars.items.BrandItemViewModel;
import app.ui.binding2.Screen;
import com.telriria.data.model.Brand;
import kotlin.jvm.internal.Intrinsics;

public final class OpenBrandModelsRunnable implements Runnable {
    public final BrandListViewModel fragment;
    public final int position;

    @Override // java.lang.Runnable
    public final void run() {
        Integer num;
        BrandListViewModel this_Listener = this.fragment;
        int position2 = this.position;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        Bundle bundle = new Bundle();
        PagedList<BrandItemViewModel> value = this_Listener.getBrandsList().getValue();
        Intrinsics.checkNotNull(value);
        // PagedList.get returns null for a placeholder that isn't loaded yet; that case, a missing
        // id or a missing brand each makes a checkNotNull call throw, so navigation is skipped. A
        // position outside the list throws IndexOutOfBoundsException.
        BrandItemViewModel brandItemViewModel = value.get(position2);
        ObservableField<Integer> observableField;
        if (brandItemViewModel == null || (observableField = brandItemViewModel.getBrandId()) == null) {
            num = null;
        } else {
            num = observableField.get();
        }
        Intrinsics.checkNotNull(num);
        bundle.putInt("brand_id", num.intValue());
        PagedList<BrandItemViewModel> value2 = this_Listener.getBrandsList().getValue();
        Intrinsics.checkNotNull(value2);
        BrandItemViewModel brandItemViewModel2 = value2.get(position2);
        Brand brand = brandItemViewModel2 == null ? null : brandItemViewModel2.brand;
        Intrinsics.checkNotNull(brand);
        bundle.putSerializable("brand", brand);
        // A null selection flag also throws before navigate, so the screen is only opened with all
        // three bundle values set.
        Boolean bool = this_Listener.getCarCategorySelection();
        Intrinsics.checkNotNull(bool);
        bundle.putBoolean("car_category_selection", bool.booleanValue());
        this_Listener.navigate(Screen.BRAND_MODELS, bundle);
    }

    public OpenBrandModelsRunnable(BrandListViewModel baseViewModel, int position2) {
        this.fragment = baseViewModel;
        this.position = position2;
    }
}
