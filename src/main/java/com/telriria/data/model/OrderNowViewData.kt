/*
 * The lists the order-now form offers, as returned by order-now-data: the attorney persons and the
 * branches.
 */
package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderNowViewData(
    @SerializedName("attorneyPersons") var attorneyPersons: List<AttorneyPersonItem>? = null,
    @SerializedName("branches") var branches: List<BranchItem>? = null
) : Serializable
