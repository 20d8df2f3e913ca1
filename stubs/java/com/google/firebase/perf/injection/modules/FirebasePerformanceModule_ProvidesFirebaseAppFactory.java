// Stand-in (stubs/) for a factory of firebase-perf's FirebasePerformanceModule (not served):
// provides the module's firebaseApp (the FirebaseApp).
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesFirebaseAppFactory {
    /**
     * Returns a lambda, whereas Dagger's generated create returns an instance of this factory
     * class.
     */
    public static Provider<com.google.firebase.FirebaseApp> create(FirebasePerformanceModule module) {
        return () -> module.firebaseApp;
    }
}
