package app.data.converter

import com.google.gson.reflect.TypeToken
import com.telriria.data.model.City

/** The Gson type of a stored City. */
class CityTypeToken : TypeToken<City>()
