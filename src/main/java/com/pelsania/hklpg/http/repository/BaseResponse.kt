package com.pelsania.hklpg.http.repository

/** The envelope of every API reply. */
class BaseResponse<T> {
    var success: Boolean = false
    var return_code: Int = 0
    var msg: String? = null
    var result: T? = null
}
