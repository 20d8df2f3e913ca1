package encoding;

import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Fixes the second type argument of Encoder to ObjectEncoderContext.
 */
public interface ObjectEncoder<TSubject> extends Encoder<TSubject, ObjectEncoderContext> {}
