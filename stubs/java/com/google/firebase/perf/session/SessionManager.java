// Stand-in (stubs/) for firebase-perf's SessionManager (firebase-perf is not served): a part of the
// performance controller (o5.c_2), made by the module r5.a_2; the code only passes it on.
package com.google.firebase.perf.session;

public class SessionManager {
}
