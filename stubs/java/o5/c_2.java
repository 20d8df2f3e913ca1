// Stand-in (stubs/) for firebase-perf's FirebasePerformance (firebase-perf is not served): the
// performance controller that app.perf.di.PerfComponent#perfController() returns, holding the parts
// it is built from.
package o5;

import b6.j_2;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.config.a_2;
import com.google.firebase.perf.session.SessionManager;

public class c_2 {
    public final FirebaseApp firebaseApp;
    public final Provider<j_2> remoteConfigComponent;
    public final FirebaseInstallationsApi installations;
    public final Provider<TransportFactory> transportFactory;
    public final RemoteConfigManager remoteConfigManager;
    public final a_2 configResolver;
    public final SessionManager sessionManager;

    public c_2(FirebaseApp firebaseApp, Provider<j_2> remoteConfigComponent,
               FirebaseInstallationsApi installations, Provider<TransportFactory> transportFactory,
               RemoteConfigManager remoteConfigManager, a_2 configResolver, SessionManager sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfigComponent = remoteConfigComponent;
        this.installations = installations;
        this.transportFactory = transportFactory;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
