/*
 * Loads project data through mebApi inside BaseViewModel2's load, and a failed response becomes an
 * ApiException. getItemByIds also turns one item into typed rows. Each optional field list gets
 * its label appended and is kept only if its first two entries are non-empty. The kept rows sit
 * under title rows and are paired with the item's name list.
 */
package com.talvania.main.project.viewmodel

import androidx.lifecycle.LiveData
import com.talvania.basic.core.UIState
import com.talvania.basic.core.exception.ApiException
import com.talvania.basic.flow.BaseViewModel2
import com.talvania.basic.utils.isNotNullOrEmpty
import com.talvania.common.api.mebApi
import com.talvania.common.bean.BaikeChooseProjectPkBean
import com.talvania.common.bean.HomeProjectKnowBean
import com.talvania.common.bean.PageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class HomeProjectKnowViewModel : BaseViewModel2() {

    /**
     * A response that is not successful throws an ApiException, and so does a successful one with
     * a null result, which uses code -1.
     */
    fun getHomeProjects(page: Int): LiveData<UIState<PageBean<HomeProjectKnowBean>>> = load {
        val response = mebApi.getHomeProjects(page)
        if (!response.success()) throw ApiException(response.code(), response.message())
        response.result() ?: throw ApiException(-1, "Data 数据为null")
    }

    fun getSameLevel(id: String): LiveData<UIState<List<BaikeChooseProjectPkBean>>> = load {
        val response = mebApi.getSameLevel(id)
        if (!response.success()) throw ApiException(response.code(), response.message())
        // Unlike getHomeProjects, a null result is passed on rather than thrown.
        response.result()
    }

    fun getItemByIds(ids: List<String>) = load {
        withContext(Dispatchers.IO) {
            // The single async is awaited at once, so the request just runs on the IO dispatcher.
            val one = async {
                val params = mapOf("ids" to ids)
                val response = mebApi.getItemByIds(params)
                if (!response.success()) throw ApiException(response.code(), response.message())
                response.result()
            }
            val data = one.await()
            val notEmptyData: MutableList<Pair<Int, Any>> = mutableListOf()
            val dataBean = mutableListOf<Pair<Any, Any>>()
            if (null != data) {
                // Row types, as the providers define them: 709 title, 710 base info, 711 operating
                // file, 712 server
                val titleType = 709
                notEmptyData.add(Pair(titleType, "基本信息"))
                checkDataEmptyInfo(addTitleInfo(data.price, "参考价"),  notEmptyData,  710)
                checkDataEmptyInfo(addTitleInfo(data.features, "项目特色"),  notEmptyData,  710)
                checkDataEmptyInfo(addTitleInfo(data.adaptiveSymptoms, "适应症"),  notEmptyData,  710)
                checkDataEmptyInfo(addTitleInfo(data.operationAdvantage, "优点"),  notEmptyData,  710)
                checkDataEmptyInfo(addTitleInfo(data.operationDefect, "缺点"),  notEmptyData,  710)
                notEmptyData.add(Pair(titleType, "操作档案"))
                checkDataEmptyInfo(addTitleInfo(data.durationTime, "效果持续"),  notEmptyData,  711)
                checkDataEmptyInfo(addTitleInfo(data.operationDuration, "操作时长"),  notEmptyData,  711)
                checkDataEmptyInfo(addTitleInfo(data.recoveries, "恢复周期"),  notEmptyData,  711)
                checkDataEmptyInfo(addTitleInfo(data.treatmentCycle, "治疗周期"),  notEmptyData,  711)
                checkDataEmptyInfo(addTitleInfo(data.operationMode, "操作方式"),  notEmptyData,  711)
                checkDataEmptyInfo(addTitleInfo(data.narcosis, "麻醉方式"),  notEmptyData,  711)
                checkDataEmptyInfo(addTitleInfo(data.operationQualification, "操作人资质"),  notEmptyData,  711)
                checkDataEmptyInfo(addTitleInfo(data.painperception, "疼痛感"),  notEmptyData,  711)
                // This row holds the same name list that the next line extends, so the appended
                // ids also appear in this row.
                notEmptyData.add(Pair(712, data.name as Any))

                data.id?.let { data.name?.addAll(it) }
            }
            // If data or its name is null, the !! throws a NullPointerException inside the load
            // block.
            dataBean.add(Pair(data?.name!!, notEmptyData))
            return@withContext dataBean
        }
    }

    private fun checkDataEmptyInfo(
        data: MutableList<String>?,
        notEmptyData: MutableList<Pair<Int, Any>>,
        type: Int
    ) {
        // After addTitleInfo, a one-value list such as ["5000"] becomes ["5000", label] and
        // passes, while an empty list becomes [label] and is skipped.
        if (null != data && data.size > 1 && data[0].isNotNullOrEmpty() && data[1].isNotNullOrEmpty()) {
            notEmptyData.add(Pair(type, data))
        }
    }

    /**
     * Appends the label to the bean's own list and returns that same list; null stays null and is
     * dropped by checkDataEmptyInfo.
     */
    private fun addTitleInfo(data: MutableList<String>?, title: String): MutableList<String>? {
        data?.add(title)
        return data
    }
}
