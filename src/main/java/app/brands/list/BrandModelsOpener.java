/*
 * Runnable that opens the brand models screen for one position in the brands list. It builds a
 * Bundle with the brand id and Brand of the item at that position, when the position is valid and
 * in range, adds the car category selection flag, and passes the bundle to navigate.
 */
package app.brands.list;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.paging.PagedList;

import app.ui.binding2.Screen;
import app.cars.items.BrandItemViewModel;

import com.telriria.data.model.Brand;

import kotlin.jvm.internal.Intrinsics;

public final class BrandModelsOpener implements Runnable {
    public final BrandsViewModel fragment;
    public final int position;

    @Override // java.lang.Runnable
    public final void run() {
        int position = this.position;
        BrandsViewModel brandsViewModel = this.fragment;
        Intrinsics.checkNotNullParameter(brandsViewModel, "this$0");
        Bundle bundle = new Bundle();
        // A position of -1 means no item: the bundle then carries only car_category_selection.
        if (position != -1) {
            PagedList<BrandItemViewModel> brandsList = (PagedList) brandsViewModel.getBrandsList().getValue();
            // A null list counts as size 0, so no position is in range; with 5 items, position 4
            // is read and position 5 is skipped.
            if (position < (brandsList != null ? brandsList.size() : 0)) {
                Object value = brandsViewModel.getBrandsList().getValue();
                Intrinsics.checkNotNull(value);
                // A null item, or a null id field or value, makes checkNotNull throw, so an
                // in-range position must point at a loaded item that has an id.
                BrandItemViewModel brandItemViewModel = (BrandItemViewModel) ((PagedList) value).get(position);
                Brand brand = null;
                ObservableField<Integer> brandIdField;
                Integer brandId;
                if (brandItemViewModel != null && (brandIdField = brandItemViewModel.getBrandId()) != null) {
                    brandId = brandIdField.get();
                } else {
                    brandId = null;
                }
                Intrinsics.checkNotNull(brandId);
                bundle.putInt("brand_id", brandId.intValue());
                // The list is read again for the Brand, under the same rule: a null item or brand
                // throws before navigation.
                Object value2 = brandsViewModel.getBrandsList().getValue();
                Intrinsics.checkNotNull(value2);
                BrandItemViewModel brandItemViewModel2 = (BrandItemViewModel) ((PagedList) value2).get(position);
                if (brandItemViewModel2 != null) {
                    brand = brandItemViewModel2.brand;
                }
                Intrinsics.checkNotNull(brand);
                bundle.putSerializable("brand", brand);
            }
        }
        // The flag must be non-null even when position is -1, or checkNotNull throws and nothing
        // is navigated.
        Boolean bool = brandsViewModel.getCarCategorySelection();
        Intrinsics.checkNotNull(bool);
        bundle.putBoolean("car_category_selection", bool.booleanValue());
        brandsViewModel.navigate(Screen.BRAND_MODELS, bundle);
    }

    public BrandModelsOpener(int position, BrandsViewModel brandsViewModel) {
        this.position = position;
        this.fragment = brandsViewModel;
    }
}
