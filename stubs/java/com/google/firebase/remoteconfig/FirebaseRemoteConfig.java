/*
 * STUB: stands in for firebase-config's FirebaseRemoteConfig (the library is not served and its
 * servers cannot be reached). It fetches the values from the stub news server's remote_config
 * path (the app's api_base_url string) and answers the typed getters from the active values.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    /**
     * There is no throttled status here, unlike the library's LAST_FETCH_STATUS_THROTTLED, so
     * every failed fetch counts as a failure.
     */
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile Map<String, String> active = Collections.emptyMap();
    private volatile long fetchTimeMillis = -1;
    private volatile int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /**
     * The instance of the default FirebaseApp (a new one when that app was replaced).
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Fetches the values and makes them the active ones. Within the minimum fetch interval of the
     * last successful fetch nothing is fetched. The result is true when the active values changed;
     * a failed fetch fails the task and keeps the active values.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            long now = System.currentTimeMillis();
            if (lastFetchStatus == LAST_FETCH_STATUS_SUCCESS
                    && now - fetchTimeMillis < settings.getMinimumFetchIntervalInSeconds() * 1000) {
                source.setResult(false);
                return;
            }
            try {
                Map<String, String> fetched = fetch();
                boolean changed = !fetched.equals(active);
                active = fetched;
                fetchTimeMillis = now;
                lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
                source.setResult(changed);
            } catch (Exception e) {
                lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private Map<String, String> fetch() throws Exception {
        Context context = app.getApplicationContext();
        int id = context.getResources().getIdentifier("api_base_url", "string", context.getPackageName());
        HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(id) + "remote_config").openConnection();
        connection.setConnectTimeout(60_000);
        connection.setReadTimeout(60_000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("remote_config answered " + connection.getResponseCode());
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject entries = new JSONObject(body).getJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, entries.getString(key));
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : active.keySet()) {
            all.put(key, getValue(key));
        }
        return all;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        final long time = fetchTimeMillis;
        final int status = lastFetchStatus;
        return new FirebaseRemoteConfigInfo() {
            @Override
            public long getFetchTimeMillis() {
                return time;
            }

            @Override
            public int getLastFetchStatus() {
                return status;
            }

            @Override
            public String toString() {
                return "FirebaseRemoteConfigInfo{fetchTimeMillis=" + time + ", lastFetchStatus=" + status + "}";
            }
        };
    }

    /** "" when the key has no value. */
    public String getString(String key) {
        return getValue(key).asString();
    }

    /** 0 when the key has no value; a value that is not a whole number throws. */
    public long getLong(String key) {
        // A value such as "12a" throws NumberFormatException here, whereas the library's getLong
        // logs it and gives 0.
        return getValue(key).asLong();
    }

    /** true for 1, true, t, yes, y, on (any case); false otherwise, and when the key has no value. */
    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    private FirebaseRemoteConfigValue getValue(String key) {
        final String value = active.get(key);
        return new FirebaseRemoteConfigValue() {
            @Override
            public String asString() {
                return value == null ? "" : value;
            }

            @Override
            public long asLong() {
                return value == null ? 0L : Long.parseLong(value.trim());
            }

            @Override
            public boolean asBoolean() {
                // Any value that is not a true word gives false here, whereas the library's
                // asBoolean throws for a value that matches neither its true nor its false words.
                return value != null && value.trim().toLowerCase(Locale.ROOT).matches("1|true|t|yes|y|on");
            }

            @Override
            public String toString() {
                return asString();
            }
        };
    }
}
