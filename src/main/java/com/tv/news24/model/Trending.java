/*
 * Carries Gson-mapped settings for a trending block: a category id and name, a url, a height and
 * the is_show flag, with plain getters and setters and no checks.
 */
package com.tv.news24.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Trending implements Serializable {
	@SerializedName("category_id")
	private String categoryID;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("url")
	private String url;

	/**
	 * When the JSON omits height or is_show, they keep Java's defaults of 0 and false.
	 */
	@SerializedName("height")
	private int height;

	@SerializedName("is_show")
	private boolean isShow;

	public String getCategoryID() {
		return categoryID;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public int getHeight() {
		return height;
	}

	public String getUrl() {
		return url;
	}

	public boolean isShow() {
		return isShow;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setShow(boolean show) {
		isShow = show;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
