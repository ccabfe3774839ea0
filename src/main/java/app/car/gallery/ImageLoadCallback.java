package app.car.gallery;

import android.os.Bundle;

import app.ui.binding2.Screen;
import com.telriria.data.model.Car;
import l.n.c.k_2;

/**
 * Opens CAR_GALLERY for the current car, passing the received position under "id" and
 * "open_gallery" set to true.
 */
public final class ImageLoadCallback implements h.q.a.c {
    public final CarDetailViewModel fragment;

    @Override // h.q.a.c
    public final void a(int position) {
        CarDetailViewModel this_Listener = this.fragment;
        k_2.f(this_Listener, "this$0");
        Bundle bundle = new Bundle();
        // The car field must hold a value here, since the whole object is serialized into the
        // bundle.
        Car car = this_Listener.car.get();
        k_2.c(car);
        bundle.putSerializable("car", car);
        bundle.putBoolean("open_gallery", true);
        bundle.putInt("id", position);
        this_Listener.navigate(Screen.CAR_GALLERY, bundle);
    }

    public ImageLoadCallback(CarDetailViewModel carDetailViewModel) {
        this.fragment = carDetailViewModel;
    }
}
