package encoding;

import com.google.firebase.encoders.b_2;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Fixes the second type argument of b_2 to ValueEncoderContext.
 */
public interface ValueEncoder<T> extends b_2<T, ValueEncoderContext> {}
