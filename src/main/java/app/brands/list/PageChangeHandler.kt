package app.brands.list

import android.os.Handler
import app.common.listener.IdClickListener

class PageChangeHandler(val owner: BrandsViewModel) : IdClickListener {

    override fun onIdClick(id: Int, position: Int) {
        // selectedIndex holds the previously highlighted index; clear it if still in range. Index 0 is
        // toggled like any other.
        if (owner.selectedIndex >= 0  && owner.selectedIndex < (owner.brandsList.value?.size?:0)) {
            owner.brandsList.value!![owner.selectedIndex]?.highlighted?.set(false)
        }
        if (id >= 0 && id < (owner.brandsList.value?.size?:0)) {
            owner.brandsList.value!![id]?.highlighted?.set(true)
        }
        owner.selectedIndex = id

            // Opens models half a second later on the current thread's Looper.
            Handler().postDelayed(BrandModelsOpener(id,owner),500)
    }

}
