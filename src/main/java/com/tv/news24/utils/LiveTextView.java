/*
 * init creates the engine and, once it reports ready and Bengali is set, installs a progress
 * listener. setText splits the text into trimmed sentences, and play speaks from the first one.
 * Each finished or failed utterance posts next to the main thread, which advances current, updates
 * the three lines and speaks the following sentence; running past the end calls the finish
 * listener. stop shuts the engine down and nulls it, which ends the chain and makes a late init
 * result be ignored. play must follow a successful init, because speak uses the engine.
 */
package com.tv.news24.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads a text aloud with TextToSpeech, one sentence at a time, showing the previous, current and
 * next sentence in three lines.
 */
public class LiveTextView extends LinearLayout {

    public interface InitListener {
        void onInit(boolean isEnabled, String message);
    }

    public interface OnFinishListener {
        void onFinish(LiveTextView view);
    }

    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> sentences = new ArrayList<>();
    private TextToSpeech textToSpeech;
    private OnFinishListener finishListener;
    /**
     * Index of the sentence being spoken; it equals sentences.size() once reading has finished.
     */
    private int current;

    public LiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        firstTextView = addLine(16);
        secondTextView = addLine(20);
        thirdTextView = addLine(16);
    }

    private TextView addLine(int textSizeSp) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(textSizeSp);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * Starts the engine. The listener hears false with a message when the engine or the Bengali
     * voice is not usable, true once it is ready.
     */
    public void init(InitListener listener) {
        // The result is handled on the main thread once the constructor has returned.
        textToSpeech = new TextToSpeech(getContext(), status -> mainHandler.post(() -> onEngineInit(status, listener)));
    }

    private void onEngineInit(int status, InitListener listener) {
        // stop may have run before the engine answered; the late result is then dropped.
        if (textToSpeech == null) {
            return;
        }
        if (status != TextToSpeech.SUCCESS) {
            listener.onInit(false, "Text to speech is not available");
            return;
        }
        int result = textToSpeech.setLanguage(new Locale("bn", "BD"));
        // Of setLanguage's result codes, only these two stop the setup; any other result
        // continues.
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            listener.onInit(false, "Bengali voice is not installed");
            return;
        }
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                // Progress callbacks may arrive off the main thread, and next changes views, so
                // the step is posted to the main looper.
                mainHandler.post(LiveTextView.this::next);
            }

            @Override
            public void onError(String utteranceId) {
                // A failed sentence is skipped, and reading goes on to the next one.
                mainHandler.post(LiveTextView.this::next);
            }
        });
        listener.onInit(true, null);
    }

    // Splits the text into sentences, ending at the Bengali danda, '.', '?', '!' or a line break.
    public void setText(String text) {
        sentences.clear();
        // The lookbehind splits after each end mark and keeps the mark: "Hi. Go!" gives "Hi." and
        // " Go!", which are trimmed to "Hi." and "Go!". Blank pieces are dropped.
        for (String sentence : text.split("(?<=[।.?!\\n])")) {
            if (!sentence.trim().isEmpty()) {
                sentences.add(sentence.trim());
            }
        }
        // Resets the position without speaking or stopping a sentence already in progress.
        current = 0;
    }

    public void play() {
        current = 0;
        speak();
    }

    private void next() {
        // Nothing follows once stopped or past the last sentence.
        if (textToSpeech == null || current >= sentences.size()) {
            return;
        }
        // With three sentences the steps speak 0, 1 and 2. current then reaches 3, and speak
        // reports the finish once; any later call returns early.
        current++;
        speak();
    }

    private void speak() {
        if (current >= sentences.size()) {
            if (finishListener != null) {
                finishListener.onFinish(this);
            }
            return;
        }
        // The neighbouring lines are empty at the edges: with a single sentence, the first and
        // third lines are both blank.
        firstTextView.setText(current > 0 ? sentences.get(current - 1) : "");
        secondTextView.setText(sentences.get(current));
        thirdTextView.setText(current + 1 < sentences.size() ? sentences.get(current + 1) : "");
        // QUEUE_FLUSH drops anything still queued, so only the current sentence is pending. The id
        // carries the index, though the listener does not read it.
        textToSpeech.speak(sentences.get(current), TextToSpeech.QUEUE_FLUSH, null, "sentence_" + current);
    }

    public void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            // After shutdown this engine cannot speak again, so reading once more needs a new
            // init.
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }
}
