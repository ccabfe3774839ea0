package com.telriria.data.model.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Adds or removes favourites: the car ids and the kind of item ("car" or "offer") they belong to.
 */
data class FavoritesRequest(
    @SerializedName("ids") var ids: List<Int?>? = null,
    @SerializedName("type") var type: String? = null
) : Serializable {
    constructor(carIds: ArrayList<Int>, objectType: String) : this(ids = carIds, type = objectType)
}
