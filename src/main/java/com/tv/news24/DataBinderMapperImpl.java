/*
 * Maps this module's 28 layout resource ids to their binding classes for the data binding library.
 * A static SparseIntArray turns each R.layout id into a dense local index from 1 to 28.
 * getDataBinder switches on that index, checks the root view's tag against the single expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the other way,
 * from a tag string back to an R.layout id through reflection, and both directions rely on the
 * same table. collectDependencies hands back the library's base-adapter mapper alongside this one.
 */
package com.tv.news24;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.news.CategoryBinding;
import app.databinding.news.ContentVideoBindingImpl;
import app.databinding.news.GalleryBindingImpl;
import app.databinding.news.GuidelineNewsBinding;
import app.databinding.news.HeaderBindingImpl;
import app.databinding.news.HomeNewsCardBinding;
import app.databinding.news.HomeNewsSectionBinding;
import app.databinding.news.HomeTabsBinding;
import app.databinding.news.ImageConstraintBinding;
import app.databinding.news.ImageTextItemBinding;
import app.databinding.news.LiveTextLayoutBinding;
import app.databinding.news.ListRefreshBindingImpl;
import app.databinding.news.MainBindingImpl;
import app.databinding.news.NewsCardBinding;
import app.databinding.news.NewsDetailCardBinding;
import app.databinding.news.NewsItemImageBinding;
import app.databinding.news.NewsItemTitleBinding;
import app.databinding.news.PhotoBindingImpl;
import app.databinding.news.RecyclerConstraintBinding;
import app.databinding.news.RecyclerListBinding;
import app.databinding.news.RecyclerToolbarLayoutBinding;
import app.databinding.news.RefreshListBinding;
import app.databinding.news.StatsBindingImpl;
import app.databinding.news.VideoCardBinding;
import app.databinding.news.ViewPagerLayoutBinding;
import app.databinding.news.WebLoadingBindingImpl;
import app.databinding.news.WebVideoBinding;
import app.databinding.news.WebViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for the 28 entries put below. SparseIntArray.get returns 0 for a missing key, so local
   * indices start at 1 and 0 stands for "not a layout of this module" in getDataBinder and
   * getLayoutId alike.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(28);

  static {
    // Indices follow the alphabetical order of the layout names. Each index is also a case label
    // in getDataBinder, so a layout added or renumbered here needs the matching case there.
    layoutIds.put(R.layout.activity_details, 1);
    layoutIds.put(R.layout.activity_galley, 2);
    layoutIds.put(R.layout.activity_home, 3);
    layoutIds.put(R.layout.activity_live_tv, 4);
    layoutIds.put(R.layout.activity_news_category, 5);
    layoutIds.put(R.layout.activity_splash, 6);
    layoutIds.put(R.layout.app_bar_home, 7);
    layoutIds.put(R.layout.card_item, 8);
    layoutIds.put(R.layout.cat_news_row, 9);
    layoutIds.put(R.layout.content_home, 10);
    layoutIds.put(R.layout.dialog_news_read, 11);
    layoutIds.put(R.layout.dialog_news_select, 12);
    layoutIds.put(R.layout.fragment_home, 13);
    layoutIds.put(R.layout.fragment_own_news, 14);
    layoutIds.put(R.layout.fragment_top_news, 15);
    layoutIds.put(R.layout.gallery_row, 16);
    layoutIds.put(R.layout.head_section, 17);
    layoutIds.put(R.layout.head_section2, 18);
    layoutIds.put(R.layout.horizontal_row, 19);
    layoutIds.put(R.layout.image_row, 20);
    layoutIds.put(R.layout.nav_header_home, 21);
    layoutIds.put(R.layout.news_row, 22);
    layoutIds.put(R.layout.photo_row, 23);
    layoutIds.put(R.layout.program_row, 24);
    layoutIds.put(R.layout.row_horizontal_news, 25);
    layoutIds.put(R.layout.row_news_selection, 26);
    layoutIds.put(R.layout.row_ticker, 27);
    layoutIds.put(R.layout.row_trending, 28);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one dependency mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id with no entry gives 0, which skips the whole switch and falls through to the null
    // return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what tells this mapper which layout variant was inflated, so a missing tag on a
      // mapped layout is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's "_0" tag. A view tagged, say,
      // "layout/activity_home_1" arriving at case 3 fails the equals check and throws
      // IllegalArgumentException instead of being bound to the wrong class.
      switch(localizedLayoutId) {
        case  1: {
          // Binding class names do not follow layout names (activity_details builds
          // WebViewBindingImpl, row_trending builds WebLoadingBindingImpl), so this switch, not
          // the class name, is where to find a layout's binding.
          if ("layout/activity_details_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_galley_0".equals(tag)) {
            return new GalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_galley is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_live_tv_0".equals(tag)) {
            return new WebVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_tv is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_news_category_0".equals(tag)) {
            return new RecyclerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_category is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ImageConstraintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/app_bar_home_0".equals(tag)) {
            return new HomeTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/card_item_0".equals(tag)) {
            return new NewsCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/cat_news_row_0".equals(tag)) {
            return new HomeNewsSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cat_news_row is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/content_home_0".equals(tag)) {
            return new ViewPagerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_news_read_0".equals(tag)) {
            return new LiveTextLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_news_read is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_news_select_0".equals(tag)) {
            return new RecyclerToolbarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_news_select is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new RefreshListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_own_news_0".equals(tag)) {
            return new ContentVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_own_news is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_top_news_0".equals(tag)) {
            return new ListRefreshBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_news is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/gallery_row_0".equals(tag)) {
            return new PhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_row is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/head_section_0".equals(tag)) {
            return new ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_section is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/head_section2_0".equals(tag)) {
            return new HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_section2 is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/horizontal_row_0".equals(tag)) {
            return new RecyclerConstraintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/image_row_0".equals(tag)) {
            return new HomeNewsCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_row is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/nav_header_home_0".equals(tag)) {
            return new GuidelineNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/news_row_0".equals(tag)) {
            return new NewsDetailCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_row is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/photo_row_0".equals(tag)) {
            return new NewsItemImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_row is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/program_row_0".equals(tag)) {
            return new VideoCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for program_row is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/row_horizontal_news_0".equals(tag)) {
            return new NewsItemTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_horizontal_news is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/row_news_selection_0".equals(tag)) {
            return new CategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_news_selection is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/row_ticker_0".equals(tag)) {
            return new StatsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_ticker is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/row_trending_0".equals(tag)) {
            return new WebLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_trending is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, because every index from 1 to 28 has a case that
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag there throws just as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reads the layout name from a root tag of the form "layout/<name>_0". A tag of another form, or
   * a layout this module does not map, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Both checks run before the substring below. Any tag that passes is at least 9 characters
    // long, because the "/" of the prefix cannot double as the "_" of the suffix, so the slice's
    // start never exceeds its end.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Cutting 7 characters of prefix and 2 of suffix turns "layout/news_row_0" into "news_row".
      // The static field R.layout.news_row is then read by reflection, with getInt(null) because
      // the field is static. The resulting id is then checked against layoutIds.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException are both subtypes of
      // ReflectiveOperationException, so either one yields 0 instead of propagating.
      return 0;
    }
  }

  /**
   * Names the variable ids the bindings notify: 2 is news and 3 is item, 0 stands for all fields.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Id 1, and any id above 3, falls to the default case and gives null.
    switch (localId) {
      case 0: return "_all";
      case 2: return "news";
      case 3: return "item";
      default: return null;
    }
  }

}
