package app.car.gallery;

import android.os.Bundle;

import app.ui.binding2.Screen;
import com.synnapps.carouselview.ImageClickListener;
import com.telriria.data.model.Car;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens CAR_GALLERY for the current car, passing the received position under "id" and
 * "open_gallery" set to true.
 */
public final class ImageLoadCallback implements ImageClickListener {
    public final CarDetailViewModel fragment;

    @Override
    public final void onClick(int position) {
        CarDetailViewModel this_Listener = this.fragment;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        Bundle bundle = new Bundle();
        // The car field must hold a value here, since the whole object is serialized into the
        // bundle.
        Car car = this_Listener.car.get();
        Intrinsics.checkNotNull(car);
        bundle.putSerializable("car", car);
        bundle.putBoolean("open_gallery", true);
        bundle.putInt("id", position);
        this_Listener.navigate(Screen.CAR_GALLERY, bundle);
    }

    public ImageLoadCallback(CarDetailViewModel carDetailViewModel) {
        this.fragment = carDetailViewModel;
    }
}
