/*
 * Read access to field b, implemented by both Common$Bytes and its Builder.
 */
package common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Common$BytesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bytes b = 1;</code>
   */
  ByteString getB();
}
