/*
 * Turns one Attribute into observable fields for a list row: its name, its value text, whether it
 * is a toggle, and a checked flag that marks multi-select mode. booleanValue holds the selection
 * that AttributeCheckListener flips on click.
 */
package app.attributes.filter

import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import com.telriria.R
import com.telriria.data.model.Attribute

class AttributeViewModel ( ) : BaseScreenViewModel() {

    override fun getPayload(): Any = TODO("Not yet implemented")

    @JvmField
    val booleanValue = ObservableField<Boolean?>(false)
    @JvmField
    val isChecked = ObservableField<Boolean?>(false)

    @JvmField
    val isToggleType = ObservableField(false)
    @JvmField
    val isEnabled = ObservableField(false)

    @JvmField
    val nameText = ObservableField("")

    @JvmField
    val valueText = ObservableField("")

    var attribute : Attribute? = null

    constructor ( attribute: Attribute, multiSelect: Boolean) : this() {
        this.attribute = attribute
        isChecked.set(multiSelect)
        nameText.set(attribute.name.toString())
        valueText.set(attribute.value)
        // Type "0" seeds booleanValue from whether the value equals "true", and a null value gives
        // null. Type "1" marks a toggle row and blanks the value text in multi-select. Any other
        // type keeps the defaults.
        if (attribute.type.equals("0")) {
            isToggleType.set(false)
            booleanValue.set(attribute.value?.equals("true"))
        } else if (attribute.type.equals("1")) {
            isToggleType.set(true)
            if (multiSelect) {
                valueText.set("")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.car_details_attribute_list_layout

}
