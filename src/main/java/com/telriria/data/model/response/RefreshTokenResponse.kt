/*
 * Refresh reply; the unannotated data property maps to the key data.
 */
package com.telriria.data.model.response

data class RefreshTokenResponse(val data: Data? = null)
