package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/**
 * The route table of the index page's tab fragments. arouter-compiler accepts only platform and
 * support-library fragments (Gradle's Jetifier rewrites it for AndroidX; Maven has none), so this
 * table is written in the form it generates, and the app hands it to ARouter with the generated ones.
 */
public class ARouter$$Root$$fragments implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("strict_selection", ARouter$$Group$$strict_selection.class);
    }
}
