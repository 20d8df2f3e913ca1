// Stand-in (stubs/) for firebase-perf's factory of FirebasePerformance (firebase-perf is not served):
// each get() builds a performance controller (c_2) from the current value of each part's provider.
package o5;

import b6.j_2;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.config.a_2;
import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

public final class e_2 implements Provider<c_2> {
    private final Provider<FirebaseApp> firebaseApp;
    private final Provider<com.google.firebase.inject.Provider<j_2>> remoteConfigComponent;
    private final Provider<FirebaseInstallationsApi> installations;
    private final Provider<com.google.firebase.inject.Provider<TransportFactory>> transportFactory;
    private final Provider<RemoteConfigManager> remoteConfigManager;
    private final Provider<a_2> configResolver;
    private final Provider<SessionManager> sessionManager;

    private e_2(Provider<FirebaseApp> firebaseApp,
                Provider<com.google.firebase.inject.Provider<j_2>> remoteConfigComponent,
                Provider<FirebaseInstallationsApi> installations,
                Provider<com.google.firebase.inject.Provider<TransportFactory>> transportFactory,
                Provider<RemoteConfigManager> remoteConfigManager, Provider<a_2> configResolver,
                Provider<SessionManager> sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfigComponent = remoteConfigComponent;
        this.installations = installations;
        this.transportFactory = transportFactory;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }

    public static e_2 a(Provider<FirebaseApp> firebaseApp,
                        Provider<com.google.firebase.inject.Provider<j_2>> remoteConfigComponent,
                        Provider<FirebaseInstallationsApi> installations,
                        Provider<com.google.firebase.inject.Provider<TransportFactory>> transportFactory,
                        Provider<RemoteConfigManager> remoteConfigManager, Provider<a_2> configResolver,
                        Provider<SessionManager> sessionManager) {
        return new e_2(firebaseApp, remoteConfigComponent, installations, transportFactory,
                remoteConfigManager, configResolver, sessionManager);
    }

    @Override
    public c_2 get() {
        return new c_2(firebaseApp.get(), remoteConfigComponent.get(), installations.get(),
                transportFactory.get(), remoteConfigManager.get(), configResolver.get(), sessionManager.get());
    }
}
