package common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class Common$Bytes extends
    GeneratedMessageLite<Common$Bytes, Common$Bytes.Builder> implements
    Common$BytesOrBuilder {
  private Common$Bytes() {
    b_ = ByteString.EMPTY;
  }
  public static final int B_FIELD_NUMBER = 1;
  private ByteString b_;
  /**
   * <code>bytes b = 1;</code>
   */
  public  ByteString getB() {
    return b_;
  }
  private void clearB() {
    b_ = getDefaultInstance().getB();
  }
  /**
   * <code>bytes b = 1;</code>
   */
  private void setB(ByteString value) {
    value.getClass();

    b_ = value;
  }

  // Static bridges through which the Builder reaches the private mutators.
  public static void clearBytesOf(Common$Bytes bytes) {
    bytes.clearB();
  }
  public static void setBytesOf(Common$Bytes bytes, ByteString value) {
    bytes.setB(value);
  }
  public static Common$Bytes defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Common$Bytes parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Common$Bytes parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Common$Bytes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Common$Bytes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Common$Bytes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Common$Bytes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Common$Bytes parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Common$Bytes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Common$Bytes parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Common$Bytes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Common$Bytes parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Common$Bytes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Common$Bytes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Common$Bytes, Builder> implements
      Common$BytesOrBuilder {
    // The argument is ignored; it only marks the public constructor.
    public Builder(int unused) {
      this();
    }

    // Construct using common.Common$Bytes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bytes b = 1;</code>
     */
    public  ByteString getB() {
      return instance.getB();
    }
    /**
     * <code>bytes b = 1;</code>
     */
    public  Builder setB(ByteString value) {
      copyOnWrite();
      Common$Bytes.setBytesOf(instance, value);
      return this;
    }
    /**
     * <code>bytes b = 1;</code>
     */
    public  Builder clearB() {
      copyOnWrite();
      Common$Bytes.clearBytesOf(instance);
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
        return new Common$Bytes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "b_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Common$Bytes> parser = PARSER;
        if (parser == null) {
          synchronized (Common$Bytes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Common$Bytes>(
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


  private static final Common$Bytes DEFAULT_INSTANCE;
  static {
    Common$Bytes defaultInstance = new Common$Bytes();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Common$Bytes.class, defaultInstance);
  }

  public static Common$Bytes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Common$Bytes> PARSER;

  public static Parser<Common$Bytes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
