// Stand-in (stubs/) for a factory of firebase-perf's FirebasePerformanceModule (not served):
// provides the module's remoteConfigManager (the RemoteConfigManager).
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesRemoteConfigManagerFactory {
    /**
     * Returns a lambda, whereas Dagger's generated create returns an instance of this factory
     * class.
     */
    public static Provider<com.google.firebase.perf.config.RemoteConfigManager> create(FirebasePerformanceModule module) {
        return () -> module.remoteConfigManager;
    }
}
