/*
 * A city-picking dialog built in code: a four-column grid of hot cities sits above a province list
 * and a two-column grid of the current province's cities. Data comes first from the view model's
 * process-wide cache, if present. It then comes from a LiveData load, but only when both a
 * lifecycle owner and a view-model store owner are available; each arrival goes through setData. A
 * province click only swaps the city grid. A hot-city or city click resolves the city's province,
 * reports both to the listener and dismisses the dialog.
 */
package com.talvania.commonui.weiget.dialog.area

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.common.bean.area.AreaEntity
import com.talvania.common.bean.area.AreaListBean
import com.talvania.commonui.weiget.dialog.area.adapter.AreaCityAdapter
import com.talvania.commonui.weiget.dialog.area.adapter.AreaHotCityAdapter
import com.talvania.commonui.weiget.dialog.area.viewmodel.GetAreaListViewModel

/**
 * City picker: hot cities on top, provinces on the left and the chosen province's cities on the
 * right. The list comes from the server; a choice reaches the listener and closes the dialog.
 */
class AreaSelectDialog @JvmOverloads constructor(
    context: Context,
    owner: LifecycleOwner? = context as? LifecycleOwner,
    storeOwner: ViewModelStoreOwner? = context as? ViewModelStoreOwner,
    fullScreen: Boolean = false,
) : Dialog(context) {

    /**
     * Both methods have default bodies. The dialog calls the two-argument form, which by default
     * forwards just the city to the one-argument form, so an implementer overrides whichever one
     * it needs.
     */
    interface OnCitySelectedListener {
        fun onSelected(areaEntity: AreaEntity) {}

        fun onSelected(province: AreaEntity, city: AreaEntity) = onSelected(city)
    }

    private var listener: OnCitySelectedListener? = null
    /**
     * Kept in the same order as the province adapter's copy, so a click position indexes the right
     * province; choose also looks provinces up by id here.
     */
    private var provinces: List<AreaEntity> = emptyList()
    val hotCityAdapter = AreaHotCityAdapter()
    val provinceAdapter = ProvinceAdapter()
    val cityAdapter = AreaCityAdapter()
    /**
     * The province whose cities are shown; setData keeps it across reloads.
     */
    private var currentProvince: AreaEntity? = null

    fun setListener(listener: OnCitySelectedListener) {
        this.listener = listener
    }

    fun setOnCitySelectedListener(listener: OnCitySelectedListener) = setListener(listener)

    init {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        root.addView(TextView(context).apply { text = "热门城市"; setPadding(24, 24, 24, 8) })
        root.addView(list(hotCityAdapter, GridLayoutManager(context, 4)))
        val lists = LinearLayout(context)
        // Both lists are 800 px high. Weights 1 and 2 give the provinces a third of the row width
        // and the cities two thirds.
        lists.addView(list(provinceAdapter, LinearLayoutManager(context)), LinearLayout.LayoutParams(0, 800, 1f))
        lists.addView(list(cityAdapter, GridLayoutManager(context, 2)), LinearLayout.LayoutParams(0, 800, 2f))
        root.addView(lists)
        setContentView(root)
        if (fullScreen) window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        hotCityAdapter.setOnItemClickListener { _, _, position -> choose(hotCityAdapter.data[position]) }
        provinceAdapter.setOnItemClickListener { _, _, position -> showProvince(provinces[position]) }
        cityAdapter.setOnItemClickListener { _, _, position -> choose(cityAdapter.data[position]) }

        // Cached data shows at once. With either owner null the fetch is skipped and only the
        // cache, if any, is shown.
        GetAreaListViewModel.cache?.let { setData(it) }
        if (owner != null && storeOwner != null) {
            ViewModelProvider(storeOwner)[GetAreaListViewModel::class.java].getAreaList()
                .observe(owner, RequestCallbackWrapper(callback = { it?.let { data -> setData(data) } }))
        }
    }

    private fun list(adapter: RecyclerView.Adapter<*>, manager: RecyclerView.LayoutManager) =
        RecyclerView(context).apply {
            layoutManager = manager
            this.adapter = adapter
        }

    private fun setData(data: AreaListBean) {
        provinces = data.provinces
        // The adapters get mutable copies, so their lists are separate from provinces.
        hotCityAdapter.setNewData(data.hotCities.toMutableList())
        provinceAdapter.setNewData(provinces.toMutableList())
        // Falls back to the first province. With an empty list and no current province it returns
        // before touching the city grid, which then keeps its old contents.
        showProvince(currentProvince ?: provinces.firstOrNull() ?: return)
    }

    private fun showProvince(province: AreaEntity) {
        currentProvince = province
        // A province with null cities shows an empty grid.
        cityAdapter.setNewData(province.cities.orEmpty().toMutableList())
    }

    private fun choose(city: AreaEntity) {
        // When the city's provincialId matches no loaded province, the listener gets a province
        // built from the city's own provincialId and provincialName.
        val province = provinces.firstOrNull { it.id == city.provincialId } ?: AreaEntity(city.provincialId, city.provincialName)
        listener?.onSelected(province, city)
        dismiss()
    }

    class ProvinceAdapter : BaseQuickAdapter<AreaEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(helper: BaseViewHolder, item: AreaEntity) {
            helper.setText(android.R.id.text1, item.name)
        }
    }
}
