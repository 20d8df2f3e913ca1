package app.analytics;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.u2_2;

import org.junit.Test;

public class AnalyticsDelegateTest {

    @Test
    public void forwardedLogEventIsAnsweredByTheMeasurementObject() {
        u2_2 measurement = new u2_2("1:1234567890:android:0000000000000000");
        AnalyticsDelegate delegate = new AnalyticsDelegate(measurement);
        Bundle params = new Bundle();
        params.putString("screen_name", "Home");
        params.putString("screen_class", "HomeActivity");

        delegate.l("app", "screen_view", params);

        assertEquals("screen_view", measurement.events.get(0).name);
        assertEquals("Home", delegate.g());
        assertEquals("HomeActivity", delegate.e());
    }
}
