/*
 * Returns from next either the object the inherited a() yields or that object's key; the
 * one-argument constructor picks the object, the two-argument constructor picks the key.
 */
package app.animation.parser;

import com.airbnb.lottie.parser.moshi.c;
import com.airbnb.lottie.parser.moshi.d_2;

// Mode 0 yields the nodes themselves, mode 1 yields their keys.
public final class NodeIterator extends d_2 {
  public final int mode;

  public NodeIterator(c reader, int i) {
    super(reader.d);
    this.mode = 1;
  }

  @Override
  public final Object next() {
    switch (mode) {
      case 0:
        return a();
      default:
        return a().key;
    }
  }

  public NodeIterator(c reader) {
    super(reader.d);
    this.mode = 0;
  }
}
