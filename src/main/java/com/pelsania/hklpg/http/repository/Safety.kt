/*
 * Safety reply; SafetyResultConsumer publishes its url to SafetyViewModel.
 */
package com.pelsania.hklpg.http.repository

class Safety {
    var url: String? = null
}
