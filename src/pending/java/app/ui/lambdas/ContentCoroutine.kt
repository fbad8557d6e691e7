/*
 * Packs nine suspend bodies behind one function type. Each constructor stores only the state its
 * body needs and fixes kind, and invoke dispatches on kind, casting its argument where that body
 * needs a receiver. The bodies cover a priority-ordered exclusive mutation, re-emitting a snapshot
 * read when the state it read changes, creating upload records for picked URIs, scrolling a list
 * to a new key, filling the move sheet with a folder's children, running a request through an
 * interceptor and storing its result in a memory cache, and emitting the animator duration scale
 * setting as it changes. All fields are shared, nullable and unset by other constructors, so each
 * body reads only its own fields through !!.
 */
package app.ui.lambdas

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import app.ui.lambdas.i0_2
import app.ui.lambdas.k0_2
import com.google.android.gms.internal.measurement.e3_2
import app.ui6.ContentMappers
import contentmodel.ContentEntity
import contentmodel.ContentItem
import contentmodel.UploadProgressState
import folderstate.FolderContents
import listscroll.NewItemScroller
import logging.Breadcrumbs
import namemappers.NameMappers
import pro.obnedor.checker_node.ui.tasks.legendary.ContentFilters
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.core.domain.model.UploadPendingState
import pro.obnedor.core.domain.model.UploadWaitingState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveBottomSheetNewViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveSheetState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveTargetFilter
import pro.obnedor.storage.R
import repository.ContentRepositoryImpl
import repository.PendingUpload
import repository.UploadSource
import repository.UriFileInfoProvider
import transferentity.ResumeTransfers
import transferentity.UploadTransfer
import transferimpl.TransferStoreImpl
import uimapping.ContentUiMapper
import upload.UploadContentsByUri
import util.FileNames
import app.ui.indication.g1_2
import app.ui.indication.j1_2
import java.util.Locale
import java.util.concurrent.CancellationException

// High bit of every byte in a scatter-set metadata word (0x8080808080808080).
private const val GROUP_HIGH_BITS = -9187201950435737472L

/**
 * Several suspend lambda bodies sharing one class; [kind] selects which one runs.
 * The argument passed to [invoke] is the lambda's receiver.
 */
class ContentCoroutine private constructor(
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * priority and mutation serve kinds 0 and 8. mutatorMutex is set only for kind 0 and
     * foundationMutex only for kind 8.
     */
    private var priority: g1_2? = null
    private var mutatorMutex: k0_2? = null
    private var foundationMutex: j1_2? = null
    private var mutation: (suspend () -> Any?)? = null

    /**
     * Kind 1 calls this inside readInSnapshot, and its results are compared with != to decide what
     * to emit.
     */
    private var reader: (() -> Any?)? = null

    /**
     * Kind 2 inputs: the picked URIs, the uploader whose repository, transfer store and scheduler
     * are used, the parent key for every new entity, and the destination copied into every
     * transfer.
     */
    private var uris: List<Uri>? = null
    private var uploader: UploadContentsByUri? = null
    private var parentKey: String? = null
    private var destination: String? = null

    /**
     * Kind 3 compares newKeys with scroller.knownKeys and then replaces knownKeys with it.
     */
    private var newKeys: ArrayList<String>? = null
    private var scroller: NewItemScroller? = null

    private var viewModel: MoveBottomSheetNewViewModel? = null
    private var contentKey: String? = null

    /**
     * Kinds 5 and 6 share interceptor, request, mappedData and eventListener. options,
     * memoryCacheKey and chain belong only to kind 6.
     */
    private var interceptor: q9.f_2? = null
    private var fetcherRef: kotlin.jvm.internal.e0_2? = null
    private var componentsRef: kotlin.jvm.internal.e0_2? = null
    private var optionsRef: kotlin.jvm.internal.e0_2? = null
    private var request: y9.g_2? = null
    private var mappedData: Any? = null
    private var eventListener: k9.f_2? = null
    private var options: y9.n_2? = null
    private var memoryCacheKey: t9.a_2? = null
    private var chain: q9.i_2? = null

    /**
     * Kind 7 registers observer on uri only while its body runs and reads the setting through
     * context.
     */
    private var resolver: ContentResolver? = null
    private var uri: Uri? = null
    private var observer: e3_2? = null
    private var changes: cj.e_2? = null
    private var context: Context? = null

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: e3_2,
        changes: cj.e_2,
        context: Context,
    ) : this(7) {
        this.resolver = resolver
        this.uri = uri
        this.observer = observer
        this.changes = changes
        this.context = context
    }

    @Suppress("UNCHECKED_CAST")
    constructor(first: Any?, second: Any?, kind: Int) : this(kind) {
        when (kind) {
            3 -> {
                newKeys = first as ArrayList<String>
                scroller = second as NewItemScroller
            }
            4 -> {
                viewModel = first as MoveBottomSheetNewViewModel
                contentKey = second as String
            }
        }
    }

    constructor(
        uris: List<Uri>,
        uploader: UploadContentsByUri,
        parentKey: String,
        destination: String,
    ) : this(2) {
        this.uris = uris
        this.uploader = uploader
        this.parentKey = parentKey
        this.destination = destination
    }

    constructor(reader: () -> Any?) : this(1) {
        this.reader = reader
    }

    /**
     * The three refs are kept whole and their a fields are read only in executeFetch, so the body
     * sees whatever they hold when invoke runs.
     */
    constructor(
        interceptor: q9.f_2,
        fetcherRef: kotlin.jvm.internal.e0_2,
        componentsRef: kotlin.jvm.internal.e0_2,
        request: y9.g_2,
        mappedData: Any?,
        optionsRef: kotlin.jvm.internal.e0_2,
        eventListener: k9.f_2,
    ) : this(5) {
        this.interceptor = interceptor
        this.fetcherRef = fetcherRef
        this.componentsRef = componentsRef
        this.request = request
        this.mappedData = mappedData
        this.optionsRef = optionsRef
        this.eventListener = eventListener
    }

    /**
     * A null memoryCacheKey means nothing is stored in the cache, and a null chain makes the last
     * flag of the result false.
     */
    constructor(
        interceptor: q9.f_2,
        request: y9.g_2,
        mappedData: Any?,
        options: y9.n_2,
        eventListener: k9.f_2,
        memoryCacheKey: t9.a_2?,
        chain: q9.i_2?,
    ) : this(6) {
        this.interceptor = interceptor
        this.request = request
        this.mappedData = mappedData
        this.options = options
        this.eventListener = eventListener
        this.memoryCacheKey = memoryCacheKey
        this.chain = chain
    }

    constructor(priority: g1_2, mutex: k0_2, mutation: suspend () -> Any?) : this(0) {
        this.priority = priority
        this.mutatorMutex = mutex
        this.mutation = mutation
    }

    constructor(priority: g1_2, mutex: j1_2, mutation: suspend () -> Any?) : this(8) {
        this.priority = priority
        this.foundationMutex = mutex
        this.mutation = mutation
    }

    /**
     * Any kind outside 0 to 7 falls to else and runs the kind 8 body. Kinds 0, 1, 7 and 8 cast the
     * receiver, and the others ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> mutateExclusively(receiver as aj.z_2)
        1 -> collectSnapshotChanges(receiver as dj.n_2)
        2 -> uploadByUri()
        3 -> scrollToNewItem()
        4 -> showMoveTargets()
        5 -> executeFetch()
        6 -> executeAndCache()
        7 -> observeAnimatorScale(receiver as dj.n_2)
        else -> mutateWithFoundationMutex(receiver as aj.z_2)
    }

    /**
     * Installs a holder of our priority and the caller's job in mutex.a, runs mutation, then
     * clears the slot only if it still holds our holder.
     */
    private suspend fun mutateExclusively(scope: aj.z_2): Any? {
        val mutex = mutatorMutex!!
        // The scope must carry an element for aj.w_2.b. Without one, !! fails before anything is
        // claimed.
        val job = scope.N().V(aj.w_2.b)!! as aj.g1_2
        val mutator = i0_2(priority!!, job)
        val current = mutex.a
        // Take the slot unless a mutation of higher priority holds it; the replaced one is cancelled.
        claim@ while (true) {
            // If the current holder's priority compares greater than ours, the exception leaves
            // the slot untouched and the mutation never runs.
            val previous = current.get() as i0_2?
            if (previous != null && mutator.a.compareTo(previous.a) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The CAS is retried while the slot still holds previous. If another thread replaced
            // it, the outer loop re-reads the slot and checks priority again against the new
            // holder.
            do {
                if (current.compareAndSet(previous, mutator)) {
                    if (previous != null) {
                        // Only the holder this CAS displaced receives d(null), and only after our
                        // claim succeeded.
                        previous.b.d(null)
                    }
                    break@claim
                }
            } while (current.get() === previous)
        }
        val lock = mutex.b
        val block = mutation!!
        // This call comes after the claim and before the try, so b(null) in the outer finally is
        // paired with it even when block throws.
        lock.d()
        try {
            try {
                return block()
            } finally {
                // The loop ends when our CAS to null succeeds or when the slot holds someone else,
                // so a newer mutation's claim is never erased.
                val slot = mutex.a
                while (!slot.compareAndSet(mutator, null) && slot.get() === mutator) {
                }
            }
        } finally {
            lock.b(null)
        }
    }

    /**
     * Follows the same steps as mutateExclusively, but the claim goes through j1_2.a(mutex,
     * mutator) instead of the inline loop. Clearing and the lock pairing are identical.
     */
    private suspend fun mutateWithFoundationMutex(scope: aj.z_2): Any? {
        val mutex = foundationMutex!!
        val job = scope.N().V(aj.w_2.b)!! as aj.g1_2
        val mutator = y.h1_2(priority!!, job)
        j1_2.a(mutex, mutator)
        val lock = mutex.b
        val block = mutation!!
        lock.d()
        try {
            try {
                return block()
            } finally {
                val slot = mutex.a
                while (!slot.compareAndSet(mutator, null) && slot.get() === mutator) {
                }
            }
        } finally {
            lock.b(null)
        }
    }

    /**
     * Loops forever and leaves only by exception or cancellation. Either way, handle.j() in
     * finally runs.
     */
    private suspend fun collectSnapshotChanges(collector: dj.n_2): Nothing {
        // readSet is handed to readObserver. containsAny scans it, and b() clears it before every
        // re-read.
        val readSet = t.h0_2()
        val readObserver = a0.z0_2(readSet, 19)
        val changed = ab.m_2.e(Int.MAX_VALUE, 6, null)
        val applyObserver = a0.h1_2(changed, 13)
        q1.k_2.e(q1.k_2.a)
        // The update of q1.k_2.h is made while holding q1.k_2.c.
        synchronized(q1.k_2.c) {
            q1.k_2.h = ci.n_2.Q0(q1.k_2.h as Collection<*>, applyObserver)
        }
        val handle = a6.a0_2(applyObserver, 21)
        try {
            // The first value is always emitted. Later values are emitted only when they differ
            // from the last one by !=.
            var lastValue = readInSnapshot(readObserver)
            collector.a(lastValue)
            while (true) {
                var changedSet: Set<*>? = changed.h() as Set<*>
                var found = false
                // Drain every pending change set, noting whether any touched a read state object.
                do {
                    // Once found is true, the remaining sets are still pulled but no longer
                    // scanned, so every pending set is consumed before a single re-read.
                    if (!found) {
                        found = containsAny(readSet, changedSet!!)
                    }
                    // Pulling stops at the first null.
                    changedSet = cj.l_2.a(changed.c()) as Set<*>?
                } while (changedSet != null)
                if (found) {
                    // Clearing first means only objects read by the latest evaluation can trigger
                    // the next round.
                    readSet.b()
                    val newValue = readInSnapshot(readObserver)
                    // Example: if reader returns 5 and then 5 again after a change, nothing is
                    // emitted. A later 6 is emitted and becomes lastValue.
                    if (newValue != lastValue) {
                        collector.a(newValue)
                        lastValue = newValue
                    }
                }
            }
        } finally {
            handle.j()
        }
    }

    private fun readInSnapshot(readObserver: a0.z0_2): Any? {
        // The value from snapshot.j() is passed back to q1.f_2.q in the inner finally, and
        // snapshot.c() runs in the outer one. Both run in reverse order of setup, even if reader
        // throws.
        val snapshot = q1.k_2.j().u(readObserver)
        try {
            val previous = snapshot.j()
            try {
                return reader!!.invoke()
            } finally {
                q1.f_2.q(previous)
            }
        } finally {
            snapshot.c()
        }
    }

    // Walks the occupied slots of the scatter set and checks them against the changed objects.
    private fun containsAny(readSet: t.h0_2, changedSet: Set<*>): Boolean {
        val elements = readSet.b
        val metadata = readSet.a
        // Words 0 through size - 2 are scanned, and the final word is never read. With fewer than
        // two words, the result is false.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // A group is skipped only when every one of its eight bytes has its high bit set
                // and its low bit clear.
                if (((slot.inv() shl 7) and slot and GROUP_HIGH_BITS) != GROUP_HIGH_BITS) {
                    // For groups before lastIndex, i - lastIndex is negative, its inv is
                    // non-negative, ushr 31 gives 0, and count is 8. At lastIndex, inv(0) is -1,
                    // ushr 31 gives 1, and count is 7.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A byte below 128 (high bit clear) marks an occupied slot. Its element
                        // index is group times 8 plus j.
                        if ((slot and 0xFFL) < 128L && changedSet.contains(elements[(i shl 3) + j])) {
                            return true
                        }
                        slot = slot shr 8
                    }
                    // Only the last group has a short count, so this ends the scan there.
                    if (count != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        return false
    }

    /**
     * Builds one entity per URI, with a name unique among the parent's children and the names
     * picked earlier in this call. It stores all successes together with their transfers, then
     * rethrows a failure if any URI failed.
     */
    private suspend fun uploadByUri(): Any? {
        val uris = uris!!
        val uploader = uploader!!
        Breadcrumbs.record(uris, "UploadContentsByUri")
        // children is read once, before any insert. Names created in this call are therefore
        // tracked separately in addedNames.
        val children = (uploader.contentRepository as ContentRepositoryImpl).getChildren(parentKey!!) as List<*>
        val addedNames = ArrayList<String>()
        val uploads = ArrayList<PendingUpload>()
        var failure: Throwable? = null
        // A failing URI does not stop the loop. failure keeps only the most recent exception.
        for (uri in uris) {
            try {
                // 3 = read and write grant
                uploader.context.contentResolver.takePersistableUriPermission(uri, 3)
            } catch (ignored: Throwable) {
                // A grant that cannot be persisted is not an error here.
            }
            try {
                // Part a of the split is used as the base name and part b as the extension.
                val nameParts = FileNames.splitExtension(
                    (uploader.fileInfoProvider as UriFileInfoProvider).getFileName(uri.toString())
                )
                val extension = nameParts.b as String
                val existingNames = wi.k_2.l0(
                    ri.a_2.F(
                        wi.n_2(wi.n_2(ci.n_2.y0(children), ContentMappers(7), 1), NameMappers(5), 1),
                        extension
                    )
                )
                // Extensions match case-insensitively under Locale.ROOT. After a.JPG is picked, a
                // later b.jpg treats the base name a as taken.
                val sameExtensionNames = addedNames
                    .map { FileNames.splitExtension(it) }
                    .filter {
                        (it.b as String).lowercase(Locale.ROOT) == (nameParts.b as String).lowercase(Locale.ROOT)
                    }
                    .map { it.a as String }
                val defaultName = uploader.context.resources.getString(R.string.new_file)
                val takenNames = ArrayList<Any?>()
                takenNames.addAll(existingNames as Collection<Any?>)
                takenNames.addAll(sameExtensionNames)
                // takenNames joins the children-derived names with names taken earlier in this
                // batch. defaultName is passed alongside them.
                val name = FileNames.uniqueName(nameParts.a as String, defaultName, takenNames)
                val key = FileNames.newKey()
                val now = System.currentTimeMillis()
                val derivedKey = ci.i0_2.K(key)
                val mode = ContentMode(false, true, false, false, false, false, false, false)
                val size = (uploader.fileInfoProvider as UriFileInfoProvider).getFileSize(uri.toString())
                val entity = ContentEntity(
                    key, parentKey!!, name, extension, now, now, size,
                    mode, null, derivedKey, 0, ci.v_2.a, null, 8960
                )
                // Recording the final name lets the next URI in the same call avoid it.
                addedNames.add(entity.fileName())
                uploads.add(PendingUpload(entity, uri.toString()))
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Nothing is inserted, dispatched or scheduled when the list was empty or every URI
        // failed.
        if (uploads.isNotEmpty()) {
            (uploader.contentRepository as ContentRepositoryImpl).insertUploads(uploads)
            val transferDao = (uploader.transferStore as TransferStoreImpl).transferDao
            val target = destination!!
            // Every transfer carries the same destination and reads key, parent, extension and
            // size from its entity.
            val transfers = uploads.map { upload ->
                val source = upload as UploadSource
                UploadTransfer(
                    source.entity().key,
                    source.entity().parentKey,
                    source.entity().extension,
                    source.entity().size,
                    target
                )
            }
            transferDao.insertAll(transfers)
            // ResumeTransfers is dispatched only if a child listed before the insert was pending,
            // waiting or in progress.
            val hasActiveTransfer = children.any {
                val state = (it as ContentItem).actionState
                state == UploadPendingState || state == UploadWaitingState || state is UploadProgressState
            }
            if (hasActiveTransfer) {
                (uploader.transferStore as TransferStoreImpl).transferDao.dispatch(ResumeTransfers)
            }
            uploader.syncScheduler.schedule()
        }
        // This is thrown only after the successful uploads were stored, so a partly failed batch
        // still keeps its good entries.
        if (failure != null) {
            throw failure
        }
        return null
    }

    /**
     * Collects keys absent from the previous knownKeys, stores the new list, and scrolls to the
     * position in keys of the value chosen from the added keys.
     */
    private suspend fun scrollToNewItem(): Any? {
        val scroller = scroller!!
        val keys = newKeys!!
        val added = ArrayList<Any?>()
        for (key in keys) {
            aj.c0_2.L()
            if (!(scroller.knownKeys as List<*>).contains(key)) {
                added.add(key)
            }
        }
        // knownKeys is replaced even when nothing was added, so the next call compares against
        // this list.
        scroller.knownKeys = keys
        // When ci.n_2.G0 yields null, the call returns Unit without scrolling.
        val lastAdded = ci.n_2.G0(added) as String? ?: return Unit
        val index = keys.indexOf(lastAdded)
        if (index == -1) {
            return Unit
        }
        val listState = scroller.listState
        listState.a(g1_2.Default, dl.a_2(listState, index, null, 1))
        return Unit
    }

    private suspend fun showMoveTargets(): Any? {
        val key = contentKey!!
        val viewModel = viewModel!!
        val repository = viewModel.contentRepository
        // A key with no stored content ends the call without touching the sheet.
        val content = (repository as ContentRepositoryImpl).getContent(key) as ContentEntity? ?: return Unit
        val sheetState = viewModel.sheetState
        val folder = ContentUiMapper.toUiState(content.toContent(null))
        val children = repository.getChildren(key) as List<*>
        // Children pass five predicates in order, two of them built with the view model, and are
        // then mapped by ContentFilters(25).
        val items = wi.k_2.l0(
            wi.n_2(
                wi.f_2(
                    wi.f_2(
                        wi.f_2(
                            wi.f_2(
                                wi.f_2(ci.n_2.y0(children), true, ContentFilters(22)),
                                true,
                                ContentFilters(23)
                            ),
                            true,
                            MoveTargetFilter(viewModel, 0)
                        ),
                        true,
                        ContentFilters(24)
                    ),
                    true,
                    MoveTargetFilter(viewModel, 1)
                ),
                ContentFilters(25),
                1
            )
        )
        val contents = FolderContents(items, folder)
        val origin = viewModel.originContent
        // canMove is false when there is no origin, and also when the folder shown is the origin
        // itself.
        val canMove = if (origin != null) content.key != origin.originKey else false
        sheetState.k(null, MoveSheetState(contents, canMove))
        return Unit
    }

    /**
     * The refs are dereferenced here, at invoke time, and cast to the types the fetch expects.
     */
    private suspend fun executeFetch(): Any? =
        q9.f_2.a(
            interceptor!!,
            fetcherRef!!.a as p9.i_2,
            componentsRef!!.a as k9.d_2,
            request!!,
            mappedData,
            optionsRef!!.a as y9.n_2,
            eventListener!!
        )

    private suspend fun executeAndCache(): Any? {
        val interceptor = interceptor!!
        val request = request!!
        val result = q9.f_2.b(interceptor, request, mappedData, options!!, eventListener!!) as q9.a_2
        val callbacks = interceptor.b
        // While holding callbacks: if the loader is still reachable and callbacks.b is null,
        // registration happens once and b stays set, which blocks repeat registration. If the
        // loader is gone, callbacks.a() is called instead.
        synchronized(callbacks) {
            val loader = callbacks.a.get() as k9.s_2?
            if (loader != null) {
                if (callbacks.b == null) {
                    val appContext = loader.a.a
                    callbacks.b = appContext
                    appContext.registerComponentCallbacks(callbacks)
                }
            } else {
                callbacks.a()
            }
        }
        val holder = interceptor.d
        val key = memoryCacheKey
        var cached = false
        // Storing needs a key, request.j.b true and result.a.b() true. If any one is missing,
        // cached stays false.
        if (key != null && request.j.b && result.a.b()) {
            val cache = (holder.a as k9.s_2).c()
            if (cache != null) {
                val extras = LinkedHashMap<String, Any?>()
                // Extras always record the sampled flag under the literal key shown. The disk
                // cache key is added only when the result has one.
                extras["coil#is_sampled"] = result.b
                val diskCacheKey = result.d
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = result.a
                val frozenExtras = ri.a_2.a0(extras)
                synchronized(cache.c) {
                    val size = image.size
                    // A negative size throws while the lock is held, before anything is stored.
                    if (size < 0L) {
                        throw IllegalStateException("Image size must be non-negative: $size")
                    }
                    cache.a.n(key, image, frozenExtras, size)
                    cached = true
                }
            }
        }
        val chain = chain
        // The memory cache key is returned only when this call stored the image. The last flag is
        // false when chain is null.
        return y9.p_2(
            result.a,
            request,
            result.c,
            if (cached) key else null,
            result.d,
            result.b,
            chain != null && chain.g
        )
    }

    // Emits the current animator duration scale each time the observed setting changes.
    private suspend fun observeAnimatorScale(collector: dj.n_2): Any? {
        val resolver = resolver!!
        val observer = observer!!
        // The observer is registered before iterating and unregistered in finally, so it is
        // removed even when collector throws or the collection is cancelled.
        resolver.registerContentObserver(uri!!, false, observer)

        try {
            val iterator = cj.b_2(changes!!)
            while (iterator.b() as Boolean) {
                iterator.c()
                // The setting is re-read once per item received from changes and falls back to 1f
                // when absent. Nothing is emitted before the first item.
                val scale =
                    Settings.Global.getFloat(context!!.contentResolver, "animator_duration_scale", 1f)
                collector.a(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
        // This point is reached only after the iterator reports no further items.
        return Unit
    }
}
