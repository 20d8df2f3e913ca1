package com.tv.news24.utils;

/**
 * Declares no members; all of its behaviour is inherited from the class it extends.
 */
public class MyGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
