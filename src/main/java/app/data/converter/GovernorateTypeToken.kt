package app.data.converter

import com.google.gson.reflect.TypeToken
import com.telriria.data.model.Governorate

/** The Gson type of a stored Governorate. */
class GovernorateTypeToken : TypeToken<Governorate>()
