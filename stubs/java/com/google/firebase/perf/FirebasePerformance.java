// Stand-in (stubs/) for firebase-perf's FirebasePerformance (firebase-perf is not served): the
// performance controller that app.perf.di.PerfComponent#perfController() returns, holding the parts
// it is built from.
package com.google.firebase.perf;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebasePerformance {
    public final FirebaseApp firebaseApp;
    public final Provider<RemoteConfigComponent> remoteConfigComponent;
    public final FirebaseInstallationsApi installations;
    public final Provider<TransportFactory> transportFactory;
    public final RemoteConfigManager remoteConfigManager;
    public final ConfigResolver configResolver;
    public final SessionManager sessionManager;

    /**
     * This constructor only stores the parts; the library's constructor also starts its own setup
     * from them.
     */
    public FirebasePerformance(FirebaseApp firebaseApp, Provider<RemoteConfigComponent> remoteConfigComponent,
            FirebaseInstallationsApi installations, Provider<TransportFactory> transportFactory,
            RemoteConfigManager remoteConfigManager, ConfigResolver configResolver,
            SessionManager sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfigComponent = remoteConfigComponent;
        this.installations = installations;
        this.transportFactory = transportFactory;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
