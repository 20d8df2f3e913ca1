// Stand-in (stubs/) for a factory of firebase-perf's module (not served): provides the module's
// firebaseApp (the FirebaseApp).
package r5;

import javax.inject.Provider;

public final class c_2 {
    public static Provider<com.google.firebase.FirebaseApp> a(a_2 module) {
        return () -> module.firebaseApp;
    }
}
