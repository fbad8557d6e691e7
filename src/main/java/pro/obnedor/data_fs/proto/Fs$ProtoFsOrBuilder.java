/*
 * Read-only accessors shared by Fs$ProtoFs and its Builder; on the Builder, getEntriesList returns
 * an unmodifiable view.
 */
package pro.obnedor.data_fs.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface Fs$ProtoFsOrBuilder extends
        MessageLiteOrBuilder {

    long getLastUpdate();

    long getVersion();

    List<Fs$ProtoEntry>
    getEntriesList();
    Fs$ProtoEntry getEntries(int index);
    int getEntriesCount();

    int getProtoFsVersion();
}
