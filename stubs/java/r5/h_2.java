// Stand-in (stubs/) for a factory of firebase-perf's module (not served): provides the module's
// transportFactory (the TransportFactory provider).
package r5;

import com.google.android.datatransport.TransportFactory;

import javax.inject.Provider;

public final class h_2 {
    public static Provider<com.google.firebase.inject.Provider<TransportFactory>> a(a_2 module) {
        return () -> module.transportFactory;
    }
}
