/*
 * Checks FieldDescriptor value semantics: descriptors built from the same name and annotations are
 * equal, of(name) equals a builder given no properties, and a built descriptor keeps its
 * properties when the builder is changed afterwards.
 */
package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.Test;

public class FieldDescriptorTest {

    /**
     * RUNTIME retention is needed so getAnnotation can return the Tag instances at run time.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag {
        int value();
    }

    @Tag(1)
    static class One {}

    @Tag(2)
    static class Two {}

    @Test
    public void builtAlikeAreEqualAndLaterPropertiesLeaveThemAsBuilt() {
        Tag one = One.class.getAnnotation(Tag.class);
        FieldDescriptor.Builder builder = FieldDescriptor.builder("id").addProperty(one);
        FieldDescriptor built = builder.build();

        assertEquals(FieldDescriptor.builder("id").addProperty(one).build(), built);
        assertEquals(FieldDescriptor.of("id"), FieldDescriptor.builder("id").build());

        // Adding a second Tag after build leaves built at value 1, while a fresh build from the
        // changed builder no longer equals it.
        builder.addProperty(Two.class.getAnnotation(Tag.class));
        assertEquals(1, built.getProperty(Tag.class).value());
        assertNotEquals(builder.build(), built);
    }
}
