package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.measurement.internal.j7_2;

import java.util.List;
import java.util.Map;

/**
 * Each interface method forwards to one method on measurement with the same arguments and returns
 * its result unchanged. Nothing is checked or cached here.
 */
public final class AnalyticsDelegate implements j7_2 {

    public final u2_2 measurement;

    /**
     * The reference is kept as given and not validated. A null measurement fails with
     * NullPointerException only on the first forwarded call.
     */
    public AnalyticsDelegate(u2_2 measurement) {
        this.measurement = measurement;
    }

    @Override
    public final int a(String str) {
        return this.measurement.n(str);
    }

    @Override
    public final void b(String str) {
        this.measurement.D(str);
    }

    @Override
    public final void c(String str, String str2, Bundle bundle) {
        this.measurement.E(str, str2, bundle);
    }

    @Override
    public final String d() {
        return this.measurement.u();
    }

    @Override
    public final String e() {
        return this.measurement.v();
    }

    @Override
    public final List<Bundle> f(String str, String str2) {
        return this.measurement.y(str, str2);
    }

    @Override
    public final String g() {
        return this.measurement.w();
    }

    @Override
    public final Map<String, Object> h(String str, String str2, boolean z) {
        return this.measurement.z(str, str2, z);
    }

    @Override
    public final String i() {
        return this.measurement.x();
    }

    @Override
    public final void j(String str) {
        this.measurement.F(str);
    }

    @Override
    public final void k(Bundle bundle) {
        this.measurement.c(bundle);
    }

    @Override
    public final void l(String str, String str2, Bundle bundle) {
        this.measurement.G(str, str2, bundle);
    }

    @Override
    public final long zzb() {
        return this.measurement.o();
    }

}
