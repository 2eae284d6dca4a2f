/*
 * Token reply holding token type, access token and refresh token, all nullable strings.
 */
package com.pelsania.hklpg.http.repository

class OAuth {
    var token_type: String? = null
    var access_token: String? = null
    var refresh_token: String? = null
}
