package app.brands.list

import android.os.Handler
import app.common.listener.IdClickListener

class PageChangeHandler(val owner: BrandsViewModel) : IdClickListener {

    override fun onIdClick(id: Int, position: Int) {
        // retries holds the previously highlighted index; clear it if still in range. Index 0 is
        // toggled like any other.
        if (owner.retries >= 0  && owner.retries < (owner.brandsList.value?.size?:0)) {
            owner.brandsList.value!![owner.retries]?.highlighted?.set(false)
        }
        if (id >= 0 && id < (owner.brandsList.value?.size?:0)) {
            owner.brandsList.value!![id]?.highlighted?.set(true)
        }
        owner.retries = id

            // Opens models half a second later on the current thread's Looper.
            Handler().postDelayed(BrandModelsOpener(id,owner),500)
    }

}
