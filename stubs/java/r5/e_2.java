// Stand-in (stubs/) for a factory of firebase-perf's module (not served): provides the module's
// remoteConfigComponent (the RemoteConfigComponent provider).
package r5;

import javax.inject.Provider;

public final class e_2 {
    public static Provider<com.google.firebase.inject.Provider<b6.j_2>> a(a_2 module) {
        return () -> module.remoteConfigComponent;
    }
}
