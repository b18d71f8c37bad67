/*
 * Runs favourite requests inside BaseViewModel2's load, unwrapping each answer with data(), which
 * throws ApiException when the server reports failure.
 */
package com.talvania.commonui.favorite.vm

import com.talvania.basic.flow.BaseViewModel2
import com.talvania.common.api.favoriteApi
import com.talvania.common.api.mineApi
import com.talvania.common.bean.HospitalBean
import com.talvania.common.bean.data


/** The user's favourite institutions on the server. */
class FavoriteViewModel : BaseViewModel2() {
    fun isFavorites(id: String) = load { favoriteApi.isFavorite(id).data() }

    /**
     * Parameters come in a different order from HospitalBean's constructor, which takes name
     * before address; cityId stays null.
     */
    fun addFavorites(id: String, address: String, name: String, project: String, picture: String) =
        load { favoriteApi.addFavorite(HospitalBean(id, name, address, project, picture)).data() }

    fun deleteFavorites(id: String) = load { favoriteApi.deleteFavorite(mapOf("id" to id)).data() }

    fun getFavorites() = load { mineApi.getFavorites().data() }
}
