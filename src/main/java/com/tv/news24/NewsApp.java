/*
 * Initializes process-wide helpers once per application start, before any activity is created.
 */
package com.tv.news24;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import app.databinding.image.AppUtils;
import app.databinding.image.Prefs;
import repository.NewsRepository;
import timber.log.Timber;

/**
 * The application: plants the log tree, gives the stores and the repository their context, and
 * sets up Firebase from the google_app_id / google_api_key / project_id strings.
 */
public class NewsApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Timber's trees belong to the process: plant one only once, even if the application is
        // created again in the same process.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // These run before anything calls getInstance. NewsRepository.getInstance returns null
        // until its init has run, and its callbacks write through Prefs.
        Prefs.init(this);
        AppUtils.init(this);
        NewsRepository.init(this);
        FirebaseApp.initializeApp(this);
    }
}
