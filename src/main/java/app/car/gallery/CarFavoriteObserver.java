/*
 * Keeps CarDetailViewModel's isFavorite flag in step with a list of ids: on each emitted ArrayList
 * it sets the flag to whether the list contains the id of the car captured at construction.
 */
package app.car.gallery;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.telriria.data.model.Car;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CarFavoriteObserver implements Observer {
    public final Car car;
    public final CarDetailViewModel fragment;

    public CarFavoriteObserver(CarDetailViewModel carDetailViewModel, Car car2) {
        this.fragment = carDetailViewModel;
        this.car = car2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CarDetailViewModel this_Listener = this.fragment;
        Car car = this.car;
        ArrayList it = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        Intrinsics.checkNotNullParameter(car, "$car");
        ObservableField<Boolean> observableField = this_Listener.isFavorite;
        Integer carId = car.getId();
        Intrinsics.checkNotNull(carId);
        // contains compares with equals, so the list must hold Integer ids; for example [3, 7]
        // with car id 7 gives true and with id 5 gives false. A null id throws before the flag
        // changes.
        observableField.set(Boolean.valueOf(it.contains(carId)));
    }
}
