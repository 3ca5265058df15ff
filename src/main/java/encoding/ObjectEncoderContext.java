/*
 * Each add method records one value under a FieldDescriptor key and returns an
 * ObjectEncoderContext, so several fields can be added in one chained expression. Every method may
 * throw IOException while writing.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Context for adding an object's properties, each keyed by a {@link FieldDescriptor}. */

public interface ObjectEncoderContext {

  @NonNull
  ObjectEncoderContext addBoolean(@NonNull FieldDescriptor field, boolean value) throws IOException;

  @NonNull
  ObjectEncoderContext addDouble(@NonNull FieldDescriptor field, double value) throws IOException;

  @NonNull
  ObjectEncoderContext addInt(@NonNull FieldDescriptor field, int value) throws IOException;

  @NonNull
  ObjectEncoderContext addLong(@NonNull FieldDescriptor field, long value) throws IOException;

  /**
   * This is the only add method here whose value may be null.
   */
  @NonNull
  ObjectEncoderContext addObject(@NonNull FieldDescriptor field, @Nullable Object value)
          throws IOException;
}
