package node

import common.`Common$Bitfield` as Bitfield
import common.`Common$Bytes` as Bytes
import common.`Common$Empty` as Empty
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.bidiStreamingRpc
import io.grpc.kotlin.ClientCalls.clientStreamingRpc
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.bidiStreamingServerMethodDefinition as createBidiStreamingMethod
import io.grpc.kotlin.ServerCalls.clientStreamingServerMethodDefinition as createClientStreamingMethod
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition as createUnaryMethod
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import node.NodeOuterClass.DiffSyncRoothashReq
import node.NodeOuterClass.DiffSyncRoothashResp
import node.NodeOuterClass.DownloadPartReq
import node.NodeOuterClass.DownloadPartResp
import node.NodeOuterClass.DownloadPartsReq
import node.NodeOuterClass.FileList
import node.NodeOuterClass.FileLocation
import node.NodeOuterClass.NodeInfo
import node.NodeOuterClass.PartKeys
import node.NodeOuterClass.SyncRoothashReq
import node.NodeOuterClass.SyncRoothashResp
import node.NodeOuterClass.TrafficInfo
import node.NodeOuterClass.UploadPartReq
import node.NodeOuterClass.UploadPartsReq
import node.NodeOuterClass.User

/**
 * This object holds no state of its own: every name and descriptor it exposes is read from
 * NodeGrpc. The stub and bindService below also call NodeGrpc directly rather than these
 * properties, so editing a property here changes no call path.
 */
object NodeGrpcKt {
  /**
   * A const val needs a compile-time constant, so this only compiles while NodeGrpc.SERVICE_NAME
   * stays a constant.
   */
  const val SERVICE_NAME: String = NodeGrpc.SERVICE_NAME

  /**
   * JvmStatic lets Java callers write NodeGrpcKt.getServiceDescriptor() without going through
   * INSTANCE. The getter runs on every access and returns whatever NodeGrpc returns.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = NodeGrpc.getServiceDescriptor()

  /**
   * The request type is Empty, so this call carries no input.
   */
  @JvmStatic
  val getNodeInfoMethod: MethodDescriptor<Empty, NodeInfo>
    get() = NodeGrpc.getGetNodeInfoMethod()

  /**
   * The request is a User and the reply a FileList.
   */
  @JvmStatic
  val listFilesMethod: MethodDescriptor<User, FileList>
    get() = NodeGrpc.getListFilesMethod()

  /**
   * The PartKeys returned here have the same type that storedBitfieldMethod takes as its request.
   */
  @JvmStatic
  val listPartsMethod: MethodDescriptor<FileLocation, PartKeys>
    get() = NodeGrpc.getListPartsMethod()

  /**
   * Takes PartKeys and returns a Bitfield, matching the output of listPartsMethod.
   */
  @JvmStatic
  val storedBitfieldMethod: MethodDescriptor<PartKeys, Bitfield>
    get() = NodeGrpc.getStoredBitfieldMethod()

  /**
   * The same message type is used as both request and response.
   */
  @JvmStatic
  val getTrafficInfoMethod: MethodDescriptor<TrafficInfo, TrafficInfo>
    get() = NodeGrpc.getGetTrafficInfoMethod()

  /**
   * Unary: one UploadPartReq in, one Empty out.
   */
  @JvmStatic
  val uploadPartMethod: MethodDescriptor<UploadPartReq, Empty>
    get() = NodeGrpc.getUploadPartMethod()

  /**
   * Client-streaming: UploadPartsReq in, one Empty out. The stub calls it with
   * clientStreamingRpc, so it is not interchangeable with uploadPartMethod.
   */
  @JvmStatic
  val uploadPartsMethod: MethodDescriptor<UploadPartsReq, Empty>
    get() = NodeGrpc.getUploadPartsMethod()

  /**
   * Unary: one DownloadPartReq in, one Bytes out.
   */
  @JvmStatic
  val downloadPartMethod: MethodDescriptor<DownloadPartReq, Bytes>
    get() = NodeGrpc.getDownloadPartMethod()

  /**
   * Bidi-streaming: each side sends a stream, DownloadPartsReq out and DownloadPartResp back.
   */
  @JvmStatic
  val downloadPartsMethod: MethodDescriptor<DownloadPartsReq, DownloadPartResp>
    get() = NodeGrpc.getDownloadPartsMethod()

  /**
   * Bidi-streaming of SyncRoothashReq and SyncRoothashResp. The stub drives it with
   * bidiStreamingRpc.
   */
  @JvmStatic
  val syncRoothashMethod: MethodDescriptor<SyncRoothashReq, SyncRoothashResp>
    get() = NodeGrpc.getSyncRoothashMethod()

  /**
   * Unary: one DiffSyncRoothashReq in, one DiffSyncRoothashResp out.
   */
  @JvmStatic
  val diffSyncRoothashMethod: MethodDescriptor<DiffSyncRoothashReq, DiffSyncRoothashResp>
    get() = NodeGrpc.getDiffSyncRoothashMethod()

  /**
   * A stub for issuing RPCs to a(n) node.Node service as suspending coroutines.
   */
  class NodeCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<NodeCoroutineStub>(channel, callOptions) {
    // The with* methods inherited from the stub base, such as a deadline or interceptor change,
    // call this to produce a new stub with the new options on the same channel. The stub is never
    // mutated in place, so it must return a fresh NodeCoroutineStub.
    override fun build(channel: Channel, callOptions: CallOptions): NodeCoroutineStub =
        NodeCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getNodeInfo(request: Empty, headers: Metadata = Metadata()): NodeInfo = unaryRpc(
      channel,
      NodeGrpc.getGetNodeInfoMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun listFiles(request: User, headers: Metadata = Metadata()): FileList = unaryRpc(
      channel,
      NodeGrpc.getListFilesMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun listParts(request: FileLocation, headers: Metadata = Metadata()): PartKeys =
        unaryRpc(
      channel,
      NodeGrpc.getListPartsMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun storedBitfield(request: PartKeys, headers: Metadata = Metadata()): Bitfield =
        unaryRpc(
      channel,
      NodeGrpc.getStoredBitfieldMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getTrafficInfo(request: TrafficInfo, headers: Metadata = Metadata()): TrafficInfo =
        unaryRpc(
      channel,
      NodeGrpc.getGetTrafficInfoMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun uploadPart(request: UploadPartReq, headers: Metadata = Metadata()): Empty =
        unaryRpc(
      channel,
      NodeGrpc.getUploadPartMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * The [Flow] of requests is collected once for the call and sent to the server
     * as the request stream.
     *
     * @param requests A [Flow] of request messages.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun uploadParts(requests: Flow<UploadPartsReq>, headers: Metadata = Metadata()): Empty =
        clientStreamingRpc(
      channel,
      NodeGrpc.getUploadPartsMethod(),
      requests,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun downloadPart(request: DownloadPartReq, headers: Metadata = Metadata()): Bytes =
        unaryRpc(
      channel,
      NodeGrpc.getDownloadPartMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.  That flow finishes normally if the server closes its response with
     * [`Status.OK`][Status], and fails by throwing a [StatusException] otherwise.  If
     * collecting the flow downstream fails exceptionally (including via cancellation), the RPC
     * is cancelled with that exception as a cause.
     *
     * The [Flow] of requests is collected once each time the [Flow] of responses is
     * collected. If collection of the [Flow] of responses completes normally or
     * exceptionally before collection of `requests` completes, the collection of
     * `requests` is cancelled.  If the collection of `requests` completes
     * exceptionally for any other reason, then the collection of the [Flow] of responses
     * completes exceptionally for the same reason and the RPC is cancelled with that reason.
     *
     * @param requests A [Flow] of request messages.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun downloadParts(requests: Flow<DownloadPartsReq>, headers: Metadata = Metadata()): Flow<DownloadPartResp> =
        bidiStreamingRpc(
      channel,
      NodeGrpc.getDownloadPartsMethod(),
      requests,
      callOptions,
      headers
    )

    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.  That flow finishes normally if the server closes its response with
     * [`Status.OK`][Status], and fails by throwing a [StatusException] otherwise.  If
     * collecting the flow downstream fails exceptionally (including via cancellation), the RPC
     * is cancelled with that exception as a cause.
     *
     * The [Flow] of requests is collected once each time the [Flow] of responses is
     * collected. If collection of the [Flow] of responses completes normally or
     * exceptionally before collection of `requests` completes, the collection of
     * `requests` is cancelled.  If the collection of `requests` completes
     * exceptionally for any other reason, then the collection of the [Flow] of responses
     * completes exceptionally for the same reason and the RPC is cancelled with that reason.
     *
     * @param requests A [Flow] of request messages.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun syncRoothash(requests: Flow<SyncRoothashReq>, headers: Metadata = Metadata()):
        Flow<SyncRoothashResp> = bidiStreamingRpc(
      channel,
      NodeGrpc.getSyncRoothashMethod(),
      requests,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun diffSyncRoothash(request: DiffSyncRoothashReq, headers: Metadata = Metadata()):
        DiffSyncRoothashResp = unaryRpc(
      channel,
      NodeGrpc.getDiffSyncRoothashMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the node.Node service based on Kotlin coroutines.
   */
  abstract class NodeCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for node.Node.GetNodeInfo.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getNodeInfo(request: Empty): NodeInfo = throw
        /**
         * Each default throws a StatusException carrying UNIMPLEMENTED, so a client calling a
         * method that was not overridden gets that status. Any other exception type would surface
         * as UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method node.Node.GetNodeInfo is unimplemented"))

    /**
     * Returns the response to an RPC for node.Node.ListFiles.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun listFiles(request: User): FileList = throw
        /**
         * A server that never overrides this answers every ListFiles call with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method node.Node.ListFiles is unimplemented"))

    /**
     * Returns the response to an RPC for node.Node.ListParts.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun listParts(request: FileLocation): PartKeys = throw
        /**
         * A server that never overrides this answers every ListParts call with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method node.Node.ListParts is unimplemented"))

    /**
     * Returns the response to an RPC for node.Node.StoredBitfield.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun storedBitfield(request: PartKeys): Bitfield = throw
        /**
         * A server that never overrides this answers every StoredBitfield call with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method node.Node.StoredBitfield is unimplemented"))

    /**
     * Returns the response to an RPC for node.Node.GetTrafficInfo.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getTrafficInfo(request: TrafficInfo): TrafficInfo = throw
        /**
         * A server that never overrides this answers every GetTrafficInfo call with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method node.Node.GetTrafficInfo is unimplemented"))

    /**
     * Returns the response to an RPC for node.Node.UploadPart.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun uploadPart(request: UploadPartReq): Empty = throw
        /**
         * A server that never overrides this answers every UploadPart call with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method node.Node.UploadPart is unimplemented"))

    /**
     * Returns the response to an RPC for node.Node.UploadParts.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param requests A [Flow] of requests from the client.  This flow can be
     *        collected only once and throws [java.lang.IllegalStateException] on attempts to
     * collect
     *        it more than once.
     */
    open suspend fun uploadParts(requests: Flow<UploadPartsReq>): Empty = throw
        /**
         * The default throws before touching requests, so the client's stream is never collected
         * and the call ends with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method node.Node.UploadParts is unimplemented"))

    /**
     * Returns the response to an RPC for node.Node.DownloadPart.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun downloadPart(request: DownloadPartReq): Bytes = throw
        /**
         * A server that never overrides this answers every DownloadPart call with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method node.Node.DownloadPart is unimplemented"))

    /**
     * Returns a [Flow] of responses to an RPC for node.Node.DownloadParts.
     *
     * If creating or collecting the returned flow fails with a [StatusException], the RPC
     * will fail with the corresponding [Status].  If it fails with a
     * [java.util.concurrent.CancellationException], the RPC will fail with status
     * `Status.CANCELLED`.  If creating
     * or collecting the returned flow fails for any other reason, the RPC will fail with
     * `Status.UNKNOWN` with the exception as a cause.
     *
     * @param requests A [Flow] of requests from the client.  This flow can be
     *        collected only once and throws [java.lang.IllegalStateException] on attempts to
     * collect
     *        it more than once.
     */
    open fun downloadParts(requests: Flow<DownloadPartsReq>): Flow<DownloadPartResp> = throw
        /**
         * This default throws while the response flow is being created, not while it is collected.
         * By the rule above it still maps to UNIMPLEMENTED, and the request flow is never read.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method node.Node.DownloadParts is unimplemented"))

    /**
     * Returns a [Flow] of responses to an RPC for node.Node.SyncRoothash.
     *
     * If creating or collecting the returned flow fails with a [StatusException], the RPC
     * will fail with the corresponding [Status].  If it fails with a
     * [java.util.concurrent.CancellationException], the RPC will fail with status
     * `Status.CANCELLED`.  If creating
     * or collecting the returned flow fails for any other reason, the RPC will fail with
     * `Status.UNKNOWN` with the exception as a cause.
     *
     * @param requests A [Flow] of requests from the client.  This flow can be
     *        collected only once and throws [java.lang.IllegalStateException] on attempts to
     * collect
     *        it more than once.
     */
    open fun syncRoothash(requests: Flow<SyncRoothashReq>):
        Flow<SyncRoothashResp> = throw
        /**
         * Like downloadParts, this throws while creating the flow, so the call fails with
         * UNIMPLEMENTED before any request is read.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method node.Node.SyncRoothash is unimplemented"))

    /**
     * Returns the response to an RPC for node.Node.DiffSyncRoothash.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun diffSyncRoothash(request: DiffSyncRoothashReq): DiffSyncRoothashResp = throw
        /**
         * A server that never overrides this answers every DiffSyncRoothash call with
         * UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method node.Node.DiffSyncRoothash is unimplemented"))

    /**
     * Every handler is bound to the descriptor taken from NodeGrpc, and grpc-java's builder
     * rejects a method that is not part of that service descriptor. At build() it also fails if
     * any method in the descriptor has no handler. Removing one addMethod call therefore breaks
     * server startup rather than leaving that RPC unanswered. Each create*Method helper also
     * requires the descriptor's method type to match it: unary, client-streaming or bidi. Swapping
     * createUnaryMethod for a streaming one, or pointing it at the wrong descriptor, fails at bind
     * time. The function is final so a subclass cannot drop or reorder bindings; it changes
     * behaviour by overriding the open handlers above. Every handler runs in this.context, the
     * coroutine context given to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition = builder(NodeGrpc.getServiceDescriptor())
      .addMethod(createUnaryMethod(
      context = this.context,
      descriptor = NodeGrpc.getGetNodeInfoMethod(),
      implementation = ::getNodeInfo
    ))
      .addMethod(createUnaryMethod(
      context = this.context,
      descriptor = NodeGrpc.getListFilesMethod(),
      implementation = ::listFiles
    ))
      .addMethod(createUnaryMethod(
      context = this.context,
      descriptor = NodeGrpc.getListPartsMethod(),
      implementation = ::listParts
    ))
      .addMethod(createUnaryMethod(
      context = this.context,
      descriptor = NodeGrpc.getStoredBitfieldMethod(),
      implementation = ::storedBitfield
    ))
      .addMethod(createUnaryMethod(
      context = this.context,
      descriptor = NodeGrpc.getGetTrafficInfoMethod(),
      implementation = ::getTrafficInfo
    ))
      .addMethod(createUnaryMethod(
      context = this.context,
      descriptor = NodeGrpc.getUploadPartMethod(),
      implementation = ::uploadPart
    ))
      .addMethod(createClientStreamingMethod(
      context = this.context,
      descriptor = NodeGrpc.getUploadPartsMethod(),
      implementation = ::uploadParts
    ))
      .addMethod(createUnaryMethod(
      context = this.context,
      descriptor = NodeGrpc.getDownloadPartMethod(),
      implementation = ::downloadPart
    ))
      .addMethod(createBidiStreamingMethod(
      context = this.context,
      descriptor = NodeGrpc.getDownloadPartsMethod(),
      implementation = ::downloadParts
    ))
      .addMethod(createBidiStreamingMethod(
      context = this.context,
      descriptor = NodeGrpc.getSyncRoothashMethod(),
      implementation = ::syncRoothash
    ))
      .addMethod(createUnaryMethod(
      context = this.context,
      descriptor = NodeGrpc.getDiffSyncRoothashMethod(),
      implementation = ::diffSyncRoothash
    ))
      .build()
  }
}
