package pro.obnedor.data_fs.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public  final class Fs$ProtoFs extends
        GeneratedMessageLite<
                Fs$ProtoFs, Fs$ProtoFs.Builder> implements
        Fs$ProtoFsOrBuilder {
    private Fs$ProtoFs() {
        entries_ = emptyProtobufList();
    }
    public static final int LAST_UPDATE_FIELD_NUMBER = 1;
    private long lastUpdate_;
    public long getLastUpdate() {
        return lastUpdate_;
    }
    private void setLastUpdate(long value) {

        lastUpdate_ = value;
    }
    private void clearLastUpdate() {

        lastUpdate_ = 0L;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private long version_;
    public long getVersion() {
        return version_;
    }
    private void setVersion(long value) {

        version_ = value;
    }
    private void clearVersion() {

        version_ = 0L;
    }

    public static final int ENTRIES_FIELD_NUMBER = 3;
    private Internal.ProtobufList<Fs$ProtoEntry> entries_;
    public List<Fs$ProtoEntry> getEntriesList() {
        return entries_;
    }
    public List<? extends Fs$ProtoEntryOrBuilder>
    getEntriesOrBuilderList() {
        return entries_;
    }
    public int getEntriesCount() {
        return entries_.size();
    }
    public Fs$ProtoEntry getEntries(int index) {
        return entries_.get(index);
    }
    public Fs$ProtoEntryOrBuilder getEntriesOrBuilder(
            int index) {
        return entries_.get(index);
    }
    private void ensureEntriesIsMutable() {
        Internal.ProtobufList<Fs$ProtoEntry> tmp = entries_;
        if (!tmp.isModifiable()) {
            entries_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEntries(
            int index, Fs$ProtoEntry value) {
        value.getClass();
        ensureEntriesIsMutable();
        entries_.set(index, value);
    }
    private void addEntries(Fs$ProtoEntry value) {
        value.getClass();
        ensureEntriesIsMutable();
        entries_.add(value);
    }
    private void addEntries(
            int index, Fs$ProtoEntry value) {
        value.getClass();
        ensureEntriesIsMutable();
        entries_.add(index, value);
    }
    private void addAllEntries(
            Iterable<? extends Fs$ProtoEntry> values) {
        ensureEntriesIsMutable();
        AbstractMessageLite.addAll(
                values, entries_);
    }
    private void clearEntries() {
        entries_ = emptyProtobufList();
    }
    private void removeEntries(int index) {
        ensureEntriesIsMutable();
        entries_.remove(index);
    }

    public static final int PROTOFSVERSION_FIELD_NUMBER = 4;
    private int protoFsVersion_;
    public int getProtoFsVersion() {
        return protoFsVersion_;
    }
    private void setProtoFsVersion(int value) {

        protoFsVersion_ = value;
    }
    private void clearProtoFsVersion() {

        protoFsVersion_ = 0;
    }

    // Static entry points through which the Builder mutates its wrapped instance.
    public static void applyAddAllEntries(Fs$ProtoFs fs, Iterable values) {
        fs.addAllEntries(values);
    }

    public static void applyAddEntriesAt(Fs$ProtoFs fs, int index, Fs$ProtoEntry value) {
        fs.addEntries(index, value);
    }

    public static void applyAddEntries(Fs$ProtoFs fs, Fs$ProtoEntry value) {
        fs.addEntries(value);
    }

    public static void applyClearEntries(Fs$ProtoFs fs) {
        fs.clearEntries();
    }

    public static void applyClearLastUpdate(Fs$ProtoFs fs) {
        fs.clearLastUpdate();
    }

    public static void applyClearProtoFsVersion(Fs$ProtoFs fs) {
        fs.clearProtoFsVersion();
    }

    public static void applyClearVersion(Fs$ProtoFs fs) {
        fs.clearVersion();
    }

    public static void applyRemoveEntries(Fs$ProtoFs fs, int index) {
        fs.removeEntries(index);
    }

    public static void applySetEntries(Fs$ProtoFs fs, int index, Fs$ProtoEntry value) {
        fs.setEntries(index, value);
    }

    public static void applySetLastUpdate(Fs$ProtoFs fs, long value) {
        fs.setLastUpdate(value);
    }

    public static void applySetProtoFsVersion(Fs$ProtoFs fs, int value) {
        fs.setProtoFsVersion(value);
    }

    public static void applySetVersion(Fs$ProtoFs fs, long value) {
        fs.setVersion(value);
    }

    public static Fs$ProtoFs parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Fs$ProtoFs parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Fs$ProtoFs parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Fs$ProtoFs parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Fs$ProtoFs parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Fs$ProtoFs parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Fs$ProtoFs parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Fs$ProtoFs parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Fs$ProtoFs parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Fs$ProtoFs parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Fs$ProtoFs parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Fs$ProtoFs parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Fs$ProtoFs prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Fs$ProtoFs, Builder> implements
            Fs$ProtoFsOrBuilder {
        public Builder(int i) {
            this();
        }

        // Construct using Fs$ProtoFs.newBuilder()
        private Builder() {
            super(Fs$ProtoFs.getDefaultFs());
        }


        public long getLastUpdate() {
            return instance.getLastUpdate();
        }
        public Builder setLastUpdate(long value) {
            copyOnWrite();
            Fs$ProtoFs.applySetLastUpdate(instance, value);
            return this;
        }
        public Builder clearLastUpdate() {
            copyOnWrite();
            Fs$ProtoFs.applyClearLastUpdate(instance);
            return this;
        }

        public long getVersion() {
            return instance.getVersion();
        }
        public Builder setVersion(long value) {
            copyOnWrite();
            Fs$ProtoFs.applySetVersion(instance, value);
            return this;
        }
        public Builder clearVersion() {
            copyOnWrite();
            Fs$ProtoFs.applyClearVersion(instance);
            return this;
        }

        @Override
        public List<Fs$ProtoEntry> getEntriesList() {
            return Collections.unmodifiableList(
                    ((Fs$ProtoFs) instance).getEntriesList());
        }
        public int getEntriesCount() {
            return instance.getEntriesCount();
        }
        public Fs$ProtoEntry getEntries(int index) {
            return instance.getEntries(index);
        }
        public Builder setEntries(
                int index, Fs$ProtoEntry value) {
            copyOnWrite();
            Fs$ProtoFs.applySetEntries(instance, index, value);
            return this;
        }
        public Builder setEntries(
                int index, Fs$ProtoEntry.Builder builderForValue) {
            copyOnWrite();
            Fs$ProtoFs.applySetEntries(instance, index,
                    builderForValue.build());
            return this;
        }
        public Builder addEntries(Fs$ProtoEntry value) {
            copyOnWrite();
            Fs$ProtoFs.applyAddEntries(instance, value);
            return this;
        }
        public Builder addEntries(
                int index, Fs$ProtoEntry value) {
            copyOnWrite();
            Fs$ProtoFs.applyAddEntriesAt(instance, index, value);
            return this;
        }
        public Builder addEntries(
                Fs$ProtoEntry.Builder builderForValue) {
            copyOnWrite();
            Fs$ProtoFs.applyAddEntries(instance, builderForValue.build());
            return this;
        }
        public Builder addEntries(
                int index, Fs$ProtoEntry.Builder builderForValue) {
            copyOnWrite();
            Fs$ProtoFs.applyAddEntriesAt(instance, index,
                    builderForValue.build());
            return this;
        }
        public Builder addAllEntries(
                Iterable<? extends Fs$ProtoEntry> values) {
            copyOnWrite();
            Fs$ProtoFs.applyAddAllEntries(instance, values);
            return this;
        }
        public Builder clearEntries() {
            copyOnWrite();
            Fs$ProtoFs.applyClearEntries(instance);
            return this;
        }
        public Builder removeEntries(int index) {
            copyOnWrite();
            Fs$ProtoFs.applyRemoveEntries(instance, index);
            return this;
        }

        public int getProtoFsVersion() {
            return instance.getProtoFsVersion();
        }
        public Builder setProtoFsVersion(int value) {
            copyOnWrite();
            Fs$ProtoFs.applySetProtoFsVersion(instance, value);
            return this;
        }
        public Builder clearProtoFsVersion() {
            copyOnWrite();
            Fs$ProtoFs.applyClearProtoFsVersion(instance);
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
                return new Fs$ProtoFs();
            }
            case NEW_BUILDER: {
                return new Fs$ProtoFs.Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "lastUpdate_",
                        "version_",
                        "entries_",
                        Fs$ProtoEntry.class,
                        "protoFsVersion_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0002\u0002" +
                                "\u0002\u0003\u001b\u0004\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Fs$ProtoFs> parser = PARSER;
                if (parser == null) {
                    synchronized (Fs$ProtoFs.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final Fs$ProtoFs DEFAULT_INSTANCE;
    static {
        Fs$ProtoFs defaultInstance = new Fs$ProtoFs();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Fs$ProtoFs.class, defaultInstance);
    }

    public static Fs$ProtoFs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Fs$ProtoFs> PARSER;

    public static Parser<Fs$ProtoFs> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Fs$ProtoFs getDefaultFs() {
        return DEFAULT_INSTANCE;
    }

}
