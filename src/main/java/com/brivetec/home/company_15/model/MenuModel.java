/*
 * Describes one menu entry: main and sub text, a drawable resource id, an id, an index, a lock
 * flag, an html link and an ad-slot flag. getMenus2 builds the fixed tutorial catalogue that
 * HomeModel.getHomeData turns into HomeModel entries, while getMenus returns an empty list.
 */
package com.brivetec.home.company_15.model;

import com.brivetec.home.company_15.R;

import java.util.ArrayList;
import java.util.List;

public class MenuModel {

    private String mainText;

    private String subText;

    /**
     * No constructor sets index, so it stays 0 until setIndex is called.
     */
    private int image, id, index;

    private boolean unlock;

    private String html;

    private boolean isAds;

    /**
     * Only id is set; mainText, subText and html stay null, image stays 0 and unlock stays false.
     */
    public MenuModel() {
        this.id = 1;
    }

    /**
     * Makes an ad placeholder entry: it is unlocked and has empty main text, while image stays 0
     * and html stays null.
     */
    public MenuModel(boolean isAds) {
        this.id = 1;
        this.isAds = isAds;
        this.unlock = true;
        this.mainText = "";
    }

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * Text-based variant: image stays 0, so this entry carries no drawable.
     */
    public MenuModel(int id, String mainText, String subText, boolean unlock, String link) {
        this.id = id;
        this.mainText = mainText;
        this.subText = subText;
        this.unlock = unlock;
        this.html = link;
    }

    public MenuModel(int id, String mainText, int image, boolean unlock, String link) {
        this.id = id;
        this.mainText = mainText;
        this.image = image;
        this.unlock = unlock;
        this.html = link;
    }


    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }


    /**
     * Returns a new, empty list on every call.
     */
    public List<MenuModel> getMenus() {
        List<MenuModel> menus = new ArrayList<>();

        return menus;
    }

    /**
     * Returns a fresh list of 19 entries on each call: 17 tutorials with ids 1 to 17 and two ad
     * slots at indices 4 and 9. Ids 1 to 9 are unlocked and ids 10 to 17 are locked, and every
     * tutorial uses the same drawable and an empty html link. Ids are not list positions because
     * of the ad slots; for example, id 5 sits at index 5 and id 9 at index 10.
     */
    public List<MenuModel> getMenus2() {

        List<MenuModel> menus = new ArrayList<>();

        menus.add(new MenuModel(1, "Book Paper Flowers", R.drawable.screenshot01, true,""));
        menus.add(new MenuModel(2, "Coffee Filter Flowers", R.drawable.screenshot01, true,""));
        menus.add(new MenuModel(3, "Crepe Paper Flower", R.drawable.screenshot01, true,""));
        menus.add(new MenuModel(4, "Cute Polka Flowers", R.drawable.screenshot01, true,""));
        menus.add(new MenuModel(true));
        menus.add(new MenuModel(5, "Giant Crepe Paper Roses", R.drawable.screenshot01, true,""));
        menus.add(new MenuModel(6, "Metallic Paper Gardenia", R.drawable.screenshot01, true,""));
        menus.add(new MenuModel(7, "Paper Daffodil Wreath", R.drawable.screenshot01, true,""));
        menus.add(new MenuModel(8, "Paper Dahlia Wreath", R.drawable.screenshot01, true,""));
        menus.add(new MenuModel(true));
        menus.add(new MenuModel(9, "Paper Flower Naricissus", R.drawable.screenshot01, true,""));
        menus.add(new MenuModel(10, "Paper Orchid Plant", R.drawable.screenshot01, false,""));
        menus.add(new MenuModel(11, "Paper Rose", R.drawable.screenshot01, false,""));
        menus.add(new MenuModel(12, "Paper Spider Mums", R.drawable.screenshot01, false,""));
        menus.add(new MenuModel(13, "Persimmon Paper Roses", R.drawable.screenshot01, false,""));
        menus.add(new MenuModel(14, "Pretty Paper Flower Centerpiece", R.drawable.screenshot01, false,""));
        menus.add(new MenuModel(15, "Pretty Watercolor Flowers", R.drawable.screenshot01, false,""));
        menus.add(new MenuModel(16, "Tissue Paper Flowers", R.drawable.screenshot01, false,""));
        menus.add(new MenuModel(17, "Tissue Paper Poppies", R.drawable.screenshot01, false,""));

        return menus;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
