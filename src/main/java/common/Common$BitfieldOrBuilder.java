/*
 * Read access to the bitfield bytes, implemented by both Common$Bitfield and its Builder.
 */
package common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Common$BitfieldOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bytes bitfield = 1;</code>
   */
  ByteString getBitfield();
}
