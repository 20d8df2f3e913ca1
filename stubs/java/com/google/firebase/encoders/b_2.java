// Stand-in (stubs/) for firebase-encoders' Encoder<TValue, TContext>, which is package-private in the
// served 17.0.0 jar: the common parent of encoding.ObjectEncoder and encoding.ValueEncoder.
package com.google.firebase.encoders;

import java.io.IOException;

public interface b_2<TValue, TContext> {
    /** Writes value into context. */
    void encode(TValue value, TContext context) throws IOException;
}
