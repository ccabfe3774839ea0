/*
 * A bindable title and value row for the profile list, drawn with profile_info_item_layout. The
 * secondary constructor fills both observable fields, which otherwise start as empty strings.
 */
package app.profile

import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import com.telriria.R

class ProfileInfoItem() : BaseScreenViewModel() {
    var title = ObservableField("")
    var value = ObservableField("")

    constructor(title: String, value: String) : this() {
        this.title.set(title)
        this.value.set(value)
    }

    override fun getLayoutId(): Int = R.layout.profile_info_item_layout

    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }

}
