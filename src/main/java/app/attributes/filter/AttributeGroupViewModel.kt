/*
 * Holds one attribute group for a list screen. The secondary constructor wraps each attribute in
 * an AttributeViewModel, hands the rows to an ItemAdapter whose clicks go to
 * AttributeCheckListener, and shows the group name as the title. selectedIds is the selection
 * state that the listener edits and the rows mirror.
 */
package app.attributes.filter

import android.view.View
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import app.ui.adapter.ItemAdapter
import com.telriria.R
import com.telriria.data.model.AttributeGroup

class AttributeGroupViewModel() : BaseScreenViewModel() {


    @JvmField
    val clickListener : View.OnClickListener = FavouriteToggleListener(this)
    var attributeGroup : AttributeGroup? = null

    @JvmField
    val checked = ObservableField<Boolean>(false)
    var multiSelect = false
    @JvmField
    val title = ObservableField("")
    val attributeItems = ArrayList<AttributeViewModel>()
    @JvmField
    var adapter : ItemAdapter<AttributeViewModel>? = null
    @JvmField
    val selectedIds = ArrayList<Int>()


    constructor(attributes: AttributeGroup, multiSelect: Boolean) : this() {
        // The adapter is created over attributeItems before any rows are added, so
        // notifyDataSetChanged below is what reports them.
        this.adapter = ItemAdapter(attributeItems, AttributeCheckListener(this))
        this.multiSelect = multiSelect
        this.attributeGroup = attributes
        title.set(attributes.name)
        attributeGroup?.attributes?.let { attributeList ->
            if (attributeList.size > 0) {
                for (attribute in attributeList) {
                    // The !! throws if the group's list holds a null attribute.
                    val attributeViewModel = AttributeViewModel(attribute!!, this.multiSelect)
                    attributeItems.add(attributeViewModel)
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.car_details_attribute_list_item_layout
    override fun getPayload(): Any = TODO("Not yet implemented")
}
