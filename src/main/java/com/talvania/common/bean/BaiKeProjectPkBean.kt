package com.talvania.common.bean

/**
 * Every field is a nullable list, including id and isFollow. Check for null and size before
 * indexing.
 */
data class BaiKeProjectPkBean(
    val id: List<String>?,
    val name: List<String>?,
    val price: List<String>?,
    val features: List<String>?,
    val adaptiveSymptoms: List<String>?,
    val operationAdvantage: List<String>?,
    val operationDefect: List<String>?,
    val durationTime: List<String>?,
    val operationDuration: List<String>?,
    val recoveries: List<String>?,
    val treatmentCycle: List<String>?,
    val operationMode: List<String>?,
    val narcosis: List<String>?,
    val operationQualification: List<String>?,
    val painperception: List<String>?,
    val isFollow: List<String>?
)
