// Stand-in (stubs/) for the measurement SDK's internal analytics front-end interface
// (play-services-measurement-base; FirebaseAnalytics#getScionFrontendApiImplementation returns one).
// The served interface has more methods; these are the ones app.analytics.AnalyticsDelegate
// implements, named after the AppMeasurementSdk methods that it forwards them to.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface ScionFrontendApi {
    /** Most user properties kept for an origin. */
    int getMaxUserProperties(String origin);

    /** Starts timing the exposure of an ad unit. */
    void beginAdUnitExposure(String adUnitId);

    /** Clears a conditional user property (name, origin, parameters of the clear event). */
    void clearConditionalUserProperty(String name, String origin, Bundle clearEventParams);

    /** App instance id. */
    String getAppInstanceId();

    /** Class of the screen now shown. */
    String getCurrentScreenClass();

    /** Conditional user properties of a name and/or name prefix. */
    List<Bundle> getConditionalUserProperties(String name, String namePrefix);

    /** Name of the screen now shown. */
    String getCurrentScreenName();

    /** User properties of an origin and/or name prefix. */
    Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal);

    /** Google app id. */
    String getGmpAppId();

    /** Ends the exposure of an ad unit. */
    void endAdUnitExposure(String adUnitId);

    /** Sets a conditional user property given as a bundle. */
    void setConditionalUserProperty(Bundle conditionalUserProperty);

    /** Logs an event (origin, name, parameters). */
    void logEvent(String origin, String name, Bundle params);

    /** A new event id. */
    long generateEventId();
}
