/*
 * Wraps one private preferences file in a process-wide singleton: init builds it from the
 * application context, and getInstance returns it, or null until init has run. The typed getters
 * and setters pass straight through, while getObject, putObject, getList and putList turn values
 * to and from JSON with one shared Gson instance.
 */
package app.databinding.image;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's key-value store over one SharedPreferences file. Objects and lists are kept as Gson
 * JSON strings. NewsApp calls init before any screen reads it.
 */
public class Prefs {

    private static Prefs instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private Prefs(Context context) {
        preferences = context.getSharedPreferences("news24_prefs", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new Prefs(context.getApplicationContext());
    }

    public static Prefs getInstance() {
        return instance;
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after a put already sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * false when the key is missing.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    /**
     * null when nothing is stored under the key.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    public void putObject(String key, Object value) {
        putString(key, gson.toJson(value));
    }

    /**
     * Never null: a missing key gives an empty list. The list is a new ArrayList the caller may
     * change; changes are kept only through putList.
     */
    public <T> List<T> getList(String key, Class<T[]> arrayType) {
        List<T> list = new ArrayList<>();
        String json = preferences.getString(key, null);
        if (json != null) {
            // The element type comes in as an array class such as T[].class because a generic List
            // type cannot be passed as a Class. Gson reads the JSON array into that array, and its
            // elements are copied into the list.
            Collections.addAll(list, gson.fromJson(json, arrayType));
        }
        return list;
    }

    public <T> void putList(String key, List<T> list) {
        putString(key, gson.toJson(list));
    }
}
