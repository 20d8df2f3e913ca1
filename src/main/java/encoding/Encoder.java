package encoding;

import java.io.IOException;

/**
 * The common parent of ObjectEncoder and ValueEncoder: encodes a value into a context. Firebase's
 * own Encoder is package-private, so it cannot be extended from here.
 */
public interface Encoder<TValue, TContext> {
    /** Writes value into context. */
    void encode(TValue value, TContext context) throws IOException;
}
