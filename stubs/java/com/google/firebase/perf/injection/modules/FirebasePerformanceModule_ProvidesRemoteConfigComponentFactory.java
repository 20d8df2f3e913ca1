// Stand-in (stubs/) for a factory of firebase-perf's FirebasePerformanceModule (not served):
// provides the module's remoteConfigComponent (the RemoteConfigComponent provider).
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesRemoteConfigComponentFactory {
    /**
     * Returns a lambda, whereas Dagger's generated create returns an instance of this factory
     * class.
     */
    public static Provider<com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent>> create(FirebasePerformanceModule module) {
        return () -> module.remoteConfigComponent;
    }
}
