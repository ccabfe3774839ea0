/*
 * Answers a prompt about advertising the host's car. Both answers close the dialog, and confirming
 * opens AddMyCarActivity with the car, an advertise flag and a screen name.
 */
package app.car.gallery

import android.os.Bundle
import app.tasks.bulk.PromptListener
import com.telriria.R
import com.telriria.ui.mycars.add.AddMyCarActivity

class AdvertiseAction(private val vm: CarDetailViewModel) : PromptListener {
    override fun onConfirm() {
        val bundle = Bundle()
        bundle.putSerializable("my_car", vm.car)
        bundle.putBoolean("is_advertise", true)

        vm.dismissDialog()
        bundle.putString("screen_name", vm.getString(R.string.pref_advertise))
        // While isNavigating is true no activity starts, though the dialog is already dismissed.
        if (!vm.isNavigating)
            vm.navigator?.startActivity(AddMyCarActivity::class.java, bundle)
    }

    override fun onCancel() {
        vm.dismissDialog()
    }
}
