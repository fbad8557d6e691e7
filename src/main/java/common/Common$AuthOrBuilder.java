package common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by Common$Auth and its Builder; uint64 chainId and nonce above Long.MAX_VALUE
 * read back negative.
 */
public interface Common$AuthOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int64 licenseId = 1;</code>
   */
  long getLicenseId();

  /**
   * <code>bytes signature = 2;</code>
   */
  ByteString getSignature();

  /**
   * <code>uint64 chainId = 3;</code>
   */
  long getChainId();

  /**
   * <code>uint64 nonce = 4;</code>
   */
  long getNonce();

  /**
   * <code>bytes address = 5;</code>
   */
  ByteString getAddress();
}
