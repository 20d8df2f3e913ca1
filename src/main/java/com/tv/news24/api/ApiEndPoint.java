/*
 * Declares the Retrofit HTTP calls: fixed relative paths for the home feed, the menu list and
 * token registration, and caller-supplied URLs for category, detail and own-news requests.
 */
package com.tv.news24.api;

import com.tv.news24.model.NewsItem;

import retrofit2.Call;

import response.CategoryList;
import response.SearchResult;
import response.TokenResponse;
import response.HomeData;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;
import retrofit2.http.Field;

public interface ApiEndPoint {
    @GET("home")
    @Headers("Content-Type: application/json")
    Call<HomeData> getHomeNews();

    @GET("menu_list")
    @Headers("Content-Type: application/json")
    Call<CategoryList> getCategory();

    @GET
    @Headers("Content-Type: application/json")
    Call<SearchResult> getCategoryNews(@Url String url);

    @GET
    @Headers("Content-Type: application/json")
    Call<NewsItem> getNewsDetails(@Url String url);

    /**
     * Call<Object> leaves the body untyped, so callers must handle whatever structure the
     * converter produces.
     */
    @GET
    @Headers("Content-Type: application/json")
    Call<Object> getOwnNews(@Url String url);

    /**
     * Sends uid and source as a form-encoded body, unlike the GET calls above, which only set a
     * JSON Content-Type header.
     */
    @POST("v1/booster/add")
    @FormUrlEncoded
    Call<TokenResponse> postToken(@Field("uid") String uid,
                                  @Field("source") String source);
}
