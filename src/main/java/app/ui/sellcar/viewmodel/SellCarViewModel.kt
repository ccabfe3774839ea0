/*
 * Backs one list row through observable fields for data binding. Each secondary constructor fills
 * the fields its row type needs: text, a check state, viewing days and times, or a color. It also
 * records the FieldType, which getLayoutId maps to the row's layout.
 */
package app.ui.sellcar.viewmodel

import advertise.list.DayItemViewModel
import android.content.Context
import android.content.res.Configuration
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.common.listener.IdClickListener
import app.filter.BaseScreenViewModel
import app.filter.FieldType
import app.settings.AppSettings
import app.ui.adapter.ItemAdapter
import com.telriria.R
import com.telriria.data.model.Color
import java.util.Locale

class SellCarViewModel() : BaseScreenViewModel(){
    /**
     * Only the color constructor sets selected, and only the Boolean constructor sets boolValue;
     * other rows keep the false defaults.
     */
    @JvmField var selected = ObservableBoolean(false)
    @JvmField var boolValue = ObservableField(false)
    @JvmField var title = ObservableField("")
    @JvmField var colorCode = ObservableField("")
    @JvmField var value = ObservableField("")
    @JvmField var hint = ObservableField("")
    @JvmField var startTime = ObservableField("")
    @JvmField var endTime = ObservableField("")
    val days = ArrayList<DayItemViewModel>()
    var type: FieldType? = null
    /**
     * Only the viewing-days constructor creates this adapter, which wraps days, so other rows
     * leave it null.
     */
    @JvmField var adapter: ItemAdapter<DayItemViewModel>? = null

    constructor(title: String, value: String, type: FieldType) : this() {
        this.type = type

        this.title.set(title)
        this.value.set(value)

    }


    constructor(title: String, value: Boolean, type: FieldType) : this() {
        this.type = type

        this.title.set(title)
        boolValue.set(value)
    }

    constructor(
        viewingDays: ArrayList<Int>,
        viewingTimes: ArrayList<String>,
        context: Context,
        type: FieldType,
        preferencesHelper: AppSettings
    ) : this() {

        this.type = type
        adapter = ItemAdapter(
            days,
            NoOpListener()
        )
        // language2 must be non-null or the !! throws. The day names are then read through a
        // context configured with that locale, so they come in that language.
        val locale = Locale(preferencesHelper.language2!!)
        Locale.setDefault(locale)
        val baseConfiguration: Configuration = context.resources.configuration
        baseConfiguration.setLayoutDirection(locale)
        baseConfiguration.setLocale(locale)
        val configurationContext: Context = context.createConfigurationContext(baseConfiguration)
        val daysofWeek: Array<out String> =
            configurationContext.resources.getStringArray(R.array.days)

        // viewingDays holds 1-based positions into the day-name array. For viewingDays [1, 3] the
        // first and third names are added, each passed true. A repeated entry still adds its day
        // only once.
        var counter = 0
        daysofWeek.forEach {
            counter ++
            if (viewingDays.contains(counter))
                days.add(DayItemViewModel(it, context, true))
        }
        adapter?.notifyDataSetChanged()

        // Index 0 is the start time and index 1 the end time, and missing entries leave the field
        // empty.
        if (viewingTimes.size > 0)
            startTime.set(viewingTimes[0])
        if (viewingTimes.size > 1)
            endTime.set(viewingTimes[1])

    }

    constructor(title: String, color: Color?, sel: Boolean, type: FieldType) : this() {
        this.type = type
        this.title.set(title)
        // A null color sets value to null and leaves colorCode empty.
        this.value.set(color?.name)
        this.selected.set(sel)
        color?.code?.let {
            colorCode.set(it)
        }

    }

    override fun getLayoutId(): Int {
        // A null type, as left by the no-argument constructor, also gets the check-box layout.
        return when (type) {
            FieldType.TITLE_VALUE -> R.layout.title_value_car_spec_item_layout
            FieldType.CHECK_ITEM -> R.layout.title_check_box_car_spec_item_layout
            FieldType.LABEL_VALUE -> R.layout.label_value_car_spec_item_layout
            FieldType.VIEWING_TIME -> R.layout.viewing_times_car_spec_item_layout
            FieldType.COLOR -> R.layout.car_spec_color_item_layout
            else -> R.layout.title_check_box_car_spec_item_layout
        }

    }

    override fun getPayload(): Any? {
        TODO("Not yet implemented")
    }

    /**
     * No-op listener (no-operation listener) that will be used to bypass the need of a real listener
     */
    class NoOpListener : IdClickListener {
        override fun onIdClick(position: Int, id: Int) {}
    }
}
