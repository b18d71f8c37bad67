package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.talvania.main.index.ui.HomeFragment;
import com.talvania.main.index.ui.MineFragment;
import com.talvania.main.offer.ui.OfferFragment;
import com.talvania.main.search.SearchFragment;

import java.util.Map;

/**
 * The route table of the index page's tab fragments. arouter-compiler accepts only platform and
 * support-library fragments (Gradle's Jetifier rewrites it for AndroidX; Maven has none), so this
 * table is written in the form it generates, and the app hands it to ARouter with the generated ones.
 */
public class ARouter$$Root$$fragments implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("strict_selection", Group.class);
    }

    public static class Group implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            put(atlas, "/strict_selection/cpt_mainapp_fragment_home_path", HomeFragment.class);
            put(atlas, "/strict_selection/cpt_mainapp_fragment_search_path", SearchFragment.class);
            put(atlas, "/strict_selection/cpt_mainapp_fragment_offer_path", OfferFragment.class);
            put(atlas, "/strict_selection/cpt_mainapp_fragment_mine_path", MineFragment.class);
        }

        private static void put(Map<String, RouteMeta> atlas, String path, Class<?> fragment) {
            atlas.put(path, RouteMeta.build(RouteType.FRAGMENT, fragment, path, "strict_selection", null, -1, Integer.MIN_VALUE));
        }
    }
}
