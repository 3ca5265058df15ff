package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

/**
 * Encodes objects into text.
 */
public interface ObjectEncoder {
  /**
   * Encodes the given object into a String.
   */
  @NonNull
  String encode(@NonNull Object object);

  /**
   * Writes the encoded form of the given object to the given {@link Writer}.
   */
  void encodeTo(@NonNull Object object, @NonNull Writer writer) throws IOException;
}
