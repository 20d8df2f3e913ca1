/*
 * Drives LiveTextView through the Robolectric text-to-speech shadow: a helper initialises the
 * engine and records every status callback into a shared buffer, then the test reads a
 * mixed-language text aloud. It checks the three visible lines and the list of spoken sentences.
 * Init must run, and the engine must report success, before play() is called. The main looper is
 * idled so that posted UI updates have run before the assertions.
 */
package com.tv.news24.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.databinding.DataBindingUtil;

import app.databinding.news.LayoutBindingTest;
import app.databinding.news.LiveTextBindingBase;

import com.tv.news24.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LiveTextViewTest {

    /**
     * Shared log of init callbacks, written as "enabled message|", plus the finish event; it is
     * cleared between phases so each assertion sees only its own events.
     */
    private final StringBuilder events = new StringBuilder();

    /**
     * Calls init, then fires the shadow engine's init listener with SUCCESS by hand and idles the
     * main looper, so the callback and its posted work have run before the caller asserts.
     */
    private ShadowTextToSpeech initEngine(LiveTextView view) {
        view.init((enabled, message) -> events.append(enabled).append(' ').append(message).append('|'));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        return tts;
    }

    private static String lines(LiveTextView view) {
        return view.firstTextView.getText() + "|" + view.secondTextView.getText() + "|" + view.thirdTextView.getText();
    }

    @Test
    public void readsSentenceBySentenceThenFinishes() {
        LiveTextBindingBase binding = DataBindingUtil.inflate(LayoutBindingTest.inflater(), R.layout.dialog_news_read, null, false);
        LiveTextView view = binding.liveText;
        view.setOnFinishListener(v -> events.append("finished"));
        // The first init runs with no bn-BD voice available and reports false with a message; the
        // second, after that locale is added, reports true with a null message, as the expected
        // log shows.
        initEngine(view);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("bn", "BD"));
        ShadowTextToSpeech tts = initEngine(view);
        assertEquals("false Bengali voice is not installed|true null|", events.toString());

        events.setLength(0);
        view.setText("প্রথম বাক্য। Second one.\nThird?");
        view.play();
        // Right after play the first line is empty, the second shows the sentence being spoken and
        // the third the next one; the text was split at the Bengali full stop, the period and the
        // newline.
        assertEquals("|প্রথম বাক্য।|Second one.", lines(view));
        // Idling lets every utterance complete, so the window has moved on to the final sentence
        // and the finish listener has fired once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("প্রথম বাক্য।", "Second one.", "Third?"), tts.getSpokenTextList());
        assertEquals("Second one.|Third?|", lines(view));
        assertEquals("finished", events.toString());
    }
}
