/*
 * Read-only accessors shared by Fs$ProtoEntry and its Builder, so code can read an entry from
 * either; the Builder answers each read from its wrapped instance.
 */
package pro.obnedor.data_fs.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface Fs$ProtoEntryOrBuilder extends
        MessageLiteOrBuilder {

    String getOriginKey();
    ByteString getOriginKeyBytes();

    String getDirKey();
    ByteString getDirKeyBytes();

    String getName();
    ByteString getNameBytes();

    String getExt();
    ByteString getExtBytes();

    String getSeed();
    ByteString getSeedBytes();

    String getState();
    ByteString getStateBytes();

    int getMode();

    int getPoolID();

    long getCreationTime();

    long getMovedTime();

    long getSize();

    /**
     * The Builder returns an unmodifiable view; change hashes only through its add, set and clear
     * methods.
     */
    List<ByteString> getHashesList();
    int getHashesCount();
    ByteString getHashes(int index);

    int getParityShards();
}
