/*
 * Wraps a stream that supports mark/reset and marks it at its start, so reads can jump to an
 * absolute offset. A backward target rewinds to the start and then skips forward; a forward target
 * skips only the remaining distance.
 */
package app.exif.stream;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInput {

  public SeekableByteOrderedDataInputStream(InputStream inputStream) {
    super(inputStream);
    if (!inputStream.markSupported()) {
      throw new IllegalArgumentException("Cannot create " +
          SeekableByteOrderedDataInputStream.class.getSimpleName() + " with stream that does not " +
          "support mark/reset");
    }
    // The largest read limit keeps the starting mark valid for reset, however far reading has
    // advanced.
    this.inputStream.mark(Integer.MAX_VALUE);
  }

  public SeekableByteOrderedDataInputStream(byte[] bytes) {
    super(bytes);
    this.inputStream.mark(Integer.MAX_VALUE);
  }

  /**
   * Moves to the given absolute position, rewinding to the start first when it lies
   * behind the current position.
   */
  public final void skipBytes(long bytes) throws IOException {
    if (bufferPosition > bytes) {
      bufferPosition = 0;
      inputStream.reset();
    } else {
      bytes -= bufferPosition;
    }
    skipInternal((int) bytes);
  }
}
