/*
 * Backs the article screen: loads an article from the repository into newsItem, renders it as a
 * self-contained HTML page for a WebView, follows article links clicked inside that page, and
 * keeps the favourite flag in step with the list stored in Prefs. loadNews replaces any earlier
 * repository source, so only the latest article reaches observers. Favourite toggling reads and
 * writes Prefs on a single background thread and posts the new state to isFavourite.
 */
package app.viewmodel;

import android.text.TextUtils;
import android.webkit.WebResourceRequest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tv.news24.model.NewsItem;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.image.Prefs;
import logging.Logger;
import repository.NewsRepository;

public class NewsDetailViewModel extends ViewModel {
    /**
     * Its value is the article that toggleFavourite adds to or removes from the stored list.
     */
    public final MediatorLiveData<NewsItem> newsItem = new MediatorLiveData<>();
    /**
     * Set only by toggles; checkFavourite returns its answer without updating this.
     */
    public final MutableLiveData<Boolean> isFavourite = new MutableLiveData<>();
    public final MutableLiveData<String> htmlContent = new MutableLiveData<>();
    /**
     * Holds the last list read from Prefs; both checkFavourite and toggleFavourite overwrite it.
     */
    public List<NewsItem> favouriteNews;
    // Toggles run one after another on this thread, so quick taps do not overlap.
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    // The repository result last attached to newsItem.
    private LiveData<NewsItem> source;

    public NewsDetailViewModel() {
    }

    /**
     * Builds the page as one string: a video iframe or lead image, the title, category, time and
     * author line, then the article body, with a script that rescales text. Text fields pass
     * through encode, so a null field shows as "null". Calls setValue, so it must run on the main
     * thread.
     */
    public void buildHtml(final NewsItem newsItem) {
        String authorLink = "";
        if (!TextUtils.isEmpty(newsItem.getAuthor()))
            authorLink = encode(newsItem.getAuthor());

        // Rewrites relative upload image paths in the body into absolute ones on the portal's host
        // so the WebView can load them.
        final String details = newsItem.getDetails().replaceAll("/assets/kcfinder/upload/images", "https://www.portal.example/assets/kcfinder/upload/images");

        String content;
        if (newsItem.isVideo()) {
            // The iframe sits in a 16:9 box: the container's padding-bottom of 56.25% is 9/16 of
            // its width.
            content = "<div class=\"container\"> <iframe src = \"https://www.youtube.com/embed/" + encode(newsItem.getVideoCode()) + "\"        frameborder = \"0\"        allow = \"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture\"        allowfullscreen class=\"video\">    </iframe></div>";
        } else {
            // If the image fails to load, onerror swaps in the site logo.
            content = " <img           src =\"" + encode(newsItem.getImage()) + "\"           onerror=\"this.src='https://www.portal.example/assets/desktop/images/logos/logo.gif';\"        />";
        }

        // The page always uses the light style; changeFS(16) in the page would set the title to
        // 22px, the body to 16px and the time and category to 14px.
        String finalHtml = " <!DOCTYPE html>      " +
                "<head>        " +
                "<meta content=\"text/html; charset=utf-8\" http-equiv=\"Content-Type\"/>        " +
                "<meta content=\"width=device-width, initial-scale=1\" name=\"viewport\"> " +
                "          <script >               " +
                "function changeFS(fontSize) {      " +
                "var title = document.getElementById(\"news-title\");      " +
                "var news = document.getElementById(\"news-body\");      " +
                "var news_source = document.getElementById(\"news-category\");      " +
                "var news_time = document.getElementsByClassName(\"meta-time\")[0];      " +
                "title.style.fontSize = (fontSize + 6) + \"px\";      " +
                "news.style.fontSize = fontSize + \"px\";      " +
                "news_time.style.fontSize = (fontSize - 2) + \"px\";      " +
                "news_source.style.fontSize = (fontSize - 2) + \"px\";            " +
                "}      " +
                "</script>" + buildStyle(false) +
                "      </head>      " +
                "<body>" + content +
                "        <article class=\"page-container\">        " +
                "<div id=\"news-title\">" + encode(newsItem.getTitle()) + "</div>        " +
                "        <div id=\"author-block\">          <div id=\"news-category\">" + encode(newsItem.getCategoryName()) + "&nbsp;&nbsp;|&nbsp;&nbsp;</div>          <div class=\"meta-time\">" + encode(newsItem.getTimeAgo()) + "<br>" + authorLink + "</div>        </div>        <div id=\"news-body\"> " + details + "</div>        " +
                "<h5 style=\"width: 100%; font-size: 10px; text-align: center; color: gray;\">Copyright © 2017-2022 portal.example</h5>        </article>      </body>";

        htmlContent.setValue(finalHtml);
    }

    /**
     * String.valueOf turns null into "null" before <, >, &, and quotes are HTML-escaped.
     */
    private static String encode(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Returns the page's CSS; only the page background and the title and body text colours change
     * with the theme.
     */
    public final String buildStyle(boolean isDarkTheme) {
        String backgroundColor = "white";
        String textColor = "black";

        if (isDarkTheme) {
            backgroundColor = "black";
            textColor = "white";
        }

        return "<style>" +
                "       body {               background-color: " + backgroundColor + ";               margin:0;padding:0;           }       " +
                ".page-container {          display: -webkit-box;          display: flex;           padding: 10px;          -webkit-box-orient: vertical;          flex-direction: column;          box-sizing: border-box;        }        " +
                "#author-block {          display: flex;           flex-direction: row;           align-items: center;           padding: 5px 10px;          background: #f6f6f6;          color: #333;          margin-top: 10px;          margin-bottom: 2px;          opacity: 0.6;        }        " +
                "#news-title {            color:" + textColor + ";            font-size: 24px;            line-height: 32px;            display: block;            margin: 5px;            font-weight: bold;            text-align: center;            padding: 0 15px;        }        " +
                "img{            width: 100% !important;            height: auto !important;            object-fit: cover !important;        }        " +
                "a {          text-decoration: none;          color: #008CBA;        }        " +
                ".meta-time{          color: #989898;          font-size: 14px;          justify-content: center;        }        " +
                "#news-category {          font-size: 16px;          font-weight: bold;          color: #101E94;          justify-content: center;        }        " +
                "#news-body {          margin-top: 0px;          margin-bottom: 10px;          color:" + textColor + ";          font-size: 16px;          padding: 15px 8px;          line-height: 1.58;          letter-spacing: -.003em;          text-align: justify;          text-justify: inter-word;        }        " +
                "#news-body iframe {          width: 100%;        }        " +
                "hr {          width: 100%;          margin-left: 10;          margin-right: 10;          height: 3px;          background-color:#D3D3D3;          opacity: 0.2;          border: 0 none;          }" +
                ".container {    position: relative;    width: 100%;    height: 0;    padding-bottom: 56.25%;}" +
                ".video {    position: absolute;    top: 0;    left: 0;    width: 100%;    height: 100%;}" +
                "        </style> ";
    }

    /**
     * Loads the article named by the last path segment of the clicked URL, so a URL ending in
     * /news/123 loads "123"; split drops trailing empty parts, so a trailing slash still yields
     * the segment before it. Returns false only if an exception is thrown.
     */
    public boolean handleUrl(WebResourceRequest request) {
        try {
            String[] split = request.getUrl().toString().split("/");
            Logger.d("NewsId : %s", Arrays.toString(split));
            Logger.d("NewsId : %s", split.length);
            // An empty URL string splits into one empty part, so newsId becomes empty rather than
            // failing.
            String newsId = split[split.length - 1];
            Logger.d("NewsId : %s", newsId);
            loadNews(newsId);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Rereads the list from Prefs on each call; contains decides membership with NewsItem's
     * equals. A null item gives false.
     */
    public boolean checkFavourite(NewsItem newsItem) {
        if (newsItem != null) {

            favouriteNews = Prefs.getInstance().getList("favourite_news", NewsItem[].class);

            if (favouriteNews.size() > 0) {
                return favouriteNews.contains(newsItem);
            }
        }

        return false;
    }

    /**
     * Each call replaces the repository source of the call before it, so a late earlier article
     * cannot overwrite this one.
     */
    public void loadNews(String newsId) {
        LiveData<NewsItem> newsItemLiveData = NewsRepository.getInstance().fetchNewsDetails(newsId);
        if (source != null) newsItem.removeSource(source);
        source = newsItemLiveData;
        // MediatorLiveData.addSource must be called on the main thread.
        newsItem.addSource(newsItemLiveData, newsItem::setValue);
    }

    public LiveData<NewsItem> getNewsItem() {
        return newsItem;
    }

    public LiveData<Boolean> getFavouriteState() {
        return isFavourite;
    }

    public LiveData<String> getHtmlContent() {
        return htmlContent;
    }

    /**
     * Runs on the view model's single background thread so the Prefs read and write stay off the
     * caller's thread.
     */
    public void toggleFavouriteAsync() {
        executor.submit(this::toggleFavourite);
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }

    /**
     * If no article is loaded, requireNonNull throws before Prefs is written.
     */
    private void toggleFavourite() {
        favouriteNews = Prefs.getInstance().getList("favourite_news", NewsItem[].class);

        // checkFavourite rereads the list into favouriteNews, so the remove and add below act on
        // the list it read.
        if (checkFavourite(Objects.requireNonNull(newsItem.getValue()))) {
            favouriteNews.remove(newsItem.getValue());
            // postValue because this runs on the executor thread.
            isFavourite.postValue(false);
        } else {
            favouriteNews.add(Objects.requireNonNull(newsItem.getValue()));
            isFavourite.postValue(true);
        }

        // The whole updated list is written back under the same key that checkFavourite and the
        // favourites screen read.
        Prefs.getInstance().putList("favourite_news", favouriteNews);
    }
}
