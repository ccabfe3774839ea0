/*
 * Holds one bottom-sheet list row's checked state, label text and optional icon as bindable
 * fields. The secondary constructor fills them and loads the icon through the given resource
 * provider.
 */
package app.runnable

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import com.telriria.R

class ListItemViewModel() : BaseScreenViewModel() {
    var checked = ObservableField<Boolean>(false)
    var text = ObservableField<String>("")
    var icon: Drawable? = null


    constructor(@DrawableRes iconRes: Int, itemText: String, isChecked: Boolean,resourceProvider:LocalizedResources): this() {
        this.text.set(itemText)
        // An icon resource id of 0 means no icon, so icon stays null.
        if(iconRes!=0){
            icon = resourceProvider.getDrawable(iconRes)
        }
        this.checked.set(isChecked)
    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_list_item_layout

    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }
}
