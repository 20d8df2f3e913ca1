// Stand-in (stubs/) for firebase-perf's factory of FirebasePerformance (firebase-perf is not served):
// each get() builds a FirebasePerformance from the current value of each part's provider.
package com.google.firebase.perf;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import javax.inject.Provider;

public final class FirebasePerformance_Factory implements Provider<FirebasePerformance> {
    private final Provider<FirebaseApp> firebaseApp;
    private final Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigComponent;
    private final Provider<FirebaseInstallationsApi> installations;
    private final Provider<com.google.firebase.inject.Provider<TransportFactory>> transportFactory;
    private final Provider<RemoteConfigManager> remoteConfigManager;
    private final Provider<ConfigResolver> configResolver;
    private final Provider<SessionManager> sessionManager;

    private FirebasePerformance_Factory(Provider<FirebaseApp> firebaseApp,
            Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigComponent,
            Provider<FirebaseInstallationsApi> installations,
            Provider<com.google.firebase.inject.Provider<TransportFactory>> transportFactory,
            Provider<RemoteConfigManager> remoteConfigManager, Provider<ConfigResolver> configResolver,
            Provider<SessionManager> sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfigComponent = remoteConfigComponent;
        this.installations = installations;
        this.transportFactory = transportFactory;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }

    public static FirebasePerformance_Factory create(Provider<FirebaseApp> firebaseApp,
            Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigComponent,
            Provider<FirebaseInstallationsApi> installations,
            Provider<com.google.firebase.inject.Provider<TransportFactory>> transportFactory,
            Provider<RemoteConfigManager> remoteConfigManager, Provider<ConfigResolver> configResolver,
            Provider<SessionManager> sessionManager) {
        return new FirebasePerformance_Factory(firebaseApp, remoteConfigComponent, installations, transportFactory,
                remoteConfigManager, configResolver, sessionManager);
    }

    @Override
    public FirebasePerformance get() {
        return new FirebasePerformance(firebaseApp.get(), remoteConfigComponent.get(), installations.get(),
                transportFactory.get(), remoteConfigManager.get(), configResolver.get(), sessionManager.get());
    }
}
