// Stand-in (stubs/) for a factory of firebase-perf's module (not served): provides the module's
// remoteConfigManager (the RemoteConfigManager).
package r5;

import javax.inject.Provider;

public final class f_2 {
    public static Provider<com.google.firebase.perf.config.RemoteConfigManager> a(a_2 module) {
        return () -> module.remoteConfigManager;
    }
}
