/*
 * Serializable account record; every field is nullable except is_default, which starts false.
 */
package com.pelsania.hklpg.http.repository

import java.io.Serializable

class Account : Serializable {
    var id: Int? = null
    var name: String? = null
    var estate_id: Int? = null
    var estate_name: String? = null
    var account_number: String? = null
    var phone: String? = null
    var meter_length: Int? = null
    var is_default: Boolean = false
}
