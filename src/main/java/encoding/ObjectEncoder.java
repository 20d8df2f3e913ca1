package encoding;

import com.google.firebase.encoders.b_2;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Fixes the second type argument of b_2 to ObjectEncoderContext.
 */
public interface ObjectEncoder<TSubject> extends b_2<TSubject, ObjectEncoderContext> {}
