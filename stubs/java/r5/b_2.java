// Stand-in (stubs/) for a factory of firebase-perf's module (not served): provides the module's
// configResolver (the ConfigResolver).
package r5;

import javax.inject.Provider;

public final class b_2 {
    public static Provider<com.google.firebase.perf.config.a_2> a(a_2 module) {
        return () -> module.configResolver;
    }
}
