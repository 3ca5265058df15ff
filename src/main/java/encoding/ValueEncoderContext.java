/*
 * Like the field context but without keys: each call adds one bare value and returns a context for
 * chaining.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Context for encoding a single value. */

public interface ValueEncoderContext {

  @NonNull
  ValueEncoderContext addBoolean(boolean value) throws IOException;

  /**
   * A null string is accepted.
   */
  @NonNull
  ValueEncoderContext addString(@Nullable String value) throws IOException;
}
