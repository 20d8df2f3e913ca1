package encoding;

import com.google.firebase.encoders.b_2;
import com.google.firebase.encoders.c_2;

/**
 * Fixes the second type argument of b_2 to c_2.
 */
public interface ObjectEncoder<TSubject> extends b_2<TSubject, c_2> {}
