/*
 * Holds the app-version reply: Android soft and hard versions with their URLs, a maintenance flag
 * and a maintenance message. app_version starts as an empty AppVersion rather than null, while
 * every deeper level is nullable and needs checking.
 */
package com.pelsania.hklpg.http.repository

class AppSettings {
    var app_version: AppVersion = AppVersion()

    class AppVersion {
        var version: Version? = null
        var is_maintenance: Boolean? = null
        var maintenance: Maintenance? = null

        class Maintenance {
            var message: String? = null
        }

        class Version {
            var android: Android? = null

            class Android {
                var soft_version: String? = null
                var hard_version: String? = null
                var soft_version_url: String? = null
                var hard_version_url: String? = null
            }
        }
    }
}
