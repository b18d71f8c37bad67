/*
 * Reports an OAID failure by printing the throwable's stack trace.
 */
package com.talvania.commonui.util

fun logOAIDError(it: Throwable) {
    it.printStackTrace()
}
