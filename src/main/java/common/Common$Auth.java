package common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class Common$Auth extends
    GeneratedMessageLite<Common$Auth, Common$Auth.Builder> implements
    Common$AuthOrBuilder {
  private Common$Auth() {
    signature_ = ByteString.EMPTY;
    address_ = ByteString.EMPTY;
  }
  public static final int LICENSE_ID_FIELD_NUMBER = 1;
  private long licenseId_;
  /**
   * <code>int64 licenseId = 1;</code>
   */
  public  long getLicenseId() {
    return licenseId_;
  }
  private void clearLicenseId() {
    licenseId_ = 0L;
  }
  /**
   * <code>int64 licenseId = 1;</code>
   */
  private void setLicenseId(long value) {
    
    licenseId_ = value;
  }

  public static final int SIGNATURE_FIELD_NUMBER = 2;
  private ByteString signature_;
  /**
   * <code>bytes signature = 2;</code>
   */
  public  ByteString getSignature() {
    return signature_;
  }
  private void clearSignature() {
    signature_ = getDefaultInstance().getSignature();
  }
  /**
   * <code>bytes signature = 2;</code>
   */
  private void setSignature(ByteString value) {
    value.getClass();

    signature_ = value;
  }

  public static final int CHAIN_ID_FIELD_NUMBER = 3;
  private long chainId_;
  /**
   * <code>uint64 chainId = 3;</code>
   */
  public  long getChainId() {
    return chainId_;
  }
  private void clearChainId() {
    chainId_ = 0L;
  }
  /**
   * <code>uint64 chainId = 3;</code>
   */
  private void setChainId(long value) {
    
    chainId_ = value;
  }

  public static final int NONCE_FIELD_NUMBER = 4;
  private long nonce_;
  /**
   * <code>uint64 nonce = 4;</code>
   */
  public  long getNonce() {
    return nonce_;
  }
  private void clearNonce() {
    nonce_ = 0L;
  }
  /**
   * <code>uint64 nonce = 4;</code>
   */
  private void setNonce(long value) {
    
    nonce_ = value;
  }

  public static final int ADDRESS_FIELD_NUMBER = 5;
  private ByteString address_;
  /**
   * <code>bytes address = 5;</code>
   */
  public  ByteString getAddress() {
    return address_;
  }
  private void clearAddress() {
    address_ = getDefaultInstance().getAddress();
  }
  /**
   * <code>bytes address = 5;</code>
   */
  private void setAddress(ByteString value) {
    value.getClass();

    address_ = value;
  }

  // Static bridges through which the Builder reaches the private mutators.
  public static void clearAddressOf(Common$Auth auth) {
    auth.clearAddress();
  }
  public static void clearChainIdOf(Common$Auth auth) {
    auth.clearChainId();
  }
  public static void clearLicenseIdOf(Common$Auth auth) {
    auth.clearLicenseId();
  }
  public static void clearNonceOf(Common$Auth auth) {
    auth.clearNonce();
  }
  public static void clearSignatureOf(Common$Auth auth) {
    auth.clearSignature();
  }
  public static void setAddressOf(Common$Auth auth, ByteString value) {
    auth.setAddress(value);
  }
  public static void setChainIdOf(Common$Auth auth, long value) {
    auth.setChainId(value);
  }
  public static void setLicenseIdOf(Common$Auth auth, long value) {
    auth.setLicenseId(value);
  }
  public static void setNonceOf(Common$Auth auth, long value) {
    auth.setNonce(value);
  }
  public static void setSignatureOf(Common$Auth auth, ByteString value) {
    auth.setSignature(value);
  }
  public static Common$Auth defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Common$Auth parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Common$Auth parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Common$Auth parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Common$Auth parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Common$Auth parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Common$Auth parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Common$Auth parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Common$Auth parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Common$Auth parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Common$Auth parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Common$Auth parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Common$Auth parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Common$Auth prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Common$Auth, Builder> implements
      Common$AuthOrBuilder {
    // The argument is ignored; it only marks the public constructor.
    public Builder(int unused) {
      this();
    }

    // Construct using common.Common$Auth.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 licenseId = 1;</code>
     */
    public  long getLicenseId() {
      return instance.getLicenseId();
    }
    /**
     * <code>int64 licenseId = 1;</code>
     */
    public  Builder setLicenseId(long value) {
      copyOnWrite();
      Common$Auth.setLicenseIdOf(instance, value);
      return this;
    }
    /**
     * <code>int64 licenseId = 1;</code>
     */
    public  Builder clearLicenseId() {
      copyOnWrite();
      Common$Auth.clearLicenseIdOf(instance);
      return this;
    }

    /**
     * <code>bytes signature = 2;</code>
     */
    public  ByteString getSignature() {
      return instance.getSignature();
    }
    /**
     * <code>bytes signature = 2;</code>
     */
    public  Builder setSignature(ByteString value) {
      copyOnWrite();
      Common$Auth.setSignatureOf(instance, value);
      return this;
    }
    /**
     * <code>bytes signature = 2;</code>
     */
    public  Builder clearSignature() {
      copyOnWrite();
      Common$Auth.clearSignatureOf(instance);
      return this;
    }

    /**
     * <code>uint64 chainId = 3;</code>
     */
    public  long getChainId() {
      return instance.getChainId();
    }
    /**
     * <code>uint64 chainId = 3;</code>
     */
    public  Builder setChainId(long value) {
      copyOnWrite();
      Common$Auth.setChainIdOf(instance, value);
      return this;
    }
    /**
     * <code>uint64 chainId = 3;</code>
     */
    public  Builder clearChainId() {
      copyOnWrite();
      Common$Auth.clearChainIdOf(instance);
      return this;
    }

    /**
     * <code>uint64 nonce = 4;</code>
     */
    public  long getNonce() {
      return instance.getNonce();
    }
    /**
     * <code>uint64 nonce = 4;</code>
     */
    public  Builder setNonce(long value) {
      copyOnWrite();
      Common$Auth.setNonceOf(instance, value);
      return this;
    }
    /**
     * <code>uint64 nonce = 4;</code>
     */
    public  Builder clearNonce() {
      copyOnWrite();
      Common$Auth.clearNonceOf(instance);
      return this;
    }

    /**
     * <code>bytes address = 5;</code>
     */
    public  ByteString getAddress() {
      return instance.getAddress();
    }
    /**
     * <code>bytes address = 5;</code>
     */
    public  Builder setAddress(ByteString value) {
      copyOnWrite();
      Common$Auth.setAddressOf(instance, value);
      return this;
    }
    /**
     * <code>bytes address = 5;</code>
     */
    public  Builder clearAddress() {
      copyOnWrite();
      Common$Auth.clearAddressOf(instance);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Common$Auth();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "licenseId_",
            "signature_",
            "chainId_",
            "nonce_",
            "address_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0003\u0002\n" +
              "\u0003\u0003\u0004\u0003\u0005\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Common$Auth> parser = PARSER;
        if (parser == null) {
          synchronized (Common$Auth.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Common$Auth>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Common$Auth DEFAULT_INSTANCE;
  static {
    Common$Auth defaultInstance = new Common$Auth();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Common$Auth.class, defaultInstance);
  }

  public static Common$Auth getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Common$Auth> PARSER;

  public static Parser<Common$Auth> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
