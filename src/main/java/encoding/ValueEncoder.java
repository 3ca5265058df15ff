package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Encodes a value using the given context.
 */
public interface ValueEncoder<T> {
  /**
   * Encodes value through ctx and may throw IOException from the output.
   */
  void encode(@NonNull Object value, @NonNull Object ctx) throws IOException;
}
