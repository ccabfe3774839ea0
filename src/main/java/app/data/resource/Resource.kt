/*
 * Holds either a successful result or an ApiError, with isSuccess telling which constructor built
 * it.
 */
package app.data.resource

import app.network.error.ApiError

class Resource<T> {
    var data : T? = null
    var error : ApiError? = null
    var isSuccess = false

    constructor(data : T) {
        this.data = data
        this.isSuccess = true
    }

    constructor(error : ApiError) {
        this.error = error
        this.isSuccess = false
    }
}
