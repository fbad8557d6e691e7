/*
 * Runs one of eleven coroutine bodies chosen by caseIndex, and each body reads its inputs from
 * firstArg, secondArg and payload by casting them. A caller must therefore pass the types the
 * chosen case expects, or the cast throws ClassCastException. The bodies render PDF pages to PNG
 * files with progress callbacks, fill Lottie image bitmaps, start child coroutines on the given
 * scope, handle the streak notification permission, toast and launch trash delete or recover,
 * complete set entries, copy a file into a media folder under a free name, write text to a stored
 * file, and load or store wallet credentials. The instance itself is the suspend lambda passed to
 * launch, and invoke returns whatever the chosen branch yields.
 */
package app.gallery

import account.AccountStoreImpl
import app.ui.dispatch.r1_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.media.MediaScannerConnection
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils
import app.flow2.t1_2
import domain.Directories
import domain.Failures
import domain.SaveRequest
import domain.StringResource
import domain.WalletAccount
import e1.b1_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import listing.FileListStep
import logging.AppLog
import mime.MimeTypes
import app.dispatch4.e1_2
import app.dispatch4.h0_2
import n2.y_2
import naming.FileNames
import pro.obnedor.checker_node.Strings
import pro.obnedor.checker_node.ui.streak.NotificationPermissionNeeded
import pro.obnedor.checker_node.ui.streak.NotificationsAllowed
import pro.obnedor.checker_node.ui.streak.StreakFormatting
import pro.obnedor.checker_node.ui.streak.StreakViewModel
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskCoroutine
import pro.obnedor.feature.files.ui.trash.TrashDeleteRequest
import pro.obnedor.feature.files.ui.trash.TrashRecoverRequest
import pro.obnedor.feature.files.ui.trash.TrashScreenViewModel
import pro.obnedor.storage.R
import app.bitset.o_2
import ri.a_2
import storage.FileStore
import storage.MediaSaver
import toast.Toasts
import transforms.NameStep
import u7.k0_2
import app.animation2.w0_2
import v7.n_2
import wallet.WalletRepository

/** Coroutine bodies selected by [caseIndex], run with the launching scope. */
class CoroutineTask private constructor(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    var payload: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Sets payload to null, so only cases that never read payload, such as 2, 4 and 5, can run
     * through this constructor.
     */
    constructor(firstArg: Any?, secondArg: Any?, caseIndex: Int) : this(caseIndex, firstArg, secondArg, null)

    /**
     * Takes the same values as the primary constructor, with payload moved to the front of the
     * argument list.
     */
    constructor(payload: Any?, firstArg: Any?, secondArg: Any?, caseIndex: Int) : this(caseIndex, firstArg, secondArg, payload)

    /**
     * The else branch catches every index outside 0 to 9, so an out-of-range caseIndex runs the
     * wallet-saving body.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> {
                // The callback is called with (true, null, null) at start, (true, i, count) before
                // each page, (false, null, count) on success and (false, null, null) after any
                // exception.
                val renderProgress = payload as (Boolean, Int?, Int?) -> Any?
                val context = firstArg as Context
                val stream = secondArg as FileInputStream
                try {
                    renderProgress(true, null, null)
                    val cacheDir = context.cacheDir
                    /** PdfRenderer needs a file descriptor; copy the stream into a temp file */
                    val actualFile = File.createTempFile("temp", "pdf", cacheDir).also {
                        it.mkdirs()
                        // The temp copy is only removed when the VM exits, not when this body
                        // finishes.
                        it.deleteOnExit()
                    }
                    val out: OutputStream = FileOutputStream(actualFile)
                    val buf = ByteArray(8192)
                    var len: Int
                    // The loop ends when read returns 0 or -1, and -1 marks the end of the stream.
                    while (stream.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                    val pfd = ParcelFileDescriptor.open(actualFile, ParcelFileDescriptor.MODE_READ_ONLY)
                    val renderer = PdfRenderer(pfd)

                    // Each page yields one PNG temp file, and the list of absolute paths is the
                    // result in page order; for example, a three-page document gives three paths
                    // for pages 0, 1 and 2.
                    val items = (0 until renderer.pageCount).map { i ->
                        renderProgress(true, i, renderer.pageCount)
                        val file = File.createTempFile("PDF" + "page" + i.toString(), "png", cacheDir).apply {
                            mkdirs()
                            deleteOnExit()
                        }
                        // PdfRenderer allows only one open page at a time, so each page is closed
                        // right after rendering and before the next index is opened.
                        val currentPage = renderer.openPage(i)

                        // Every page renders into a fixed 1240 by 1754 pixel bitmap whatever its
                        // own size, and with a null transform the page is scaled to fill it.
                        val bitmap = Bitmap.createBitmap(1240, 1754, Bitmap.Config.ARGB_8888)

                        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                        // close the page
                        currentPage.close()
                        // PNG is lossless, so the quality value of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, FileOutputStream(file))

                        Log.i("PDF_VIEWER", "Loaded page " + i)
                        file.absolutePath.also {
                            Log.d("TESTE", it)
                        }
                    }

                    // A null page index together with the page count signals that rendering has
                    // finished.
                    renderProgress(false, null, renderer.pageCount)
                    renderer.close()
                    return items
                } catch (e: Exception) {
                    // Any exception during the copy or the rendering makes the case return null
                    // after reporting inactive progress.
                    Log.i("PDF_VIEWER Exception", e.toString())
                    renderProgress(false, null, null)
                }
                null
            }
            1 -> {
                // Only image assets whose bitmap is still null get one, first from an inline data
                // URL and then from the asset folder given by secondArg.
                val composition = payload as LottieComposition
                val context = firstArg as Context
                val asset = secondArg as String?
                for (fileAsset in composition.images.values) {
                    val uri = fileAsset.fileName
                    // The URL must start with data: and contain base64, after position 0; only the
                    // text after the first comma is decoded.
                    if (fileAsset.bitmap == null && uri.startsWith("data:") && uri.indexOf("base64,") > 0) {
                        try {
                            val encodedBase = uri.substring(uri.indexOf(',') + 1)
                            val decodedBytes = Base64.decode(encodedBase, Base64.DEFAULT)
                            val options = BitmapFactory.Options().apply { inScaled = true; inDensity = DisplayMetrics.DENSITY_DEFAULT }
                            fileAsset.bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size, options)
                        } catch (e: IllegalArgumentException) {
                            // Malformed base64 is logged and the asset keeps a null bitmap, which
                            // lets the asset-folder fallback below try it.
                            Logger.warning("data URL did not have correct base64 format.", e)
                        }
                    }
                    // This also runs for names that are not data URLs; the asset path is the plain
                    // concatenation asset + fileName, so a folder prefix must end with its own
                    // separator.
                    if (fileAsset.bitmap == null && asset != null) {
                        val inputStream = try {
                            context.assets.open(asset + uri)
                        } catch (e: IOException) {
                            Logger.warning("Unable to open asset.", e)
                            // An asset that cannot be opened is skipped, and the loop moves on to
                            // the next image.
                            continue
                        }
                        try {
                            val options = BitmapFactory.Options().apply { inScaled = true; inDensity = DisplayMetrics.DENSITY_DEFAULT }
                            // The decoded bitmap goes through the library's resize helper with the
                            // asset's declared width and height.
                            fileAsset.bitmap = Utils.resizeBitmapIfNeeded(BitmapFactory.decodeStream(inputStream, null, options), fileAsset.width, fileAsset.height)
                        } catch (e: IllegalArgumentException) {
                            Logger.warning("Unable to decode image.", e)
                        }
                    }
                }
                Unit
            }
            2 -> {
                val lifecycleOwner = firstArg as y_2
                val navController = secondArg as e1_2
                // Starts two children with the same arguments and case numbers 1 and 2.
                // UNDISPATCHED runs each child until its first suspension before launch returns,
                // so the first starts ahead of the second. The Job of the second launch is the
                // result of this case.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = h0_2(lifecycleOwner, navController, null, 1))
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = h0_2(lifecycleOwner, navController, null, 2))
            }
            3 -> {
                val currentState = secondArg as b1_2<*>
                val time = StreakFormatting.dateFormat
                // Only the permission-needed state acts. On API 33 and above the runtime
                // permission name is passed to payload, and below that the view model is told
                // directly that notifications are allowed, since those versions have no such
                // runtime permission.
                if (currentState.value is NotificationPermissionNeeded) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        (payload as d.k_2<String>).a("android.permission.POST_NOTIFICATIONS")
                    } else {
                        (firstArg as StreakViewModel).onEvent(NotificationsAllowed)
                    }
                }
                Unit
            }
            4 -> {
                val action = secondArg as TrashDeleteRequest
                val fileEntity = action.file
                val viewModel = firstArg as TrashScreenViewModel
                // When access is not granted, Failures.accessDenied is thrown out of the coroutine
                // and neither the toast nor the delete happens.
                if (viewModel.access.granted) {
                    // Files and folders get different toast text.
                    val messageRes = if (!fileEntity.mode.isFolder) R.string.toast_file_deleted else R.string.toast_folder_deleted
                    Toasts.show(messageRes, viewModel.toasts, R.drawable.ic_24_trash_stroke, null, 4)

                    // The delete runs as a separate child with case 20 on the r1_2.b context, so
                    // this body returns without waiting for it.
                    scope.launch(r1_2.b, block = SocialTaskCoroutine(viewModel, action, null, 20))
                } else throw Failures.accessDenied
                Unit
            }
            5 -> {
                val action = secondArg as TrashRecoverRequest
                val fileEntity = action.file
                val viewModel = firstArg as TrashScreenViewModel
                // Works like case 4 for recovery, using the recover icon and child case 21.
                if (viewModel.access.granted) {
                    val newState = if (!fileEntity.mode.isFolder) R.string.toast_file_recovered else R.string.toast_folder_recovered
                    Toasts.show(newState, viewModel.toasts, R.drawable.ic_24_recover, null, 4)

                    // The recovery runs as a separate child, so the toast shows before the work
                    // completes.
                    scope.launch(r1_2.b, block = SocialTaskCoroutine(viewModel, action, null, 21))
                } else throw Failures.accessDenied
                Unit
            }
            6 -> {
                val imageGroups = (payload as b1_2<Set<u7.j>>).value
                val taskController: k0_2<*> = firstArg as n_2
                val folderIds = secondArg as o_2<u7.j>
                for (group in imageGroups) {
                    // entries neither in the navigator's list nor in the kept list get completed
                    if (!(taskController.b().e.a as t1_2<List<u7.j>>).value.contains(group) && !folderIds.contains(group)) {
                        taskController.b().c(group)
                    }
                }
                Unit
            }
            7 -> {
                val saver = firstArg as MediaSaver
                val request = payload as SaveRequest
                val sourceFile = secondArg as File
                val mimeType = request.mimeType
                // Images go under pictures, videos under movies and everything else under
                // downloads, each inside the same subfolder path.
                val folderPath = if (MimeTypes.isImage(mimeType)) {
                    Strings.concat(Directories.pictures, "/", Directories.subfolder(), "Example Vault/")
                } else if (MimeTypes.isVideo(mimeType)) {
                    Strings.concat(Directories.movies, "/", Directories.subfolder(), "Example Vault/")
                } else {
                    Strings.concat(Directories.downloads, "/", Directories.subfolder(), "Example Vault/")
                }
                val storageDir = File(folderPath)
                if (!storageDir.exists()) storageDir.mkdir()
                val files = ArrayList<String>()
                var i = 1
                // Makes at most ten attempts, with i running from 1 to 10. Only
                // FileAlreadyExistsException advances i, a successful copy breaks out, and any
                // other exception propagates.
                while (i < 11) {
                    val nameParts = FileNames.splitExtension(request.fileName())
                    val extension = nameParts.second
                    val listed = storageDir.listFiles()
                    // If listFiles returns null, for example when the folder could not be created,
                    // the existing names are treated as an empty list.
                    val existing: List<Any?> = if (listed != null) {
                        a_2.F(
                            listed.asSequence().filter(FileListStep(7)).map(FileListStep(8)).map(NameStep(5)),
                            extension as String
                        ).toList()
                    } else {
                        emptyList()
                    }
                    // Base names tried in earlier attempts join the folder's names in the
                    // candidates, so uniqueName can avoid proposing a name that already failed.
                    val triedNames = files.map { FileNames.splitExtension(it).first as String }
                    val candidates = ArrayList<Any?>()
                    candidates.addAll(existing)
                    candidates.addAll(triedNames)
                    var fileName = FileNames.uniqueName(nameParts.first as String, "file", candidates)
                    // An empty extension adds no dot: a unique base of report becomes report.pdf
                    // with extension pdf and stays report with an empty one.
                    if (extension != "") {
                        fileName = "$fileName.$extension"
                    }
                    files.add(fileName)
                    try {
                        val target = File(storageDir, fileName)
                        // copyTo without overwrite throws FileAlreadyExistsException when the
                        // target exists, and that exception drives the retry.
                        sourceFile.copyTo(target)
                        // The scan makes the copied file visible to the media store.
                        MediaScannerConnection.scanFile(saver.context, arrayOf(target.toString()), null, null)
                    } catch (fileAlreadyExistsException: FileAlreadyExistsException) {
                        AppLog.log("$fileName already exist", "getUniqueFileName")
                        i++
                        continue
                    }
                    break
                }
                Unit
            }
            8 -> {
                val text = firstArg as String
                val stringResource = secondArg as StringResource
                // The string resource is resolved with a null argument before being passed with
                // the stored file and the text.
                a_2.A((payload as FileStore).file, text, stringResource.resolve(null))
                Unit
            }
            9 -> {
                val password = firstArg as String
                val fileName = secondArg as String
                val keystore = (payload as WalletRepository).keystore
                // The wallet file path is built from the keystore's b value and the given file
                // name.
                val walletPath = w0_2.m(keystore.b as String, fileName)
                // loadCredentials decrypts the wallet file with the password, and it throws if the
                // file cannot be read or the password does not match.
                val credentials = org.web3j.crypto.WalletUtils.loadCredentials(password, File(walletPath))
                // The private key is rendered in base 16 without leading zeros, so a key with a
                // zero top byte gives fewer than 64 hex digits.
                WalletAccount(credentials.address, credentials.ecKeyPair.privateKey.toString(16))
            }
            else -> {
                // Stores the private key first, then the address, then the password, each in
                // preferences and also in the store's in-memory field where one exists.
                val repository = payload as WalletRepository
                val walletAccount = firstArg as WalletAccount
                (repository.accountStore as AccountStoreImpl).store.savePrivateKey(walletAccount.privateKey)
                val accountStore = repository.accountStore
                val addressStore = (accountStore as AccountStoreImpl).store
                // apply writes to disk asynchronously, so the in-memory address set next is
                // current before the preference is persisted.
                addressStore.plainPreferences.edit().putString("address", walletAccount.address).apply()
                addressStore.address = walletAccount.address
                val password = secondArg as String
                val passwordStore = (accountStore as AccountStoreImpl).store
                // Unlike the address, the password goes to the secure preferences.
                val editor = passwordStore.securePreferences.edit()
                editor.putString("password", password)
                editor.apply()
                passwordStore.password = password
                Unit
            }
        }
    }
}
