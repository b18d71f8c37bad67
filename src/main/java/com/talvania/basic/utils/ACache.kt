/*
 * Stores each entry as one file named after the key's hash code.
 */
package com.talvania.basic.utils

import android.content.Context
import java.io.File

/** String cache in files under the cache dir; an entry expires after its lifetime in seconds. */
class ACache private constructor(private val dir: File) {
    fun put(key: String, value: String, saveTimeSeconds: Int) {
        // The first line holds the expiry time in epoch milliseconds: 60 seconds saved at 1,000 ms
        // gives 61,000.
        File(dir, key.hashCode().toString()).writeText("${System.currentTimeMillis() + saveTimeSeconds * 1000L}\n$value")
    }

    fun getAsString(key: String): String? {
        val file = File(dir, key.hashCode().toString())
        if (!file.exists()) return null
        val text = file.readText()
        // Only the first newline splits the text, so values may contain newlines; an expired file
        // is deleted on read.
        if (System.currentTimeMillis() > text.substringBefore('\n').toLong()) {
            file.delete()
            return null
        }
        return text.substringAfter('\n')
    }

    companion object {
        @JvmStatic
        fun get(context: Context): ACache = ACache(File(context.cacheDir, "ACache").apply { mkdirs() })
    }
}
