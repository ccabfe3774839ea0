/*
 * Gson maps the home endpoint's JSON onto this, with every section under one top-level "data"
 * object.
 */
package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The home feed, delivered as it is (not inside a BaseResponse).
 */
data class HomeContent(
    @SerializedName("data") var data: HomeData? = null
) : Serializable {

    /**
     * Hot deals use the camelCase key "hotDeals" while the counts use snake_case; any section
     * missing from the JSON stays null.
     */
    data class HomeData(
        @SerializedName("slider") var slider: List<Slider>? = null,
        @SerializedName("new_cars_count") var newCarsCount: Int? = null,
        @SerializedName("used_cars_count") var usedCarsCount: Int? = null,
        @SerializedName("news") var news: List<New>? = null,
        @SerializedName("hotDeals") var hotDeals: List<TopDeal>? = null,
        @SerializedName("offers") var offers: List<Offer>? = null
    ) : Serializable
}
