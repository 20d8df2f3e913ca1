// Stand-in (stubs/) for firebase-perf's performance module (firebase-perf is not served): holds the
// parts of the performance controller that the factories r5.b_2 ... r5.h_2 hand to
// app.perf.di.PerfComponentImpl. The Firebase parts are given; the performance-side parts are made here.
package r5;

import b6.j_2;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public class a_2 {
    public final FirebaseApp firebaseApp;
    public final FirebaseInstallationsApi installations;
    public final Provider<j_2> remoteConfigComponent;
    public final Provider<TransportFactory> transportFactory;
    public final RemoteConfigManager remoteConfigManager = new RemoteConfigManager();
    public final com.google.firebase.perf.config.a_2 configResolver =
            new com.google.firebase.perf.config.a_2();
    public final SessionManager sessionManager = new SessionManager();

    public a_2(FirebaseApp firebaseApp, FirebaseInstallationsApi installations,
               Provider<j_2> remoteConfigComponent, Provider<TransportFactory> transportFactory) {
        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.remoteConfigComponent = remoteConfigComponent;
        this.transportFactory = transportFactory;
    }
}
