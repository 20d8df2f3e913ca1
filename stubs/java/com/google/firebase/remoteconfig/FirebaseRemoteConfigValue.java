/*
 * STUB: stands in for firebase-config's FirebaseRemoteConfigValue (the library is not served):
 * one fetched remote value, read as the type the caller asks for.
 */
package com.google.firebase.remoteconfig;

/**
 * Lacks the library's asDouble, asByteArray and getSource.
 */
public interface FirebaseRemoteConfigValue {

    String asString();

    long asLong();

    boolean asBoolean();
}
