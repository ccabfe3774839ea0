package com.telriria.data.model.requests

import com.telriria.data.model.response.BaseResponse

/**
 * The plain acknowledgement of a submitted request: a BaseResponse whose data is not read.
 */
class FavoriteResponse : BaseResponse<Any>()
