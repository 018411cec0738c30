/*
 * Wraps Hawk, a persistent key-value store, behind static getters and setters for app settings,
 * cached list data and auto-interstitial values. Each value lives under one key constant. Getters
 * return a default, or null, when their key was never written.
 */
package com.brivetec.home.company_15.localData;

import com.brivetec.home.company_15.model.HomeModel;
import com.brivetec.home.company_15.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    /**
     * These strings are the keys the stored data is found under, so changing one leaves values
     * saved under the old key unreachable.
     */
    private static final String SPLASH_ADS = "SPLASH_ADS";
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";

    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";

    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";

    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";


    static public void setStartappDevid(String devID) {
        Hawk.put(STARTAPP_DEVID, devID);
    }

    static public String getStartappDevid() {
        return Hawk.get(STARTAPP_DEVID, "");
    }

    static public void setStartappId(String id) {
        Hawk.put(STARTAPP_ID, id);
    }

    static public String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    static public void setSplashAds(boolean splashAds) {
        Hawk.put(SPLASH_ADS, splashAds);
    }

    static public boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }



    static public void setHome(List<HomeModel> homes) {
        Hawk.put(HOME, homes);
    }

    static public List<HomeModel> getHome() {
        // Returns null, not an empty list, when no home list has been stored.
        return Hawk.get(HOME, null);
    }

    static public void setMenu(List<MenuModel> menus) {
        Hawk.put(MENU, menus);
    }

    static public List<MenuModel> getMenu() {
        // Returns null when nothing is stored under MENU; otherwise it returns the stored list.
        if (Hawk.get(MENU) == null) {
            return null;
        }
        return Hawk.get(MENU, null);
    }

    static public void setMenu2(List<MenuModel> menus) {
        Hawk.put(MENU2, menus);
    }

    static public List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null) {
            return null;
        }
        return Hawk.get(MENU2, null);
    }

    static public void setAutoIntersDate(Date date) {
        Hawk.put(AUTO_INTERS_DATE, date);
    }

    static public Date getAutoIntersDate() {
        // The first read seeds the key with the current time, so later reads return that stored
        // date until setAutoIntersDate replaces it.
        if (Hawk.get(AUTO_INTERS_DATE) == null) {
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        }
        return Hawk.get(AUTO_INTERS_DATE);
    }

    static public void setAutoIntersLimit(Integer limit) {
        Hawk.put(AUTO_INTERS_LIMIT, limit);
    }

    static public Integer getAutoIntersLimit() {
        // Null until a limit is stored; unboxing that null into an int throws
        // NullPointerException.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    static public void setAutoIntersCount(Integer limit) {
        Hawk.put(AUTO_INTERS_COUNT, limit);
    }

    static public Integer getAutoIntersCount() {
        return Hawk.get(AUTO_INTERS_COUNT);
    }

}
