/*
 * Inbox reply: a nullable list of messages. Each message has nullable id, texts, push time and
 * URL, a type string, a read flag and an optional image URL.
 */
package com.pelsania.hklpg.http.repository

class InboxList {
    var inbox: ArrayList<Inbox>? = null

    class Inbox {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var push_datetime: String? = null
        var push_url: String? = null
        var inbox_type: String? = null
        var is_read: Boolean? = null
        var image: Image? = null

        class Image {
            var url: String? = null
        }
    }
}
