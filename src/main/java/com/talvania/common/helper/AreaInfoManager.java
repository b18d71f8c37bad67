package com.talvania.common.helper;

import com.talvania.common.bean.area.AreaEntity;

/** The city the user chose last; an empty entity until one is chosen. */
public final class AreaInfoManager {
    public static AreaEntity currentCityEntry = new AreaEntity();

    private AreaInfoManager() {
    }

    public static void setCurrentCityEntry(AreaEntity entity) {
        currentCityEntry = entity;
    }
}
