package app.car.gallery;

import com.synnapps.carouselview.ImageClickListener;
import com.telriria.data.model.Car;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the current car's photos in the screen's image viewer at the tapped position.
 */
public final class ImageLoadCallback implements ImageClickListener {
    public final CarDetailViewModel fragment;

    @Override
    public final void onClick(int position) {
        CarDetailViewModel this_Listener = this.fragment;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        // The car field must hold a value here, since its photos are what the viewer shows.
        Car car = this_Listener.car;
        Intrinsics.checkNotNull(car);
        ValuesCallback screen = this_Listener.view;
        if (screen != null && car.getImages() != null) {
            screen.onValuesChosen(position, car.getImages());
        }
    }

    public ImageLoadCallback(CarDetailViewModel carDetailViewModel) {
        this.fragment = carDetailViewModel;
    }
}
