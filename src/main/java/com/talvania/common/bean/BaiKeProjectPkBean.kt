/*
 * Holds the getItemByIds response.
 */
package com.talvania.common.bean

/**
 * Every attribute, including id and isFollow, is a nullable mutable list of strings rather than a
 * single value. Callers must handle null lists and index them consistently.
 */
data class BaiKeProjectPkBean(
    val id: MutableList<String>?,
    val name: MutableList<String>?,
    val price: MutableList<String>?,
    val features: MutableList<String>?,
    val adaptiveSymptoms: MutableList<String>?,
    val operationAdvantage: MutableList<String>?,
    val operationDefect: MutableList<String>?,
    val durationTime: MutableList<String>?,
    val operationDuration: MutableList<String>?,
    val recoveries: MutableList<String>?,
    val treatmentCycle: MutableList<String>?,
    val operationMode: MutableList<String>?,
    val narcosis: MutableList<String>?,
    val operationQualification: MutableList<String>?,
    val painperception: MutableList<String>?,
    val isFollow: MutableList<String>?
)
