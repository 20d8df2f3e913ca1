// Stand-in (stubs/) for firebase-perf's FirebasePerformanceModule (firebase-perf is not served):
// holds the parts of FirebasePerformance that the FirebasePerformanceModule_Provides...Factory
// classes hand to app.perf.di.PerfComponentImpl. The Firebase parts are given; the performance-side
// parts are made here.
package com.google.firebase.perf.injection.modules;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebasePerformanceModule {
    public final FirebaseApp firebaseApp;
    public final FirebaseInstallationsApi installations;
    public final Provider<RemoteConfigComponent> remoteConfigComponent;
    public final Provider<TransportFactory> transportFactory;
    /**
     * These three are new instances for each module here, while the library's module hands out the
     * shared instance of each class.
     */
    public final RemoteConfigManager remoteConfigManager = new RemoteConfigManager();
    public final ConfigResolver configResolver = new ConfigResolver();
    public final SessionManager sessionManager = new SessionManager();

    public FirebasePerformanceModule(FirebaseApp firebaseApp, FirebaseInstallationsApi installations,
            Provider<RemoteConfigComponent> remoteConfigComponent,
            Provider<TransportFactory> transportFactory) {
        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.remoteConfigComponent = remoteConfigComponent;
        this.transportFactory = transportFactory;
    }
}
