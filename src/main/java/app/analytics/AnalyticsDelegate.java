/*
 * Adapts an AppMeasurementSdk to the ScionFrontendApi interface. Every overridden method passes
 * its arguments unchanged to the same-named method on the wrapped SDK and returns that result.
 * Nothing is checked, cached or transformed on the way, so null or invalid arguments reach the SDK
 * as given, and any exception it throws reaches the caller.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.ScionFrontendApi;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate implements ScionFrontendApi {

    /**
     * The delegate's only state, set once in the constructor, so every call on one delegate goes
     * to the same SDK instance. Because it is public, callers can also use the SDK directly.
     */
    public final AppMeasurementSdk measurement;

    /**
     * No null check here: a null measurement is stored and only fails, with a
     * NullPointerException, at the first forwarded call.
     */
    public AnalyticsDelegate(AppMeasurementSdk measurement) {
        this.measurement = measurement;
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.measurement.getMaxUserProperties(origin);
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.measurement.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle clearEventParams) {
        this.measurement.clearConditionalUserProperty(name, origin, clearEventParams);
    }

    @Override
    public final String getAppInstanceId() {
        return this.measurement.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.measurement.getCurrentScreenClass();
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String name, String namePrefix) {
        return this.measurement.getConditionalUserProperties(name, namePrefix);
    }

    @Override
    public final String getCurrentScreenName() {
        return this.measurement.getCurrentScreenName();
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        return this.measurement.getUserProperties(origin, namePrefix, includeInternal);
    }

    @Override
    public final String getGmpAppId() {
        return this.measurement.getGmpAppId();
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        this.measurement.endAdUnitExposure(adUnitId);
    }

    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
        this.measurement.setConditionalUserProperty(conditionalUserProperty);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        this.measurement.logEvent(origin, name, params);
    }

    @Override
    public final long generateEventId() {
        // The id comes straight from the SDK, because this class keeps no counter of its own.
        return this.measurement.generateEventId();
    }

}
