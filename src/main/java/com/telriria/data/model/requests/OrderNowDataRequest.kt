package com.telriria.data.model.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Names the lists the order-now form needs, for example "attorneyPerson" and "branch".
 */
data class OrderNowDataRequest(
    @SerializedName("include") var include: ArrayList<String>? = null
) : Serializable
