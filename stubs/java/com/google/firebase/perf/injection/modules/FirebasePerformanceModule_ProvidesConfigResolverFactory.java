// Stand-in (stubs/) for a factory of firebase-perf's FirebasePerformanceModule (not served):
// provides the module's configResolver (the ConfigResolver).
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesConfigResolverFactory {
    /**
     * Returns a lambda, whereas Dagger's generated create returns an instance of this factory
     * class.
     */
    public static Provider<com.google.firebase.perf.config.ConfigResolver> create(FirebasePerformanceModule module) {
        return () -> module.configResolver;
    }
}
