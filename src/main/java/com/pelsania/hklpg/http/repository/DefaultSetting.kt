/*
 * Tree of default settings: hotlines, about-us text, privacy policy and app terms, both as a
 * TncApp holding one content string, plus a website and a question list. Every level is nullable,
 * and only QnA implements Serializable. TutorialActivity renders tnc_app.content as HTML.
 */
package com.pelsania.hklpg.http.repository

import java.io.Serializable

class DefaultSetting {
    var setting: Setting? = null

    class Setting {
        var hot_line: List<HotLine>? = null
        var about_us: AboutUS? = null
        var privacy_policy: TncApp? = null
        var tnc_app: TncApp? = null
        var website: String? = null
        var questions_and_answers: ArrayList<QnA>? = null

        class HotLine {
            var title: String? = null
            var value: String? = null
        }

        class AboutUS {
            var title: String? = null
            var content: String? = null
        }

        class TncApp {
            var content: String? = null
        }

        class QnA : Serializable {
            var title: String? = null
            var content: String? = null
        }
    }
}
