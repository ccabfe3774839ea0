/*
 * Wraps the token Status; unannotated, so its JSON key is status.
 */
package com.telriria.data.model.response

data class Data(val status: Status? = null)
