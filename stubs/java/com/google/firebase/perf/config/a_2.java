// Stand-in (stubs/) for firebase-perf's ConfigResolver (firebase-perf is not served): a part of the
// performance controller (o5.c_2), made by the module r5.a_2; the code only passes it on.
package com.google.firebase.perf.config;

public class a_2 {
}
