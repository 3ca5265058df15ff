package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A field definition used as a key when adding an object's properties to an
 * {@link ObjectEncoderContext}.
 */
public final class FieldDescriptor {

  /**
   * Names need not be unique: two descriptors with the same name but different properties are not
   * equal.
   */
  private final String name;
  /**
   * Keyed by annotation type, so a descriptor holds at most one property of each annotation type.
   */
  private final Map<Class<?>, Object> properties;

  /** Creates a FieldDescriptor with the given name and no properties. */
  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  /** Creates a {@link Builder} with the given name. */
  @NonNull
  public static Builder builder(@NonNull String name) {
    return new Builder(name);
  }

  /** Returns the name of this FieldDescriptor. */
  @NonNull
  public String getName() {
    return name;
  }

  /** Returns the requested property attached to this FieldDescriptor. */
  @Nullable
  @SuppressWarnings("unchecked")
  public <T extends Annotation> T getProperty(@NonNull Class<T> type) {
    // The unchecked cast holds because addProperty stores each annotation under its own
    // annotationType(). Returns null when no property of that type was added.
    return (T) properties.get(type);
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
    // Equality covers both the name and every attached property.
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // Agrees with equals. With no properties the map hash is 0, so the result is 31 *
    // name.hashCode().
    return 31 * name.hashCode() + properties.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /** A builder for {@link FieldDescriptor} which allows attaching properties to it. */

  public static final class Builder {
    private final String name;

    /**
     * Stays null until the first addProperty call, so a builder that adds none produces the shared
     * empty map.
     */
    private Map<Class<?>, Object> properties = null;

    Builder(String name) {
      this.name = name;
    }

    /** Builds the {@link FieldDescriptor}. */
    @NonNull
    public FieldDescriptor build() {
      // The map is copied, so later addProperty calls on this builder do not change descriptors
      // already built.
      return new FieldDescriptor(
          name,
          properties == null
              ? Collections.<Class<?>, Object>emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(properties)));
    }

    /** Attaches the given property, keyed by its annotation type, to the {@link FieldDescriptor} being built. */
    @NonNull
    public <T extends Annotation> Builder addProperty(@NonNull T property) {
      if (properties == null) {
        properties = new HashMap<>();
      }
      // Adding a second annotation of the same type replaces the earlier one.
      properties.put(property.annotationType(), property);
      return this;
    }
  }
}
