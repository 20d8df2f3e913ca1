/*
 * Filled by Gson from the id and title keys; a missing key leaves its field null.
 */
package com.tv.news24.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the drawer's category lists.
 */
public class Category implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
