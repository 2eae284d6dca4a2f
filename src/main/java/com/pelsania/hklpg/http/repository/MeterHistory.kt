/*
 * One meter reading record, all four fields being nullable strings.
 */
package com.pelsania.hklpg.http.repository

class MeterHistory {
    var name: String? = null
    var estate_name: String? = null
    var reported_reading: String? = null
    var created_at: String? = null
}
