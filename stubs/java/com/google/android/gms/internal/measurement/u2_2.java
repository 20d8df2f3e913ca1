// Stand-in (stubs/) for the measurement SDK's internal core object (play-services-measurement-sdk-api,
// no public name) that app.analytics.AnalyticsDelegate forwards to. Nothing is sent anywhere: it keeps
// in memory what it is given (events, conditional user properties and the user properties they set,
// ad-unit exposure) and answers from that.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class u2_2 {

    /** Most user properties an app may set (the documented limit). */
    public static final int MAX_USER_PROPERTIES = 25;

    // Keys of a conditional user property bundle, and the screen event with its parameters.
    public static final String ORIGIN = "origin";
    public static final String NAME = "name";
    public static final String VALUE = "value";
    public static final String TRIGGER_EVENT_NAME = "trigger_event_name";
    public static final String SCREEN_VIEW = "screen_view";
    public static final String SCREEN_NAME = "screen_name";
    public static final String SCREEN_CLASS = "screen_class";

    /** One logged event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }

    public final String gmpAppId;
    public final String appInstanceId = UUID.randomUUID().toString();
    public final List<Event> events = new ArrayList<>();
    /** Conditional user properties by name, as set. */
    public final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
    /** Active user properties by name: those set without a trigger event, or whose event was logged. */
    public final Map<String, Bundle> userProperties = new LinkedHashMap<>();
    /** Start time (ms) of each ad unit now exposed. */
    public final Map<String, Long> adUnitExposureStarts = new HashMap<>();
    /** Exposure time (ms) summed over the ended exposures of each ad unit. */
    public final Map<String, Long> adUnitExposureMillis = new HashMap<>();

    private String screenName;
    private String screenClass;
    private long lastEventId;

    public u2_2(String gmpAppId) {
        this.gmpAppId = gmpAppId;
    }

    /** getMaxUserProperties */
    public int n(String origin) {
        return MAX_USER_PROPERTIES;
    }

    /** beginAdUnitExposure */
    public synchronized void D(String adUnitId) {
        adUnitExposureStarts.put(adUnitId, System.currentTimeMillis());
    }

    /** endAdUnitExposure */
    public synchronized void F(String adUnitId) {
        Long start = adUnitExposureStarts.remove(adUnitId);
        if (start != null) {
            adUnitExposureMillis.merge(adUnitId, System.currentTimeMillis() - start, Long::sum);
        }
    }

    /** setConditionalUserProperty */
    public synchronized void c(Bundle property) {
        Bundle kept = new Bundle(property);
        String name = kept.getString(NAME);
        conditionalProperties.put(name, kept);
        if (kept.getString(TRIGGER_EVENT_NAME) == null) {
            userProperties.put(name, kept);
        }
    }

    /** clearConditionalUserProperty */
    public synchronized void E(String name, String origin, Bundle clearEventParams) {
        conditionalProperties.remove(name);
        userProperties.remove(name);
    }

    /** getConditionalUserProperties */
    public synchronized List<Bundle> y(String name, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties.values()) {
            String propertyName = property.getString(NAME);
            if ((name == null || name.equals(propertyName))
                    && (namePrefix == null || propertyName.startsWith(namePrefix))) {
                found.add(new Bundle(property));
            }
        }
        return found;
    }

    /** getUserProperties; names starting with '_' are internal. */
    public synchronized Map<String, Object> z(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        for (Bundle property : userProperties.values()) {
            String propertyName = property.getString(NAME);
            if ((origin == null || origin.equals(property.getString(ORIGIN)))
                    && (namePrefix == null || propertyName.startsWith(namePrefix))
                    && (includeInternal || !propertyName.startsWith("_"))) {
                found.put(propertyName, property.get(VALUE));
            }
        }
        return found;
    }

    /** logEvent: keeps the event, follows the screen, and activates the properties it triggers. */
    public synchronized void G(String origin, String name, Bundle params) {
        events.add(new Event(origin, name, params == null ? null : new Bundle(params)));
        if (SCREEN_VIEW.equals(name) && params != null) {
            screenName = params.getString(SCREEN_NAME);
            screenClass = params.getString(SCREEN_CLASS);
        }
        for (Bundle property : conditionalProperties.values()) {
            if (name.equals(property.getString(TRIGGER_EVENT_NAME))) {
                userProperties.put(property.getString(NAME), property);
            }
        }
    }

    /** generateEventId */
    public synchronized long o() {
        return ++lastEventId;
    }

    /** getAppInstanceId */
    public String u() {
        return appInstanceId;
    }

    /** getCurrentScreenClass */
    public synchronized String v() {
        return screenClass;
    }

    /** getCurrentScreenName */
    public synchronized String w() {
        return screenName;
    }

    /** getGmpAppId */
    public String x() {
        return gmpAppId;
    }
}
