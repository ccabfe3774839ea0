package app.home.carpicker

import com.telriria.data.model.Car

/**
 * A (Car) -> Unit that ignores its car, for places needing a callback.
 */
object CarIdentityFunction : (Car) -> Unit {

    override fun invoke(it: Car) {
        // Does nothing with the car
    }
}
