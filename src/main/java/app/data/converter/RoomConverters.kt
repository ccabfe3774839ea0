package app.data.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.telriria.data.model.City
import com.telriria.data.model.Governorate

/**
 * Stores the user's city and governorate as JSON text; a null value is stored as NULL.
 */
object RoomConverters {
    private val gson = Gson()

    @JvmStatic
    @TypeConverter
    fun cityToJson(city: City?): String? = city?.let { gson.toJson(it) }

    @JvmStatic
    @TypeConverter
    fun governorateToJson(governorate: Governorate?): String? = governorate?.let { gson.toJson(it) }
}
