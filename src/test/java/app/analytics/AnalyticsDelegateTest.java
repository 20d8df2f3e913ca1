/*
 * Checks that AnalyticsDelegate forwards logEvent and getCurrentScreenName to the
 * AppMeasurementSdk it wraps, using an anonymous subclass that records the last logged Bundle.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import org.junit.Test;

public class AnalyticsDelegateTest {

    @Test
    public void forwardedCallsReachTheMeasurementObject() {
        // A one-slot array, so the anonymous class can store the bundle it receives.
        Bundle[] logged = new Bundle[1];
        AppMeasurementSdk measurement = new AppMeasurementSdk(null) {
            @Override
            public void logEvent(String origin, String name, Bundle params) {
                logged[0] = params;
            }

            @Override
            public String getCurrentScreenName() {
                // Reads back the logged bundle, so this answer exists only after logEvent has run.
                return logged[0].getString("screen_name");
            }
        };
        AnalyticsDelegate delegate = new AnalyticsDelegate(measurement);
        Bundle params = new Bundle();
        params.putString("screen_name", "Home");

        delegate.logEvent("app", "screen_view", params);

        // The delegate passes on the very Bundle instance, not a copy.
        assertSame(params, logged[0]);
        assertEquals("Home", delegate.getCurrentScreenName());
    }
}
