/*
 * Adds nothing to Glide's AppGlideModule; no option or component is changed.
 */
package com.tv.news24.utils;

import com.bumptech.glide.module.AppGlideModule;

public class MyGlideModule extends AppGlideModule {
}
