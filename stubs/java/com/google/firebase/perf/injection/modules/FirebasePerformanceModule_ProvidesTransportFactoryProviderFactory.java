// Stand-in (stubs/) for a factory of firebase-perf's FirebasePerformanceModule (not served):
// provides the module's transportFactory (the TransportFactory provider).
package com.google.firebase.perf.injection.modules;

import com.google.android.datatransport.TransportFactory;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory {
    /**
     * Returns a lambda, whereas Dagger's generated create returns an instance of this factory
     * class.
     */
    public static Provider<com.google.firebase.inject.Provider<TransportFactory>> create(FirebasePerformanceModule module) {
        return () -> module.transportFactory;
    }
}
