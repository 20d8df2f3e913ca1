// Stand-in (stubs/) for a factory of firebase-perf's module (not served): provides the module's
// sessionManager (the SessionManager).
package r5;

import javax.inject.Provider;

public final class g_2 {
    public static Provider<com.google.firebase.perf.session.SessionManager> a(a_2 module) {
        return () -> module.sessionManager;
    }
}
