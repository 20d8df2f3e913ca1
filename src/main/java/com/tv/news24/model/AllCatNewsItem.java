/*
 * Gson fills the three fields from the feed's JSON by their serialized names; the getters return
 * them unchanged.
 */
package com.tv.news24.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One category's section of the home feed: the category and its latest news. Serializable because
 * HomeNews holds it.
 */
public class AllCatNewsItem implements Serializable {

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("category_name")
    private String categoryName;

    /**
     * Gson runs the implicit no-argument constructor, so a missing news key keeps this empty list.
     * An explicit JSON null still sets the field to null.
     */
    @SerializedName("news")
    private List<NewsItem> news = new ArrayList<>();

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<NewsItem> getNews() {
        return news;
    }
}
