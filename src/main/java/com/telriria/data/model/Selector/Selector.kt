/*
 * Holds the state of one selection screen: the filter key it serves, its header and search texts,
 * and the chosen brand, model and year, kept both as objects and as names or ids.
 */
package com.telriria.data.model.Selector

import app.filter.FilterKey
import com.telriria.data.model.Brand
import com.telriria.data.model.SelectorOption
import java.io.Serializable

/**
 * Every property is a mutable var with a default, so an empty instance can be filled in step by
 * step; serializing it needs any non-null Brand, SelectorOption or FilterKey to be serializable
 * too.
 */
data class Selector(

    var selectorType: FilterKey? = null,

    var headerText: String? = "",
    var searchTitle: String? = "",
    var searchHint: String? = "",

    var otherHeaderTxt: String? = null,

    var brand: Brand? = null,
    var brandName: String? = "",
    var model: SelectorOption? = null,
    var modelName: String? = "",
    var brandModelYear: String? = "",
    var year: String? = null,
    var brandId: Int? = null,
    var modelId: Int? = null
) : Serializable
