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

public  final class Fs$ProtoEntry extends
        GeneratedMessageLite<
                Fs$ProtoEntry, Fs$ProtoEntry.Builder> implements
        Fs$ProtoEntryOrBuilder {
    private Fs$ProtoEntry() {
        originKey_ = "";
        dirKey_ = "";
        name_ = "";
        ext_ = "";
        seed_ = "";
        state_ = "";
        hashes_ = emptyProtobufList();
    }
    public static final int ORIGIN_KEY_FIELD_NUMBER = 1;
    private String originKey_;
    public String getOriginKey() {
        return originKey_;
    }
    public ByteString getOriginKeyBytes() {
        return ByteString.copyFromUtf8(originKey_);
    }
    private void setOriginKey(
            String value) {
        value.getClass();

        originKey_ = value;
    }
    private void clearOriginKey() {

        originKey_ = getDefaultInstance().getOriginKey();
    }
    private void setOriginKeyBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        originKey_ = value.toStringUtf8();

    }

    public static final int DIR_KEY_FIELD_NUMBER = 2;
    private String dirKey_;
    public String getDirKey() {
        return dirKey_;
    }
    public ByteString getDirKeyBytes() {
        return ByteString.copyFromUtf8(dirKey_);
    }
    private void setDirKey(
            String value) {
        value.getClass();

        dirKey_ = value;
    }
    private void clearDirKey() {

        dirKey_ = getDefaultInstance().getDirKey();
    }
    private void setDirKeyBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        dirKey_ = value.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;
    public String getName() {
        return name_;
    }
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 4;
    private String ext_;
    public String getExt() {
        return ext_;
    }
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    private void setExtBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int SEED_FIELD_NUMBER = 5;
    private String seed_;
    public String getSeed() {
        return seed_;
    }
    public ByteString getSeedBytes() {
        return ByteString.copyFromUtf8(seed_);
    }
    private void setSeed(
            String value) {
        value.getClass();

        seed_ = value;
    }
    private void clearSeed() {

        seed_ = getDefaultInstance().getSeed();
    }
    private void setSeedBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        seed_ = value.toStringUtf8();

    }

    public static final int STATE_FIELD_NUMBER = 6;
    private String state_;
    public String getState() {
        return state_;
    }
    public ByteString getStateBytes() {
        return ByteString.copyFromUtf8(state_);
    }
    private void setState(
            String value) {
        value.getClass();

        state_ = value;
    }
    private void clearState() {

        state_ = getDefaultInstance().getState();
    }
    private void setStateBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        state_ = value.toStringUtf8();

    }

    public static final int MODE_FIELD_NUMBER = 7;
    private int mode_;
    public int getMode() {
        return mode_;
    }
    private void setMode(int value) {

        mode_ = value;
    }
    private void clearMode() {

        mode_ = 0;
    }

    public static final int POOLID_FIELD_NUMBER = 8;
    private int poolID_;
    public int getPoolID() {
        return poolID_;
    }
    private void setPoolID(int value) {

        poolID_ = value;
    }
    private void clearPoolID() {

        poolID_ = 0;
    }

    public static final int CREATION_TIME_FIELD_NUMBER = 9;
    private long creationTime_;
    public long getCreationTime() {
        return creationTime_;
    }
    private void setCreationTime(long value) {

        creationTime_ = value;
    }
    private void clearCreationTime() {

        creationTime_ = 0L;
    }

    public static final int MOVED_TIME_FIELD_NUMBER = 10;
    private long movedTime_;
    public long getMovedTime() {
        return movedTime_;
    }
    private void setMovedTime(long value) {

        movedTime_ = value;
    }
    private void clearMovedTime() {

        movedTime_ = 0L;
    }

    public static final int SIZE_FIELD_NUMBER = 11;
    private long size_;
    public long getSize() {
        return size_;
    }
    private void setSize(long value) {

        size_ = value;
    }
    private void clearSize() {

        size_ = 0L;
    }

    public static final int HASHES_FIELD_NUMBER = 12;
    private Internal.ProtobufList<ByteString> hashes_;
    public List<ByteString>
    getHashesList() {
        return hashes_;
    }
    public int getHashesCount() {
        return hashes_.size();
    }
    public ByteString getHashes(int index) {
        return hashes_.get(index);
    }
    private void ensureHashesIsMutable() {
        Internal.ProtobufList<ByteString> tmp = hashes_;
        if (!tmp.isModifiable()) {
            hashes_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setHashes(
            int index, ByteString value) {
        value.getClass();
        ensureHashesIsMutable();
        hashes_.set(index, value);
    }
    private void addHashes(ByteString value) {
        value.getClass();
        ensureHashesIsMutable();
        hashes_.add(value);
    }
    private void addAllHashes(
            Iterable<? extends ByteString> values) {
        ensureHashesIsMutable();
        AbstractMessageLite.addAll(
                values, hashes_);
    }
    private void clearHashes() {
        hashes_ = emptyProtobufList();
    }

    public static final int ERASURE_PROFILE_FIELD_NUMBER = 13;
    private int parityShards_;
    public int getParityShards() {
        return parityShards_;
    }
    private void setParityShards(int value) {

        parityShards_ = value;
    }
    private void clearParityShards() {

        parityShards_ = 0;
    }

    // Static entry points through which the Builder mutates its wrapped instance.
    public static void applyOriginKeyBytes(Fs$ProtoEntry entry, ByteString value) {
        entry.setOriginKeyBytes(value);
    }

    public static void applyParityShards(int value, Fs$ProtoEntry entry) {
        entry.setParityShards(value);
    }

    public static void applyPoolID(int value, Fs$ProtoEntry entry) {
        entry.setPoolID(value);
    }

    public static void applySeed(Fs$ProtoEntry entry, String value) {
        entry.setSeed(value);
    }

    public static void applySeedBytes(Fs$ProtoEntry entry, ByteString value) {
        entry.setSeedBytes(value);
    }

    public static void applySize(Fs$ProtoEntry entry, long value) {
        entry.setSize(value);
    }

    public static void applyState(Fs$ProtoEntry entry, String value) {
        entry.setState(value);
    }

    public static void applyStateBytes(Fs$ProtoEntry entry, ByteString value) {
        entry.setStateBytes(value);
    }

    public static void applyAddAllHashes(Fs$ProtoEntry entry, Iterable values) {
        entry.addAllHashes(values);
    }

    public static void applyAddHashes(Fs$ProtoEntry entry, ByteString value) {
        entry.addHashes(value);
    }

    public static void applyClearCreationTime(Fs$ProtoEntry entry) {
        entry.clearCreationTime();
    }

    public static void applyClearDirKey(Fs$ProtoEntry entry) {
        entry.clearDirKey();
    }

    public static void applyClearExt(Fs$ProtoEntry entry) {
        entry.clearExt();
    }

    public static void applyClearHashes(Fs$ProtoEntry entry) {
        entry.clearHashes();
    }

    public static void applyClearMode(Fs$ProtoEntry entry) {
        entry.clearMode();
    }

    public static void applyClearMovedTime(Fs$ProtoEntry entry) {
        entry.clearMovedTime();
    }

    public static void applyClearName(Fs$ProtoEntry entry) {
        entry.clearName();
    }

    public static void applyClearOriginKey(Fs$ProtoEntry entry) {
        entry.clearOriginKey();
    }

    public static void applyClearParityShards(Fs$ProtoEntry entry) {
        entry.clearParityShards();
    }

    public static void applyClearPoolID(Fs$ProtoEntry entry) {
        entry.clearPoolID();
    }

    public static void applyClearSeed(Fs$ProtoEntry entry) {
        entry.clearSeed();
    }

    public static void applyClearSize(Fs$ProtoEntry entry) {
        entry.clearSize();
    }

    public static void applyClearState(Fs$ProtoEntry entry) {
        entry.clearState();
    }

    public static void applyCreationTime(Fs$ProtoEntry entry, long value) {
        entry.setCreationTime(value);
    }

    public static void applyDirKey(Fs$ProtoEntry entry, String value) {
        entry.setDirKey(value);
    }

    public static void applyDirKeyBytes(Fs$ProtoEntry entry, ByteString value) {
        entry.setDirKeyBytes(value);
    }

    public static void applyExt(Fs$ProtoEntry entry, String value) {
        entry.setExt(value);
    }

    public static void applyExtBytes(Fs$ProtoEntry entry, ByteString value) {
        entry.setExtBytes(value);
    }

    public static void applyHashes(Fs$ProtoEntry entry, int index, ByteString value) {
        entry.setHashes(index, value);
    }

    public static void applyMode(int value, Fs$ProtoEntry entry) {
        entry.setMode(value);
    }

    public static void applyMovedTime(Fs$ProtoEntry entry, long value) {
        entry.setMovedTime(value);
    }

    public static void applyName(Fs$ProtoEntry entry, String value) {
        entry.setName(value);
    }

    public static void applyNameBytes(Fs$ProtoEntry entry, ByteString value) {
        entry.setNameBytes(value);
    }

    public static void applyOriginKey(Fs$ProtoEntry entry, String value) {
        entry.setOriginKey(value);
    }

    public static Fs$ProtoEntry parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Fs$ProtoEntry parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Fs$ProtoEntry parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Fs$ProtoEntry parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Fs$ProtoEntry parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Fs$ProtoEntry parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Fs$ProtoEntry parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Fs$ProtoEntry parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Fs$ProtoEntry parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Fs$ProtoEntry parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Fs$ProtoEntry parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Fs$ProtoEntry parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Fs$ProtoEntry prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Fs$ProtoEntry, Builder> implements
            Fs$ProtoEntryOrBuilder {
        public Builder(int i) {
            this();
        }

        // Construct using Fs$ProtoEntry.newBuilder()
        private Builder() {
            super(Fs$ProtoEntry.getDefaultEntry());
        }


        public String getOriginKey() {
            return instance.getOriginKey();
        }
        public ByteString getOriginKeyBytes() {
            return instance.getOriginKeyBytes();
        }
        public Builder setOriginKey(
                String value) {
            copyOnWrite();
            Fs$ProtoEntry.applyOriginKey(instance, value);
            return this;
        }
        public Builder clearOriginKey() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearOriginKey(instance);
            return this;
        }
        public Builder setOriginKeyBytes(
                ByteString value) {
            copyOnWrite();
            Fs$ProtoEntry.applyOriginKeyBytes(instance, value);
            return this;
        }

        public String getDirKey() {
            return instance.getDirKey();
        }
        public ByteString getDirKeyBytes() {
            return instance.getDirKeyBytes();
        }
        public Builder setDirKey(
                String value) {
            copyOnWrite();
            Fs$ProtoEntry.applyDirKey(instance, value);
            return this;
        }
        public Builder clearDirKey() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearDirKey(instance);
            return this;
        }
        public Builder setDirKeyBytes(
                ByteString value) {
            copyOnWrite();
            Fs$ProtoEntry.applyDirKeyBytes(instance, value);
            return this;
        }

        public String getName() {
            return instance.getName();
        }
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }
        public Builder setName(
                String value) {
            copyOnWrite();
            Fs$ProtoEntry.applyName(instance, value);
            return this;
        }
        public Builder clearName() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearName(instance);
            return this;
        }
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            Fs$ProtoEntry.applyNameBytes(instance, value);
            return this;
        }

        public String getExt() {
            return instance.getExt();
        }
        public ByteString getExtBytes() {
            return instance.getExtBytes();
        }
        public Builder setExt(
                String value) {
            copyOnWrite();
            Fs$ProtoEntry.applyExt(instance, value);
            return this;
        }
        public Builder clearExt() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearExt(instance);
            return this;
        }
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            Fs$ProtoEntry.applyExtBytes(instance, value);
            return this;
        }

        public String getSeed() {
            return instance.getSeed();
        }
        public ByteString getSeedBytes() {
            return instance.getSeedBytes();
        }
        public Builder setSeed(
                String value) {
            copyOnWrite();
            Fs$ProtoEntry.applySeed(instance, value);
            return this;
        }
        public Builder clearSeed() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearSeed(instance);
            return this;
        }
        public Builder setSeedBytes(
                ByteString value) {
            copyOnWrite();
            Fs$ProtoEntry.applySeedBytes(instance, value);
            return this;
        }

        public String getState() {
            return instance.getState();
        }
        public ByteString getStateBytes() {
            return instance.getStateBytes();
        }
        public Builder setState(
                String value) {
            copyOnWrite();
            Fs$ProtoEntry.applyState(instance, value);
            return this;
        }
        public Builder clearState() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearState(instance);
            return this;
        }
        public Builder setStateBytes(
                ByteString value) {
            copyOnWrite();
            Fs$ProtoEntry.applyStateBytes(instance, value);
            return this;
        }

        public int getMode() {
            return instance.getMode();
        }
        public Builder setMode(int value) {
            copyOnWrite();
            Fs$ProtoEntry.applyMode(value, instance);
            return this;
        }
        public Builder clearMode() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearMode(instance);
            return this;
        }

        public int getPoolID() {
            return instance.getPoolID();
        }
        public Builder setPoolID(int value) {
            copyOnWrite();
            Fs$ProtoEntry.applyPoolID(value, instance);
            return this;
        }
        public Builder clearPoolID() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearPoolID(instance);
            return this;
        }

        public long getCreationTime() {
            return instance.getCreationTime();
        }
        public Builder setCreationTime(long value) {
            copyOnWrite();
            Fs$ProtoEntry.applyCreationTime(instance, value);
            return this;
        }
        public Builder clearCreationTime() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearCreationTime(instance);
            return this;
        }

        public long getMovedTime() {
            return instance.getMovedTime();
        }
        public Builder setMovedTime(long value) {
            copyOnWrite();
            Fs$ProtoEntry.applyMovedTime(instance, value);
            return this;
        }
        public Builder clearMovedTime() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearMovedTime(instance);
            return this;
        }

        public long getSize() {
            return instance.getSize();
        }
        public Builder setSize(long value) {
            copyOnWrite();
            Fs$ProtoEntry.applySize(instance, value);
            return this;
        }
        public Builder clearSize() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearSize(instance);
            return this;
        }

        public List<ByteString>
        getHashesList() {
            return Collections.unmodifiableList(
                    ((Fs$ProtoEntry) instance).getHashesList());
        }
        public int getHashesCount() {
            return instance.getHashesCount();
        }
        public ByteString getHashes(int index) {
            return instance.getHashes(index);
        }
        public Builder setHashes(
                int index, ByteString value) {
            copyOnWrite();
            Fs$ProtoEntry.applyHashes(instance, index, value);
            return this;
        }
        public Builder addHashes(ByteString value) {
            copyOnWrite();
            Fs$ProtoEntry.applyAddHashes(instance, value);
            return this;
        }
        public Builder addAllHashes(
                Iterable<? extends ByteString> values) {
            copyOnWrite();
            Fs$ProtoEntry.applyAddAllHashes(instance, values);
            return this;
        }
        public Builder clearHashes() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearHashes(instance);
            return this;
        }

        public int getParityShards() {
            return instance.getParityShards();
        }
        public Builder setParityShards(int value) {
            copyOnWrite();
            Fs$ProtoEntry.applyParityShards(value, instance);
            return this;
        }
        public Builder clearParityShards() {
            copyOnWrite();
            Fs$ProtoEntry.applyClearParityShards(instance);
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
                return new Fs$ProtoEntry();
            }
            case NEW_BUILDER: {
                return new Fs$ProtoEntry.Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "originKey_",
                        "dirKey_",
                        "name_",
                        "ext_",
                        "seed_",
                        "state_",
                        "mode_",
                        "poolID_",
                        "creationTime_",
                        "movedTime_",
                        "size_",
                        "hashes_",
                        "parityShards_",
                };
                String info =
                        "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
                                "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u0004\t\u0002\n\u0002\u000b\u0002\f" +
                                "\u001c\r\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Fs$ProtoEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (Fs$ProtoEntry.class) {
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


    private static final Fs$ProtoEntry DEFAULT_INSTANCE;
    static {
        Fs$ProtoEntry defaultInstance = new Fs$ProtoEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Fs$ProtoEntry.class, defaultInstance);
    }

    public static Fs$ProtoEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Fs$ProtoEntry> PARSER;

    public static Parser<Fs$ProtoEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Fs$ProtoEntry getDefaultEntry() {
        return DEFAULT_INSTANCE;
    }

}
