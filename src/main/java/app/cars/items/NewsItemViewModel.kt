/*
 * Binds one news item into a card with its first image, its title and a formatted date, and picks
 * the card layout from the given orientation. Any orientation other than home or horizontal,
 * including the null left by the empty constructor, uses the vertical layout.
 */
package app.cars.items

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import app.filter.Orientation
import com.telriria.R
import com.telriria.data.model.New
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class NewsItemViewModel : BaseScreenViewModel {
    var orientation: Orientation? = null
    var news: New? = null
    val imageUrl = ObservableField("")
    val title = ObservableField("")
    val dateText = ObservableField("")

    constructor()

    constructor(
        news: New?,
        resourceProvider: app.di.resources.LocalizedResources,
        orientation: Orientation
    ) : this() {
        ObservableField(resourceProvider)
        this.orientation = orientation
        this.news = news
        // Only the first image is considered, and only if it is non-empty and not the literal
        // "null"; an empty or null list leaves imageUrl empty.
        news?.images?.let {
            val image = it.getOrNull(0)
            val presence = !TextUtils.isEmpty(image) && !("null" == image)
            if (presence) {
                imageUrl.set(it[0])
            }
        }
        title.set(news?.title)
        // The date must match yyyy-MM-dd'T'HH:mm:ss exactly and is read in the device's default
        // time zone. A missing date or any other text leaves dateText empty.
        val parsedDate = news?.date?.let {
            try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it)
            } catch (e: ParseException) {
                null
            }
        }
        // The output uses the device locale and shows the full month name, a two-digit day, the
        // year and a 12-hour time with an AM/PM marker.
        val formatter = SimpleDateFormat("MMMM dd, yyyy, hh:mm a", Locale.getDefault())
        // Parsing above also used the default zone, so the displayed time matches the stored
        // wall-clock time.
        formatter.timeZone = TimeZone.getDefault()
        if (parsedDate != null) {
            dateText.set(formatter.format(parsedDate))
        }
    }

    override fun getLayoutId(): Int = if (orientation == Orientation.ORIENTATION_HOME) {
                R.layout.news_item_home_layout
            } else if (orientation == Orientation.ORIENTATION_HORIZONTAL) {
                R.layout.news_item_horizontal_layout
            } else {
                R.layout.news_item_vertical_layout
            }
    override fun getPayload(): Any = TODO("Not yet implemented")

}
