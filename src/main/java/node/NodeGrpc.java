/*
 * Defines the client and server wiring for the gRPC service "node.Node" and its eleven methods,
 * which carry protobuf-lite messages. Each method's MethodDescriptor is built on first use and
 * cached in a volatile static field. The three client stub classes (blocking, future and async)
 * and NodeImplBase all share those cached descriptors. On the server side, bindService pairs each
 * descriptor with a MethodHandlers object whose numeric id routes incoming calls to the matching
 * overridable method. The blocking and future stubs expose only the eight unary methods. The two
 * bidirectional methods and the client-streaming one are reachable only through NodeStub and the
 * server side.
 */
package node;

import io.grpc.protobuf.lite.ProtoLiteUtils;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.protobuf.ExtensionRegistryLite;

import common.Common$Bitfield;
import common.Common$Bytes;
import common.Common$Empty;

import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.util.Objects;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

/**
 * Static holder with no instances. The descriptor getters and the stub factories are its whole
 * interface, and every getter locks the NodeGrpc class object while it builds its value.
 */
public final class NodeGrpc {

    /**
     * Prefix of every full method name. generateFullMethodName joins it to the short name with a
     * slash, so DiffSyncRoothash travels on the wire as "node.Node/DiffSyncRoothash".
     */
    public static final String SERVICE_NAME = "node.Node";
    /**
     * Ids 0 to 7 select unary handlers and ids 8 to 10 select streaming handlers in
     * MethodHandlers. The same numbers are written as literals in bindService and in the switch
     * cases, so renumbering an id means changing all three places together.
     */
    private static final int METHODID_DIFF_SYNC_ROOTHASH = 7;
    private static final int METHODID_DOWNLOAD_PART = 6;
    private static final int METHODID_DOWNLOAD_PARTS = 9;
    private static final int METHODID_GET_NODE_INFO = 0;
    private static final int METHODID_GET_TRAFFIC_INFO = 4;
    private static final int METHODID_LIST_FILES = 1;
    private static final int METHODID_LIST_PARTS = 2;
    private static final int METHODID_STORED_BITFIELD = 3;
    private static final int METHODID_SYNC_ROOTHASH = 10;
    private static final int METHODID_UPLOAD_PART = 5;
    private static final int METHODID_UPLOAD_PARTS = 8;
    /**
     * Cached descriptors, each null until its getter first runs. They are volatile so that a
     * thread taking the unlocked fast path sees a fully built descriptor, never a partly published
     * one.
     */
    private static volatile MethodDescriptor getDiffSyncRoothashMethod;
    private static volatile MethodDescriptor getDownloadPartMethod;
    private static volatile MethodDescriptor getDownloadPartsMethod;
    private static volatile MethodDescriptor getGetNodeInfoMethod;
    private static volatile MethodDescriptor getGetTrafficInfoMethod;
    private static volatile MethodDescriptor getListFilesMethod;
    private static volatile MethodDescriptor getListPartsMethod;
    /**
     * Cached service descriptor listing all eleven methods. It is filled by getServiceDescriptor
     * under the same class lock the method getters use.
     */
    private static volatile ServiceDescriptor serviceDescriptor;
    private static volatile MethodDescriptor getStoredBitfieldMethod;
    private static volatile MethodDescriptor getSyncRoothashMethod;
    private static volatile MethodDescriptor getUploadPartMethod;
    private static volatile MethodDescriptor getUploadPartsMethod;

    /**
     * Private so the class cannot be instantiated. Callers use only the static getters, the stub
     * factories and the nested classes.
     */
    private NodeGrpc() {
    }

    /**
     * Returns the unary DiffSyncRoothash descriptor using double-checked locking. A non-null
     * cached value is returned without locking. Otherwise the value is rechecked under the class
     * lock and built at most once. The same pattern repeats in every descriptor getter below.
     */
    public static MethodDescriptor<NodeOuterClass.DiffSyncRoothashReq, NodeOuterClass.DiffSyncRoothashResp> getDiffSyncRoothashMethod() {
        MethodDescriptor getDiffSyncRoothashMethod;
        // Reads the volatile field once into a local. The fast path then costs a single volatile
        // read, and the value returned is the same value that was tested.
        MethodDescriptor getDiffSyncRoothashMethod2 = NodeGrpc.getDiffSyncRoothashMethod;
        if (getDiffSyncRoothashMethod2 == null) {
            // The lock is the NodeGrpc class object, shared by every getter. Java monitors are
            // reentrant, so getServiceDescriptor can call these getters while it already holds the
            // lock.
            synchronized (NodeGrpc.class) {
                // Re-reads the field inside the lock: another thread may have built and published
                // the descriptor between the unlocked check and acquiring the lock.
                getDiffSyncRoothashMethod = NodeGrpc.getDiffSyncRoothashMethod;
                if (getDiffSyncRoothashMethod == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    // UNARY means exactly one request message and one response message per call.
                    // The client stubs use unary call helpers to match this type, and bindService
                    // registers this method with ServerCalls.asyncUnaryCall.
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DiffSyncRoothash"));
                    // Marks calls of this method as eligible for gRPC's local tracing sample. It
                    // does not change how messages are sent.
                    newBuilder.setSampledToLocalTracing(true);
                    NodeOuterClass.DiffSyncRoothashReq defaultInstance = NodeOuterClass.DiffSyncRoothashReq.getDefaultInstance();
                    ExtensionRegistryLite marshallerSpi = ExtensionRegistryLite.getEmptyRegistry();
                    // The request marshaller is derived from the default instance of the message
                    // type. It serializes outgoing requests and parses incoming bytes into
                    // DiffSyncRoothashReq objects.
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    NodeOuterClass.DiffSyncRoothashResp diffSyncRoothashResp = NodeOuterClass.DiffSyncRoothashResp.getDefaultInstance();
                    // The response marshaller parses replies as DiffSyncRoothashResp. The request
                    // and response types must match what the peer sends, or parsing fails on the
                    // receiving side.
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(diffSyncRoothashResp));
                    getDiffSyncRoothashMethod = newBuilder.build();
                    // The volatile write comes after build, so readers on the fast path never see
                    // an incomplete descriptor.
                    NodeGrpc.getDiffSyncRoothashMethod = getDiffSyncRoothashMethod;
                }
            }
            // This path returns the value read or built under the lock.
            return getDiffSyncRoothashMethod;
        }
        // Fast path: the descriptor was already cached before this call.
        return getDiffSyncRoothashMethod2;
    }

    /**
     * Unary DownloadPart descriptor. A DownloadPartReq goes out and a single Common$Bytes message
     * comes back. It is built and cached with the same double-checked locking as the getter above.
     */
    public static MethodDescriptor<NodeOuterClass.DownloadPartReq, Common$Bytes> getDownloadPartMethod() {
        MethodDescriptor getDownloadPartMethod;
        MethodDescriptor getDownloadPartMethod2 = NodeGrpc.getDownloadPartMethod;
        if (getDownloadPartMethod2 == null) {
            synchronized (NodeGrpc.class) {
                getDownloadPartMethod = NodeGrpc.getDownloadPartMethod;
                if (getDownloadPartMethod == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DownloadPart"));
                    newBuilder.setSampledToLocalTracing(true);
                    NodeOuterClass.DownloadPartReq defaultInstance = NodeOuterClass.DownloadPartReq.getDefaultInstance();
                    ExtensionRegistryLite marshallerSpi = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    Common$Bytes common$Bytes = Common$Bytes.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(common$Bytes));
                    getDownloadPartMethod = newBuilder.build();
                    NodeGrpc.getDownloadPartMethod = getDownloadPartMethod;
                }
            }
            return getDownloadPartMethod;
        }
        return getDownloadPartMethod2;
    }

    /**
     * DownloadParts descriptor. Requests are DownloadPartsReq messages and responses are
     * DownloadPartResp messages, so the request and response types differ in their plural form.
     */
    public static MethodDescriptor<NodeOuterClass.DownloadPartsReq, NodeOuterClass.DownloadPartResp> getDownloadPartsMethod() {
        MethodDescriptor getDownloadPartsMethod;
        MethodDescriptor getDownloadPartsMethod2 = NodeGrpc.getDownloadPartsMethod;
        if (getDownloadPartsMethod2 == null) {
            synchronized (NodeGrpc.class) {
                getDownloadPartsMethod = NodeGrpc.getDownloadPartsMethod;
                if (getDownloadPartsMethod == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    // BIDI_STREAMING lets both sides send any number of messages independently.
                    // NodeStub exposes this method through asyncBidiStreamingCall, and bindService
                    // through ServerCalls.asyncBidiStreamingCall.
                    newBuilder.setType(MethodDescriptor.MethodType.BIDI_STREAMING);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DownloadParts"));
                    newBuilder.setSampledToLocalTracing(true);
                    NodeOuterClass.DownloadPartsReq defaultInstance = NodeOuterClass.DownloadPartsReq.getDefaultInstance();
                    ExtensionRegistryLite marshallerSpi = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    NodeOuterClass.DownloadPartResp downloadPartResp = NodeOuterClass.DownloadPartResp.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(downloadPartResp));
                    getDownloadPartsMethod = newBuilder.build();
                    NodeGrpc.getDownloadPartsMethod = getDownloadPartsMethod;
                }
            }
            return getDownloadPartsMethod;
        }
        return getDownloadPartsMethod2;
    }

    /**
     * GetNodeInfo descriptor. The request is a Common$Empty message and the reply is a NodeInfo
     * message.
     */
    public static MethodDescriptor<Common$Empty, NodeOuterClass.NodeInfo> getGetNodeInfoMethod() {
        MethodDescriptor getGetNodeInfoMethod;
        MethodDescriptor getGetNodeInfoMethod2 = NodeGrpc.getGetNodeInfoMethod;
        if (getGetNodeInfoMethod2 == null) {
            synchronized (NodeGrpc.class) {
                getGetNodeInfoMethod = NodeGrpc.getGetNodeInfoMethod;
                if (getGetNodeInfoMethod == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetNodeInfo"));
                    newBuilder.setSampledToLocalTracing(true);
                    Common$Empty defaultInstance = Common$Empty.getDefaultInstance();
                    ExtensionRegistryLite marshallerSpi = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    NodeOuterClass.NodeInfo nodeInfo = NodeOuterClass.NodeInfo.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(nodeInfo));
                    getGetNodeInfoMethod = newBuilder.build();
                    NodeGrpc.getGetNodeInfoMethod = getGetNodeInfoMethod;
                }
            }
            return getGetNodeInfoMethod;
        }
        return getGetNodeInfoMethod2;
    }

    /**
     * GetTrafficInfo descriptor. It uses TrafficInfo both as the request type and as the response
     * type, so both marshallers are built from the same default instance.
     */
    public static MethodDescriptor<NodeOuterClass.TrafficInfo, NodeOuterClass.TrafficInfo> getGetTrafficInfoMethod() {
        MethodDescriptor getGetTrafficInfoMethod;
        MethodDescriptor getGetTrafficInfoMethod2 = NodeGrpc.getGetTrafficInfoMethod;
        if (getGetTrafficInfoMethod2 == null) {
            synchronized (NodeGrpc.class) {
                getGetTrafficInfoMethod = NodeGrpc.getGetTrafficInfoMethod;
                if (getGetTrafficInfoMethod == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTrafficInfo"));
                    newBuilder.setSampledToLocalTracing(true);
                    NodeOuterClass.TrafficInfo defaultInstance = NodeOuterClass.TrafficInfo.getDefaultInstance();
                    ExtensionRegistryLite marshallerSpi = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    NodeOuterClass.TrafficInfo trafficInfo = NodeOuterClass.TrafficInfo.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(trafficInfo));
                    getGetTrafficInfoMethod = newBuilder.build();
                    NodeGrpc.getGetTrafficInfoMethod = getGetTrafficInfoMethod;
                }
            }
            return getGetTrafficInfoMethod;
        }
        return getGetTrafficInfoMethod2;
    }

    /**
     * ListFiles descriptor: a User request yields a FileList response, in a single unary exchange.
     */
    public static MethodDescriptor<NodeOuterClass.User, NodeOuterClass.FileList> getListFilesMethod() {
        MethodDescriptor getListFilesMethod;
        MethodDescriptor getListFilesMethod2 = NodeGrpc.getListFilesMethod;
        if (getListFilesMethod2 == null) {
            synchronized (NodeGrpc.class) {
                getListFilesMethod = NodeGrpc.getListFilesMethod;
                if (getListFilesMethod == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListFiles"));
                    newBuilder.setSampledToLocalTracing(true);
                    NodeOuterClass.User defaultInstance = NodeOuterClass.User.getDefaultInstance();
                    ExtensionRegistryLite marshallerSpi = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    NodeOuterClass.FileList fileList = NodeOuterClass.FileList.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(fileList));
                    getListFilesMethod = newBuilder.build();
                    NodeGrpc.getListFilesMethod = getListFilesMethod;
                }
            }
            return getListFilesMethod;
        }
        return getListFilesMethod2;
    }

    /**
     * ListParts descriptor: a FileLocation request yields a PartKeys response. That PartKeys type
     * is also the request type of StoredBitfield.
     */
    public static MethodDescriptor<NodeOuterClass.FileLocation, NodeOuterClass.PartKeys> getListPartsMethod() {
        MethodDescriptor getListPartsMethod;
        MethodDescriptor getListPartsMethod2 = NodeGrpc.getListPartsMethod;
        if (getListPartsMethod2 == null) {
            synchronized (NodeGrpc.class) {
                getListPartsMethod = NodeGrpc.getListPartsMethod;
                if (getListPartsMethod == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListParts"));
                    newBuilder.setSampledToLocalTracing(true);
                    NodeOuterClass.FileLocation defaultInstance = NodeOuterClass.FileLocation.getDefaultInstance();
                    ExtensionRegistryLite marshallerSpi = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    NodeOuterClass.PartKeys partKeys = NodeOuterClass.PartKeys.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(partKeys));
                    getListPartsMethod = newBuilder.build();
                    NodeGrpc.getListPartsMethod = getListPartsMethod;
                }
            }
            return getListPartsMethod;
        }
        return getListPartsMethod2;
    }

    /**
     * Builds the service descriptor naming all eleven methods under SERVICE_NAME. It uses the same
     * double-checked locking as the method getters. Calling those getters while holding the class
     * lock is allowed, because the monitor is reentrant and each getter simply re-acquires it.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor serviceDescriptor2;
        ServiceDescriptor serviceDescriptor3 = serviceDescriptor;
        if (serviceDescriptor3 == null) {
            synchronized (NodeGrpc.class) {
                serviceDescriptor2 = serviceDescriptor;
                if (serviceDescriptor2 == null) {
                    // Each getter call below also forces its own descriptor to be built if this is
                    // the first use. The order of addMethod calls does not affect lookup, which is
                    // by full method name.
                    ServiceDescriptor.Builder multiHolder = ServiceDescriptor.newBuilder(SERVICE_NAME);
                    multiHolder.addMethod(getGetNodeInfoMethod());
                    multiHolder.addMethod(getListFilesMethod());
                    multiHolder.addMethod(getListPartsMethod());
                    multiHolder.addMethod(getStoredBitfieldMethod());
                    multiHolder.addMethod(getGetTrafficInfoMethod());
                    multiHolder.addMethod(getUploadPartMethod());
                    multiHolder.addMethod(getUploadPartsMethod());
                    multiHolder.addMethod(getDownloadPartMethod());
                    multiHolder.addMethod(getDownloadPartsMethod());
                    multiHolder.addMethod(getSyncRoothashMethod());
                    multiHolder.addMethod(getDiffSyncRoothashMethod());
                    // Publishes through the volatile field only after all eleven methods are
                    // added, so no thread sees a partial service descriptor.
                    serviceDescriptor2 = multiHolder.build();
                    serviceDescriptor = serviceDescriptor2;
                }
            }
            return serviceDescriptor2;
        }
        return serviceDescriptor3;
    }

    /**
     * StoredBitfield descriptor. A PartKeys request yields a Common$Bitfield response in one unary
     * exchange.
     */
    public static MethodDescriptor<NodeOuterClass.PartKeys, Common$Bitfield> getStoredBitfieldMethod() {
        MethodDescriptor getStoredBitfieldMethod;
        MethodDescriptor getStoredBitfieldMethod2 = NodeGrpc.getStoredBitfieldMethod;
        if (getStoredBitfieldMethod2 == null) {
            synchronized (NodeGrpc.class) {
                getStoredBitfieldMethod = NodeGrpc.getStoredBitfieldMethod;
                if (getStoredBitfieldMethod == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "StoredBitfield"));
                    newBuilder.setSampledToLocalTracing(true);
                    NodeOuterClass.PartKeys defaultInstance = NodeOuterClass.PartKeys.getDefaultInstance();
                    ExtensionRegistryLite marshallerSpi = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    Common$Bitfield common$Bitfield = Common$Bitfield.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(common$Bitfield));
                    getStoredBitfieldMethod = newBuilder.build();
                    NodeGrpc.getStoredBitfieldMethod = getStoredBitfieldMethod;
                }
            }
            return getStoredBitfieldMethod;
        }
        return getStoredBitfieldMethod2;
    }

    /**
     * SyncRoothash descriptor: bidirectional streaming of SyncRoothashReq messages out and
     * SyncRoothashResp messages back.
     */
    public static MethodDescriptor<NodeOuterClass.SyncRoothashReq, NodeOuterClass.SyncRoothashResp> getSyncRoothashMethod() {
        MethodDescriptor getSyncRoothashMethod;
        MethodDescriptor getSyncRoothashMethod2 = NodeGrpc.getSyncRoothashMethod;
        if (getSyncRoothashMethod2 == null) {
            synchronized (NodeGrpc.class) {
                getSyncRoothashMethod = NodeGrpc.getSyncRoothashMethod;
                if (getSyncRoothashMethod == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    // Because this method streams in both directions, only NodeStub and the server
                    // side offer it. The blocking and future stubs have no method for it.
                    newBuilder.setType(MethodDescriptor.MethodType.BIDI_STREAMING);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SyncRoothash"));
                    newBuilder.setSampledToLocalTracing(true);
                    NodeOuterClass.SyncRoothashReq defaultInstance = NodeOuterClass.SyncRoothashReq.getDefaultInstance();
                    ExtensionRegistryLite marshallerSpi = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    NodeOuterClass.SyncRoothashResp syncRoothashResp = NodeOuterClass.SyncRoothashResp.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(syncRoothashResp));
                    getSyncRoothashMethod = newBuilder.build();
                    NodeGrpc.getSyncRoothashMethod = getSyncRoothashMethod;
                }
            }
            return getSyncRoothashMethod;
        }
        return getSyncRoothashMethod2;
    }

    /**
     * UploadPart descriptor. One UploadPartReq is sent and a Common$Empty reply signals that the
     * call finished.
     */
    public static MethodDescriptor<NodeOuterClass.UploadPartReq, Common$Empty> getUploadPartMethod() {
        MethodDescriptor getUploadPartMethod;
        MethodDescriptor getUploadPartMethod2 = NodeGrpc.getUploadPartMethod;
        if (getUploadPartMethod2 == null) {
            synchronized (NodeGrpc.class) {
                getUploadPartMethod = NodeGrpc.getUploadPartMethod;
                if (getUploadPartMethod == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UploadPart"));
                    newBuilder.setSampledToLocalTracing(true);
                    NodeOuterClass.UploadPartReq defaultInstance = NodeOuterClass.UploadPartReq.getDefaultInstance();
                    ExtensionRegistryLite marshallerSpi = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    Common$Empty common$Empty = Common$Empty.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(common$Empty));
                    getUploadPartMethod = newBuilder.build();
                    NodeGrpc.getUploadPartMethod = getUploadPartMethod;
                }
            }
            return getUploadPartMethod;
        }
        return getUploadPartMethod2;
    }

    /**
     * UploadParts descriptor: client streaming, where many UploadPartsReq messages go out and a
     * single Common$Empty reply comes back.
     */
    public static MethodDescriptor<NodeOuterClass.UploadPartsReq, Common$Empty> getUploadPartsMethod() {
        MethodDescriptor getUploadPartsMethod;
        MethodDescriptor getUploadPartsMethod2 = NodeGrpc.getUploadPartsMethod;
        if (getUploadPartsMethod2 == null) {
            synchronized (NodeGrpc.class) {
                getUploadPartsMethod = NodeGrpc.getUploadPartsMethod;
                if (getUploadPartsMethod == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    // CLIENT_STREAMING means the server answers once, after the client has
                    // finished its request stream. This is why NodeStub uses
                    // asyncClientStreamingCall and bindService uses
                    // ServerCalls.asyncClientStreamingCall for it.
                    newBuilder.setType(MethodDescriptor.MethodType.CLIENT_STREAMING);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UploadParts"));
                    newBuilder.setSampledToLocalTracing(true);
                    NodeOuterClass.UploadPartsReq defaultInstance = NodeOuterClass.UploadPartsReq.getDefaultInstance();
                    ExtensionRegistryLite marshallerSpi = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    Common$Empty common$Empty = Common$Empty.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(common$Empty));
                    getUploadPartsMethod = newBuilder.build();
                    NodeGrpc.getUploadPartsMethod = getUploadPartsMethod;
                }
            }
            return getUploadPartsMethod;
        }
        return getUploadPartsMethod2;
    }

    /**
     * Creates a blocking stub bound to the channel. The library calls the factory with its
     * starting CallOptions. The three-argument constructor then delegates to the private
     * two-argument one.
     */
    public static NodeBlockingStub newBlockingStub(Channel channel) {
        return (NodeBlockingStub) AbstractBlockingStub.newStub(new AbstractStub.StubFactory<NodeBlockingStub>() {
            @Override
            public NodeBlockingStub newStub(Channel channel, CallOptions callOptions) {
                return new NodeBlockingStub(channel, callOptions, 0);
            }
        }, channel);
    }

    /**
     * Creates a future stub on the channel. Each unary call on it returns a ListenableFuture
     * instead of blocking the caller.
     */
    public static NodeFutureStub newFutureStub(Channel channel) {
        return (NodeFutureStub) AbstractFutureStub.newStub(new AbstractStub.StubFactory<NodeFutureStub>() {
            @Override
            public NodeFutureStub newStub(Channel channel, CallOptions callOptions) {
                return new NodeFutureStub(channel, callOptions, 0);
            }
        }, channel);
    }

    /**
     * Creates the async stub. It is the only client type here that covers all eleven methods,
     * including the three streaming ones.
     */
    public static NodeStub newStub(Channel channel) {
        return (NodeStub) AbstractAsyncStub.newStub(new AbstractStub.StubFactory<NodeStub>() {
            @Override
            public NodeStub newStub(Channel channel, CallOptions callOptions) {
                return new NodeStub(channel, callOptions, 0);
            }
        }, channel);
    }

    /**
     * Client that blocks the calling thread until each unary call finishes. Deadlines and other
     * options come from the stub's CallOptions, which AbstractStub methods such as
     * withDeadlineAfter change by creating a new stub through build.
     */
    public static final class NodeBlockingStub extends AbstractBlockingStub<NodeBlockingStub> {
        // Entry point for the stub factory; the int argument is ignored.
        public NodeBlockingStub(Channel channel, CallOptions callOptions, int marker) {
            this(channel, callOptions);
        }

        /**
         * ClientCalls.blockingUnaryCall waits for the single response and returns it. It throws
         * StatusRuntimeException if the call ends with a non-OK status.
         */
        public NodeOuterClass.DiffSyncRoothashResp diffSyncRoothash(NodeOuterClass.DiffSyncRoothashReq diffSyncRoothashReq) {
            // The channel and options are read on every call, so each derived stub uses its own
            // settings.
            Channel channel = getChannel();
            MethodDescriptor diffSyncRoothashMethod = NodeGrpc.getDiffSyncRoothashMethod();
            CallOptions callOptions = getCallOptions();
            return (NodeOuterClass.DiffSyncRoothashResp) ClientCalls.blockingUnaryCall(channel, diffSyncRoothashMethod, callOptions, diffSyncRoothashReq);
        }

        /**
         * Sends one DownloadPartReq and waits for the single Common$Bytes reply.
         */
        public Common$Bytes downloadPart(NodeOuterClass.DownloadPartReq req) {
            Channel channel = getChannel();
            MethodDescriptor downloadPartMethod = NodeGrpc.getDownloadPartMethod();
            CallOptions callOptions = getCallOptions();
            return (Common$Bytes) ClientCalls.blockingUnaryCall(channel, downloadPartMethod, callOptions, req);
        }

        /**
         * Sends a Common$Empty message and waits for the NodeInfo reply, raising
         * StatusRuntimeException on a non-OK status.
         */
        public NodeOuterClass.NodeInfo getNodeInfo(Common$Empty empty) {
            Channel channel = getChannel();
            MethodDescriptor getNodeInfoMethod = NodeGrpc.getGetNodeInfoMethod();
            CallOptions callOptions = getCallOptions();
            return (NodeOuterClass.NodeInfo) ClientCalls.blockingUnaryCall(channel, getNodeInfoMethod, callOptions, empty);
        }

        /**
         * Sends a TrafficInfo message and blocks until a TrafficInfo comes back.
         */
        public NodeOuterClass.TrafficInfo getTrafficInfo(NodeOuterClass.TrafficInfo trafficInfo) {
            Channel channel = getChannel();
            MethodDescriptor getTrafficInfoMethod = NodeGrpc.getGetTrafficInfoMethod();
            CallOptions callOptions = getCallOptions();
            return (NodeOuterClass.TrafficInfo) ClientCalls.blockingUnaryCall(channel, getTrafficInfoMethod, callOptions, trafficInfo);
        }

        /**
         * Blocks until the FileList for the given User arrives.
         */
        public NodeOuterClass.FileList listFiles(NodeOuterClass.User user) {
            Channel channel = getChannel();
            MethodDescriptor listFilesMethod = NodeGrpc.getListFilesMethod();
            CallOptions callOptions = getCallOptions();
            return (NodeOuterClass.FileList) ClientCalls.blockingUnaryCall(channel, listFilesMethod, callOptions, user);
        }

        /**
         * Blocks until the PartKeys for the given FileLocation arrive.
         */
        public NodeOuterClass.PartKeys listParts(NodeOuterClass.FileLocation fileLocation) {
            Channel channel = getChannel();
            MethodDescriptor listPartsMethod = NodeGrpc.getListPartsMethod();
            CallOptions callOptions = getCallOptions();
            return (NodeOuterClass.PartKeys) ClientCalls.blockingUnaryCall(channel, listPartsMethod, callOptions, fileLocation);
        }

        /**
         * Sends PartKeys and waits for the Common$Bitfield reply.
         */
        public Common$Bitfield storedBitfield(NodeOuterClass.PartKeys partKeys) {
            Channel channel = getChannel();
            MethodDescriptor storedBitfieldMethod = NodeGrpc.getStoredBitfieldMethod();
            CallOptions callOptions = getCallOptions();
            return (Common$Bitfield) ClientCalls.blockingUnaryCall(channel, storedBitfieldMethod, callOptions, partKeys);
        }

        /**
         * Blocks until the server acknowledges the upload with a Common$Empty reply or fails the
         * call.
         */
        public Common$Empty uploadPart(NodeOuterClass.UploadPartReq req) {
            Channel channel = getChannel();
            MethodDescriptor uploadPartMethod = NodeGrpc.getUploadPartMethod();
            CallOptions callOptions = getCallOptions();
            return (Common$Empty) ClientCalls.blockingUnaryCall(channel, uploadPartMethod, callOptions, req);
        }

        /**
         * Used by build and by the public constructor; it simply hands both values to
         * AbstractBlockingStub.
         */
        private NodeBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this whenever an option-changing method derives a new stub. That
         * keeps derived stubs typed as NodeBlockingStub.
         */
        @Override
        public NodeBlockingStub build(Channel channel, CallOptions callOptions) {
            return new NodeBlockingStub(channel, callOptions);
        }
    }

    /**
     * Client whose unary calls return ListenableFuture at once. The futures are raw-typed, so
     * callers cast the result to the response type listed in the matching descriptor getter.
     */
    public static final class NodeFutureStub extends AbstractFutureStub<NodeFutureStub> {
        // Entry point for the stub factory; the int argument is ignored.
        public NodeFutureStub(Channel channel, CallOptions callOptions, int marker) {
            this(channel, callOptions);
        }

        /**
         * futureUnaryCall starts a new ClientCall for this request. The future completes with the
         * response, or fails with a StatusRuntimeException on a non-OK status. Cancelling the
         * future cancels the call.
         */
        public ListenableFuture diffSyncRoothash(NodeOuterClass.DiffSyncRoothashReq diffSyncRoothashReq) {
            Channel channel = getChannel();
            MethodDescriptor diffSyncRoothashMethod = NodeGrpc.getDiffSyncRoothashMethod();
            CallOptions callOptions = getCallOptions();
            return ClientCalls.futureUnaryCall(channel.newCall(diffSyncRoothashMethod, callOptions), diffSyncRoothashReq);
        }

        /**
         * Future completes with the Common$Bytes payload returned for the DownloadPartReq.
         */
        public ListenableFuture downloadPart(NodeOuterClass.DownloadPartReq req) {
            Channel channel = getChannel();
            MethodDescriptor downloadPartMethod = NodeGrpc.getDownloadPartMethod();
            CallOptions callOptions = getCallOptions();
            return ClientCalls.futureUnaryCall(channel.newCall(downloadPartMethod, callOptions), req);
        }

        /**
         * Future completes with NodeInfo; the request is a Common$Empty message.
         */
        public ListenableFuture getNodeInfo(Common$Empty empty) {
            Channel channel = getChannel();
            MethodDescriptor getNodeInfoMethod = NodeGrpc.getGetNodeInfoMethod();
            CallOptions callOptions = getCallOptions();
            return ClientCalls.futureUnaryCall(channel.newCall(getNodeInfoMethod, callOptions), empty);
        }

        /**
         * Future completes with the TrafficInfo reply to the TrafficInfo request.
         */
        public ListenableFuture getTrafficInfo(NodeOuterClass.TrafficInfo trafficInfo) {
            Channel channel = getChannel();
            MethodDescriptor getTrafficInfoMethod = NodeGrpc.getGetTrafficInfoMethod();
            CallOptions callOptions = getCallOptions();
            return ClientCalls.futureUnaryCall(channel.newCall(getTrafficInfoMethod, callOptions), trafficInfo);
        }

        /**
         * Future completes with the FileList for the User.
         */
        public ListenableFuture listFiles(NodeOuterClass.User user) {
            Channel channel = getChannel();
            MethodDescriptor listFilesMethod = NodeGrpc.getListFilesMethod();
            CallOptions callOptions = getCallOptions();
            return ClientCalls.futureUnaryCall(channel.newCall(listFilesMethod, callOptions), user);
        }

        /**
         * Future completes with PartKeys for the FileLocation.
         */
        public ListenableFuture listParts(NodeOuterClass.FileLocation fileLocation) {
            Channel channel = getChannel();
            MethodDescriptor listPartsMethod = NodeGrpc.getListPartsMethod();
            CallOptions callOptions = getCallOptions();
            return ClientCalls.futureUnaryCall(channel.newCall(listPartsMethod, callOptions), fileLocation);
        }

        /**
         * Future completes with a Common$Bitfield for the given PartKeys.
         */
        public ListenableFuture storedBitfield(NodeOuterClass.PartKeys partKeys) {
            Channel channel = getChannel();
            MethodDescriptor storedBitfieldMethod = NodeGrpc.getStoredBitfieldMethod();
            CallOptions callOptions = getCallOptions();
            return ClientCalls.futureUnaryCall(channel.newCall(storedBitfieldMethod, callOptions), partKeys);
        }

        /**
         * Future completes with Common$Empty once the server accepts the part, or fails with the
         * call's status.
         */
        public ListenableFuture uploadPart(NodeOuterClass.UploadPartReq req) {
            Channel channel = getChannel();
            MethodDescriptor uploadPartMethod = NodeGrpc.getUploadPartMethod();
            CallOptions callOptions = getCallOptions();
            return ClientCalls.futureUnaryCall(channel.newCall(uploadPartMethod, callOptions), req);
        }

        /**
         * Private constructor reached through build and through the factory constructor.
         */
        private NodeFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Lets AbstractStub derive new NodeFutureStub instances when options change.
         */
        @Override
        public NodeFutureStub build(Channel channel, CallOptions callOptions) {
            return new NodeFutureStub(channel, callOptions);
        }
    }

    /**
     * Callback-based client. Unary calls return immediately and report through a StreamObserver.
     * Streaming calls return an observer that the caller uses to send requests.
     */
    public static final class NodeStub extends AbstractAsyncStub<NodeStub> {
        // Entry point for the stub factory; the int argument is ignored.
        public NodeStub(Channel channel, CallOptions callOptions, int marker) {
            this(channel, callOptions);
        }

        /**
         * asyncUnaryCall sends the single request and returns without waiting. The observer later
         * gets onNext with the response followed by onCompleted, or onError if the call fails.
         */
        public void diffSyncRoothash(NodeOuterClass.DiffSyncRoothashReq diffSyncRoothashReq, StreamObserver<NodeOuterClass.DiffSyncRoothashResp> streamObserver) {
            Channel channel = getChannel();
            MethodDescriptor diffSyncRoothashMethod = NodeGrpc.getDiffSyncRoothashMethod();
            CallOptions callOptions = getCallOptions();
            ClientCalls.asyncUnaryCall(channel.newCall(diffSyncRoothashMethod, callOptions), diffSyncRoothashReq, streamObserver);
        }

        /**
         * Starts the DownloadPart call; the Common$Bytes reply arrives on responseObserver.
         */
        public void downloadPart(NodeOuterClass.DownloadPartReq req, StreamObserver<Common$Bytes> responseObserver) {
            Channel channel = getChannel();
            MethodDescriptor downloadPartMethod = NodeGrpc.getDownloadPartMethod();
            CallOptions callOptions = getCallOptions();
            ClientCalls.asyncUnaryCall(channel.newCall(downloadPartMethod, callOptions), req, responseObserver);
        }

        /**
         * Opens a bidirectional call before any request is sent. The caller pushes
         * DownloadPartsReq messages through the returned observer and ends with onCompleted, while
         * DownloadPartResp messages arrive on responseObserver independently.
         */
        public StreamObserver<NodeOuterClass.DownloadPartsReq> downloadParts(StreamObserver<NodeOuterClass.DownloadPartResp> responseObserver) {
            ClientCall newCall = getChannel().newCall(NodeGrpc.getDownloadPartsMethod(), getCallOptions());
            return ClientCalls.asyncBidiStreamingCall(newCall, responseObserver);
        }

        /**
         * Starts GetNodeInfo; the NodeInfo arrives later on streamObserver.
         */
        public void getNodeInfo(Common$Empty empty, StreamObserver<NodeOuterClass.NodeInfo> streamObserver) {
            Channel channel = getChannel();
            MethodDescriptor getNodeInfoMethod = NodeGrpc.getGetNodeInfoMethod();
            CallOptions callOptions = getCallOptions();
            ClientCalls.asyncUnaryCall(channel.newCall(getNodeInfoMethod, callOptions), empty, streamObserver);
        }

        /**
         * Starts GetTrafficInfo; the TrafficInfo reply arrives on streamObserver.
         */
        public void getTrafficInfo(NodeOuterClass.TrafficInfo trafficInfo, StreamObserver<NodeOuterClass.TrafficInfo> streamObserver) {
            Channel channel = getChannel();
            MethodDescriptor getTrafficInfoMethod = NodeGrpc.getGetTrafficInfoMethod();
            CallOptions callOptions = getCallOptions();
            ClientCalls.asyncUnaryCall(channel.newCall(getTrafficInfoMethod, callOptions), trafficInfo, streamObserver);
        }

        /**
         * Starts ListFiles for the User; the FileList arrives on streamObserver.
         */
        public void listFiles(NodeOuterClass.User user, StreamObserver<NodeOuterClass.FileList> streamObserver) {
            Channel channel = getChannel();
            MethodDescriptor listFilesMethod = NodeGrpc.getListFilesMethod();
            CallOptions callOptions = getCallOptions();
            ClientCalls.asyncUnaryCall(channel.newCall(listFilesMethod, callOptions), user, streamObserver);
        }

        /**
         * Starts ListParts; the PartKeys reply arrives on streamObserver.
         */
        public void listParts(NodeOuterClass.FileLocation fileLocation, StreamObserver<NodeOuterClass.PartKeys> streamObserver) {
            Channel channel = getChannel();
            MethodDescriptor listPartsMethod = NodeGrpc.getListPartsMethod();
            CallOptions callOptions = getCallOptions();
            ClientCalls.asyncUnaryCall(channel.newCall(listPartsMethod, callOptions), fileLocation, streamObserver);
        }

        /**
         * Starts StoredBitfield; the Common$Bitfield reply arrives on streamObserver.
         */
        public void storedBitfield(NodeOuterClass.PartKeys partKeys, StreamObserver<Common$Bitfield> streamObserver) {
            Channel channel = getChannel();
            MethodDescriptor storedBitfieldMethod = NodeGrpc.getStoredBitfieldMethod();
            CallOptions callOptions = getCallOptions();
            ClientCalls.asyncUnaryCall(channel.newCall(storedBitfieldMethod, callOptions), partKeys, streamObserver);
        }

        /**
         * Opens the SyncRoothash stream. SyncRoothashReq messages are sent through the returned
         * observer, and SyncRoothashResp messages flow back to responseObserver as the server
         * sends them.
         */
        public StreamObserver<NodeOuterClass.SyncRoothashReq> syncRoothash(StreamObserver<NodeOuterClass.SyncRoothashResp> responseObserver) {
            ClientCall newCall = getChannel().newCall(NodeGrpc.getSyncRoothashMethod(), getCallOptions());
            return ClientCalls.asyncBidiStreamingCall(newCall, responseObserver);
        }

        /**
         * Starts UploadPart; completion or failure is reported on responseObserver.
         */
        public void uploadPart(NodeOuterClass.UploadPartReq req, StreamObserver<Common$Empty> responseObserver) {
            Channel channel = getChannel();
            MethodDescriptor uploadPartMethod = NodeGrpc.getUploadPartMethod();
            CallOptions callOptions = getCallOptions();
            ClientCalls.asyncUnaryCall(channel.newCall(uploadPartMethod, callOptions), req, responseObserver);
        }

        /**
         * Opens the UploadParts client stream. The caller sends any number of UploadPartsReq
         * messages and then calls onCompleted. After that, the server's single Common$Empty reply
         * or an error is reported on responseObserver.
         */
        public StreamObserver<NodeOuterClass.UploadPartsReq> uploadParts(StreamObserver<Common$Empty> responseObserver) {
            ClientCall newCall = getChannel().newCall(NodeGrpc.getUploadPartsMethod(), getCallOptions());
            return ClientCalls.asyncClientStreamingCall(newCall, responseObserver);
        }

        /**
         * Private constructor shared by build and by the factory constructor.
         */
        private NodeStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Used by AbstractStub to derive NodeStub copies with changed options.
         */
        @Override
        public NodeStub build(Channel channel, CallOptions callOptions) {
            return new NodeStub(channel, callOptions);
        }
    }

    /**
     * Server base class. Every method below replies with status UNIMPLEMENTED until a subclass
     * overrides it. bindService turns an instance into a ServerServiceDefinition that can be
     * registered with a server.
     */
    public static abstract class NodeImplBase {
        /**
         * asyncUnimplementedUnaryCall ends the call with UNIMPLEMENTED status for the full method
         * name in the descriptor.
         */
        public void diffSyncRoothash(NodeOuterClass.DiffSyncRoothashReq diffSyncRoothashReq, StreamObserver<NodeOuterClass.DiffSyncRoothashResp> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(NodeGrpc.getDiffSyncRoothashMethod(), streamObserver);
        }

        public void downloadPart(NodeOuterClass.DownloadPartReq req, StreamObserver<Common$Bytes> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(NodeGrpc.getDownloadPartMethod(), responseObserver);
        }

        /**
         * The streaming default reports UNIMPLEMENTED on responseObserver. It returns an observer
         * that discards any requests the client still sends.
         */
        public StreamObserver<NodeOuterClass.DownloadPartsReq> downloadParts(StreamObserver<NodeOuterClass.DownloadPartResp> responseObserver) {
            return ServerCalls.asyncUnimplementedStreamingCall(NodeGrpc.getDownloadPartsMethod(), responseObserver);
        }

        public void getNodeInfo(Common$Empty empty, StreamObserver<NodeOuterClass.NodeInfo> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(NodeGrpc.getGetNodeInfoMethod(), streamObserver);
        }

        public void getTrafficInfo(NodeOuterClass.TrafficInfo trafficInfo, StreamObserver<NodeOuterClass.TrafficInfo> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(NodeGrpc.getGetTrafficInfoMethod(), streamObserver);
        }

        public void listFiles(NodeOuterClass.User user, StreamObserver<NodeOuterClass.FileList> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(NodeGrpc.getListFilesMethod(), streamObserver);
        }

        public void listParts(NodeOuterClass.FileLocation fileLocation, StreamObserver<NodeOuterClass.PartKeys> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(NodeGrpc.getListPartsMethod(), streamObserver);
        }

        public void storedBitfield(NodeOuterClass.PartKeys partKeys, StreamObserver<Common$Bitfield> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(NodeGrpc.getStoredBitfieldMethod(), streamObserver);
        }

        /**
         * Same unimplemented default as downloadParts, for the bidirectional SyncRoothash method.
         */
        public StreamObserver<NodeOuterClass.SyncRoothashReq> syncRoothash(StreamObserver<NodeOuterClass.SyncRoothashResp> responseObserver) {
            return ServerCalls.asyncUnimplementedStreamingCall(NodeGrpc.getSyncRoothashMethod(), responseObserver);
        }

        public void uploadPart(NodeOuterClass.UploadPartReq req, StreamObserver<Common$Empty> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(NodeGrpc.getUploadPartMethod(), responseObserver);
        }

        /**
         * Client-streaming default: fails the call with UNIMPLEMENTED and swallows incoming
         * UploadPartsReq messages.
         */
        public StreamObserver<NodeOuterClass.UploadPartsReq> uploadParts(StreamObserver<Common$Empty> responseObserver) {
            return ServerCalls.asyncUnimplementedStreamingCall(NodeGrpc.getUploadPartsMethod(), responseObserver);
        }

        /**
         * Registers all eleven methods against the shared service descriptor. Each descriptor is
         * paired with a MethodHandlers whose id selects the override to call, and with the server
         * call helper matching the descriptor's type. The method is final, so subclasses change
         * behavior only by overriding the individual methods.
         */
        public final ServerServiceDefinition bindService() {
            ServiceDescriptor serviceDescriptor = NodeGrpc.getServiceDescriptor();
            ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(serviceDescriptor);
            MethodDescriptor getNodeInfoMethod = NodeGrpc.getGetNodeInfoMethod();
            // Id 0 reaches the getNodeInfo case of the unary invoke.
            MethodHandlers methodHandlers = new MethodHandlers(this, 0);
            Objects.requireNonNull(getNodeInfoMethod, "method must not be null");
                // asyncUnaryCall calls the two-argument invoke once per request, so only ids
                // handled in that switch are valid here.
                builder.addMethod(getNodeInfoMethod, ServerCalls.asyncUnaryCall(methodHandlers));
            MethodDescriptor listFilesMethod = NodeGrpc.getListFilesMethod();
            MethodHandlers methodHandlers2 = new MethodHandlers(this, 1);
            Objects.requireNonNull(listFilesMethod, "method must not be null");
                builder.addMethod(listFilesMethod, ServerCalls.asyncUnaryCall(methodHandlers2));
            MethodDescriptor listPartsMethod = NodeGrpc.getListPartsMethod();
            MethodHandlers methodHandlers3 = new MethodHandlers(this, 2);
            Objects.requireNonNull(listPartsMethod, "method must not be null");
                builder.addMethod(listPartsMethod, ServerCalls.asyncUnaryCall(methodHandlers3));
            MethodDescriptor storedBitfieldMethod = NodeGrpc.getStoredBitfieldMethod();
            // Id 3 dispatches to storedBitfield.
            MethodHandlers methodHandlers4 = new MethodHandlers(this, 3);
            Objects.requireNonNull(storedBitfieldMethod, "method must not be null");
                builder.addMethod(storedBitfieldMethod, ServerCalls.asyncUnaryCall(methodHandlers4));
            MethodDescriptor getTrafficInfoMethod = NodeGrpc.getGetTrafficInfoMethod();
            MethodHandlers methodHandlers5 = new MethodHandlers(this, 4);
            Objects.requireNonNull(getTrafficInfoMethod, "method must not be null");
                builder.addMethod(getTrafficInfoMethod, ServerCalls.asyncUnaryCall(methodHandlers5));
            MethodDescriptor uploadPartMethod = NodeGrpc.getUploadPartMethod();
            MethodHandlers methodHandlers6 = new MethodHandlers(this, 5);
            Objects.requireNonNull(uploadPartMethod, "method must not be null");
                builder.addMethod(uploadPartMethod, ServerCalls.asyncUnaryCall(methodHandlers6));
            MethodDescriptor uploadPartsMethod = NodeGrpc.getUploadPartsMethod();
            // Id 8 is handled by the one-argument invoke, which is what asyncClientStreamingCall
            // calls. Pairing it with asyncUnaryCall instead would reach the AssertionError default
            // of the unary switch.
            MethodHandlers methodHandlers7 = new MethodHandlers(this, 8);
            Objects.requireNonNull(uploadPartsMethod, "method must not be null");
            builder.addMethod(uploadPartsMethod, ServerCalls.asyncClientStreamingCall(methodHandlers7));
            MethodDescriptor downloadPartMethod = NodeGrpc.getDownloadPartMethod();
            // Id 6 dispatches to downloadPart through the unary switch.
            MethodHandlers methodHandlers8 = new MethodHandlers(this, 6);
            Objects.requireNonNull(downloadPartMethod, "method must not be null");
            builder.addMethod(downloadPartMethod, ServerCalls.asyncUnaryCall(methodHandlers8));
            MethodDescriptor downloadPartsMethod = NodeGrpc.getDownloadPartsMethod();
            // Id 9 routes DownloadParts through the streaming invoke; asyncBidiStreamingCall asks
            // it for the request observer.
            MethodHandlers methodHandlers9 = new MethodHandlers(this, 9);
            Objects.requireNonNull(downloadPartsMethod, "method must not be null");
            builder.addMethod(downloadPartsMethod, ServerCalls.asyncBidiStreamingCall(methodHandlers9));
            MethodDescriptor syncRoothashMethod = NodeGrpc.getSyncRoothashMethod();
            // Id 10 likewise returns the syncRoothash request observer.
            MethodHandlers methodHandlers10 = new MethodHandlers(this, 10);
            Objects.requireNonNull(syncRoothashMethod, "method must not be null");
            builder.addMethod(syncRoothashMethod, ServerCalls.asyncBidiStreamingCall(methodHandlers10));
            MethodDescriptor diffSyncRoothashMethod = NodeGrpc.getDiffSyncRoothashMethod();
            // Id 7 maps to diffSyncRoothash, a unary method even though its descriptor getter is
            // listed near the streaming ones.
            MethodHandlers methodHandlers11 = new MethodHandlers(this, 7);
            Objects.requireNonNull(diffSyncRoothashMethod, "method must not be null");
            builder.addMethod(diffSyncRoothashMethod, ServerCalls.asyncUnaryCall(methodHandlers11));
            // ServerServiceDefinition's builder checks the added methods against the service
            // descriptor when build runs, so a missing or extra registration fails here.
            return builder.build();
        }
    }

    /**
     * Single adapter implementing all three server handler interfaces. gRPC calls invoke(request,
     * observer) for unary methods and invoke(observer) for streaming ones, and methodId chooses
     * which NodeImplBase method receives the call. The casts are unchecked: each id must be paired
     * with the descriptor whose request type it casts to.
     */
    public static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>, ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final NodeImplBase serviceImpl;
        private final int methodId;

        /**
         * Keeps the service instance and the id chosen in bindService; both are final, so one
         * handler always routes to the same method.
         */
        public MethodHandlers(NodeImplBase nodeImplBase, int i) {
            this.serviceImpl = nodeImplBase;
            this.methodId = i;
        }

        /**
         * Unary dispatch. For example, id 3 casts the request to PartKeys and calls
         * storedBitfield, which then replies through the observer. Each case returns right after
         * delegating, so the override decides when to respond.
         */
        public void invoke(Req req, StreamObserver<Resp> observer) {
            StreamObserver responseObserver = observer;
            switch (this.methodId) {
                case 0:
                    this.serviceImpl.getNodeInfo((Common$Empty) req, responseObserver);
                    return;
                case 1:
                    this.serviceImpl.listFiles((NodeOuterClass.User) req, responseObserver);
                    return;
                case 2:
                    this.serviceImpl.listParts((NodeOuterClass.FileLocation) req, responseObserver);
                    return;
                case 3:
                    this.serviceImpl.storedBitfield((NodeOuterClass.PartKeys) req, responseObserver);
                    return;
                case 4:
                    this.serviceImpl.getTrafficInfo((NodeOuterClass.TrafficInfo) req, responseObserver);
                    return;
                case 5:
                    this.serviceImpl.uploadPart((NodeOuterClass.UploadPartReq) req, responseObserver);
                    return;
                case 6:
                    this.serviceImpl.downloadPart((NodeOuterClass.DownloadPartReq) req, responseObserver);
                    return;
                case 7:
                    this.serviceImpl.diffSyncRoothash((NodeOuterClass.DiffSyncRoothashReq) req, responseObserver);
                    return;
                // Streaming ids 8 to 10, or any unknown id, land here as an AssertionError,
                // because this overload is only meant to be reached for unary registrations.
                default:
                    throw new AssertionError();
            }
        }

        /**
         * Streaming dispatch. It returns the request observer from the service method, and gRPC
         * feeds each incoming client message into that observer. Responses go out through the
         * observer that was passed in.
         */
        public StreamObserver<Req> invoke(StreamObserver<Resp> observer) {
            StreamObserver responseObserver = observer;
            switch (this.methodId) {
                case 8:
                    return (StreamObserver<Req>) this.serviceImpl.uploadParts(responseObserver);
                case 9:
                    return (StreamObserver<Req>) this.serviceImpl.downloadParts(responseObserver);
                case 10:
                    return (StreamObserver<Req>) this.serviceImpl.syncRoothash(responseObserver);
                // Unary ids 0 to 7 are not valid here and raise an AssertionError, as in the unary
                // overload's default.
                default:
                    throw new AssertionError();
            }
        }
    }
}
