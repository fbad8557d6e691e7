package common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class Common$Bitfield extends
    GeneratedMessageLite<Common$Bitfield, Common$Bitfield.Builder> implements
    Common$BitfieldOrBuilder {
  private Common$Bitfield() {
    bitfield_ = ByteString.EMPTY;
  }
  public static final int BITFIELD_FIELD_NUMBER = 1;
  private ByteString bitfield_;
  /**
   * <code>bytes bitfield = 1;</code>
   */
  public  ByteString getBitfield() {
    return bitfield_;
  }
  private void clearBitfield() {
    bitfield_ = getDefaultInstance().getBitfield();
  }
  /**
   * <code>bytes bitfield = 1;</code>
   */
  private void setBitfield(ByteString value) {
    value.getClass();

    bitfield_ = value;
  }

  // Static bridges through which the Builder reaches the private mutators.
  public static void clearBitfieldOf(Common$Bitfield bitfield) {
    bitfield.clearBitfield();
  }
  public static void setBitfieldOf(Common$Bitfield bitfield, ByteString value) {
    bitfield.setBitfield(value);
  }
  public static Common$Bitfield defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Common$Bitfield parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Common$Bitfield parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Common$Bitfield parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Common$Bitfield parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Common$Bitfield parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Common$Bitfield parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Common$Bitfield parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Common$Bitfield parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Common$Bitfield parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Common$Bitfield parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Common$Bitfield parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Common$Bitfield parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Common$Bitfield prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Common$Bitfield, Builder> implements
      Common$BitfieldOrBuilder {
    // The argument is ignored; it only marks the public constructor.
    public Builder(int unused) {
      this();
    }

    // Construct using common.Common$Bitfield.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bytes bitfield = 1;</code>
     */
    public  ByteString getBitfield() {
      return instance.getBitfield();
    }
    /**
     * <code>bytes bitfield = 1;</code>
     */
    public  Builder setBitfield(ByteString value) {
      copyOnWrite();
      Common$Bitfield.setBitfieldOf(instance, value);
      return this;
    }
    /**
     * <code>bytes bitfield = 1;</code>
     */
    public  Builder clearBitfield() {
      copyOnWrite();
      Common$Bitfield.clearBitfieldOf(instance);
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
        return new Common$Bitfield();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitfield_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Common$Bitfield> parser = PARSER;
        if (parser == null) {
          synchronized (Common$Bitfield.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Common$Bitfield>(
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


  private static final Common$Bitfield DEFAULT_INSTANCE;
  static {
    Common$Bitfield defaultInstance = new Common$Bitfield();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Common$Bitfield.class, defaultInstance);
  }

  public static Common$Bitfield getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Common$Bitfield> PARSER;

  public static Parser<Common$Bitfield> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
