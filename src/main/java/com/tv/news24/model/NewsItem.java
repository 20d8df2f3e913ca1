/*
 * Maps one news article from JSON through Gson's @SerializedName keys and adds display helpers
 * over the raw fields. The title and summary getters strip HTML and trim, and getDatetime trims.
 * Two relative-time helpers parse the same yyyy-MM-dd HH:mm:ss string: getMoment hands it to
 * Android's DateUtils, and getTimeAgo builds Bengali text itself. Equality and hashing rest on id
 * alone.
 */
package com.tv.news24.model;

import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;

import util.BengaliDigits;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public class NewsItem implements Serializable {

	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;

	@SerializedName("image")
	private String image;

	@SerializedName("datetime")
	private String datetime;

	@SerializedName("cat_id")
	private String catId;

	@SerializedName("category")
	private String category;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("summery")
	private String summery;

	@SerializedName("caption")
	private String caption;

	@SerializedName("author")
	private String author;

	@SerializedName("details")
	private String details;

	@SerializedName("news_url")
	private String newsUrl;

	@SerializedName("url")
	private String url;

	@SerializedName("video")
	private String videoCode;

	@SerializedName("is_video")
	private boolean isVideo;

	private boolean favourite;


	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		try {
			NewsItem that = (NewsItem) obj;
			// Only id decides equality, so items with different titles but the same id are equal,
			// and two items whose ids are both null are equal too.
			return Objects.equals(id, that.id);
		} catch (Exception e) {
			return false;
		}
	}

	public String getAuthor() {
		return author;
	}

	public String getCaption() {
		return caption;
	}

	public String getCatId() {
		return catId;
	}

	public String getCategory() {
		return category;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getDatetime() {
		// Returns "" for a null or empty datetime and the trimmed value otherwise, so the parse in
		// getTimeAgo never sees surrounding spaces.
		String dateTime = "";
		if (!TextUtils.isEmpty(datetime)) {
			dateTime = datetime.trim();
		}
		return dateTime;
	}

	public String getDetails() {
		return details;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	/**
	 * Parses the raw, untrimmed datetime in the pattern yyyy-MM-dd HH:mm:ss and returns "" when
	 * parsing fails or there is no datetime.
	 */
	public String getMoment() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		String timeAgo = "";
		try {
			// A null datetime makes parse throw NullPointerException, which is caught below along
			// with ParseException; the text is read in the device's default time zone.
			Date date = simpleDateFormat.parse(datetime);
			long now = System.currentTimeMillis();
			// A minResolution of 1 ms lets spans under a minute be reported in seconds instead of
			// as zero minutes.
			timeAgo = (String) DateUtils.getRelativeTimeSpanString(date != null ? date.getTime() : 0, now, 1, DateUtils.FORMAT_ABBREV_RELATIVE);
			Timber.d("Time Ago==>%s", timeAgo);
		} catch (ParseException | NullPointerException e) {
			e.printStackTrace();
		}
		return timeAgo;
	}

	public String getNewsUrl() {
		return newsUrl;
	}

	public String getSummery() {
		String summaryText = "";
		if (!TextUtils.isEmpty(summery)) {
			// Html.fromHtml turns markup and entities into plain text before the trim, so tags in
			// summery never reach the caller.
			summaryText = Html.fromHtml(summery).toString().trim();
		}
		return summaryText;
	}

	private static final int SECOND_MILLIS = 1000;
	private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
	private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
	/**
	 * DAY_MILLIS is 86,400,000, well within int range, and the divisions in getTimeAgo run in long
	 * because diff is long.
	 */
	private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

	public String getTimeAgo() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		long time;
		try {
			Date date = simpleDateFormat.parse(getDatetime());
			time = date != null ? date.getTime() : 0;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		// Any value under 1,000,000,000,000 is taken as seconds and multiplied by 1000; 0, from a
		// null parse result, stays 0 and is rejected below.
		if (time < 1000000000000L) {
			// if timestamp given in seconds, convert to millis
			time *= 1000;
		}

		long now = System.currentTimeMillis();
		// A time in the future or not above zero yields "", so callers get empty text rather than
		// a negative span.
		if (time > now || time <= 0) {
			return "";
		}

		String timeAgoText = "";
		final long diff = now - time;
		// Buckets: under 1 minute and under 2 minutes get fixed text, under 50 minutes whole
		// minutes, under 90 minutes fixed one-hour text, under 24 hours whole hours, else whole
		// days; counts are truncated and passed through BengaliDigits.convert.
		if (diff < MINUTE_MILLIS) {
			timeAgoText = "এইমাত্র";
		} else if (diff < 2 * MINUTE_MILLIS) {
			timeAgoText = "১ মিনিট আগে ";
		} else if (diff < 50 * MINUTE_MILLIS) {
			timeAgoText = BengaliDigits.convert(String.valueOf(diff / MINUTE_MILLIS)) + " মিনিট আগে ";
		} else if (diff < 90 * MINUTE_MILLIS) {
			timeAgoText = "১ ঘণ্টা আগে ";
		} else if (diff < 24 * HOUR_MILLIS) {
			// For example, diff = 100 minutes gives 6,000,000 / 3,600,000 = 1 hour, and 23 h 59
			// min gives 23.
			timeAgoText = BengaliDigits.convert(String.valueOf(diff / HOUR_MILLIS)) + " ঘণ্টা আগে ";
		} else {
			timeAgoText = BengaliDigits.convert(String.valueOf(diff / DAY_MILLIS)) + " দিন আগে  ";
		}

		return timeAgoText;
	}

	public String getTitle() {
		String titleText = "";
		if (!TextUtils.isEmpty(title)) {
			titleText = Html.fromHtml(title).toString().trim();
		}
		return titleText;
	}

	public String getUrl() {
		return url;
	}

	public String getVideoCode() {
		return videoCode;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id);
	}

	public boolean isFavourite() {
		return favourite;
	}

	public boolean isVideo() {
		return isVideo;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setCatId(String catId) {
		this.catId = catId;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public void setFavourite(boolean favourite) {
		this.favourite = favourite;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setNewsUrl(String newsUrl) {
		this.newsUrl = newsUrl;
	}

	public void setSummery(String summery) {
		this.summery = summery;
	}

	public void setTitle(String title) {
		// Trims on the way in, so a null title throws NullPointerException here; Gson fills title
		// reflectively without this setter, so getTitle trims as well.
		this.title = title.trim();
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVideo(boolean isVideo) {
		this.isVideo = isVideo;
	}

	public void setVideoCode(String videoCode) {
		this.videoCode = videoCode;
	}

	@Override
	public String toString() {
		// Lists the JSON-mapped text fields, leaving out url, videoCode, isVideo and favourite.
		return "NewsItem{" +
				",id = '" + id + '\'' +
				",title = '" + title + '\'' +
				"image = '" + image + '\'' +
				",datetime = '" + datetime + '\'' +
				",cat_id = '" + catId + '\'' +
				",category = '" + category + '\'' +
				",category_name = '" + categoryName + '\'' +
				",summery = '" + summery + '\'' +
				",caption = '" + caption + '\'' +
				",author = '" + author + '\'' +
				",details = '" + details + '\'' +
				",news_url = '" + newsUrl + '\'' +
				"}";
	}
}
