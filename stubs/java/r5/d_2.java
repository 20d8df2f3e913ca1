// Stand-in (stubs/) for a factory of firebase-perf's module (not served): provides the module's
// installations (the FirebaseInstallationsApi).
package r5;

import javax.inject.Provider;

public final class d_2 {
    public static Provider<com.google.firebase.installations.FirebaseInstallationsApi> a(a_2 module) {
        return () -> module.installations;
    }
}
