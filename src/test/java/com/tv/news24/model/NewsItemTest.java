/*
 * Pins NewsItem's relative-time text and HTML stripping: ago builds an item dated the given
 * seconds before now and returns its getTimeAgo.
 */
package com.tv.news24.model;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class NewsItemTest {

    private static String ago(long seconds) {
        NewsItem item = new NewsItem();
        item.setDatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() - seconds * 1000)));
        return item.getTimeAgo();
    }

    @Test
    public void timeAgoBucketsInBengaliAndHtmlStrippedText() {
        assertEquals("এইমাত্র", ago(20));
        // Minute and hour texts end in one space and the day text in two; 90 s floors to 1 minute
        // and 125 min to 2 hours.
        assertEquals("১ মিনিট আগে ", ago(90));
        assertEquals("২৫ মিনিট আগে ", ago(25 * 60));
        assertEquals("১ ঘণ্টা আগে ", ago(60 * 60));
        assertEquals("২ ঘণ্টা আগে ", ago(125 * 60));
        assertEquals("৩ দিন আগে  ", ago(3 * 86400 + 60));
        // A date in the future gives an empty string, as does an unparsable one.
        assertEquals("", ago(-3600));

        NewsItem item = new NewsItem();
        item.setDatetime("yesterday");
        assertEquals("", item.getTimeAgo());
        assertEquals("", new NewsItem().getMoment());
        item.setTitle("  <b>ঢাকা</b> &amp; চট্টগ্রাম ");
        item.setSummery("<p>প্রথম <i>অংশ</i></p>");
        // Tags are removed, &amp; is decoded and the ends are trimmed.
        assertEquals("ঢাকা & চট্টগ্রাম", item.getTitle());
        assertEquals("প্রথম অংশ", item.getSummery());
    }
}
