/*
 * Observer that keeps a car detail's isFavorite flag in step with an emitted list of favourite
 * ids, checking whether the one car it was built with is among them.
 */
package app.car.detail;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.telriria.data.model.Car;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CarFavouriteObserver implements Observer {
    public final Car car;
    public final CarDetailViewModel viewModel;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CarDetailViewModel carDetailViewModel = this.viewModel;
        Car car = this.car;
        // The emitted value is cast to an ArrayList of Integer ids; a null list makes contains
        // throw.
        ArrayList<Integer> arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(carDetailViewModel, "this$0");
        Intrinsics.checkNotNullParameter(car, "$car");
        ObservableField<Boolean> observableField = carDetailViewModel.isFavorite;
        Integer id = car.getId();
        Intrinsics.checkNotNull(id);
        // Favourite means the car's id is in the list: id 7 against [3, 7] sets true, and against
        // [] sets false. A null car id throws before the field changes.
        observableField.set(Boolean.valueOf(arrayList.contains(id)));
    }

    public CarFavouriteObserver(CarDetailViewModel carDetailViewModel, Car car) {
        this.viewModel = carDetailViewModel;
        this.car = car;
    }
}
