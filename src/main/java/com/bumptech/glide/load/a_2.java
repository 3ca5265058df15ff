/*
 * Finds an image's orientation or its ImageType by asking a list of ImageHeaderParser instances in
 * order until one gives an answer. Three sources are handled: a rewindable file descriptor, an
 * InputStream and a ByteBuffer. Each public method wraps its source in a callback (g_2 for
 * orientation, h_2 for type) that runs one parser and then rewinds, resets or releases the source
 * in a finally block. d and h run the loop and stop at the first result other than -1 or
 * ImageType.UNKNOWN. A null stream or buffer gives -1 or UNKNOWN without asking any parser.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import buffer.BufferPool;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.b0_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import util.BufferUtil;

public final class a_2 {

  /**
   * Orientation from a file descriptor. Each parser gets its own FileInputStream over the
   * descriptor from rewinder.a(), wrapped in b0_2 with the pool.
   */
  @RequiresApi(21)
  public static int a(
      @NonNull List<ImageHeaderParser> imageHeaderParsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final BufferPool pool) throws IOException {
    return d(
        imageHeaderParsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            b0_2 is = null;
            try {
              // Wrap the descriptor in a stream so parsers can use mark/reset, and rewind the
              // descriptor again after each parser.
              is =
                  new b0_2(
                      new FileInputStream(rewinder.a().getFileDescriptor()), pool);
              return parser.getOrientation(is, pool);
            } finally {
              if (is != null) {
                is.n();
              }
              // This second rewinder.a() call is the rewind described above. Because it sits in
              // finally, it runs even when the parser throws.
              rewinder.a();
            }
          }
        });
  }

  public static int b(
      @NonNull List<ImageHeaderParser> imageHeaderParsers,
      @Nullable InputStream is,
      @NonNull final BufferPool pool)
      throws IOException {
    // Null input yields -1, the same no-answer value that d returns.
    if (is == null) {
      return -1;
    }
    // Streams without mark support are wrapped in b0_2 so each parser can be reset to the start.
    // The mark is set once with a 5242880-byte (5 MiB) read limit, so a parser that reads past
    // that limit can leave reset unable to return to the mark.
    final InputStream finalIs = is.markSupported() ? is : new b0_2(is, pool);
    finalIs.mark(5242880);

    return d(
        imageHeaderParsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(finalIs, pool);
            } finally {
              // Resetting in finally returns the stream to the mark before the next parser runs,
              // even if this parser throws.
              finalIs.reset();
            }
          }
        });
  }

  public static int c(
      @NonNull List<ImageHeaderParser> imageHeaderParsers,
      @Nullable final ByteBuffer buffer,
      @NonNull final BufferPool pool)
      throws IOException {
    // A null buffer gives -1 without asking any parser.
    if (buffer == null) {
      return -1;
    }
    return d(
        imageHeaderParsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(buffer, pool);
            } finally {
              // BufferUtil.release runs after every parser call, whether the parser returns or
              // throws.
              BufferUtil.release(buffer);
            }
          }
        });
  }

  private static int d(
      @NonNull List<ImageHeaderParser> imageHeaderParsers, g_2 operation)
      throws IOException {
    // The list size is read once before the loop. For example, if the parsers return -1 and then
    // 6, the result is 6 and a third parser is never asked. An empty list, or parsers that all
    // return -1, gives -1.
    for (int i = 0, size = imageHeaderParsers.size(); i < size; i++) {
      final int orientation = operation.a(imageHeaderParsers.get(i));
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  @NonNull
  @RequiresApi(21)
  public static ImageType e(
      @NonNull List<ImageHeaderParser> imageHeaderParsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final BufferPool pool)
      throws IOException {
    return h(
        imageHeaderParsers,
        new h_2() {
          @Override
          public ImageType a(ImageHeaderParser parser) throws IOException {
            b0_2 is = null;
            try {
              // Wrap the descriptor in a stream so parsers can use mark/reset, and rewind the
              // descriptor again after each parser.
              is =
                  new b0_2(
                      new FileInputStream(rewinder.a().getFileDescriptor()), pool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                is.n();
              }
              rewinder.a();
            }
          }
        });
  }

  @NonNull
  public static ImageType f(
      @NonNull List<ImageHeaderParser> imageHeaderParsers,
      @Nullable InputStream is,
      @NonNull final BufferPool pool)
      throws IOException {
    // A null stream gives UNKNOWN without asking any parser.
    if (is == null) {
      return ImageType.UNKNOWN;
    }
    // Same wrapping and 5 MiB mark as in b, so each parser's getType starts from the same
    // position.
    final InputStream finalIs = is.markSupported() ? is : new b0_2(is, pool);
    finalIs.mark(5242880);

    return h(
        imageHeaderParsers,
        new h_2() {
          @Override
          public ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(finalIs);
            } finally {
              finalIs.reset();
            }
          }
        });
  }

  @NonNull
  public static ImageType g(
      @NonNull List<ImageHeaderParser> imageHeaderParsers, @Nullable final ByteBuffer buffer)
      throws IOException {
    // A null buffer gives UNKNOWN without asking any parser.
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }
    return h(
        imageHeaderParsers,
        new h_2() {
          @Override
          public ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(buffer);
            } finally {
              BufferUtil.release(buffer);
            }
          }
        });
  }

  @NonNull
  private static ImageType h(
      @NonNull List<ImageHeaderParser> imageHeaderParsers, h_2 operation)
      throws IOException {
    // The first parser whose type is not UNKNOWN decides the result; an empty list gives UNKNOWN.
    for (int i = 0, size = imageHeaderParsers.size(); i < size; i++) {
      final ImageType type = operation.a(imageHeaderParsers.get(i));
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageType.UNKNOWN;
  }

  /**
   * Runs one parser against a source the caller has prepared and returns its orientation, with -1
   * meaning no answer.
   */
  private interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Runs one parser against a prepared source and returns its type, with UNKNOWN meaning no
   * answer.
   */
  private interface h_2 {
    ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
