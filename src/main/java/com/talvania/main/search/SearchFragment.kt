/*
 * Institution search screen: SearchViewModel wraps the paged searchApi call, and the fragment
 * keeps the keyword and the last page received. loadData fetches page 1 for the city held by
 * AreaInfoManager and replaces the adapter's data, while nextPage uses the stored page's hasMore
 * and nextPage to append. Pull to refresh, a city pick and a new keyword all go through loadData,
 * so each one restarts at page 1.
 */
package com.talvania.main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvania.basic.base.BaseFragment
import com.talvania.basic.flow.BaseViewModel2
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.basic.utils.throttleClicks
import com.talvania.common.api.searchApi
import com.talvania.common.bean.data
import com.talvania.common.bean.HospitalBean
import com.talvania.common.bean.PageBean
import com.talvania.common.bean.area.AreaEntity
import com.talvania.common.contans.H5UrlManager
import com.talvania.common.helper.AreaInfoManager
import com.talvania.common.utils.baseStore
import com.talvania.commonui.loading.SmartStatusViewLoading
import com.talvania.commonui.util.gotoBrowse
import com.talvania.commonui.weiget.dialog.area.AreaSelectDialog
import com.talvania.main.R
import com.talvania.main.databinding.MainFragmentSearchBinding
import com.talvania.main.index.ui.gotoBrowseDetail

class SearchViewModel : BaseViewModel2() {
    /**
     * loadData passes page 1 and nextPage passes the server's nextPage.
     */
    fun getHospitals(cityId: String, keyword: String, page: Int) = load { searchApi.getHospitals(cityId, keyword, page).data() }
}

/** 查机构: the institutions of the chosen city, by keyword, page by page. */
class SearchFragment : BaseFragment() {
    private lateinit var mDataBinding: MainFragmentSearchBinding
    private val mViewModel: SearchViewModel by viewModels()
    val mAdapter = HospitalAdapter()
    /**
     * Sent unchanged with every request; empty until a search is confirmed.
     */
    private var keyword = ""
    /**
     * The last page received; null before the first success and after a null result, which stops
     * further loading.
     */
    private var page: PageBean<HospitalBean>? = null

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_search, container, false)
        return mDataBinding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        mDataBinding.rvHospitalList.adapter = mAdapter
        // position indexes the adapter's current data, including appended pages.
        mAdapter.setOnItemClickListener { _, _, position ->
            val h = mAdapter.data[position]
            requireContext().gotoBrowseDetail(h.id, h.name, h.address, h.project, h.picture)
        }
        mDataBinding.slRefresh.setOnRefreshListener { loadData() }
        mDataBinding.slRefresh.setOnLoadMoreListener { nextPage() }
        mDataBinding.tvArea.throttleClicks {
            AreaSelectDialog(requireContext(), this, this, false).apply {
                setOnCitySelectedListener(object : AreaSelectDialog.OnCitySelectedListener {
                    override fun onSelected(areaEntity: AreaEntity) {
                        // Stored first, because loadData reads the city back from AreaInfoManager.
                        AreaInfoManager.setCurrentCityEntry(areaEntity)
                        loadData()
                    }
                })
            }.show()
        }
        mDataBinding.tvToSearch.throttleClicks {
            // Prefilled with the current keyword so the user can edit the last search.
            val input = EditText(requireContext()).apply { setText(keyword) }
            AlertDialog.Builder(requireContext()).setTitle("搜索机构").setView(input)
                .setPositiveButton("搜索") { _, _ ->
                    keyword = input.text.toString().trim()
                    // An empty keyword restores the placeholder label.
                    mDataBinding.tvToSearch.text = keyword.ifEmpty { "搜索机构" }
                    loadData()
                }.show()
        }
        mDataBinding.ivConsult.throttleClicks {
            // The consult URL takes the value stored under that key, or an empty string if none is
            // stored.
            it.gotoBrowse(H5UrlManager.getConsultH5Url(baseStore.decodeString("推广码", "")))
        }
    }

    override fun loadData() {
        val city = AreaInfoManager.currentCityEntry
        // A city with no name shows the prompt label instead.
        mDataBinding.tvArea.text = city.name ?: "选择城市"
        mViewModel.getHospitals(city.id ?: "", keyword, 1).observe(this, RequestCallbackWrapper(SmartStatusViewLoading(mDataBinding.slRefresh)) {
            onSuccess {
                page = it
                // A null page or item list passes null to setNewData.
                mAdapter.setNewData(it?.items?.toMutableList())
            }
        })
    }

    private fun nextPage() {
        val current = page
        // Before any success, or once hasMore is false, load-more ends in the no-more-data state
        // instead of sending another request.
        if (current == null || !current.hasMore) {
            mDataBinding.slRefresh.finishLoadMoreWithNoMoreData()
            return
        }
        // Reads the current city at call time; a city pick already reloads page 1 and replaces
        // page on success.
        mViewModel.getHospitals(AreaInfoManager.currentCityEntry.id ?: "", keyword, current.nextPage)
            .observe(this, RequestCallbackWrapper(SmartStatusViewLoading(mDataBinding.slRefresh)) {
                onSuccess {
                    page = it
                    // Appends only when a page arrived, but page is still overwritten, so a null
                    // result stops paging.
                    it?.let { mAdapter.addData(it.items) }
                }
            })
    }

    class HospitalAdapter : BaseQuickAdapter<HospitalBean, BaseViewHolder>(R.layout.item_hospital_list) {
        override fun convert(helper: BaseViewHolder, item: HospitalBean) {
            helper.setText(R.id.tvName, item.name).setText(R.id.tvAddress, item.address).setText(R.id.tvProject, item.project)
        }
    }
}
