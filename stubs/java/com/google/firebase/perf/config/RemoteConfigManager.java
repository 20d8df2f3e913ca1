// Stand-in (stubs/) for firebase-perf's RemoteConfigManager (firebase-perf is not served): a part
// of FirebasePerformance, made by FirebasePerformanceModule; the code only passes it on.
package com.google.firebase.perf.config;

/**
 * Has no members here, unlike the library's RemoteConfigManager.
 */
public class RemoteConfigManager {
}
