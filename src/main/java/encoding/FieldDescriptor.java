/*
 * Pairs a field name with annotation instances keyed by their annotation type, and compares
 * descriptors by both. Instances come from of, with no properties, or from Builder, which collects
 * annotations and freezes a copy on build.
 */
package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {

  public final String name;
  public final Map<Class<?>, Object> properties;

  /**
   * Keeps the given map as passed, without copying, so equals and hashCode reflect any later
   * changes to it.
   */
  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  public static Builder builder(String name) {
    return new Builder(name);
  }

  public String getName() {
    return name;
  }

  /**
   * Looks up by annotation class and returns null when none was added; the cast is unchecked.
   */
  public <T extends Annotation> T getProperty(Class<T> annotationClass) {
    return (T) properties.get(annotationClass);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  public String toString() {
    return "FieldDescriptor{"
        + "name=" + name + ", properties=" + properties.values() + "}";
  }

  public static final class Builder {
    public final String name;

    public Map<Class<?>, Object> properties = null;

    public Builder(String name) {
      this.name = name;
    }

    /**
     * Keys by annotationType, so a second annotation of the same type replaces the first.
     */
    public <T extends Annotation> Builder addProperty(T property) {
      if (properties == null) {
        properties = new HashMap<>();
      }
      properties.put(property.annotationType(), property);
      return this;
    }

    /**
     * Copying before wrapping keeps later addProperty calls from altering a descriptor already
     * built.
     */
    public FieldDescriptor build() {
      return new FieldDescriptor(
          name,
          properties == null
              ? Collections.emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(properties)));
    }
  }
}
