/*
 * Groups the data for one home-feed entry: a category id and title, a newsCategory and a type
 * string, and payload slots for an AllCatNewsItem, a BreakingNews, a Trending block, a single
 * NewsItem and a list of NewsItem. Each field is set and read on its own, and nothing in the class
 * ties type to which payload is filled.
 */
package com.tv.news24.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeNews implements Serializable {

    private AllCatNewsItem allCatNewsItem;
    private BreakingNews breakingNews;
    private String categoryId;
    private String categoryTitle;
    /**
     * commonItem and commonItemList start non-null, as an empty NewsItem and an empty list, while
     * every other field stays null until its setter runs.
     */
    private NewsItem commonItem = new NewsItem();
    private List<NewsItem> commonItemList = new ArrayList<>();
    private String newsCategory;
    private Trending trending;
    private String type;

    public AllCatNewsItem getAllCatNewsItem() {
        return allCatNewsItem;
    }

    public BreakingNews getBreakingNews() {
        return breakingNews;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public NewsItem getCommonItem() {
        return commonItem;
    }

    /**
     * Returns the stored list itself, so items a caller adds show up in this object.
     */
    public List<NewsItem> getCommonItemList() {
        return commonItemList;
    }

    public String getNewsCategory() {
        return newsCategory;
    }

    public Trending getTrending() {
        return trending;
    }

    public String getType() {
        return type;
    }

    public void setAllCatNewsItem(AllCatNewsItem allCatNewsItem) {
        this.allCatNewsItem = allCatNewsItem;
    }

    public void setBreakingNews(BreakingNews breakingNews) {
        this.breakingNews = breakingNews;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setCommonItem(NewsItem commonItem) {
        this.commonItem = commonItem;
    }

    public void setCommonItemList(List<NewsItem> commonItemList) {
        this.commonItemList = commonItemList;
    }

    public void setNewsCategory(String newsCategory) {
        this.newsCategory = newsCategory;
    }

    public void setTrending(Trending trending) {
        this.trending = trending;
    }

    public void setType(String type) {
        this.type = type;
    }
}
