/*
 * Carries three pieces of text, breakingNews, firstNews and secondNews, as a Serializable bean;
 * each getter returns exactly what its setter stored, with no trimming or null checks, so unset
 * fields read as null.
 */
package com.tv.news24.model;

import java.io.Serializable;

public class BreakingNews implements Serializable {
    private String breakingNews;
    private String firstNews;
    private String secondNews;

    public String getBreakingNews() {
        return breakingNews;
    }

    public String getFirstNews() {
        return firstNews;
    }

    public String getSecondNews() {
        return secondNews;
    }

    public void setBreakingNews(String breakingNews) {
        this.breakingNews = breakingNews;
    }

    public void setFirstNews(String firstNews) {
        this.firstNews = firstNews;
    }

    public void setSecondNews(String secondNews) {
        this.secondNews = secondNews;
    }
}
