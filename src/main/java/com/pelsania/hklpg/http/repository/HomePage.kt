/*
 * Home page reply: an unread inbox count that defaults to 0, and a nullable news list. Each news
 * item has an id, texts, a start time string, a hot-news flag and an optional image URL.
 */
package com.pelsania.hklpg.http.repository

class HomePage {
    var inbox_unread_count: Int = 0
    var news_list: ArrayList<News>? = null

    class News {
        var id: Int = 0
        var title: String? = null
        var description: String? = null
        var content: String? = null
        var url: String? = null
        var start_time: String? = null
        var is_hot_news: Boolean = false
        var image: Image? = null

        class Image {
            var url: String? = null
        }
    }
}
