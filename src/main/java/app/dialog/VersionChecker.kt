/*
 * Decides whether one dotted version string is newer than another, for example "1.2.1" against
 * "1.2". Both strings are split on dots, and the shorter one is padded with ".0" parts so that
 * both have the same number of parts. The parts are then compared as integers from left to right,
 * and the first part that differs decides the result.
 */
package app.dialog

import android.util.Log

import java.util.regex.Pattern

object VersionChecker {

    @JvmField
    val TAG = "AppInfo"

    /** Returns true when [targetVer] is a higher dotted version than [nowVer]. */
    @JvmStatic
    fun isVersionNewer(nowVer: String, targetVer: String): Boolean {
        var nowVer = nowVer
        var targetVer = targetVer
        var result = false
        // Empty input on either side skips the comparison and yields false.
        if (!targetVer.isEmpty() && !nowVer.isEmpty()) {
            val v1 = splitVersion(targetVer)
            val v2 = splitVersion(nowVer)
            if (!v1.isEmpty() && !v2.isEmpty()) {
                // Pad the shorter version with ".0" parts so both have the same number of parts
                if (v1.size < v2.size) {
                    // For example, with nowVer "1.2" and targetVer "1.2.1", nowVer becomes
                    // "1.2.0". The later loop then compares 1=1, 2=2 and 1>0, and returns true.
                    for (i in 0 until v2.size - v1.size) {
                        targetVer += ".0"
                    }
                } else if (v1.size > v2.size) {
                    for (i in 0 until v1.size - v2.size) {
                        nowVer += ".0"
                    }
                }
                val v1New = splitVersion(targetVer)
                val v2New = splitVersion(nowVer)
                Log.i(TAG, "v1 " + v1New.size + ", v2 " + v2New.size)

                // Parts that are not one or two digits count as 0
                val pattern = Pattern.compile("^([0-9][0-9]?)")
                // The loop stops at the first unequal part. Versions whose parts are all equal
                // leave result false, so an equal version never counts as newer.
                for (i in v2New.indices) {
                    val vv1 = if (pattern.matcher(v1New[i]).matches()) Integer.valueOf(v1New[i]) else 0
                    val vv2 = if (pattern.matcher(v2New[i]).matches()) Integer.valueOf(v2New[i]) else 0
                    Log.i(TAG, vv1!!.toString() + ", " + vv2!!)
                    if (vv1!!.toInt() < vv2!!.toInt()) {
                        break
                    } else if (vv1!!.toInt() > vv2!!.toInt()) {
                        result = true
                        break
                    }
                }
            }
        }

        return result
    }

    private fun splitVersion(version: String): Array<String> {
        // dropLastWhile removes trailing empty pieces, so "1.2." yields two parts, not three.
        return version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }
}
