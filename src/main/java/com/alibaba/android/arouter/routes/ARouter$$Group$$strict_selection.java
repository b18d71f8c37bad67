/*
 * Registers the index page's four tab fragments under the "strict_selection" group. When that
 * group is first needed, ARouter calls loadInto, and loadInto fills the group's map by calling put
 * once for each path. Each path also serves as its own map key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talvania.main.index.ui.HomeFragment;
import com.talvania.main.index.ui.MineFragment;
import com.talvania.main.offer.ui.OfferFragment;
import com.talvania.main.search.SearchFragment;

import java.util.Map;

/** The tab fragments' routes (see ARouter$$Root$$fragments). */
public class ARouter$$Group$$strict_selection implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, "/strict_selection/cpt_mainapp_fragment_home_path", HomeFragment.class);
        put(atlas, "/strict_selection/cpt_mainapp_fragment_search_path", SearchFragment.class);
        put(atlas, "/strict_selection/cpt_mainapp_fragment_offer_path", OfferFragment.class);
        put(atlas, "/strict_selection/cpt_mainapp_fragment_mine_path", MineFragment.class);
    }

    private static void put(Map<String, RouteMeta> atlas, String path, Class<?> fragment) {
        // The group string must equal the key in the root table and each path's first segment. A
        // null parameter map means the route declares no typed parameters; -1 and
        // Integer.MIN_VALUE are passed unchanged as the priority and extra values.
        atlas.put(path, RouteMeta.build(RouteType.FRAGMENT, fragment, path, "strict_selection", null, -1, Integer.MIN_VALUE));
    }
}
