/*
 * Holds one entry shown by the home list and the image fragments: a title, a drawable resource id,
 * a lock flag, an html link, an asset url with optional text, and an ad-slot flag. It is
 * Serializable so fragments can carry it in their arguments bundle. The fragments treat an empty
 * url as "show the drawable resource", so constructors that take an image leave url empty.
 */
package com.brivetec.home.company_15.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {

    private String Name = "";

    /**
     * Image is a drawable resource id; id is 1 in every constructor except the one that takes an
     * id.
     */
    private int Image , id;

    private boolean unlock = true;

    /**
     * text stays null unless the url-and-text constructor or setText sets it.
     */
    private String html = "", url = "", text;

    private boolean isAds = false;

    public HomeModel() {
        this.id = 1;
        this.isAds = false;
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
        this.id = 1;
        this.isAds = false;
    }

    public HomeModel(int Image) {
        this.url = "";
        this.Image = Image;
        this.id = 1;
        this.isAds = false;
    }

    public HomeModel(String url) {
        this.url = url;
        this.id = 1;
        this.isAds = false;
    }

    public HomeModel(boolean isAds) {
        this.url = "";
        this.Name = "";
        this.id = 1;
        this.isAds = isAds;
    }

    public HomeModel(int id, String name, int image, boolean unlock, String link) {

        this.Name = name;
        this.Image = image;
        this.unlock = unlock;
        this.html = link;
        this.url = "";
        this.id = id;
        this.isAds = false;
    }

    public HomeModel(String name, int image, boolean unlock, String link) {

        this.Name = name;
        this.Image = image;
        this.unlock = unlock;
        this.html = link;
        this.id = 1;
        this.isAds = false;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }


    /**
     * The tutorials of MenuModel.getMenus2(), with their ad slots, as a new list.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> homeModels = new ArrayList<>();
        // Ad slots become HomeModel(true) with an empty url; other entries copy the id, main text
        // as the name, image, unlock flag and html. With the 19 entries of getMenus2, this returns
        // 19 models with ads at indices 4 and 9.
        for (MenuModel menu : new MenuModel().getMenus2()) {
            homeModels.add(menu.isAds() ? new HomeModel(true)
                    : new HomeModel(menu.getId(), menu.getMainText(), menu.getImage(), menu.isUnlock(), menu.getHtml()));
        }
        return homeModels;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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
