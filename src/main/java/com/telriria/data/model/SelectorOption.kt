package com.telriria.data.model

import java.io.Serializable

/**
 * One choice on the selector screen (a model or a year); value holds its image or text.
 */
data class SelectorOption(
    var name: String? = null,
    var id: Int? = null,
    var value: String? = null
) : Serializable
