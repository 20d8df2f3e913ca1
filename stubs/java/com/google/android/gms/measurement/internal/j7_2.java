// Stand-in (stubs/) for the measurement SDK's internal analytics front-end interface
// (play-services-measurement-base, no public name). Only the methods that
// app.analytics.AnalyticsDelegate implements.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface j7_2 {
    /** Most user properties kept for an origin. */
    int a(String origin);

    /** Starts timing the exposure of an ad unit. */
    void b(String adUnitId);

    /** Clears a conditional user property (name, origin, parameters of the clear event). */
    void c(String name, String origin, Bundle clearEventParams);

    /** App instance id. */
    String d();

    /** Class of the screen now shown. */
    String e();

    /** Conditional user properties of a name and/or name prefix. */
    List<Bundle> f(String name, String namePrefix);

    /** Name of the screen now shown. */
    String g();

    /** User properties of an origin and/or name prefix. */
    Map<String, Object> h(String origin, String namePrefix, boolean includeInternal);

    /** Google app id. */
    String i();

    /** Ends the exposure of an ad unit. */
    void j(String adUnitId);

    /** Sets a conditional user property given as a bundle. */
    void k(Bundle conditionalUserProperty);

    /** Logs an event (origin, name, parameters). */
    void l(String origin, String name, Bundle params);

    /** A new event id. */
    long zzb();
}
