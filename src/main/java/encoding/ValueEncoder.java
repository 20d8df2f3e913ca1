package encoding;

import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Fixes the second type argument of Encoder to ValueEncoderContext.
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {}
