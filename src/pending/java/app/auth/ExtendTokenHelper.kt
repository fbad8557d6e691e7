/*
 * Implements several callback interfaces in one class: cipher lookup, executor creation and
 * shutdown, token-extension parameters, user-profile saving and error mapping. Its companion
 * object adds stateless helpers. These delete text around a cursor, parse a permissions response,
 * build a logger Bundle, classify file extensions, interpolate along a curve, parse task statuses
 * and build a Web3Contract. The instance members share no fields, so they can be called in any
 * order. Only getCurrentSession takes a lock, on the instance. Executors from create are meant to
 * be released through shutdownExecutor.
 */
package app.auth

import account.AccountException
import account.AccountStore
import account.AppContext
import account.TokenRefreshInfo
import account.UserProfile
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.util.Log
import app.beta.TaskStatus2
import app.content.FileType
import app.web3.Web3Contract
import connection.EditorConnection
import crypto.CipherFactory
import errors.ErrorInfo
import errors.ErrorMapper
import errors.MappedError
import errorstates.ErrorState
import java.security.Provider
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Cipher
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import org.json.JSONObject
import org.web3j.protocol.Web3j
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.tx.gas.StaticGasProvider
import permissions.PermissionsResult
import rpc.SharedResource
import rpc.ThreadFactories
import session.ExtendTokenCallback
import session.SessionState
import session.SessionStore
import span.EditorSpan
import state.StateCallback
import state.StateSource

internal class ExtendTokenHelper :
  StateCallback,
  CipherFactory<Cipher>,
  ErrorMapper,
  TokenRefreshInfo,
  ExtendTokenCallback,
  SharedResource<Executor> {

  /**
   * With no provider, the JCA picks the first installed provider that supports the algorithm.
   * Either path throws for an unknown or malformed transformation.
   */
  override fun getCipher(algorithm: String, provider: Provider?): Cipher =
    if (provider == null) {
      Cipher.getInstance(algorithm)
    } else {
      Cipher.getInstance(algorithm, provider)
    }

  /**
   * A cached pool has no fixed size: threads are made on demand, reused while idle and named from
   * the pattern with a counter.
   */
  override fun create(): Executor =
    Executors.newCachedThreadPool(ThreadFactories.threadFactory("grpc-okhttp-%d" ))

  /**
   * Works only for ExecutorService instances such as those from create; any other Executor throws
   * ClassCastException. Running tasks finish, new ones are refused.
   */
  override fun shutdownExecutor(executor: Executor) {
    (executor as ExecutorService).shutdown()
  }

  override fun onStateChanged(source: StateSource, enabled: Boolean) {
  }

  /**
   * Always declines, whatever the source.
   */
  override fun shouldRetry(source: StateSource): Boolean {
    return false
  }

  override fun getGrantType(): String = "fb_extend_sso_token"

  override fun getGraphPath(): String = "oauth/access_token"

  override fun onError(exception: AccountException) {
    Log.e("g0", "Got unexpected exception: $exception" )
  }

  /**
   * Falls back to an empty state when the store has no settings for the current application id, so
   * the result is never null.
   */
  @Synchronized
  fun getCurrentSession(): SessionState {
    val settings = SessionStore.getSettings(AppContext.getApplicationId()) ?: return SessionState.empty()
    return settings.state
  }

  override fun onUserInfo(userInfo: JSONObject?) {
    // optString yields an empty string for a missing key, so userId is null only when userInfo
    // itself is null.
    val userId = userInfo?.optString("id" )
    if (userId == null) {
      Log.w("g0" , "No user ID returned on Me request" )
      return
    }
    val link = userInfo.optString("link" )
    // The explicit null fallback makes a missing picture give a null Uri.
    val picture = userInfo.optString("profile_picture", null)

    val userProfile = UserProfile(
      userId,
      userInfo.optString("first_name" ),
      userInfo.optString("middle_name" ),
      userInfo.optString("last_name" ),
      userInfo.optString("name" ),
      if (link != null) Uri.parse(link) else null,
      if (picture != null) Uri.parse(picture) else null,
    )
    AccountStore.getInstance().save(userProfile, true )
  }

  /**
   * Copies type, message, extras, code and cause one to one into an ErrorState.
   */
  override fun mapError(errorInfo: ErrorInfo): MappedError =
    ErrorState(errorInfo.type, errorInfo.errorMessage, errorInfo.extras, errorInfo.code, errorInfo.cause)

  companion object {

    // Deletes around a collapsed cursor only when an EditorSpan overlaps the range, then widens
    // the range to whole spans. It returns false without editing for null text, negative lengths,
    // a missing or non-collapsed selection, a broken surrogate pair or no overlapping span.
    @JvmStatic
    fun deleteSurroundingText(
      inputConnection: EditorConnection,
      editable: Editable?,
      beforeLength: Int,
      afterLength: Int,
      inCodePoints: Boolean
    ): Boolean {
      if (editable == null || beforeLength < 0 || afterLength < 0) {
        return false
      }
      val selectionStart = Selection.getSelectionStart(editable)
      val selectionEnd = Selection.getSelectionEnd(editable)
      if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
        // Text selection state is invalid. Ignore the deletion request.
        return false
      }

      var deleteStart: Int
      var deleteEnd: Int
      // Example: text a, a two-char emoji, then b, with the cursor at 3 and beforeLength 1. Index
      // 2 is a low surrogate and index 1 its high surrogate, so deleteStart is 1 and the whole
      // emoji goes, where char mode would give 2.
      if (inCodePoints) {
        deleteStart =
          getDeleteStartInCodePointOffset(
            /* text= */ editable,
            /* currentStart= */ selectionStart,
            /* beforeLength= */ max(beforeLength, 0)
          )
        if (deleteStart == -1) {
          return false
        }
        deleteEnd =
          getDeleteEndInCodePointOffset(
            /* text= */ editable,
            /* currentEnd= */ selectionEnd,
            /* afterCodePointLength= */ max(afterLength, 0)
          )
        if (deleteEnd == -1) {
          return false
        }
      } else {
        // Char mode clamps instead of failing: cursor 2 with beforeLength 5 gives start 0.
        deleteStart =
          max(selectionStart - beforeLength, 0)
        deleteEnd = min(selectionEnd + afterLength, editable.length)
      }

      val editorSpans: Array<EditorSpan>? =
        editable.getSpans(deleteStart, deleteEnd, EditorSpan::class.java)
      // Spans overlapping the range gate the delete; with none, nothing changes.
      if (editorSpans == null || editorSpans.size <= 0) {
        return false
      }
      // Widen the range so that every editor span it touches is deleted whole.
      for (editorSpan in editorSpans) {
        val spanStart: Int = editable.getSpanStart(editorSpan)
        val spanEnd: Int = editable.getSpanEnd(editorSpan)
        deleteStart = min(spanStart, deleteStart)
        deleteEnd = max(spanEnd, deleteEnd)
      }
      deleteStart = max(deleteStart, 0)
      deleteEnd = min(deleteEnd, editable.length)
      inputConnection.beginBatchEdit()
      editable.delete(deleteStart, deleteEnd)
      inputConnection.endBatchEdit()
      return true
    }

    // Steps back over the given number of code points; -1 when a surrogate pair is broken.
    private fun getDeleteStartInCodePointOffset(text: CharSequence, currentStart: Int, beforeLength: Int): Int {
      val length = text.length
      // A negative input or an offset past the end gives -1, which the caller treats as failure.
      if (currentStart < 0 || length < currentStart || beforeLength < 0) {
        return -1
      }
      var index = currentStart
      var remaining = beforeLength
      var waitingHighSurrogate = false
      while (true) {
        if (remaining == 0) {
          return index
        }
        index--
        if (index < 0) {
          // Running off the start with no pending low surrogate clamps to 0, so asking for more
          // code points than exist deletes to the beginning.
          return if (waitingHighSurrogate) -1 else 0
        }
        val c = text[index]
        // Scanning backward meets the low surrogate first; the next char must be its high half
        // before the pair counts as one code point.
        if (waitingHighSurrogate) {
          if (!Character.isHighSurrogate(c)) {
            return -1
          }
          remaining--
          waitingHighSurrogate = false
        } else if (!Character.isSurrogate(c)) {
          remaining--
        } else if (Character.isHighSurrogate(c)) {
          // A high surrogate without a low one after it is unpaired, so the request fails.
          return -1
        } else {
          waitingHighSurrogate = true
        }
      }
    }

    // Steps forward over the given number of code points; -1 when a surrogate pair is broken.
    private fun getDeleteEndInCodePointOffset(text: CharSequence, currentEnd: Int, afterCodePointLength: Int): Int {
      val length = text.length
      if (currentEnd < 0 || length < currentEnd || afterCodePointLength < 0) {
        return -1
      }
      var index = currentEnd
      var remaining = afterCodePointLength
      var waitingLowSurrogate = false
      while (true) {
        if (remaining == 0) {
          return index
        }
        if (index >= length) {
          // Reaching the end clamps to length unless a high surrogate still waits for its low
          // half.
          return if (waitingLowSurrogate) -1 else length
        }
        val c = text[index]
        // Scanning forward meets the high surrogate first; the following char must complete the
        // pair.
        if (waitingLowSurrogate) {
          if (!Character.isLowSurrogate(c)) {
            return -1
          }
          remaining--
          index++
          waitingLowSurrogate = false
        } else if (!Character.isSurrogate(c)) {
          remaining--
          index++
        } else if (Character.isLowSurrogate(c)) {
          return -1
        } else {
          index++
          waitingLowSurrogate = true
        }
      }
    }

    /**
     * Creates a new PermissionsResult from a list of raw permissions received from the Graph API
     *
     * @param response The response from a Permissions call to the graph API
     * @return A new PermissionsResult object that contains what a user granted, declined or let expire.
     */
    @JvmStatic
    fun createPermissionsResult(response: JSONObject): PermissionsResult {
      // getJSONObject and getJSONArray throw JSONException when permissions or data is absent.
      val data = response.getJSONObject("permissions").getJSONArray("data")
      val granted = ArrayList<String>()
      val declined = ArrayList<String>()
      val expired = ArrayList<String>()
      val length = data.length()
      for (index in 0 until length) {
        val item = data.optJSONObject(index)
        val permission = item.optString("permission")
        // Nameless entries and the installed entry go into none of the three lists.
        if (permission.isEmpty() || permission == "installed") {
          continue
        }
        // An unknown or missing status drops the entry; a permission listed twice is added twice.
        when (item.optString("status")) {
          "granted" -> granted.add(permission)
          "declined" -> declined.add(permission)
          "expired" -> expired.add(permission)
        }
      }
      val result = PermissionsResult()
      result.granted = granted
      result.declined = declined
      result.expired = expired
      return result
    }

    /**
     * Creates a new logger bundle with the given logger identifier.
     *
     * @param loggerId The identifier of the logger.
     * @return The [Bundle] containing the logger identifiers and constant values
     */
    @JvmStatic
    fun newLoggerBundle(loggerId: String?): Bundle {
      val bundle = Bundle()
      bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
      bundle.putString("0_auth_logger_id", loggerId)
      // Every field but the timestamp and logger id starts as an empty string; a null loggerId is
      // stored as null.
      bundle.putString("3_method", "")
      bundle.putString("2_result", "")
      bundle.putString("5_error_message", "")
      bundle.putString("4_error_code", "")
      bundle.putString("6_extras", "")
      return bundle
    }

    @JvmStatic
    fun fileTypeFromExtension(ext: String?): FileType {
      // Uppercasing with Locale.ROOT keeps matching case-insensitive on any device locale. The
      // extension is expected without a dot. Null or an unlisted value gives UNKNOWN, and JPEG and
      // JPG, MID and MIDI stay distinct.
      return when (ext?.uppercase(Locale.ROOT)) {
        "PNG" -> FileType.PNG
        "JPEG" -> FileType.JPEG
        "JPG" -> FileType.JPG
        "HEIC" -> FileType.HEIC
        "GIF" -> FileType.GIF
        "RAW" -> FileType.RAW
        "WEBP" -> FileType.WEBP
        "MP4" -> FileType.MP4
        "AVI" -> FileType.AVI
        "3GP" -> FileType.F_3GP
        "WEBM" -> FileType.WEBM
        "MKV" -> FileType.MKV
        "MOV" -> FileType.MOV
        "MP3" -> FileType.MP3
        "OGG" -> FileType.OGG
        "WAV" -> FileType.WAV
        "FLAC" -> FileType.FLAC
        "AAC" -> FileType.AAC
        "AIFF" -> FileType.AIFF
        "WMA" -> FileType.WMA
        "ALAC" -> FileType.ALAC
        "MIDI" -> FileType.MIDI
        "AC3" -> FileType.AC3
        "DTS" -> FileType.DTS
        "MID" -> FileType.MID
        "PDF" -> FileType.PDF
        else -> FileType.UNKNOWN
      }
    }

    @JvmStatic
    fun isImageType(ext: String?): Boolean {
      // UNKNOWN is in neither group, so unrecognised or null extensions are neither image nor
      // video.
      return fileTypeFromExtension(ext) in listOf(
        FileType.PNG,
        FileType.JPEG,
        FileType.JPG,
        FileType.HEIC,
        FileType.GIF,
        FileType.RAW,
        FileType.WEBP
      )
    }
    // Check if the extension is for a video type
    @JvmStatic
    fun isVideoType(ext: String?): Boolean {
      return fileTypeFromExtension(ext) in listOf(
        FileType.MP4,
        FileType.AVI,
        FileType.F_3GP,
        FileType.WEBM,
        FileType.MKV,
        FileType.MOV
      )
    }

    // Linear lookup on abs(value), with the sign of value put back on the result. xs must be
    // sorted ascending for binarySearch, and ys needs at least as many entries.
    @JvmStatic
    fun interpolate(xs: FloatArray, ys: FloatArray, value: Float): Float {
      val absInput = abs(value)
      val sign = sign(value)
      val exactXIndex = xs.binarySearch(absInput)
      if (exactXIndex >= 0) {
        // exactly matched, return corresponding y value
        return ys[exactXIndex] * sign
      }
      // On a miss binarySearch returns -(insertionPoint)-1, so this is insertionPoint-1, the
      // largest x below absInput, or -1. Example: xs [0,1,2], ys [0,10,30], value -1.5 gives
      // search -3, minorXIndex 1, majorXIndex 2.
      val minorXIndex = exactXIndex.inc().inv()
      val majorXIndex = minorXIndex.inc()

      // True only when absInput exceeds every x. The result then follows the line from the origin
      // through the last point: xs [1,2], ys [10,30], value 4 gives 30/2*4 = 60, with the sign
      // carried by value.
      return if (minorXIndex >= xs.size.dec()) {
        // value greater than all x, interpolate between edges
        val majorX = xs[xs.size - 1]
        val majorY = ys[xs.size - 1]
        if (majorX == 0f) {
          // Check if majorX is zero to prevent division by zero
          0f
        } else majorY / majorX * value
      } else {
        // Below the first x, the origin stands in as the lower point.
        val minorX = if (minorXIndex == -1) 0f else xs[minorXIndex]
        val minorY = if (minorXIndex == -1) 0f else ys[minorXIndex]
        val majorX = xs[majorXIndex]
        val majorY = ys[majorXIndex]

        val zeroDivisionXProtect = if (minorX == majorX) {
          0f
        } else (absInput - minorX) / (majorX - minorX)

        // Continuing the example: t = (1.5-1)/(2-1) = 0.5, so (10 + 20*0.5) * -1 = -20.
        val interpolatedScale = (minorY +
          (majorY - minorY) * zeroDivisionXProtect.coerceIn(0f, 1f)) * sign
        interpolatedScale
      }
    }

    // Matching is exact and case-sensitive; any other string, empty included, maps to OPEN.
    @JvmStatic
    fun taskStatusFromString(str: String): TaskStatus2 = when (str) {
      "completed" -> TaskStatus2.COMPLETED
      "claimed" -> TaskStatus2.CLAIMED
      else -> TaskStatus2.OPEN
    }

    /**
     * Creates a contract instance for interacting with a deployed smart contract.
     *
     * @param contractAddress The address of the deployed contract
     * @param web3j Web3j instance for ethereum blockchain interaction
     * @param transactionManager Transaction manager for sending transactions
     * @param gasProvider Gas provider for transaction costs (defaults to DefaultGasProvider)
     * @return Contract instance for the given address
     */
    @JvmStatic
    fun createContract(
      contractAddress: String,
      web3j: Web3j,
      transactionManager: RawTransactionManager,
      gasProvider: StaticGasProvider = DefaultGasProvider()
    ): Web3Contract {
      // Without @JvmOverloads, Java callers get no overload that uses the default, so they must
      // pass a gas provider.
      return Web3Contract(contractAddress, "", web3j, transactionManager, gasProvider)
    }
  }
}
