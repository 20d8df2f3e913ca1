// Stand-in (stubs/) for firebase-config's RemoteConfigComponent (firebase-config is not served): the
// remote-config part that FirebasePerformance is handed; the code only passes it on.
package com.google.firebase.remoteconfig;

/**
 * Has no members here, unlike the library's RemoteConfigComponent.
 */
public class RemoteConfigComponent {
}
