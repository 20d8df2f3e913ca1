/*
 * STUB: stands in for firebase-config's FirebaseRemoteConfigInfo (the library is not served):
 * when values were last fetched and how that fetch ended.
 */
package com.google.firebase.remoteconfig;

/**
 * Lacks the library's getConfigSettings().
 */
public interface FirebaseRemoteConfigInfo {

    /** -1 when nothing was fetched yet. */
    long getFetchTimeMillis();

    /** One of FirebaseRemoteConfig's LAST_FETCH_STATUS_ values. */
    int getLastFetchStatus();
}
