/*
 * Collects top-level helpers for an Android app: Compose screens and sections (an about page,
 * expandable cards, dialogs, a map web view, a task-state switch) next to plain utilities for
 * cached media, an HTTP cache entry line format, bit-stream skipping, number formatting, RSA key
 * parsing and signature checks. Every composable here has the same shape: it opens a restart
 * group, folds parameter changes into dirty bits, skips when nothing changed, emits layout nodes,
 * and then registers a block so the runtime can rerun that function alone. The helpers work in
 * pairs. AboutScreen feeds AboutContent, which calls six sections. ExpandableDataCard drives
 * ExpandableCard. WnMapScreen builds a URL for WnMapContent. writeHeaders and readCacheEntry
 * mirror one line format, parsePublicKey supplies keys to verifySignature, and readVarLength
 * serves skipBlockData.
 */
package app.ui.shared

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import android.widget.EdgeEffect
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.ByteString
import aboutui.AboutContentRestart
import aboutui.CarouselLayer
import aboutui.DelayedToggle
import aboutui.LocalizedBlock
import aboutui.SegmentSpec
import aboutui.TopBarSlots
import accounts.AccountSource
import actions.KeyedAction
import anim.ColorAnimations
import anim.Crossfades
import anim.EnterExit
import anim.Glue
import anim.Visibility
import argchecks.Args
import basics.Basics
import bits.BitReader
import bodies.BodyTexts
import bounds.BoundsProvider
import buildinfo.BuildVars
import builders.Concat
import cache.IntObjectMap
import callbacks.DataCardRestart
import callbacks.ScaleLayer
import callbacks.WebContentRestart
import carddata.CardData
import cards.CardBody
import cards.CardSlots
import cards.ExpandToggle
import chain.Network
import checks.Preconditions
import collections.ArrayUtils
import collections.EmptyList
import collections.IterableUtils
import collections.Labels
import collections.ListUtils
import collections.MapUtils
import common.UiHelpers
import composables.ComposableLambdas
import continuations.ContinuationRef
import core.PairRef
import core.UnitRef
import creation.EmptyExtras
import decor.Decorations
import diagnostics.Failures
import dialogs.DialogBody
import dialogstate.DialogRestart
import drawing.Drawing
import edge.EdgeEffectApi31
import edge.EdgeEffectLegacy
import errors.NoWhenBranchException
import extras.Toolkit
import factories.ModelFactory
import fields.FieldRestart
import app.ui.screens.Fn0
import app.ui.screens.Fn1
import app.ui.screens.Fn2
import fonts.FamilyList
import fonts.FontRef
import fonts.Weights
import graphics.ColorValue
import graphics.Shapes
import headlines.Headlines
import helpers.Support
import httpcache.CacheEntry
import httpcache.Headers
import input.FieldValueRef
import keys.KeyLambda
import kfunctions.KFunctionRef
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.HorizontalAlignModifier
import layout.Paddings
import layout.RowScopeImpl
import layout.Rows
import layout.Sizes
import layout.WeightModifier
import lazylayout.ItemProvider
import lazylayout.MeasuredItem
import lazyscope.LazyMeasureScope
import lifecycle.DefaultsProvider
import lists.Lists
import locales.AppLocales
import locals.UiLocals
import mapui.DotItem
import mapui.DotsState
import mapui.FieldTrailing
import mapui.PinKind
import mapui.PinRestart
import material.CardRestart
import material.ExpandedBody
import material.HandlerRestart
import material.Icons
import material.Texts
import material.ToggleAction
import measuring.ContentScales
import measuring.MeasurableRef
import media.ExtensionFilter
import media.MediaType
import media.PeriodKind
import modifier.AlignmentRef
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Materializer
import modifier.ModifierNode
import modifier.ModifierRef
import motion.AnimatableRef
import motion.Animations
import motion.RepeatMode
import motion.SegmentRef
import motion.Transitions
import navigation.HostController
import app.nav.NavController
import navigators.DialogNavigator
import navigators.GraphNavigator
import navigators.ScreenNavigator
import nodes.DelegatableNode
import nodes.DelegatingNode
import nodes.NodeOps
import nodes.NodeUtils
import noops.NoOpCallback
import painting.PainterRef
import pro.obnedor.checker_node.NavLocals
import pro.obnedor.checker_node.TextBuilders
import pro.obnedor.checker_node.ui.education.LoadUrlEffect
import pro.obnedor.checker_node.ui.my_stats.MyStatsRestart
import pro.obnedor.checker_node.ui.notifications.main.NavigateUp
import pro.obnedor.checker_node.ui.streak.MilestoneDialogContent
import pro.obnedor.checker_node.ui.tasks.legendary.WebViewConfigurator
import pro.obnedor.checker_node.ui.tasks.social.InitialValue
import pro.obnedor.checker_node.ui.web_banner.WebMessageHandler
import pro.obnedor.checker_node.ui.wn_map.WnMapViewModel
import pro.obnedor.checker_node.ui.wn_map.WnMapWebClient
import pro.obnedor.feature.files.ui.storage_beta.awards.AwardsRestart
import pro.obnedor.feature.profile.ui.screens.profile.ProfileNoOp
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.SwapToken
import pro.obnedor.storage.R
import ranges.IntSpan
import res.Resources
import runtime.ComposerCore
import runtime.ComposerRef
import runtime.Composers
import runtime.Effects
import runtime.FloatHolder
import runtime.MutableStateRef
import runtime.SaveableHolder
import runtime.StateRef
import saving.Saveables
import screens.AboutScreenRestart
import screens.BackNavigation
import scrolling.ParentNode
import sdk.SdkSettings
import sectionui.SectionRestart
import shapes.Corners
import snapshots.Snapshots
import spacing.LayoutShortcuts
import store.KeyedStore
import streaks.Milestone
import streams.SinkRef
import streams.SourceRef
import strings.Charsets8
import strings.Replace
import strings.Search
import suspension.SuspendState
import taskui.ActiveTaskContent
import taskui.ClosedTaskContent
import taskui.PendingTaskContent
import taskui.TaskClick
import taskui.TaskRestart
import tasks.ActiveTask
import tasks.ClosedTask
import tasks.PendingTask
import tasks.TaskState
import textalign.TextAlignRef
import textstyle.TextStyling
import texts.Headings
import theme.AppColors
import theme.Palette
import theme.ThemeLocals
import titles.Titles
import toggles.ToggleClick
import units.DensityRef
import units.Direction
import units.TextUnits
import vectors.NodeVector
import vmowner.LocalOwner
import web.WebViews
import widgets.MilestoneAnimation
import app.coroutines.Orientation
import widgets.PinDraw
import widgets.ProgressAnimation
import widgets.StateFactory
import widgets.StringSupport
import widgets.DotsRestart
import java.io.Closeable
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.MalformedURLException
import java.net.URL
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Pairs any value, null included, with an integer kind tag, and exposes both as plain JVM fields
 * with no checks on either.
 */
class ValueHolder(@JvmField val value: Any?, @JvmField val kind: Int)

/**
 * Builds a HostController and fills its state's navigator registry in a fixed order. First comes a
 * GraphNavigator that is handed the registry itself, then a ScreenNavigator, then a
 * DialogNavigator. The controller is returned with all three adds already made, so callers can use
 * it for navigation straight away.
 */
fun newImageLoader(context: Context): HostController {
    val controller = HostController(context)
    val state = controller.state
    val registry = state.navigators
    registry.add(GraphNavigator(registry))
    val registry2 = state.navigators
    registry2.add(ScreenNavigator())
    registry2.add(DialogNavigator())
    return controller
}

/**
 * Collects cached images and cached videos from listCachedMedia into one mutable list, then works
 * in two separate passes: the first picks out files old enough to remove, the second deletes them.
 * Only deletions that report success are counted. Attributes are read before any file is deleted,
 * so a file whose attributes cannot be read throws out of this function before the second pass
 * starts. The debug log reports the total found and the number deleted.
 */
fun deleteCachedImages(context: Context) {
    val media = ListUtils.toMutableList(listCachedMedia(context, MediaType.IMAGE))
    IterableUtils.addAll(listCachedMedia(context, MediaType.VIDEO), media)
    val expired = ArrayList<Any?>()
    val size = media.size
    var deleted = 0
    var i = 0
    // 86400000 ms is 24 hours. Because the sum is compared with <=, a file created exactly 24
    // hours ago already qualifies.
    while (i < size) {
        val item = media[i]
        i++
        // files created more than a day ago are removed
        if (Files.readAttributes((item as File).toPath(), BasicFileAttributes::class.java).creationTime().toMillis()
            + 86400000L <= System.currentTimeMillis()
        ) {
            expired.add(item)
        }
    }
    val expiredCount = expired.size
    var j = 0
    // A delete that returns false is not retried or reported on its own; it only leaves deleted
    // smaller than expired.size.
    while (j < expiredCount) {
        val item = expired[j]
        j++
        if ((item as File).delete()) {
            deleted++
        }
    }
    UiHelpers.logDebug("total count cached media = " + media.size + ", deleted = " + deleted, "deleteCachedImages")
}

/**
 * Compares two chars, optionally ignoring case. Identical chars always match. Without ignoreCase
 * nothing else does, so 'a' and 'A' differ. With ignoreCase, the upper-case forms are compared
 * first, then the lower-case forms of those upper-case values. The second step matters for chars
 * like the Kelvin sign: its upper-case form stays the Kelvin sign while 'k' becomes 'K', yet both
 * lower-case to 'k'.
 */
fun charsEqual(c: Char, c1: Char, ignoreCase: Boolean): Boolean {
    if (c == c1) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    val upper = Character.toUpperCase(c)
    val upper1 = Character.toUpperCase(c1)
    return upper == upper1 || Character.toLowerCase(upper) == Character.toLowerCase(upper1)
}

/**
 * Renders bytes as text usable inside a quoted literal. Double quote, apostrophe and backslash get
 * a leading backslash, and bytes 7 to 13 get their letter escapes. Printable ASCII from 32 to 126
 * is copied as is, and every other byte becomes a backslash plus three octal digits. One input
 * byte yields one to four chars, so the starting capacity of size() is only a lower bound.
 */
fun escapeBytes(bytes: ByteString): String {
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        // byteAt gives a signed byte, so values 128 to 255 arrive here as negative ints. None of
        // them equals a case above, and all of them reach the octal branch.
        val b = bytes.byteAt(i).toInt()
        if (b != 34) {
            if (b != 39) {
                if (b != 92) {
                    when (b) {
                        7 -> builder.append("\\a")
                        8 -> builder.append("\\b")
                        9 -> builder.append("\\t")
                        10 -> builder.append("\\n")
                        11 -> builder.append("\\v")
                        12 -> builder.append("\\f")
                        13 -> builder.append("\\r")
                        else -> {
                            if (b >= 32 && b <= 126) {
                                builder.append(b.toChar())
                            } else {
                                // octal escape
                                builder.append('\\')
                                // The three shifts take the octal digits of the low eight bits,
                                // and masking the top digit with 3 drops the sign-extended high
                                // bits. For byte 0xFF, b is -1: (-1 ushr 6) and 3 is 3, (-1 ushr
                                // 3) and 7 is 7, and -1 and 7 is 7, giving backslash 377. Byte 0
                                // gives backslash 000.
                                builder.append((((b ushr 6) and 3) + 48).toChar())
                                builder.append((((b ushr 3) and 7) + 48).toChar())
                                builder.append(((b and 7) + 48).toChar())
                            }
                        }
                    }
                } else {
                    builder.append("\\\\")
                }
            } else {
                builder.append("\\'")
            }
        } else {
            builder.append("\\\"")
        }
    }
    return builder.toString()
}

/**
 * Runs store.update for the key with a KeyedAction built from 4 and passes the caller's
 * continuation through. If the update suspends, the suspension marker goes back unchanged so the
 * coroutine machinery can resume later. Any other result, whatever its value, is reported as Unit,
 * so callers never see what the update returned.
 */
fun runKeyedAction(store: KeyedStore, key: String?, continuation: ContinuationRef?): Any? {
    val result = store.update(key, KeyedAction(4), continuation)
    if (result === SuspendState.COROUTINE_SUSPENDED) {
        return result
    }
    return UnitRef.INSTANCE
}

/**
 * Measures every measurable of the item at index against the same constraints and caches the
 * resulting list under that index. A later call for the same index reuses the cached placeables
 * without measuring again, for as long as the cache holds the entry. The key is fetched from the
 * provider on every call, not from the cache. Span, offset, alignment and direction pass straight
 * into the MeasuredItem.
 */
fun measureItem(
    scope: LazyMeasureScope, index: Int, constraints: Long, provider: ItemProvider, offset: Long,
    alignment: AlignmentRef?, direction: Direction?, span: Int, cache: IntObjectMap
): MeasuredItem {
    val orientation = Orientation.Vertical
    val key = provider.keyAt(index)
    var placeables = cache.get(index) as List<*>?
    if (placeables == null) {
        val measurables = scope.measurablesAt(index)
        val size = measurables.size
        val measured = ArrayList<Any?>(size)
        for (i in 0 until size) {
            measured.add((measurables[i] as MeasurableRef).measure(constraints))
        }
        cache.set(index, measured)
        placeables = measured
    }
    return MeasuredItem(index, span, placeables, offset, key, alignment, direction)
}

/**
 * Hashes each signing signature of this app with SHA-1, Base64-encodes each digest and joins the
 * pieces with colons, then strips the final colon. Flag 64 is PackageManager.GET_SIGNATURES. An
 * unknown package name or a missing SHA-1 provider yields an empty string instead of an exception.
 * A package with no signatures also yields an empty string, because the builder stays empty.
 */
fun getSigningCertHash(ctx: Context): String {
    try {
        val signatures: Array<Signature> = ctx.packageManager.getPackageInfo(ctx.packageName, 64).signatures
        val builder = StringBuilder()
        val digest = MessageDigest.getInstance("SHA1")
        for (signature in signatures) {
            digest.update(signature.toByteArray())
            // digest() resets the MessageDigest, so one instance can be reused and each signature
            // still gets its own hash. Flag 0 is Base64.DEFAULT, whose output ends in a line
            // break, so each encoded piece carries one before its colon.
            builder.append(Base64.encodeToString(digest.digest(), 0))
            builder.append(":")
        }
        if (builder.length > 0) {
            builder.setLength(builder.length - 1)
        }
        return builder.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        return ""
    } catch (e: NoSuchAlgorithmException) {
        return ""
    }
}

/**
 * On API 31 and later returns the effect's current pull distance through EdgeEffectApi31. Older
 * platforms have no such query, so 0 is returned and callers see an effect at rest.
 */
fun getEdgeDistance(effect: EdgeEffect): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.getDistance(effect)
    }
    return 0.0f
}

/**
 * Lists the files of one media type in the media folder under the external cache directory. IMAGE,
 * ordinal 0, maps to jpg and VIDEO, ordinal 1, maps to mp4; any other ordinal throws
 * NoWhenBranchException. A missing folder gives an empty list, and so does listFiles returning
 * null when the folder cannot be read. The extension and its length are handed to ExtensionFilter,
 * which decides which files are kept.
 */
fun listCachedMedia(context: Context, type: MediaType): List<*> {
    val file = File(context.externalCacheDir, "media")
    if (file.exists()) {
        val ordinal = type.ordinal
        val extension: String
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw NoWhenBranchException(0)
            }
            extension = "mp4"
        } else {
            extension = "jpg"
        }
        val length = extension.length
        val files = file.listFiles(ExtensionFilter(length, extension))
        if (files != null) {
            return ArrayUtils.toList(files)
        }
    }
    return EmptyList.INSTANCE
}

/**
 * Turns PEM text into an RSA PublicKey. It removes newlines and the BEGIN and END PUBLIC KEY armor
 * lines, Base64-decodes the rest with default flags, and reads the bytes as an X.509
 * SubjectPublicKeyInfo. Malformed Base64 throws IllegalArgumentException. Bytes that decode but
 * are not a valid RSA key spec throw InvalidKeySpecException. The key produced here is what
 * verifySignature expects.
 */
@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
fun parsePublicKey(pubKeyString: String): PublicKey {
    val bytes = Base64.decode(
        Replace.replaceAll(
            Replace.replaceAll(Replace.replaceAll(pubKeyString, "\n", ""), "-----BEGIN PUBLIC KEY-----", ""),
            "-----END PUBLIC KEY-----", ""
        ), 0
    )
    val spec = X509EncodedKeySpec(bytes)
    return KeyFactory.getInstance("RSA").generatePublic(spec)
}

@Throws(InterruptedException::class, MalformedURLException::class)
fun fetchSigningKey(kid: String): String? {
    val sdk = SdkSettings.INSTANCE
    val host = "www." + SdkSettings.domain
    val url = URL("https", host, "/.well-known/oauth/openid/keys/")
    // The lock and condition are shared with the executor task. The caller takes the lock only
    // after submitting the task and releases it in finally, even when the wait is interrupted.
    val lock = ReentrantLock()
    val condition = lock.newCondition()
    val result = kotlin.jvm.internal.e0_2()
    SdkSettings.executor().execute(com.my.tracker.personalize.e_2(url, result, kid, lock, condition, 2))
    lock.lock()
    try {
        // the key is fetched on the executor; wait at most five seconds
        condition.await(5000L, TimeUnit.MILLISECONDS)
    } finally {
        lock.unlock()
    }
    return result.a as String?
}

/**
 * Treats a char as blank if Java calls it whitespace or a Unicode space char. The no-break space
 * passes only the second test, so it counts as blank here although Character.isWhitespace rejects
 * it.
 */
fun isBlankChar(c: Char): Boolean {
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

/**
 * Feeds a pull into the edge effect and returns how much of deltaDistance was consumed. API 31 and
 * later ask the platform through onPullDistance, which may report consuming less than it was
 * given. Older platforms call the legacy onPull and report the whole delta as consumed, so callers
 * never see a partial value there.
 */
fun onEdgePull(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
    }
    EdgeEffectLegacy.onPull(effect, deltaDistance, displacement)
    return deltaDistance
}

// Reads a value stored in up to three escalating bit widths; an all-ones field means the next width follows.
fun readVarLength(reader: BitReader, bits1: Int, bits2: Int, bits3: Int): Int {
    // All three widths must be at most 31, so that 1 shl bits stays a positive Int. A wider
    // argument fails checkArgument before any bits are read.
    Preconditions.checkArgument(Math.max(Math.max(bits1, bits2), bits3) <= 31)
    val max1 = (1 shl bits1) - 1
    val max2 = (1 shl bits2) - 1
    // The result of addExact is discarded. The call only throws ArithmeticException when max1 +
    // max2 + 2^bits3 would overflow Int, which bounds the largest value this function can return.
    Math.addExact(Math.addExact(max1, max2), 1 shl bits3)
    // Example with widths 5, 8 and 16. Bits 00111 give 7. Bits 11111 give 31 and pull 8 more bits;
    // with 00000010 the result is 33. A 31 followed by 255 pulls another 16 bits, so a third field
    // of 1000 gives 31 + 255 + 1000 = 1286. Running short of bits at any stage returns -1, which
    // callers must treat as a failed read.
    if (reader.bitsLeft() >= bits1) {
        var value = reader.readBits(bits1)
        if (value == max1) {
            if (reader.bitsLeft() < bits2) {
                return -1
            }
            val value2 = reader.readBits(bits2)
            value += value2
            if (value2 == max2) {
                if (reader.bitsLeft() < bits3) {
                    return -1
                }
                return reader.readBits(bits3) + value
            }
        }
        return value
    }
    return -1
}

/**
 * Reads the line format that writeHeaders produces: response code, sent time and received time as
 * decimal lines, then a header count, then that many name:value lines. Repeated names collect
 * their values under one key in arrival order, and the finished map is wrapped read-only in
 * Headers. A line with no colon throws IllegalArgumentException. A non-numeric line where a number
 * is expected throws NumberFormatException from toInt or toLong.
 */
fun readCacheEntry(source: SourceRef): CacheEntry {
    val code = source.readLine(Long.MAX_VALUE).toInt()
    val sentAt = source.readLine(Long.MAX_VALUE).toLong()
    val receivedAt = source.readLine(Long.MAX_VALUE).toLong()
    val map = LinkedHashMap<String, Any?>()
    val count = source.readLine(Long.MAX_VALUE).toInt()
    for (i in 0 until count) {
        val line = source.readLine(Long.MAX_VALUE)
        var colon = Search.indexOf(line, ':', 0, 6)
        if (colon == -1) {
            throw IllegalArgumentException("Unexpected header: " + line)
        }
        // The name is cut at the first colon, trimmed and lowercased with Locale.ROOT, while the
        // value keeps everything after that colon untrimmed. For "Content-Type: text/html" the key
        // is "content-type" and the value is " text/html" with its leading space.
        val rawName = line.substring(0, colon)
        val name = Search.trim(rawName).toString()
        colon++
        val value = line.substring(colon)
        val key = name.lowercase(Locale.ROOT)
        var values = map[key]
        if (values == null) {
            values = ArrayList<String>()
            map[key] = values
        }
        @Suppress("UNCHECKED_CAST")
        (values as MutableList<String>).add(value)
    }
    return CacheEntry(code, sentAt, receivedAt, Headers(MapUtils.toReadOnly(map)), null, null)
}

/**
 * Skips a 3-bit field and an 8-bit field, then reads two flag bits before either optional field.
 * That is a fixed 13 bits. Another 5 bits are skipped if the first flag is set and 6 if the second
 * is, so the total is 13, 18, 19 or 24 bits. Both flags come before the optional fields, which
 * follow in flag order.
 */
fun skipHeaderFlags(reader: BitReader) {
    reader.skipBits(3)
    reader.skipBits(8)
    val hasFirst = reader.readBit()
    val hasSecond = reader.readBit()
    if (hasFirst) {
        reader.skipBits(5)
    }
    if (hasSecond) {
        reader.skipBits(6)
    }
}

/**
 * Advances the reader past one block whose layout depends on a 2-bit mode. Mode 0 is followed by 6
 * more bits and nothing else. Every other mode first reads an element count with readVarLength
 * using widths 5, 8 and 16, plus one. Mode 1 then skips 7 bits per element, mode 2 walks the
 * elements one by one, and mode 3 stops right after the count.
 */
fun skipBlockData(reader: BitReader) {
    val mode = reader.readBits(2)
    var angleBits = 6
    if (mode == 0) {
        reader.skipBits(6)
        return
    }
    var gainBits = 5
    // readVarLength returns -1 when bits run out, which makes count 0. Mode 1 then skips nothing
    // and the mode 2 loop never runs.
    val count = readVarLength(reader, 5, 8, 16) + 1
    if (mode == 1) {
        reader.skipBits(count * 7)
        return
    }
    if (mode == 2) {
        // The precise flag sets scale to 1 instead of 5, and widens the gain field from 5 to 7
        // bits and the angle field from 6 to 8 bits. With precise off, a stored angle of 36 means
        // 36 × 5 = 180. With it on, 180 is stored directly.
        val precise = reader.readBit()
        val scale = if (precise) 1 else 5
        if (precise) {
            gainBits = 7
        }
        if (precise) {
            angleBits = 8
        }
        var i = 0
        while (i < count) {
            val angle: Int
            // A set leading bit marks an element that carries only 7 more bits; its angle counts
            // as 0. Otherwise, a 2-bit field equal to 3 brings a gain field, and a nonzero gain
            // brings one extra bit. Then the angle is read and scaled. An angle other than 0 or
            // 180 adds one bit, and one more bit always follows.
            if (reader.readBit()) {
                reader.skipBits(7)
                angle = 0
            } else {
                if (reader.readBits(2) == 3 && reader.readBits(gainBits) * scale != 0) {
                    reader.skipBit()
                }
                angle = reader.readBits(angleBits) * scale
                if (angle != 0 && angle != 180) {
                    reader.skipBit()
                }
                reader.skipBit()
            }
            // a paired element is skipped together with this one
            if (angle != 0 && angle != 180 && reader.readBit()) {
                // Only angles other than 0 and 180 carry this pairing bit. When it is set, the
                // counter moves by two. With count 3, a pairing on the first element leaves just
                // one more element to read.
                i++
            }
            i++
        }
    }
}

/**
 * Formats an amount with a DP suffix. Exactly zero prints 0 DP. Anything below 0.01, negatives
 * included, prints <0.01 DP. Values from 0.01 upward go through formatTrimmedDouble, so 0.01
 * itself prints 0.01 DP.
 */
fun formatDpAmount(d: Double): String {
    if (d == 0.0) {
        return "0 DP"
    }
    if (d < 0.01) {
        return "<0.01 DP"
    }
    return formatTrimmedDouble(d) + " DP"
}

/**
 * Rounds to two decimals with Locale.ENGLISH, so the separator is always a dot whatever the device
 * locale, then strips trailing zeros. 3.10 becomes 3.1, and 2.00 becomes 2. with the dot stopping
 * the loop, which is why 10.00 keeps its integer zero. After Support.cleanNumber, a dot left at
 * the end is removed.
 */
fun formatTrimmedDouble(d: Double): String {
    var s = String.format(Locale.ENGLISH, "%.2f", d)
    while (s.length > 1 && Search.last(s) == '0') {
        s = s.substring(0, s.length - 1)
    }
    var s2 = Support.cleanNumber(s)
    if (s2.length > 1 && Search.last(s2) == '.') {
        s2 = s2.substring(0, s2.length - 1)
    }
    return s2
}

/**
 * Truncates d to a number of decimals that shrinks as the integer part grows. The count is digits
 * minus the truncated log10 of d, never below zero, and for d up to exactly 1 all digits go to
 * decimals. With digits 4, 123.456789 has magnitude 2, so it keeps 2 decimals and gives 123.45.
 * 0.5 keeps 4 decimals, 0.5000, and then loses its trailing zeros to become 0.5.
 */
fun formatWithPrecision(digits: Int, d: Double): String {
    val magnitude: Int
    if (d > 1.0) {
        magnitude = Math.log10(d).toInt()
    } else {
        magnitude = 0
    }
    val decimals: Int
    if (magnitude >= digits) {
        decimals = 0
    } else {
        decimals = digits - magnitude
    }
    val format = StringSupport.joinInt(decimals, "%.", "f")
    // the value is truncated, not rounded, to the given number of decimals
    val truncated = BigDecimal.valueOf(d).setScale(decimals, RoundingMode.DOWN)
    // Formatting the BigDecimal with the same number of decimals as its scale prints it exactly.
    // The RoundingMode.DOWN truncation alone decides the digits, and the format applies no further
    // rounding.
    var s = Support.cleanNumber(String.format(Locale.ENGLISH, format, truncated))
    if (decimals > 0) {
        s = Search.trimEnd(s, '0')
    }
    if (s.length > 1 && Search.last(s) == '.') {
        s = s.substring(0, s.length - 1)
    }
    return s
}

/**
 * Formats small values as a bound instead of a string of zeros. Zero prints 0. Values below
 * 10^-digits print "<0." followed by digits-1 zeros and a 1, so digits 3 turns 0.0004 into <0.001.
 * Everything else goes to formatWithPrecision with the same digit count.
 */
fun formatSmallOrPrecise(digits: Int, d: Double): String {
    if (d == 0.0) {
        return "0"
    }
    if (d < 1.0 / Math.pow(10.0, digits.toDouble())) {
        val builder = StringBuilder("<0.")
        val zeros = digits - 1
        for (i in 0 until zeros) {
            builder.append("0")
        }
        return builder.append("1").toString()
    }
    return formatWithPrecision(digits, d)
}

/**
 * Returns a fixed list of four swap tokens. Each has an icon resource, a number passed as the
 * second argument, a symbol and a name that are the same string, and an address. Only the DE entry
 * depends on the network: it takes its address from network.deToken. The other three addresses are
 * constant strings, and the POL and WMATIC entries share one icon.
 */
fun buildTokenOptions(network: Network): List<*> {
    return Lists.listOf(
        arrayOf(
            SwapToken(R.drawable.ic_matic, 48, "POL", "POL", "0x0000000000000000000000000000000000001010"),
            SwapToken(R.drawable.ic_24_de, 112, "DE", "DE", network.deToken.address),
            SwapToken(R.drawable.ic_dai, 112, "DAI", "DAI", "0x8f3Cf7ad23Cd3CaDbD9735AFf958023239c6A063"),
            SwapToken(R.drawable.ic_matic, 112, "WMATIC", "WMATIC", "0x0d500B1d8E8eF31E21C99d1Db9A6444d3ADf1270")
        )
    )
}

/**
 * Checks an RSA signature over data with SHA256withRSA. The data is encoded as UTF-8 before
 * hashing. The signature text is decoded with flag 8, Android's URL_SAFE Base64 alphabet, which
 * uses - and _ in place of + and /. Any exception, whether from a null or unusable key or an
 * undecodable signature, becomes false, so a false result does not say which of these happened.
 */
fun verifySignature(key: PublicKey?, data: String, signature: String): Boolean {
    try {
        val verifier = java.security.Signature.getInstance("SHA256withRSA")
        verifier.initVerify(key)
        val bytes = data.toByteArray(Charsets8.UTF_8)
        verifier.update(bytes)
        val signatureBytes = Base64.decode(signature, 8)
        return verifier.verify(signatureBytes)
    } catch (e: Exception) {
        return false
    }
}

/**
 * Writes the format that readCacheEntry parses. Code, sent time and received time each go out as a
 * decimal line ending in byte 10, a newline, followed by the total number of header values and one
 * name:value line per value. The count needs a first pass over all entries because the reader
 * expects it before the header lines; a name with three values adds three to the count and three
 * lines.
 */
fun writeHeaders(entry: CacheEntry, sink: SinkRef) {
    sink.writeDecimalLong(entry.code.toLong())
    sink.writeByte(10)
    sink.writeDecimalLong(entry.sentAt)
    sink.writeByte(10)
    sink.writeDecimalLong(entry.receivedAt)
    sink.writeByte(10)
    val set = entry.headers.multimap.entries
    val set1 = set
    var total = 0
    for (header in set) {
        total += (header.value as List<*>).size
    }
    // No space follows the colon, so values read back exactly as they were stored. Names are
    // lowercased when read back.
    sink.writeDecimalLong(total.toLong())
    sink.writeByte(10)
    for (header in set1) {
        for (value in header.value as List<*>) {
            sink.writeUtf8(header.key as String)
            sink.writeUtf8(":")
            sink.writeUtf8(value as String)
            sink.writeByte(10)
        }
    }
}

/**
 * Substitutes arguments into %s placeholders without letting a bad argument throw. Each argument
 * is first turned into a string in place, with null becoming the text null. Placeholders are then
 * filled left to right; unfilled placeholders stay as a literal %s, and extra arguments are
 * appended in square brackets. Template a=%s b=%s with (1) gives a=1 b=%s. Template x=%s with (1,
 * 2, 3) gives x=1 [2, 3].
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    var used = 0
    var i = 0
    var length: Int
    while (true) {
        length = values.size
        if (i >= length) {
            break
        }
        val value = values[i]
        val text: String
        if (value == null) {
            text = "null"
        } else {
            text = try {
                value.toString()
            } catch (e: Exception) {
                val description = Glue.concat3(value.javaClass.name, "@", Integer.toHexString(System.identityHashCode(value)))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + description, e
                    )
                Glue.concat5("<", description, " threw ", e.javaClass.name, ">")
            }
        }
        values[i] = text
        i++
    }
    val templateLength = template.length
    // The capacity allows 16 chars per argument on top of the template length. It only sizes the
    // buffer and does not limit the output.
    val builder = StringBuilder(templateLength + length * 16)
    var start = 0
    var count: Int
    while (true) {
        count = values.size
        if (used >= count) {
            break
        }
        // Each search resumes two chars after the previous match, so no placeholder is filled
        // twice. The loop stops as soon as either the arguments or the placeholders run out.
        val index = template.indexOf("%s", start)
        if (index == -1) {
            break
        }
        builder.append(template, start, index)
        builder.append(values[used])
        used++
        start = index + 2
    }
    builder.append(template, start, template.length)
    // leftover arguments are appended in square brackets
    if (used < count) {
        builder.append(" [")
        builder.append(values[used])
        for (k in used + 1 until values.size) {
            builder.append(", ")
            builder.append(values[k])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Composable entry point for the about page that only wraps AboutContent. navigateBack's change
 * state goes into dirty as 4 when the instance changed and 2 when it is the same. Masking with 3
 * gives 2 only when the callback is the same and the force bit is clear; with a skipping composer
 * the group is then skipped. Otherwise AboutContent runs with the same bits and no defaults, so it
 * always uses the caller's callback.
 */
fun AboutScreen(navigateBack: Fn0, composer: ComposerRef, changed: Int) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(503622889)
    val dirty = (if (cc.changedInstance(navigateBack)) 4 else 2) or changed
    if ((dirty and 3) == 2 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        AboutContent(dirty and 0xe, 0, cc, navigateBack)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        // The restart block lets the runtime rerun this function with its original arguments when
        // state it read changes. It is only set when endRestartGroup returns a scope.
        scope.updateBlock = AboutScreenRestart(navigateBack, changed, 1)
    }
}

/**
 * Lays out the about page. The outer column fills the size and is painted with the theme
 * background. It holds a top bar with a back action and a vertically scrolling, horizontally
 * centred column. That column holds a headline, a block forced to left-to-right, an intro
 * paragraph, and six sections (airdrop, scan rewards, GP, wallet, academy, FAQ) separated by
 * 40-unit spacers. Bit 1 of defaults means onBack was not supplied; its change check is then
 * skipped by marking dirty with 6, and a remembered no-op takes its place.
 */
fun AboutContent(changed: Int, defaults: Int, composer: ComposerRef, onBack: Fn0?) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(-1263455756)
    val useDefaultBack = defaults and 1
    val dirty: Int
    var back: Fn0?
    if (useDefaultBack != 0) {
        dirty = changed or 6
        back = onBack
    } else {
        back = onBack
        dirty = changed or (if (cc.changedInstance(onBack)) 4 else 2)
    }
    if ((dirty and 3) == 2 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        if (useDefaultBack != 0) {
            cc.startReplaceGroup(386074645)
            // The default no-op is remembered, so every recomposition reuses one instance and the
            // top bar does not receive a new callback on each pass.
            var remembered = cc.rememberedValue()
            if (remembered === Composers.EMPTY) {
                remembered = ProfileNoOp(25)
                cc.updateRememberedValue(remembered)
            }
            back = remembered as Fn0
            cc.end(false)
        }
        val modifier = EmptyModifier.INSTANCE
        val backgroundModifier = Basics.background(
            Sizes.fillMaxSize(modifier, 1.0f),
            (cc.consume(ThemeLocals.COLORS) as AppColors).background(), Shapes.RECTANGLE
        )
        val arrangement = Arrangements.TOP
        val columnPolicy = Columns.columnPolicy(arrangement, Alignments.START, cc, 0)
        val hash = cc.compoundKeyHash.hashCode()
        val locals = cc.currentLocals()
        val materialized = Materializer.materialize(cc, backgroundModifier)
        val factory = NodeOps.CONSTRUCTOR
        // Node emission pattern used all through this code. startReusableNode is called first,
        // then a node is created while the composer is inserting or the existing one is reused.
        // Measure policy, composition locals, compound key, the init action and the materialized
        // modifier are then applied in that order. Each node opened this way must be closed later
        // with end(true), innermost first.
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        val setPolicy = NodeOps.SET_MEASURE_POLICY
        Effects.set(cc, columnPolicy, setPolicy)
        val setLocals = NodeOps.SET_LOCALS
        Effects.set(cc, locals, setLocals)
        val setKey = NodeOps.SET_COMPOSITE_KEY
        Effects.setCompositeKey(cc, hash, setKey)
        val initNode = NodeOps.INIT
        Effects.applyAction(cc, initNode)
        val setModifier = NodeOps.SET_MODIFIER
        Effects.set(cc, materialized, setModifier)
        // The top bar gets a composable lambda that wraps BackNavigation with the resolved back
        // callback, so either the caller's onBack or the remembered no-op runs on back.
        UiHelpers.topBar(
            null, 1, null, false, false, ComposableLambdas.create(648063622, BackNavigation(4, back), cc),
            TopBarSlots.TITLE, null, cc, 1769520, 157
        )
        val scrollModifier = Basics.verticalScroll(Sizes.fillMaxSize(modifier, 1.0f), Basics.rememberScrollState(0, 1, cc), true)
        val contentPolicy = Columns.columnPolicy(arrangement, Alignments.CENTER_HORIZONTALLY, cc, 48)
        val contentHash = cc.compoundKeyHash.hashCode()
        val contentLocals = cc.currentLocals()
        val contentMaterialized = Materializer.materialize(cc, scrollModifier)
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        Effects.set(cc, contentPolicy, setPolicy)
        Effects.set(cc, contentLocals, setLocals)
        Glue.setKeyAndInit(contentHash, cc, setKey, cc, initNode)
        Effects.set(cc, contentMaterialized, setModifier)
        val fullWidth = Sizes.fillMaxWidth(modifier, 1.0f)
        val sectionSpacing = 40f
        val headlineModifier = Paddings.horizontal(fullWidth, sectionSpacing, 0.0f, 2)
        Headlines.headline(
            UiHelpers.stringRes(R.string.navigate_your_watcher_node_like_a_pro, cc), headlineModifier, 0, 3,
            if (Basics.isDarkTheme(cc)) Palette.ACCENT else Palette.BASE, null, 3, null, cc, 3120
        )
        Paddings.spacer(cc, Sizes.height(modifier, 24f))
        // Only this block gets an explicit left-to-right layout direction. The rest of the page
        // follows the direction around it.
        Effects.provideLocal(
            UiLocals.LAYOUT_DIRECTION.provides(Direction.Ltr),
            ComposableLambdas.create(-362296888, LocalizedBlock(), cc), cc, 56
        )
        Paddings.spacer(cc, Sizes.height(modifier, 16f))
        val introModifier = Paddings.horizontal(modifier, 64f, 0.0f, 2)
        val intro = UiHelpers.stringRes(R.string.about_new_1, cc)
        val weight = Weights.STANDARD
        BodyTexts.body(intro, introModifier, 0L, TextAlignRef(3), 0, 0, weight, cc, 1572912, 52)
        Paddings.spacer(cc, Sizes.height(modifier, sectionSpacing))
        AirdropSection(6, cc)
        Paddings.spacer(cc, Sizes.height(modifier, sectionSpacing))
        ScanRewardsSection(6, cc)
        Paddings.spacer(cc, Sizes.height(modifier, sectionSpacing))
        AboutGpSection(6, cc)
        Paddings.spacer(cc, Sizes.height(modifier, sectionSpacing))
        WalletSection(6, cc)
        Paddings.spacer(cc, Sizes.height(modifier, sectionSpacing))
        AcademySection(6, cc)
        Paddings.spacer(cc, Sizes.height(modifier, sectionSpacing))
        FaqSection(6, cc)
        // The first end closes the scrolling content column and the second closes the outer
        // background column, matching the order in which they were opened.
        cc.end(true)
        cc.end(true)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        // The restart block stores back. After the defaults step this may be the remembered no-op
        // and not the original argument.
        scope.updateBlock = AboutContentRestart(back, changed, defaults, 0)
    }
}

/**
 * Shows the airdrop title and text, then a box aligned top-centre that holds a 300-wide
 * illustration with an animated progress bar over it. The filled part of the bar follows a
 * remembered FloatHolder that starts at 0.2 and is driven by a ProgressAnimation effect. The
 * effect is launched keyed on Unit, so recomposition does not restart it. The section takes no
 * parameters of its own, so skipping depends only on bit 0 of changed and on the composer
 * skipping.
 */
fun AirdropSection(changed: Int, composer: ComposerRef) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(1618782364)
    if ((changed and 1) == 0 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val modifier = EmptyModifier.INSTANCE
        val fullWidth = Sizes.fillMaxWidth(modifier, 1.0f)
        val horizontalPadding = 16f
        Titles.sectionTitle(54, 28, 0L, cc, null, "Airdrop", null, Paddings.horizontal(fullWidth, horizontalPadding, 0.0f, 2))
        val textModifier = Paddings.horizontal(
            LayoutShortcuts.spacedFullWidth(modifier, 10f, cc, modifier, 1.0f), horizontalPadding, 0.0f, 2
        )
        BodyTexts.body(UiHelpers.stringRes(R.string.about_new_2, cc), textModifier, 0L, null, 0, 0, Weights.STANDARD, cc, 1572912, 60)
        Paddings.spacer(cc, Sizes.height(modifier, 40f))
        val boxPolicy = Boxes.boxPolicy(Alignments.TOP_CENTER, false)
        val hash = cc.compoundKeyHash.hashCode()
        val locals = cc.currentLocals()
        val materialized = Materializer.materialize(cc, modifier)
        val factory = NodeOps.CONSTRUCTOR
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        val setPolicy = NodeOps.SET_MEASURE_POLICY
        Effects.set(cc, boxPolicy, setPolicy)
        val setLocals = NodeOps.SET_LOCALS
        Effects.set(cc, locals, setLocals)
        val setKey = NodeOps.SET_COMPOSITE_KEY
        Effects.setCompositeKey(cc, hash, setKey)
        val initNode = NodeOps.INIT
        Effects.applyAction(cc, initNode)
        val setModifier = NodeOps.SET_MODIFIER
        Effects.set(cc, materialized, setModifier)
        val imageModifier = Sizes.width(modifier, 300f)
        Basics.image(Resources.painter(R.drawable.img_about_wn4, 0, cc), null, imageModifier, null, null, 0.0f, null, cc, 440, 120)
        cc.startReplaceGroup(-29560974)
        var rememberedProgress = cc.rememberedValue()
        val empty = Composers.EMPTY
        if (rememberedProgress === empty) {
            // Keeping progress in a remembered holder preserves its value between recompositions.
            // A holder created inline would put the bar back at 0.2 on every pass.
            rememberedProgress = FloatHolder(0.2f)
            cc.updateRememberedValue(rememberedProgress)
        }
        val progress = rememberedProgress as FloatHolder
        cc.end(false)
        cc.startReplaceGroup(-29558767)
        var rememberedEffect = cc.rememberedValue()
        if (rememberedEffect === empty) {
            rememberedEffect = ProgressAnimation(progress, null, 15)
            cc.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as Fn2
        cc.end(false)
        Effects.launchedEffect(cc, UnitRef.INSTANCE, effect)
        // The bar is 218 wide and 20 high and is offset by 140 inside the box. It has an
        // accent-coloured border and is clipped to a fully rounded shape, and its children are
        // clipped with it.
        val barSize = Sizes.width(Sizes.height(Paddings.sides(modifier, 0.0f, 140f, 0.0f, 0.0f, 13), 20f), 218f)
        val shape = Corners.FULL
        val accent = Palette.ACCENT
        val barModifier = Drawing.clip(Decorations.border(barSize, shape, 0.0f, accent, 58), shape)
        val barPolicy = Boxes.boxPolicy(Alignments.TOP_START, false)
        val barHash = cc.compoundKeyHash.hashCode()
        val barLocals = cc.currentLocals()
        val barMaterialized = Materializer.materialize(cc, barModifier)
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        Effects.set(cc, barPolicy, setPolicy)
        Effects.set(cc, barLocals, setLocals)
        Glue.setKeyAndInit(barHash, cc, setKey, cc, initNode)
        Effects.set(cc, barMaterialized, setModifier)
        val trackModifier = Drawing.clip(Sizes.fillMaxSize(modifier, 1.0f), shape)
        val surface = (cc.consume(ThemeLocals.COLORS) as AppColors).surface()
        val rectangle = Shapes.RECTANGLE
        Boxes.box(Basics.background(trackModifier, surface, rectangle), cc, 0)
        // The fill's width is the fraction progress.floatValue() of the bar, so 0.2 fills about
        // 43.6 of the 218.
        Boxes.box(
            Basics.background(
                Drawing.clip(Sizes.fillMaxHeight(Sizes.fillMaxWidth(modifier, progress.floatValue()), 1.0f), shape),
                accent, rectangle
            ), cc, 0
        )
        val labelBox = Sizes.fillMaxHeight(Sizes.fillMaxWidth(modifier, 1.0f), 1.0f)
        val labelPolicy = Boxes.boxPolicy(Alignments.CENTER, false)
        val labelHash = cc.compoundKeyHash.hashCode()
        val labelLocals = cc.currentLocals()
        val labelMaterialized = Materializer.materialize(cc, labelBox)
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        Effects.set(cc, labelPolicy, setPolicy)
        Effects.set(cc, labelLocals, setLocals)
        Glue.setKeyAndInit(labelHash, cc, setKey, cc, initNode)
        Effects.set(cc, labelMaterialized, setModifier)
        Labels.label(UiHelpers.stringRes(R.string.token_launch_airdrop, cc), null, Palette.BASE, null, 0, 0, cc, 0, 58)
        // Closes the three nodes still open here: the label box, the bar and the illustration box.
        LayoutShortcuts.endGroups(cc, true, true, true)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionRestart(changed, 13)
    }
}

/**
 * Renders a heading and ten numbered question-and-answer items that open and close on their own.
 * Each item has its own saveable expanded flag and a click toggle remembered against that flag.
 * Its row shows the number, the question and a chevron turned 180 degrees while open. The answer
 * expands and fades in and out, and a thin divider follows each item. The items come from fixed
 * string resources, so each keeps its position and its state stays paired with the same slot on
 * every composition.
 */
fun FaqSection(changed: Int, composer: ComposerRef) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(-169401340)
    if ((changed and 1) == 0 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val horizontalPadding = 16f
        val modifier = EmptyModifier.INSTANCE
        val titleModifier = Paddings.horizontal(modifier, horizontalPadding, 0.0f, 2)
        val fontSize = Resources.sp(36)
        val lineHeight = Resources.sp(48)
        val title = UiHelpers.stringRes(R.string.about_new_11, cc)
        // The heading uses the base colour on light themes and the accent colour otherwise.
        val titleColor = if ((cc.consume(ThemeLocals.COLORS) as AppColors).isLight()) Palette.BASE else Palette.ACCENT
        val items = arrayOfNulls<PairRef>(10)
        Headings.heading(title, titleModifier, null, titleColor, fontSize, null, lineHeight, cc, 1597488, 36)
        val itemPadding = 24f
        Paddings.spacer(cc, Sizes.height(modifier, itemPadding))
        UiHelpers.pluralRes(R.plurals.hours, 6, arrayOf<Any>(6), cc)
        val question1 = UiHelpers.stringRes(R.string.watcher_node_about_1, cc)
        val answer1 = UiHelpers.stringRes(R.string.watcher_node_about_new_text_1, cc)
        val item1 = PairRef(question1, answer1)
        val question2 = UiHelpers.stringRes(R.string.watcher_node_about_2, cc)
        val answer2 = UiHelpers.stringRes(R.string.watcher_node_about_new_text_2, cc)
        val item2 = PairRef(question2, answer2)
        val question3 = UiHelpers.stringRes(R.string.watcher_node_about_3, cc)
        val answer3 = UiHelpers.stringRes(R.string.watcher_node_about_new_text_3, cc)
        val item3 = PairRef(question3, answer3)
        val question4 = UiHelpers.stringRes(R.string.watcher_node_about_6, cc)
        val answer4 = UiHelpers.stringRes(R.string.watcher_node_about_new_text_4, cc)
        val item4 = PairRef(question4, answer4)
        val question5 = UiHelpers.stringRes(R.string.watcher_node_about_7, cc)
        val answer5 = UiHelpers.stringRes(R.string.watcher_node_about_text_7, cc)
        val item5 = PairRef(question5, answer5)
        val question6 = UiHelpers.stringRes(R.string.watcher_node_about_10, cc)
        val answer6 = UiHelpers.stringRes(R.string.watcher_node_about_text_10, cc)
        val item6 = PairRef(question6, answer6)
        val question7 = UiHelpers.stringRes(R.string.watcher_node_about_4, cc)
        val answer7 = UiHelpers.stringRes(R.string.watcher_node_about_new_text_6, cc)
        val item7 = PairRef(question7, answer7)
        val question8 = UiHelpers.stringRes(R.string.watcher_node_about_5, cc)
        val answer8 = UiHelpers.stringRes(R.string.watcher_node_about_new_text_7, cc)
        val item8 = PairRef(question8, answer8)
        val question9 = UiHelpers.stringRes(R.string.watcher_node_about_8, cc)
        val answer9 = UiHelpers.stringRes(R.string.watcher_node_about_new_text_8, cc)
        val item9 = PairRef(question9, answer9)
        val question10 = UiHelpers.stringRes(R.string.watcher_node_about_9, cc)
        val answer10 = UiHelpers.stringRes(R.string.watcher_node_about_new_text_9, cc)
        val item10 = PairRef(question10, answer10)
        items[0] = item1
        items[1] = item2
        items[2] = item3
        items[3] = item4
        items[4] = item5
        items[5] = item6
        items[6] = item7
        items[7] = item8
        items[8] = item9
        items[9] = item10
        var index = 0
        // The index < 0 branch guards against the running index overflowing Int. With ten items it
        // cannot trigger.
        for (element in Lists.listOf(items)) {
            val number = index + 1
            if (index < 0) {
                Lists.indexOverflow()
                throw NullPointerException()
            }
            val item = element as PairRef
            val keys = arrayOfNulls<Any>(0)
            cc.startReplaceGroup(-168437479)
            var rememberedInit = cc.rememberedValue()
            val empty = Composers.EMPTY
            if (rememberedInit === empty) {
                rememberedInit = StateFactory(28)
                cc.updateRememberedValue(rememberedInit)
            }
            val init = rememberedInit as Fn0
            cc.end(false)
            // rememberSaveable keeps each item's open or closed state across configuration changes
            // and saved-state restoration. The empty key array means no key change ever resets it.
            val expanded = Saveables.rememberSaveable(keys, init, cc) as MutableStateRef
            val clipped = Drawing.clip(Sizes.fillMaxWidth(modifier, 1.0f), Corners.rounded(8f))
            cc.startReplaceGroup(-168433352)
            val expandedChanged = cc.changed(expanded)
            var rememberedClick = cc.rememberedValue()
            // The toggle is rebuilt whenever the state object changes, so a click always flips the
            // flag it belongs to.
            if (expandedChanged || rememberedClick === empty) {
                rememberedClick = ToggleAction(expanded, 3)
                cc.updateRememberedValue(rememberedClick)
            }
            val onClick = rememberedClick as Fn0
            cc.end(false)
            val clickable = Paddings.horizontal(
                Decorations.clickable(clipped, null, null, false, onClick, cc, 31), horizontalPadding, 0.0f, 2
            )
            val state: StateRef = expanded
            val itemModifier = Paddings.sides(clickable, 0.0f, 36f, 0.0f, itemPadding, 5)
            val columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, cc, 0)
            val hash = cc.compoundKeyHash.hashCode()
            val locals = cc.currentLocals()
            val materialized = Materializer.materialize(cc, itemModifier)
            val factory = NodeOps.CONSTRUCTOR
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            val setPolicy = NodeOps.SET_MEASURE_POLICY
            Effects.set(cc, columnPolicy, setPolicy)
            val setLocals = NodeOps.SET_LOCALS
            Effects.set(cc, locals, setLocals)
            val setKey = NodeOps.SET_COMPOSITE_KEY
            Effects.setCompositeKey(cc, hash, setKey)
            val initNode = NodeOps.INIT
            Effects.applyAction(cc, initNode)
            val setModifier = NodeOps.SET_MODIFIER
            Effects.set(cc, materialized, setModifier)
            val rowModifier = Sizes.fillMaxWidth(modifier, 1.0f)
            val centerVertically = Alignments.CENTER_VERTICALLY
            val rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, cc, 48)
            val rowHash = cc.compoundKeyHash.hashCode()
            val rowLocals = cc.currentLocals()
            val rowMaterialized = Materializer.materialize(cc, rowModifier)
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            Effects.set(cc, rowPolicy, setPolicy)
            Effects.set(cc, rowLocals, setLocals)
            Glue.setKeyAndInit(rowHash, cc, setKey, cc, initNode)
            Effects.set(cc, rowMaterialized, setModifier)
            // Numbers below 10 go through StringSupport.joinInt with a leading 0 piece, while 10
            // is written directly as 10. The number column has a fixed width taken from 48 sp, so
            // the questions start in line.
            android.support.v4.media.session.a_2.H(
                if (number < 10) StringSupport.joinInt(number, "0", ".") else "$number.",
                Sizes.width(modifier, TextUnits.value(Resources.sp(48))), null, 0L, null, 0L, cc, 0, 60
            )
            Paddings.spacer(cc, Sizes.width(modifier, 12f))
            val question = item.first as String
            // The weight check always passes for the constant 1.0. The question takes whatever
            // width remains after the number, the spacers and the chevron.
            if (!(1.0f > 0.0)) {
                Args.fail("invalid weight; must be greater than zero")
            }
            android.support.v4.media.session.a_2.H(question, WeightModifier(1.0f, true), null, 0L, null, 0L, cc, 0, 60)
            Paddings.spacer(cc, Sizes.width(modifier, 32f))
            Icons.icon(
                Resources.painter(R.drawable.ic_24_down, 0, cc), null,
                Sizes.size(Drawing.rotate(modifier, if (state.value as Boolean) 180.0f else 0.0f), itemPadding),
                (cc.consume(ThemeLocals.COLORS) as AppColors).iconTint(), cc, 56, 0
            )
            cc.end(true)
            // Opening combines a vertical expand with a fade-in, and closing combines a vertical
            // shrink with a fade-out. ExpandedBody receives the whole question-and-answer pair.
            Visibility.animatedVisibility(
                state.value as Boolean, null,
                EnterExit.expandVertically(null, null, 15).plus(EnterExit.fadeIn(null, 3)),
                EnterExit.shrinkVertically(null, null, 15).plus(EnterExit.fadeOut(null, 3)), null,
                ComposableLambdas.create(-2105986865, ExpandedBody(item, 5), cc), cc, 1600518, 18
            )
            cc.end(true)
            // A full-width spacer, 1 high and padded 16 on each side, painted in the divider
            // colour at 20% alpha, separates the items.
            Paddings.spacer(
                cc,
                Basics.background(
                    Paddings.horizontal(Sizes.fillMaxWidth(Sizes.height(modifier, 1f), 1.0f), horizontalPadding, 0.0f, 2),
                    ColorValue.withAlpha(Palette.DIVIDER, 0.2f), Shapes.RECTANGLE
                )
            )
            index = number
        }
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionRestart(changed, 8)
    }
}

/**
 * Shows a title at 60% width aligned to the start. Below it, a row spaced by 16 splits its width
 * 0.6 to 0.4 by weight between a paragraph and an image scaled to fit. Unlike the parameterless
 * sections, its skip test masks changed with 3 and compares the result with 2.
 */
fun AboutGpSection(changed: Int, composer: ComposerRef) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(1740388297)
    if ((changed and 3) == 2 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val modifier = EmptyModifier.INSTANCE
        val textWeight = 0.6f
        val titleWidth = Sizes.fillMaxWidth(modifier, 0.6f)
        val horizontalPadding = 16f
        val titlePadded = Paddings.horizontal(titleWidth, horizontalPadding, 0.0f, 2)
        val start = Alignments.START
        val titleModifier = titlePadded.then(HorizontalAlignModifier(start))
        Titles.sectionTitle(0, 28, 0L, cc, null, UiHelpers.stringRes(R.string.about_new_5, cc), null, titleModifier)
        Paddings.spacer(cc, Sizes.height(modifier, 10f))
        val rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(horizontalPadding), Alignments.TOP, cc, 6)
        val hash = cc.compoundKeyHash.hashCode()
        val locals = cc.currentLocals()
        val materialized = Materializer.materialize(cc, modifier)
        val factory = NodeOps.CONSTRUCTOR
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        Effects.set(cc, rowPolicy, NodeOps.SET_MEASURE_POLICY)
        Effects.set(cc, locals, NodeOps.SET_LOCALS)
        Effects.setCompositeKey(cc, hash, NodeOps.SET_COMPOSITE_KEY)
        Effects.applyAction(cc, NodeOps.INIT)
        Effects.set(cc, materialized, NodeOps.SET_MODIFIER)
        // Both weights are positive constants, so these checks never fail, and the Float.MAX_VALUE
        // clamp leaves 0.6 and 0.4 unchanged.
        if (!(0.6f > 0.0)) {
            Args.fail("invalid weight; must be greater than zero")
        }
        val textModifier = Paddings.sides(
            WeightModifier(if (0.6f > Float.MAX_VALUE) Float.MAX_VALUE else textWeight, true), horizontalPadding,
            0.0f, 0.0f, 0.0f, 14
        )
        BodyTexts.body(UiHelpers.stringRes(R.string.about_new_6, cc), textModifier, 0L, null, 0, 0, Weights.STANDARD, cc, 1572864, 60)
        val painter: PainterRef = Resources.painter(R.drawable.img_about_gp, 0, cc)
        val imageWeight = 0.4f
        if (!(0.4f > 0.0)) {
            Args.fail("invalid weight; must be greater than zero")
        }
        Basics.image(
            painter, null,
            Paddings.sides(
                WeightModifier(if (0.4f > Float.MAX_VALUE) Float.MAX_VALUE else imageWeight, true), 0.0f, 0.0f,
                horizontalPadding, 0.0f, 11
            ),
            null, ContentScales.FIT, 0.0f, null, cc, 24632, 104
        )
        cc.end(true)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionRestart(changed, 9)
    }
}

/**
 * Rejects zero and negative pixel sizes with IllegalArgumentException, so 1 is the smallest value
 * accepted.
 */
fun checkPositivePx(px: Int) {
    if (px <= 0) {
        throw IllegalArgumentException("px must be > 0.")
    }
}

/**
 * Shows the academy title, then a row spaced by 8. The row holds a paragraph at 55% width and a
 * box with an illustration shifted by 24. A 24-unit spacer and a closing paragraph follow the row.
 * The same value of 24 serves as both the shift and the spacer height.
 */
fun AcademySection(changed: Int, composer: ComposerRef) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(851470989)
    if ((changed and 1) == 0 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val modifier = EmptyModifier.INSTANCE
        val fullWidth = Sizes.fillMaxWidth(modifier, 1.0f)
        val horizontalPadding = 16f
        val titleModifier = Paddings.horizontal(fullWidth, horizontalPadding, 0.0f, 2)
        Titles.sectionTitle(48, 28, 0L, cc, null, UiHelpers.stringRes(R.string.obnedor_academy, cc), null, titleModifier)
        Paddings.spacer(cc, Sizes.height(modifier, 10f))
        val rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(8f), Alignments.TOP, cc, 6)
        val hash = cc.compoundKeyHash.hashCode()
        val locals = cc.currentLocals()
        val materialized = Materializer.materialize(cc, modifier)
        val factory = NodeOps.CONSTRUCTOR
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        val setPolicy = NodeOps.SET_MEASURE_POLICY
        Effects.set(cc, rowPolicy, setPolicy)
        val setLocals = NodeOps.SET_LOCALS
        Effects.set(cc, locals, setLocals)
        val setKey = NodeOps.SET_COMPOSITE_KEY
        Effects.setCompositeKey(cc, hash, setKey)
        val initNode = NodeOps.INIT
        Effects.applyAction(cc, initNode)
        val setModifier = NodeOps.SET_MODIFIER
        Effects.set(cc, materialized, setModifier)
        val textModifier = Paddings.sides(Sizes.fillMaxWidth(modifier, 0.55f), horizontalPadding, 0.0f, 0.0f, 0.0f, 14)
        val text = UiHelpers.stringRes(R.string.about_new_9, cc)
        val weight = Weights.STANDARD
        BodyTexts.body(text, textModifier, 0L, null, 0, 0, weight, cc, 1572912, 60)
        val boxModifier = Sizes.fillMaxWidth(modifier, 1.0f)
        val boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false)
        val boxHash = cc.compoundKeyHash.hashCode()
        val boxLocals = cc.currentLocals()
        val boxMaterialized = Materializer.materialize(cc, boxModifier)
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        Effects.set(cc, boxPolicy, setPolicy)
        Effects.set(cc, boxLocals, setLocals)
        Glue.setKeyAndInit(boxHash, cc, setKey, cc, initNode)
        Effects.set(cc, boxMaterialized, setModifier)
        val painter = Resources.painter(R.drawable.img_about_education, 0, cc)
        val imageShift = 24f
        Basics.image(painter, null, Paddings.shifted(modifier, imageShift, 0.0f, 2), null, null, 0.0f, null, cc, 440, 120)
        // Closes the image box and then the row, so the footer text after them sits below the row
        // and not inside it.
        cc.end(true)
        cc.end(true)
        Paddings.spacer(cc, Sizes.height(modifier, imageShift))
        val footerModifier = Paddings.horizontal(modifier, horizontalPadding, 0.0f, 2)
        BodyTexts.body(UiHelpers.stringRes(R.string.about_new_10_new, cc), footerModifier, 0L, null, 0, 0, weight, cc, 1572912, 60)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionRestart(changed, 11)
    }
}

/**
 * A clickable card with a header row and a body that is shown only while expanded. The header and
 * body are the fixed CardSlots entries, not arguments. The caller supplies the modifier, the
 * expanded flag and the two callbacks that the click handler is built from. Each parameter has a
 * 3-bit slot in dirty starting at bit 1, 4, 7, 10, 13 or 16; within a slot the lower value means
 * unchanged and the doubled value means changed.
 */
fun ExpandableCard(
    modifier: ModifierRef?, expanded: Boolean, onToggle: Fn1?, onExpandedChange: Fn1?,
    composer: ComposerRef, changed: Int
) {
    val header = CardSlots.HEADER
    val body = CardSlots.BODY
    val cc = composer as ComposerCore
    cc.startRestartGroup(1329837777)
    var dirty: Int
    // A nonzero slot in changed means the caller already knows this parameter's state, so the
    // comparison is skipped and the caller's bits are kept.
    if ((changed and 6) == 0) {
        dirty = (if (cc.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cc.changedInstance(header)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cc.changedInstance(body)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (cc.changedBoolean(expanded)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (cc.changedInstance(onToggle)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (cc.changedInstance(onExpandedChange)) 131072 else 65536)
    }
    // 0x12493 selects bit 0 plus the unchanged bit of every slot. 74898 has every unchanged bit
    // set and bit 0 clear, so a single changed parameter or a forced recomposition prevents the
    // skip.
    if ((0x12493 and dirty) == 74898 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val fullWidth = Sizes.fillMaxWidth(modifier, 1.0f)
        val corner = 8f
        val clipped = Drawing.clip(fullWidth, Corners.rounded(corner))
        cc.startReplaceGroup(1226386480)
        // The click handler is rebuilt on first composition or when expanded, onToggle or
        // onExpandedChange reads changed, that is when its slot equals 2048, 16384 or 131072.
        val invalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((0xe000 and dirty) == 16384) 1 else 0) or
            (if ((0x70000 and dirty) == 131072) 1 else 0)
        var rememberedClick = cc.rememberedValue()
        if (invalid != 0 || rememberedClick === Composers.EMPTY) {
            rememberedClick = ToggleClick(onToggle, expanded, onExpandedChange, 3)
            cc.updateRememberedValue(rememberedClick)
        }
        val onClick = rememberedClick as Fn0
        cc.end(false)
        val cardModifier = Paddings.all(Decorations.clickable(clipped, null, null, false, onClick, cc, 31), corner)
        val columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, cc, 0)
        val hash = cc.compoundKeyHash.hashCode()
        val locals = cc.currentLocals()
        val materialized = Materializer.materialize(cc, cardModifier)
        val factory = NodeOps.CONSTRUCTOR
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        val setPolicy = NodeOps.SET_MEASURE_POLICY
        Effects.set(cc, columnPolicy, setPolicy)
        val setLocals = NodeOps.SET_LOCALS
        Effects.set(cc, locals, setLocals)
        val setKey = NodeOps.SET_COMPOSITE_KEY
        Effects.setCompositeKey(cc, hash, setKey)
        val initNode = NodeOps.INIT
        Effects.applyAction(cc, initNode)
        val setModifier = NodeOps.SET_MODIFIER
        Effects.set(cc, materialized, setModifier)
        val base = EmptyModifier.INSTANCE
        val rowModifier = Sizes.fillMaxWidth(base, 1.0f)
        val centerVertically = Alignments.CENTER_VERTICALLY
        val rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, cc, 48)
        val rowHash = cc.compoundKeyHash.hashCode()
        val rowLocals = cc.currentLocals()
        val rowMaterialized = Materializer.materialize(cc, rowModifier)
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        Effects.set(cc, rowPolicy, setPolicy)
        Effects.set(cc, rowLocals, setLocals)
        Glue.setKeyAndInit(rowHash, cc, setKey, cc, initNode)
        Effects.set(cc, rowMaterialized, setModifier)
        // The header receives its own slot, masked with 0x70, combined with 6 for the row scope
        // argument.
        val headerFlags = (dirty and 0x70) or 6
        val rowScope = RowScopeImpl.INSTANCE
        header.invoke(rowScope, cc, headerFlags)
        // A weight-1 spacer pushes the chevron to the end of the row whatever the header's width.
        // The chevron turns 180 degrees while expanded.
        Paddings.spacer(cc, rowScope.weight(base, 1.0f, true))
        Icons.icon(
            Resources.painter(R.drawable.ic_24_down, 0, cc), null,
            Sizes.size(Drawing.rotate(base, if (expanded) 180.0f else 0.0f), 24f),
            (cc.consume(ThemeLocals.COLORS) as AppColors).mutedIcon(), cc, 56, 0
        )
        cc.end(true)
        // The flags for the body carry the body slot moved down by 6 bits and combined with fixed
        // bits for the other arguments.
        Visibility.animatedVisibility(
            expanded, null, EnterExit.expandVertically(null, null, 15).plus(EnterExit.fadeIn(null, 3)),
            EnterExit.shrinkVertically(null, null, 15).plus(EnterExit.fadeOut(null, 3)), null,
            ComposableLambdas.create(1941574943, CardBody(1), cc), cc, 0x186c06 or ((dirty shr 6) and 0x70), 18
        )
        cc.end(true)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CardRestart(modifier, expanded, onToggle, onExpandedChange, changed)
    }
}

/**
 * Wraps the given fonts into a FamilyList in argument order. Passing no fonts gives a family with
 * an empty list.
 */
fun fontFamily(vararg fonts: FontRef): FamilyList {
    return FamilyList(ArrayUtils.asList(fonts))
}

/**
 * Shows the dialog only while visible is true, and passes both the dismiss and navigate callbacks
 * to DialogBody. onDismissRequest, navigateTo and visible use the slots with values 16/32, 128/256
 * and 1024/2048. Masking with 0x493 gives 1170 only when all three are unchanged and bit 0 is
 * clear.
 */
fun NavigationDialog(
    changed: Int, composer: ComposerRef, onDismissRequest: Fn0, navigateTo: Fn1, modifier: ModifierRef?,
    visible: Boolean
) {
    var dialogModifier = modifier
    val cc = composer as ComposerCore
    cc.startRestartGroup(1222497964)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cc.changedInstance(onDismissRequest)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cc.changedInstance(navigateTo)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (cc.changedBoolean(visible)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        if (visible) {
            // (dirty shr 3) and 0xe moves onDismissRequest's slot down to the first slot, matching
            // the dialog's first argument, which is that same callback.
            UiHelpers.dialog(
                onDismissRequest, 0L,
                ComposableLambdas.create(-40474355, DialogBody(onDismissRequest, navigateTo), cc), cc,
                ((dirty shr 3) and 0xe) or 0x180
            )
        }
        dialogModifier = EmptyModifier.INSTANCE
    }
    val finalModifier = dialogModifier
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DialogRestart(finalModifier, onDismissRequest, navigateTo, visible, changed)
    }
}

/**
 * Owns the expanded state for an ExpandableCard: a remembered flag that starts as true, an
 * ExpandToggle bound to it, and an optional change callback. Bit 4 of defaults means no callback
 * was passed. A remembered NoOpCallback is then used instead, and the change check for that
 * parameter is skipped.
 */
fun ExpandableDataCard(
    modifier: ModifierRef, data: CardData, onExpandedChange: Fn1?, composer: ComposerRef, changed: Int,
    defaults: Int
) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(1667539589)
    val useDefaultCallback = defaults and 4
    val dirty: Int
    if (useDefaultCallback != 0) {
        dirty = changed or 0x180
    } else {
        dirty = (if (cc.changedInstance(onExpandedChange)) 256 else 128) or changed
    }
    val callback: Fn1?
    if ((dirty and 0x83) == 130 && cc.isSkipping()) {
        cc.skipToGroupEnd()
        callback = onExpandedChange
    } else {
        val empty = Composers.EMPTY
        if (useDefaultCallback != 0) {
            cc.startReplaceGroup(815156590)
            var rememberedCallback = cc.rememberedValue()
            if (rememberedCallback === empty) {
                rememberedCallback = NoOpCallback(1)
                cc.updateRememberedValue(rememberedCallback)
            }
            callback = rememberedCallback as Fn1
            cc.end(false)
        } else {
            callback = onExpandedChange
        }
        cc.startReplaceGroup(815157447)
        var rememberedState = cc.rememberedValue()
        if (rememberedState === empty) {
            // The flag is held with remember, not rememberSaveable, so it goes back to expanded
            // whenever this composable leaves composition and later returns.
            rememberedState = Effects.mutableStateOf(true)
            cc.updateRememberedValue(rememberedState)
        }
        val expandedState = rememberedState as MutableStateRef
        cc.end(false)
        val header = CardSlots.HEADER
        val expanded = expandedState.value as Boolean
        cc.startReplaceGroup(815176701)
        var rememberedToggle = cc.rememberedValue()
        if (rememberedToggle === empty) {
            rememberedToggle = ExpandToggle(expandedState, 0)
            cc.updateRememberedValue(rememberedToggle)
        }
        val toggle = rememberedToggle as Fn1
        cc.end(false)
        // ((dirty shl 9) and 0x70000) moves the callback's slot from bits 7 to 9 up to bits 16 to
        // 18, which is onExpandedChange's slot in ExpandableCard. 0x61b6 fills the other slots
        // with fixed values.
        ExpandableCard(modifier, expanded, toggle, callback, cc, ((dirty shl 9) and 0x70000) or 0x61b6)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DataCardRestart(modifier, data, callback, changed, defaults, 29)
    }
}

/**
 * Animates three images inside a top-centred box from one Boolean. That Boolean is a remembered
 * visible flag starting false, handed to a DelayedToggle effect that is launched once.
 * updateTransition turns the flag into five spring animations, each built from 0.5 and 50. The
 * left image animates its rotation from 0 to -13 and its end padding from 10 to 180. The right
 * image animates its rotation from 0 to 7 and its start padding from 12 to 200, and the centre
 * image its scale from 1 to 0.85. In each pair the first value holds while the flag is false and
 * the second while it is true.
 */
fun AnimatedNodesIllustration(changed: Int, composer: ComposerRef) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(-561471473)
    if ((changed and 1) == 0 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val modifier = EmptyModifier.INSTANCE
        val boxModifier = Sizes.fillMaxWidth(modifier, 1.0f)
        val boxPolicy = Boxes.boxPolicy(Alignments.TOP_CENTER, false)
        val hash = cc.compoundKeyHash.hashCode()
        val locals = cc.currentLocals()
        val materialized = Materializer.materialize(cc, boxModifier)
        val factory = NodeOps.CONSTRUCTOR
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        Effects.set(cc, boxPolicy, NodeOps.SET_MEASURE_POLICY)
        Effects.set(cc, locals, NodeOps.SET_LOCALS)
        Effects.setCompositeKey(cc, hash, NodeOps.SET_COMPOSITE_KEY)
        Effects.applyAction(cc, NodeOps.INIT)
        Effects.set(cc, materialized, NodeOps.SET_MODIFIER)
        cc.startReplaceGroup(-875193092)
        var rememberedVisible = cc.rememberedValue()
        val empty = Composers.EMPTY
        if (rememberedVisible === empty) {
            rememberedVisible = Effects.mutableStateOf(false)
            cc.updateRememberedValue(rememberedVisible)
        }
        val visibleState = rememberedVisible as MutableStateRef
        var rememberedEffect = Glue.endAndRemembered(-875191070, cc, false)
        if (rememberedEffect === empty) {
            rememberedEffect = DelayedToggle(visibleState, null, 0)
            cc.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as Fn2
        cc.end(false)
        Effects.launchedEffect(cc, null, effect)
        val transition = Transitions.updateTransition(visibleState.value, "boxTransition", cc, 48, 0)
        val currentState = transition.state
        val converter = Animations.FLOAT_CONVERTER

        var endPaddingCurrent: Any?
        if (!transition.isSeeking()) {
            // While the transition is not seeking, its current state is read between
            // Snapshots.makeCurrent and Snapshots.restore, with the read observer passed back
            // afterwards. The result is remembered until the transition object changes. While
            // seeking, the live value is read on every pass. The same block is repeated for each
            // of the five animations.
            cc.startReplaceGroup(1666573488)
            val transitionChanged = cc.changed(transition)
            endPaddingCurrent = cc.rememberedValue()
            if (transitionChanged || endPaddingCurrent === empty) {
                val snapshot = Snapshots.current()
                val observer: Fn1? = if (snapshot != null) snapshot.readObserver() else null
                val previous = Snapshots.makeCurrent(snapshot)
                try {
                    endPaddingCurrent = currentState.currentValue()
                } finally {
                    Snapshots.restore(snapshot, previous, observer)
                }
                cc.updateRememberedValue(endPaddingCurrent)
            }
            cc.end(false)
        } else {
            cc.startReplaceGroup(1666827533)
            cc.end(false)
            endPaddingCurrent = currentState.currentValue()
        }
        val endPaddingInitial = endPaddingCurrent as Boolean
        cc.startReplaceGroup(2004273438)
        // The same mapping turns both the initial and the target Boolean into a float. For the end
        // padding, false gives 10 and true gives 180, and the spring animates between those two
        // values.
        val endPaddingFrom = if (endPaddingInitial) 180.0f else 10.0f
        cc.end(false)
        val endPaddingTargetChanged = cc.changed(transition)
        var endPaddingTargetState = cc.rememberedValue()
        if (endPaddingTargetChanged || endPaddingTargetState === empty) {
            // The derived states built with SegmentSpec are tied to this transition object. They
            // are rebuilt only when the transition changes, not on every frame.
            endPaddingTargetState = Effects.derivedStateOf(SegmentSpec(transition, 1))
            cc.updateRememberedValue(endPaddingTargetState)
        }
        val endPaddingTarget = (endPaddingTargetState as StateRef).value as Boolean
        cc.startReplaceGroup(2004273438)
        val endPaddingTo = if (endPaddingTarget) 180.0f else 10.0f
        cc.end(false)
        val endPaddingSegmentChanged = cc.changed(transition)
        var endPaddingSegmentState = cc.rememberedValue()
        if (endPaddingSegmentChanged || endPaddingSegmentState === empty) {
            endPaddingSegmentState = Effects.derivedStateOf(SegmentSpec(transition, 2))
            cc.updateRememberedValue(endPaddingSegmentState)
        }
        (endPaddingSegmentState as StateRef).value as SegmentRef
        cc.startReplaceGroup(125083129)
        val endPaddingSpring = Animations.spring(0.5f, 50.0f, null, 4)
        cc.end(false)
        val endPaddingAnim = Transitions.transitionAnimation(transition, endPaddingFrom, endPaddingTo, endPaddingSpring, converter, cc, 196608)

        var leftRotationCurrent: Any?
        if (!transition.isSeeking()) {
            cc.startReplaceGroup(1666573488)
            val transitionChanged = cc.changed(transition)
            leftRotationCurrent = cc.rememberedValue()
            if (transitionChanged || leftRotationCurrent === empty) {
                val snapshot = Snapshots.current()
                val observer: Fn1? = if (snapshot != null) snapshot.readObserver() else null
                val previous = Snapshots.makeCurrent(snapshot)
                try {
                    leftRotationCurrent = currentState.currentValue()
                } finally {
                    Snapshots.restore(snapshot, previous, observer)
                }
                cc.updateRememberedValue(leftRotationCurrent)
            }
            cc.end(false)
        } else {
            cc.startReplaceGroup(1666827533)
            cc.end(false)
            leftRotationCurrent = currentState.currentValue()
        }
        val leftRotationInitial = leftRotationCurrent as Boolean
        cc.startReplaceGroup(1596869777)
        val leftRotationFrom = if (leftRotationInitial) -13.0f else 0.0f
        cc.end(false)
        val leftRotationTargetChanged = cc.changed(transition)
        var leftRotationTargetState = cc.rememberedValue()
        if (leftRotationTargetChanged || leftRotationTargetState === empty) {
            leftRotationTargetState = Effects.derivedStateOf(SegmentSpec(transition, 3))
            cc.updateRememberedValue(leftRotationTargetState)
        }
        val leftRotationTarget = (leftRotationTargetState as StateRef).value as Boolean
        cc.startReplaceGroup(1596869777)
        val leftRotationTo = if (leftRotationTarget) -13.0f else 0.0f
        cc.end(false)
        val leftRotationSegmentChanged = cc.changed(transition)
        var leftRotationSegmentState = cc.rememberedValue()
        if (leftRotationSegmentChanged || leftRotationSegmentState === empty) {
            leftRotationSegmentState = Effects.derivedStateOf(SegmentSpec(transition, 4))
            cc.updateRememberedValue(leftRotationSegmentState)
        }
        (leftRotationSegmentState as StateRef).value as SegmentRef
        cc.startReplaceGroup(-823454954)
        val leftRotationSpring = Animations.spring(0.5f, 50.0f, null, 4)
        cc.end(false)
        val leftRotationAnim = Transitions.transitionAnimation(transition, leftRotationFrom, leftRotationTo, leftRotationSpring, converter, cc, 196608)

        var startPaddingCurrent: Any?
        if (!transition.isSeeking()) {
            cc.startReplaceGroup(1666573488)
            val transitionChanged = cc.changed(transition)
            startPaddingCurrent = cc.rememberedValue()
            if (transitionChanged || startPaddingCurrent === empty) {
                val snapshot = Snapshots.current()
                val observer: Fn1? = if (snapshot != null) snapshot.readObserver() else null
                val previous = Snapshots.makeCurrent(snapshot)
                try {
                    startPaddingCurrent = currentState.currentValue()
                } finally {
                    Snapshots.restore(snapshot, previous, observer)
                }
                cc.updateRememberedValue(startPaddingCurrent)
            }
            cc.end(false)
        } else {
            cc.startReplaceGroup(1666827533)
            cc.end(false)
            startPaddingCurrent = currentState.currentValue()
        }
        val startPaddingInitial = startPaddingCurrent as Boolean
        cc.startReplaceGroup(420826961)
        val startPaddingFrom = if (startPaddingInitial) 200.0f else 12.0f
        cc.end(false)
        val startPaddingTargetChanged = cc.changed(transition)
        var startPaddingTargetState = cc.rememberedValue()
        if (startPaddingTargetChanged || startPaddingTargetState === empty) {
            startPaddingTargetState = Effects.derivedStateOf(SegmentSpec(transition, 5))
            cc.updateRememberedValue(startPaddingTargetState)
        }
        val startPaddingTarget = (startPaddingTargetState as StateRef).value as Boolean
        cc.startReplaceGroup(420826961)
        val startPaddingTo = if (startPaddingTarget) 200.0f else 12.0f
        cc.end(false)
        val startPaddingSegmentChanged = cc.changed(transition)
        var startPaddingSegmentState = cc.rememberedValue()
        if (startPaddingSegmentChanged || startPaddingSegmentState === empty) {
            startPaddingSegmentState = Effects.derivedStateOf(SegmentSpec(transition, 6))
            cc.updateRememberedValue(startPaddingSegmentState)
        }
        (startPaddingSegmentState as StateRef).value as SegmentRef
        cc.startReplaceGroup(-1999497770)
        val startPaddingSpring = Animations.spring(0.5f, 50.0f, null, 4)
        cc.end(false)
        val startPaddingAnim = Transitions.transitionAnimation(transition, startPaddingFrom, startPaddingTo, startPaddingSpring, converter, cc, 196608)

        var rightRotationCurrent: Any?
        if (!transition.isSeeking()) {
            cc.startReplaceGroup(1666573488)
            val transitionChanged = cc.changed(transition)
            rightRotationCurrent = cc.rememberedValue()
            if (transitionChanged || rightRotationCurrent === empty) {
                val snapshot = Snapshots.current()
                val observer: Fn1? = if (snapshot != null) snapshot.readObserver() else null
                val previous = Snapshots.makeCurrent(snapshot)
                try {
                    rightRotationCurrent = currentState.currentValue()
                } finally {
                    Snapshots.restore(snapshot, previous, observer)
                }
                cc.updateRememberedValue(rightRotationCurrent)
            }
            cc.end(false)
        } else {
            cc.startReplaceGroup(1666827533)
            cc.end(false)
            rightRotationCurrent = currentState.currentValue()
        }
        val rightRotationInitial = rightRotationCurrent as Boolean
        cc.startReplaceGroup(-245330754)
        val rightRotationFrom = if (rightRotationInitial) 7.0f else 0.0f
        cc.end(false)
        val rightRotationTargetChanged = cc.changed(transition)
        var rightRotationTargetState = cc.rememberedValue()
        if (rightRotationTargetChanged || rightRotationTargetState === empty) {
            rightRotationTargetState = Effects.derivedStateOf(SegmentSpec(transition, 7))
            cc.updateRememberedValue(rightRotationTargetState)
        }
        val rightRotationTarget = (rightRotationTargetState as StateRef).value as Boolean
        cc.startReplaceGroup(-245330754)
        val rightRotationTo = if (rightRotationTarget) 7.0f else 0.0f
        cc.end(false)
        val rightRotationSegmentChanged = cc.changed(transition)
        var rightRotationSegmentState = cc.rememberedValue()
        if (rightRotationSegmentChanged || rightRotationSegmentState === empty) {
            rightRotationSegmentState = Effects.derivedStateOf(SegmentSpec(transition, 8))
            cc.updateRememberedValue(rightRotationSegmentState)
        }
        (rightRotationSegmentState as StateRef).value as SegmentRef
        cc.startReplaceGroup(2034013913)
        val rightRotationSpring = Animations.spring(0.5f, 50.0f, null, 4)
        cc.end(false)
        val rightRotationAnim = Transitions.transitionAnimation(transition, rightRotationFrom, rightRotationTo, rightRotationSpring, converter, cc, 196608)

        var scaleCurrent: Any?
        if (!transition.isSeeking()) {
            cc.startReplaceGroup(1666573488)
            val transitionChanged = cc.changed(transition)
            scaleCurrent = cc.rememberedValue()
            if (transitionChanged || scaleCurrent === empty) {
                val snapshot = Snapshots.current()
                val observer: Fn1? = if (snapshot != null) snapshot.readObserver() else null
                val previous = Snapshots.makeCurrent(snapshot)
                try {
                    scaleCurrent = currentState.currentValue()
                } finally {
                    Snapshots.restore(snapshot, previous, observer)
                }
                cc.updateRememberedValue(scaleCurrent)
            }
            cc.end(false)
        } else {
            cc.startReplaceGroup(1666827533)
            cc.end(false)
            scaleCurrent = currentState.currentValue()
        }
        val scaleInitial = scaleCurrent as Boolean
        cc.startReplaceGroup(2074552256)
        // Scale runs the other way from the paddings and rotations: false maps to 1.0 and true to
        // 0.85, so the centre image shrinks when the flag turns true.
        val scaleFrom = if (!scaleInitial) 1.0f else 0.85f
        cc.end(false)
        val scaleTargetChanged = cc.changed(transition)
        var scaleTargetState = cc.rememberedValue()
        if (scaleTargetChanged || scaleTargetState === empty) {
            scaleTargetState = Effects.derivedStateOf(SegmentSpec(transition, 9))
            cc.updateRememberedValue(scaleTargetState)
        }
        val scaleTarget = (scaleTargetState as StateRef).value as Boolean
        cc.startReplaceGroup(2074552256)
        val scaleTo = if (!scaleTarget) 1.0f else 0.85f
        cc.end(false)
        val scaleSegmentChanged = cc.changed(transition)
        var scaleSegmentState = cc.rememberedValue()
        if (scaleSegmentChanged || scaleSegmentState === empty) {
            scaleSegmentState = Effects.derivedStateOf(SegmentSpec(transition, 0))
            cc.updateRememberedValue(scaleSegmentState)
        }
        (scaleSegmentState as StateRef).value as SegmentRef
        cc.startReplaceGroup(-970898619)
        val scaleSpring = Animations.spring(0.5f, 50.0f, null, 4)
        cc.end(false)
        val scaleAnim = Transitions.transitionAnimation(transition, scaleFrom, scaleTo, scaleSpring, converter, cc, 196608)

        // Rotation is applied before padding. Both read the animated values directly, so every new
        // value from the springs changes these modifiers.
        val leftModifier = Paddings.sides(
            Drawing.rotate(modifier, (leftRotationAnim.valueState.value as Number).toFloat()), 0.0f, 53f,
            (endPaddingAnim.valueState.value as Number).toFloat(), 0.0f, 9
        )
        val imageSize = 120f
        val leftImage = Sizes.width(leftModifier, imageSize)
        Basics.image(Resources.painter(R.drawable.img_about_wn2, 0, cc), null, leftImage, null, null, 0.0f, null, cc, 56, 120)
        val rightImage = Sizes.width(
            Paddings.sides(
                Drawing.rotate(modifier, (rightRotationAnim.valueState.value as Number).toFloat()),
                (startPaddingAnim.valueState.value as Number).toFloat(), 93f, 0.0f, 0.0f, 12
            ), imageSize
        )
        Basics.image(Resources.painter(R.drawable.img_about_wn3, 0, cc), null, rightImage, null, null, 0.0f, null, cc, 56, 120)
        val centerImage = Sizes.width(modifier, 204f)
        // The centre image's scale goes through a remembered graphicsLayer block. The block is
        // keyed on the animation object, not on the current value, so it is not rebuilt for every
        // new scale value.
        cc.startReplaceGroup(-875129812)
        val scaleChanged = cc.changed(scaleAnim)
        var rememberedLayer = cc.rememberedValue()
        if (scaleChanged || rememberedLayer === empty) {
            rememberedLayer = ScaleLayer(scaleAnim, 6)
            cc.updateRememberedValue(rememberedLayer)
        }
        val layer = rememberedLayer as Fn1
        cc.end(false)
        val layered = Decorations.graphicsLayer(centerImage, layer)
        Basics.image(Resources.painter(R.drawable.img_about_wn1, 0, cc), null, layered, null, null, 0.0f, null, cc, 56, 120)
        cc.end(true)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionRestart(changed, 7)
    }
}

/**
 * Renders each string of list as a row with a number label and the text, followed by a 4-unit
 * spacer. Labels read 1., 2., 3. and so on, in the given style with tabular figures, and have a
 * minimum width of 1.5 times the style's font size. Single- and double-digit labels therefore
 * start the text at the same place until a label outgrows that width. Label and text both use the
 * theme's primary text colour.
 */
fun NumberedList(list: List<*>, style: TextStyling, composer: ComposerRef, changed: Int) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(-294848153)
    val dirty = changed or (if (cc.changedInstance(list)) 4 else 2) or (if (cc.changed(style)) 32 else 16)
    if ((dirty and 0x13) == 18 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, cc, 0)
        val hash = cc.compoundKeyHash.hashCode()
        val locals = cc.currentLocals()
        val modifier = EmptyModifier.INSTANCE
        val materialized = Materializer.materialize(cc, modifier)
        val factory = NodeOps.CONSTRUCTOR
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        Effects.set(cc, columnPolicy, NodeOps.SET_MEASURE_POLICY)
        Effects.set(cc, locals, NodeOps.SET_LOCALS)
        Effects.setCompositeKey(cc, hash, NodeOps.SET_COMPOSITE_KEY)
        Effects.applyAction(cc, NodeOps.INIT)
        Effects.set(cc, materialized, NodeOps.SET_MODIFIER)
        cc.startReplaceGroup(-121901061)
        var index = 0
        // Each element is cast to String, so a list holding anything else throws
        // ClassCastException here.
        for (element in list) {
            val number = index + 1
            if (index < 0) {
                Lists.indexOverflow()
                throw NullPointerException()
            }
            val text = element as String
            val rowPolicy = Rows.rowPolicy(Arrangements.START, Alignments.TOP, cc, 0)
            val rowHash = cc.compoundKeyHash.hashCode()
            val rowLocals = cc.currentLocals()
            val rowMaterialized = Materializer.materialize(cc, modifier)
            val rowFactory = NodeOps.CONSTRUCTOR
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(rowFactory)
            } else {
                cc.useNode()
            }
            Effects.set(cc, rowPolicy, NodeOps.SET_MEASURE_POLICY)
            Effects.set(cc, rowLocals, NodeOps.SET_LOCALS)
            Effects.setCompositeKey(cc, rowHash, NodeOps.SET_COMPOSITE_KEY)
            Effects.applyAction(cc, NodeOps.INIT)
            Effects.set(cc, rowMaterialized, NodeOps.SET_MODIFIER)
            val label = "$number."
            // tabular figures keep the numbers aligned
            val numberStyle = TextStyling.copy(style, 0L, 0L, null, null, "\"tnum\"", 0L, null, 0L, null, 16777151)
            val colorsKey = ThemeLocals.COLORS
            val textColor = ((cc.consume(colorsKey) as AppColors).primaryTextState.value as ColorValue).value
            // With a 16 sp style the label is at least 24 wide.
            val labelModifier = Sizes.widthMin(modifier, TextUnits.value(style.span.fontSize) * 1.5f, 0.0f, 2)
            val weight = Weights.STANDARD
            Texts.text(
                label, labelModifier, textColor, null, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                numberStyle, cc, 1572864, 0, 131000
            )
            Texts.text(
                text, null, ((cc.consume(colorsKey) as AppColors).primaryTextState.value as ColorValue).value, null, 0L,
                weight, null, 0L, null, null, 0L, 0, false, 0, 0, style, cc, 1572864, (dirty shl 18) and 0x1c00000, 131002
            )
            cc.end(true)
            Paddings.spacer(cc, Sizes.height(modifier, 4f))
            index = number
        }
        cc.end(false)
        cc.end(true)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AwardsRestart(list, style, changed, 28)
    }
}

/**
 * Wraps Toolkit.textField in a full-width modifier and supplies a trailing composable built from
 * placeholder, onTrailingClick, readOnly, value and onAction. The field is enabled only when
 * readOnly is false. The dirty slots follow parameter order: onAction, onTrailingClick,
 * onValueChange, readOnly, value, singleLine, label, placeholder. singleLine's slot is always
 * marked with 0x30000 and never compared.
 */
fun InputField(
    onAction: Fn0?, onTrailingClick: Fn0?, onValueChange: Fn1?, readOnly: Boolean, value: FieldValueRef?,
    singleLine: Boolean, label: String?, placeholder: String?, composer: ComposerRef, changed: Int
) {
    var flag = singleLine
    val cc = composer as ComposerCore
    cc.startRestartGroup(161620033)
    val dirty = changed or (if (cc.changedInstance(onAction)) 4 else 2) or (if (cc.changedInstance(onTrailingClick)) 32 else 16) or
        (if (cc.changedInstance(onValueChange)) 256 else 128) or (if (cc.changedBoolean(readOnly)) 2048 else 1024) or
        (if (cc.changed(value)) 16384 else 8192) or 0x30000 or (if (cc.changed(label)) 1048576 else 524288)
    val dirty2 = (if (cc.changed(placeholder)) 8388608 else 4194304) or dirty
    if ((0x492493 and dirty2) == 4793490 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val fieldModifier = Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
        val trailing = ComposableLambdas.create(-839430603, FieldTrailing(placeholder, onTrailingClick, readOnly, value, onAction), cc)
        val shifted = dirty2 shr 3
        // The flags move value's slot to the first slot and onValueChange's slot to the second.
        // Label's slot is shifted down by 3 into the sixth slot, and placeholder's slot stays
        // where it is. Those are the positions of these arguments in this textField call.
        Toolkit.textField(
            value, onValueChange, fieldModifier, null, null, label, null, placeholder, null, null, trailing, false, 0, 0,
            !readOnly, null, false, cc,
            ((dirty2 shr 12) and 0xe) or 0x180 or (shifted and 0x70) or (shifted and 0x70000) or (0x1c00000 and dirty2),
            6, 113496
        )
        flag = true
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FieldRestart(onAction, onTrailingClick, onValueChange, readOnly, value, flag, label, placeholder, changed)
    }
}

/**
 * Draws a pin on a canvas, coloured by kind: ordinal 0 uses the positive palette colour, 1 the
 * accent and 2 the negative. Any other ordinal throws NoWhenBranchException. Colour changes are
 * animated under the label pinColor. The draw lambda is rebuilt only when the animated colour
 * state or the current density changes.
 */
fun MapPin(modifier: ModifierRef?, kind: PinKind, size: Float, composer: ComposerRef, changed: Int) {
    var pinSize = size
    val cc = composer as ComposerCore
    cc.startRestartGroup(-2043310547)
    val finalModifier: ModifierRef?
    if (((changed or 6 or (if (cc.changed(kind)) 32 else 16) or 0x180) and 0x93) == 146 && cc.isSkipping()) {
        cc.skipToGroupEnd()
        finalModifier = modifier
    } else {
        pinSize = 10f
        val boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false)
        val hash = cc.compoundKeyHash.hashCode()
        val locals = cc.currentLocals()
        val base = EmptyModifier.INSTANCE
        val materialized = Materializer.materialize(cc, base)
        val factory = NodeOps.CONSTRUCTOR
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        Effects.set(cc, boxPolicy, NodeOps.SET_MEASURE_POLICY)
        Effects.set(cc, locals, NodeOps.SET_LOCALS)
        Effects.setCompositeKey(cc, hash, NodeOps.SET_COMPOSITE_KEY)
        Effects.applyAction(cc, NodeOps.INIT)
        Effects.set(cc, materialized, NodeOps.SET_MODIFIER)
        val ordinal = kind.ordinal
        val color: Long
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw NoWhenBranchException(0)
                }
                color = Palette.NEGATIVE
            } else {
                color = Palette.ACCENT
            }
        } else {
            color = Palette.POSITIVE
        }
        val colorState = ColorAnimations.animateColor(color, null, "pinColor", cc, 384, 10)
        val density = cc.consume(UiLocals.DENSITY) as DensityRef
        val canvasModifier = Sizes.size(base, pinSize)
        cc.startReplaceGroup(1970244652)
        val invalid = cc.changed(colorState) or cc.changed(density)
        var rememberedDraw = cc.rememberedValue()
        if (invalid || rememberedDraw === Composers.EMPTY) {
            rememberedDraw = PinDraw(density, colorState, pinSize, 3)
            cc.updateRememberedValue(rememberedDraw)
        }
        val onDraw = rememberedDraw as Fn1
        cc.end(false)
        Basics.canvas(canvasModifier, onDraw, cc, 0)
        cc.end(true)
        finalModifier = base
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PinRestart(finalModifier, kind, pinSize, changed, 0)
    }
}

/**
 * Crossfades between successive values of state.dots. Two remembered KeyLambda functions, built
 * from 20 and 21, serve as keys, and each shown value is rendered through DotItem with the
 * caller's modifier. Masking with 0x13 gives 18, allowing a skip, only when both the modifier and
 * the state are unchanged.
 */
fun MapDots(modifier: ModifierRef?, state: DotsState, composer: ComposerRef, changed: Int) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(-1795675440)
    if ((((if (cc.changed(modifier)) 4 else 2) or changed or (if (cc.changed(state)) 32 else 16)) and 0x13) == 18 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val dots = state.dots
        cc.startReplaceGroup(-1543021327)
        var rememberedKey = cc.rememberedValue()
        val empty = Composers.EMPTY
        if (rememberedKey === empty) {
            rememberedKey = KeyLambda(20)
            cc.updateRememberedValue(rememberedKey)
        }
        val keyOf = rememberedKey as Fn1
        var rememberedContentKey = Glue.endAndRemembered(-1543019656, cc, false)
        if (rememberedContentKey === empty) {
            rememberedContentKey = KeyLambda(21)
            cc.updateRememberedValue(rememberedContentKey)
        }
        val contentKey = rememberedContentKey as Fn1
        cc.end(false)
        Crossfades.crossfade(
            dots, null, keyOf, null, "dots", contentKey,
            ComposableLambdas.create(-890284281, DotItem(modifier, 0), cc), cc, 1794432, 10
        )
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DotsRestart(modifier, state, changed, 16)
    }
}

/**
 * Passes enabled and onBack on to Headings.backHandler together with their two slots; mask 0x7e
 * covers bits 1 to 6. It skips when both are unchanged and the composer is skipping.
 */
fun BackGestureHandler(enabled: Boolean, onBack: Fn2?, composer: ComposerRef, changed: Int) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(1818896922)
    val dirty = (if (cc.changedBoolean(enabled)) 4 else 2) or changed or (if (cc.changedInstance(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        Headings.backHandler(enabled, onBack, cc, dirty and 0x7e)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HandlerRestart(enabled, onBack, changed, 3)
    }
}

/**
 * Shows a title and paragraph, then a box with a 176-wide main image and a carousel of three
 * 90-wide images. The carousel images slide and scale under an endless animation from 0 to 1 and
 * back, using RepeatMode.Reverse and remembered keyframes. A footer paragraph closes the section.
 * Carousel positions are spaced by 120 converted to pixels through the current density.
 */
fun ScanRewardsSection(changed: Int, composer: ComposerRef) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(-1670557726)
    if ((changed and 1) == 0 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val modifier = EmptyModifier.INSTANCE
        val fullWidth = Sizes.fillMaxWidth(modifier, 1.0f)
        val horizontalPadding = 16f
        val titleModifier = Paddings.horizontal(fullWidth, horizontalPadding, 0.0f, 2)
        Titles.sectionTitle(48, 28, 0L, cc, null, UiHelpers.stringRes(R.string.scan_rewards, cc), null, titleModifier)
        val textModifier = Paddings.horizontal(
            LayoutShortcuts.spacedFullWidth(modifier, 10f, cc, modifier, 1.0f), horizontalPadding, 0.0f, 2
        )
        BodyTexts.body(UiHelpers.stringRes(R.string.about_new_3, cc), textModifier, 0L, null, 0, 0, Weights.STANDARD, cc, 1572912, 60)
        val imageBox = LayoutShortcuts.spacedFullWidth(modifier, 40f, cc, modifier, 1.0f)
        val boxPolicy = Boxes.boxPolicy(Alignments.TOP_CENTER, false)
        val hash = cc.compoundKeyHash.hashCode()
        val locals = cc.currentLocals()
        val materialized = Materializer.materialize(cc, imageBox)
        val factory = NodeOps.CONSTRUCTOR
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        val setPolicy = NodeOps.SET_MEASURE_POLICY
        Effects.set(cc, boxPolicy, setPolicy)
        val setLocals = NodeOps.SET_LOCALS
        Effects.set(cc, locals, setLocals)
        val setKey = NodeOps.SET_COMPOSITE_KEY
        Effects.setCompositeKey(cc, hash, setKey)
        val initNode = NodeOps.INIT
        Effects.applyAction(cc, initNode)
        val setModifier = NodeOps.SET_MODIFIER
        Effects.set(cc, materialized, setModifier)
        val mainImage = Sizes.width(modifier, 176f)
        Basics.image(Resources.painter(R.drawable.img_about_wn_scan_rew1, 0, cc), null, mainImage, null, null, 0.0f, null, cc, 440, 120)
        val images = Lists.listOf(
            arrayOf(R.drawable.img_about_wn_scan_rew2, R.drawable.img_about_wn_scan_rew3, R.drawable.img_about_wn_scan_rew4)
        )
        val itemSize = 90f
        val spacingPx = (cc.consume(UiLocals.DENSITY) as DensityRef).toPx(120f)
        val carousel = Animations.infiniteTransition("carousel", cc, 0)
        cc.startReplaceGroup(168222337)
        var rememberedFrames = cc.rememberedValue()
        val empty = Composers.EMPTY
        if (rememberedFrames === empty) {
            rememberedFrames = KeyLambda(4)
            cc.updateRememberedValue(rememberedFrames)
        }
        val frames = rememberedFrames as Fn1
        cc.end(false)
        val progress = Animations.animateFloat(
            carousel, 0.0f, 1.0f,
            Animations.infiniteRepeatable(Animations.keyframes(frames), RepeatMode.Reverse, 0L, 4), "progress", cc, 29112, 0
        )
        val rowBox = Paddings.sides(Sizes.fillMaxWidth(modifier, 1.0f), 0.0f, itemSize, 0.0f, 0.0f, 13)
        val rowPolicy = Boxes.boxPolicy(Alignments.CENTER, false)
        val rowHash = cc.compoundKeyHash.hashCode()
        val rowLocals = cc.currentLocals()
        val rowMaterialized = Materializer.materialize(cc, rowBox)
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        Effects.set(cc, rowPolicy, setPolicy)
        Effects.set(cc, rowLocals, setLocals)
        Glue.setKeyAndInit(rowHash, cc, setKey, cc, initNode)
        Effects.set(cc, rowMaterialized, setModifier)
        cc.startReplaceGroup(-1875076782)
        var index = 0
        for (element in images) {
            val next = index + 1
            if (index < 0) {
                Lists.indexOverflow()
                throw NullPointerException()
            }
            val drawable = (element as Number).toInt()
            // position relative to the animated carousel offset; nearer items are drawn larger
            val position = index - (progress.valueState.value as Number).toFloat() * (images.size - 1)
            val translation = position * spacingPx
            val scale = (1.0f - Toolkit.coerceIn(Math.abs(position), 0.0f, 1.0f)) * 0.4f + 1.0f
            val painter = Resources.painter(drawable, 0, cc)
            val itemModifier = Sizes.width(modifier, itemSize)
            cc.startReplaceGroup(-1628846367)
            // The layer block is rebuilt whenever the computed translation or scale changes, which
            // during the animation happens almost every frame.
            val invalid = cc.changedFloat(translation) or cc.changedFloat(scale)
            var rememberedLayer = cc.rememberedValue()
            if (invalid || rememberedLayer === empty) {
                rememberedLayer = CarouselLayer(translation, scale, 0)
                cc.updateRememberedValue(rememberedLayer)
            }
            val layer = rememberedLayer as Fn1
            cc.end(false)
            Basics.image(painter, null, Decorations.graphicsLayer(itemModifier, layer), null, null, 0.0f, null, cc, 56, 120)
            index = next
        }
        // Closes the groups opened for the carousel and the image box, so the footer paragraph
        // follows outside them.
        LayoutShortcuts.endGroups(cc, false, true, true)
        val footerModifier = Paddings.horizontal(
            LayoutShortcuts.spacedFullWidth(modifier, 24f, cc, modifier, 1.0f), horizontalPadding, 0.0f, 2
        )
        BodyTexts.body(UiHelpers.stringRes(R.string.about_new_4, cc), footerModifier, 0L, null, 0, 0, Weights.STANDARD, cc, 1572912, 60)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionRestart(changed, 12)
    }
}

/**
 * Branches on the task state. ActiveTask, PendingTask and ClosedTask each get their own content
 * composable inside their own replace group. Any other value, null included, throws from
 * StringSupport.unexpectedGroup. In every branch the click handler is a remembered TaskClick built
 * from the state, navHostController, sendBetaSendEvent and openLink; its last argument, 0, 1 or 2,
 * tells the three variants apart.
 */
fun TaskStateContent(
    modifier: ModifierRef?, state: TaskState?, index: Int, onRefresh: Fn0, openLink: Fn1, openFeedBack: Fn0,
    sendBetaSendEvent: Fn1, navHostController: NavController, composer: ComposerRef, changed: Int
) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(1134486110)
    val dirty = changed or (if (cc.changed(state)) 32 else 16) or (if (cc.changedInt(index)) 256 else 128) or
        (if (cc.changedInstance(onRefresh)) 2048 else 1024) or (if (cc.changedInstance(openLink)) 16384 else 8192) or
        (if (cc.changedInstance(openFeedBack)) 131072 else 65536) or
        (if (cc.changedInstance(sendBetaSendEvent)) 1048576 else 524288)
    val dirty2 = (if (cc.changedInstance(navHostController)) 8388608 else 4194304) or dirty
    if ((0x492493 and dirty2) == 4793490 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val isActive = state is ActiveTask
        val empty = Composers.EMPTY
        val linkChanged = true
        if (isActive) {
            cc.startReplaceGroup(-1794550448)
            val active = state as ActiveTask
            cc.startReplaceGroup(-1794546493)
            // The handler is rebuilt when the state slot reads changed (32), navHostController
            // reports a new instance, sendBetaSendEvent's slot reads changed, or openLink's slot
            // reads changed. linkChanged is always true, so the last term comes down to the
            // openLink slot test alone.
            val invalid = ((dirty2 and 0x70) == 32) or cc.changedInstance(navHostController) or
                ((dirty2 and 0x380000) == 1048576) or (if ((dirty2 and 0xe000) != 16384) false else linkChanged)
            var rememberedClick = cc.rememberedValue()
            if (invalid || rememberedClick === empty) {
                val click = TaskClick(state, navHostController, sendBetaSendEvent, openLink, 0)
                cc.updateRememberedValue(click)
                rememberedClick = click
            }
            val onClick = rememberedClick as Fn0
            cc.end(false)
            // Active tasks also receive index, onRefresh and PeriodKind.CURRENT. The slots for
            // index, onRefresh and openFeedBack are passed through without shifting, since those
            // arguments keep matching positions.
            ActiveTaskContent.show(
                modifier, active, index, onRefresh, onClick, openFeedBack, PeriodKind.CURRENT, cc,
                (dirty2 and 0x380) or 0x180006 or (dirty2 and 0x1c00) or (0x70000 and dirty2), 0
            )
            cc.end(false)
        } else if (state is PendingTask) {
            cc.startReplaceGroup(204013100)
            val pending = state
            cc.startReplaceGroup(-1794531838)
            val invalid = ((dirty2 and 0x70) == 32) or cc.changedInstance(navHostController) or
                ((dirty2 and 0x380000) == 1048576) or (if ((dirty2 and 0xe000) != 16384) false else linkChanged)
            var rememberedClick = cc.rememberedValue()
            if (invalid || rememberedClick === empty) {
                val click = TaskClick(state, navHostController, sendBetaSendEvent, openLink, 1)
                cc.updateRememberedValue(click)
                rememberedClick = click
            }
            val onClick = rememberedClick as Fn0
            cc.end(false)
            // Pending and closed content take neither index nor onRefresh. openFeedBack's slot
            // moves from bits 16 to 18 down to bits 10 to 12, its slot as the fourth argument.
            PendingTaskContent.show(pending, modifier, onClick, openFeedBack, cc, 0x30 or ((dirty2 shr 6) and 0x1c00), 0)
            cc.end(false)
        } else {
            if (state !is ClosedTask) {
                throw StringSupport.unexpectedGroup(-1794550735, cc, false)
            }
            cc.startReplaceGroup(204422610)
            val closed = state
            cc.startReplaceGroup(-1794518814)
            val invalid = ((dirty2 and 0x70) == 32) or cc.changedInstance(navHostController) or
                ((dirty2 and 0x380000) == 1048576) or (if ((dirty2 and 0xe000) != 16384) false else linkChanged)
            var rememberedClick = cc.rememberedValue()
            if (invalid || rememberedClick === empty) {
                val click = TaskClick(state, navHostController, sendBetaSendEvent, openLink, 2)
                cc.updateRememberedValue(click)
                rememberedClick = click
            }
            val onClick = rememberedClick as Fn0
            cc.end(false)
            ClosedTaskContent.show(closed, modifier, onClick, openFeedBack, cc, 0x30 or ((dirty2 shr 6) and 0x1c00), 0)
            cc.end(false)
        }
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TaskRestart(
            modifier, state, index, onRefresh, openLink, openFeedBack, sendBetaSendEvent, navHostController, changed
        )
    }
}

/**
 * Shows a milestone dialog whose content animates in. Three animatables (an offset starting at
 * 400, and a fade and a scale starting at 0) and a finished flag starting false are remembered
 * once. A MilestoneAnimation effect keyed on Unit is launched, so it runs once each time this
 * composable enters composition. The dialog content receives the animatables, the milestone,
 * onDismiss, the Android context read from a composition local, and the finished flag.
 */
fun StreakMilestoneDialog(milestone: Milestone, onDismiss: Fn0, composer: ComposerRef, changed: Int) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(67184717)
    val dirty = (if (cc.changed(milestone)) 4 else 2) or changed or (if (cc.changedInstance(onDismiss)) 32 else 16)
    if ((dirty and 0x13) == 18 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        cc.startReplaceGroup(136561051)
        var rememberedOffset = cc.rememberedValue()
        val empty = Composers.EMPTY
        if (rememberedOffset === empty) {
            rememberedOffset = Animations.animatable(400.0f)
            cc.updateRememberedValue(rememberedOffset)
        }
        val offsetAnim = rememberedOffset as AnimatableRef
        var rememberedFade = Glue.endAndRemembered(136562521, cc, false)
        if (rememberedFade === empty) {
            rememberedFade = Animations.animatable(0.0f)
            cc.updateRememberedValue(rememberedFade)
        }
        val fadeAnim = rememberedFade as AnimatableRef
        var rememberedScale = Glue.endAndRemembered(136563833, cc, false)
        if (rememberedScale === empty) {
            rememberedScale = Animations.animatable(0.0f)
            cc.updateRememberedValue(rememberedScale)
        }
        val scaleAnim = rememberedScale as AnimatableRef
        var rememberedFinished = Glue.endAndRemembered(136565344, cc, false)
        if (rememberedFinished === empty) {
            rememberedFinished = Effects.mutableStateOf(false)
            cc.updateRememberedValue(rememberedFinished)
        }
        val finished = rememberedFinished as MutableStateRef
        cc.end(false)
        val context = cc.consume(AndroidCompositionLocals_androidKt.b) as Context
        cc.startReplaceGroup(136568831)
        val invalid = cc.changedInstance(scaleAnim) or cc.changedInstance(offsetAnim) or cc.changedInstance(fadeAnim)
        var rememberedEffect = cc.rememberedValue()
        if (invalid || rememberedEffect === empty) {
            val launcher = MilestoneAnimation(fadeAnim, scaleAnim, offsetAnim, finished, null, 11)
            cc.updateRememberedValue(launcher)
            rememberedEffect = launcher
        }
        val effect = rememberedEffect as Fn2
        cc.end(false)
        Effects.launchedEffect(cc, UnitRef.INSTANCE, effect)
        // (dirty shr 3) and 0xe moves onDismiss's slot to the first slot, matching the dialog's
        // first argument.
        UiHelpers.dialog(
            onDismiss, 0L,
            ComposableLambdas.create(
                1812412209,
                MilestoneDialogContent(scaleAnim, milestone, onDismiss, context, fadeAnim, offsetAnim, finished), cc
            ), cc,
            ((dirty shr 3) and 0xe) or 0x180
        )
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MyStatsRestart(milestone, onDismiss, changed, 5)
    }
}

/**
 * Shows the wallet title and paragraph, then an image padded by 50 on both sides and scaled to
 * fit. The section has no state, so skipping depends only on bit 0 of changed.
 */
fun WalletSection(changed: Int, composer: ComposerRef) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(-1622979104)
    if ((changed and 1) == 0 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val modifier = EmptyModifier.INSTANCE
        val fullWidth = Sizes.fillMaxWidth(modifier, 1.0f)
        val horizontalPadding = 16f
        val titleModifier = Paddings.horizontal(fullWidth, horizontalPadding, 0.0f, 2)
        Titles.sectionTitle(48, 28, 0L, cc, null, UiHelpers.stringRes(R.string.wallet, cc), null, titleModifier)
        val textModifier = Paddings.horizontal(
            LayoutShortcuts.spacedFullWidth(modifier, 10f, cc, modifier, 1.0f), horizontalPadding, 0.0f, 2
        )
        BodyTexts.body(UiHelpers.stringRes(R.string.about_new_8, cc), textModifier, 0L, null, 0, 0, Weights.STANDARD, cc, 1572912, 60)
        val imageModifier = Paddings.horizontal(LayoutShortcuts.spacedFullWidth(modifier, 40f, cc, modifier, 1.0f), 50f, 0.0f, 2)
        Basics.image(Resources.painter(R.drawable.img_about_wallet, 0, cc), null, imageModifier, null, ContentScales.FIT, 0.0f, null, cc, 25016, 104)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionRestart(changed, 10)
    }
}

/**
 * Settles its defaults, builds the map page URL and passes it to WnMapContent together with a back
 * callback and an event callback. When defaults must be computed, the view model is obtained from
 * the current ViewModelStoreOwner through its factory and default extras, and the modifier becomes
 * the empty one; a missing owner throws IllegalStateException. The query carries the platform, the
 * build version with spaces removed, the current account address, the language and a theme of dark
 * or light.
 */
fun WnMapScreen(modifier: ModifierRef?, model: WnMapViewModel?, composer: ComposerRef, changed: Int) {
    var screenModifier = modifier
    var viewModel = model
    val cc = composer as ComposerCore
    cc.startRestartGroup(1165415944)
    if (((changed or 0x16) and 0x13) == 18 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        cc.startDefaults()
        // Bit 0 of changed with defaults still valid means they were settled on an earlier pass.
        // The default block is skipped and the values passed in are kept.
        if ((changed and 1) != 0 && !cc.defaultsInvalid()) {
            cc.skipToGroupEnd()
        } else {
            cc.startReplaceableGroup(1890788296)
            val owner = LocalOwner.current(cc)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory: ModelFactory = Resources.viewModelFactory(owner, cc)
            cc.startReplaceableGroup(1729797275)
            val extras = if (owner is DefaultsProvider) owner.defaultExtras() else EmptyExtras.INSTANCE
            val created = Support.obtainViewModel(WnMapViewModel::class.java, owner, factory, extras, cc)
            cc.end(false)
            cc.end(false)
            viewModel = created as WnMapViewModel
            screenModifier = EmptyModifier.INSTANCE
        }
        val finalModifier = screenModifier
        val finalModel = viewModel
        cc.endDefaults()
        val navController = cc.consume(NavLocals.CONTROLLER) as NavController
        val dark = Basics.isDarkTheme(cc)
        finalModel!!
        val theme = if (dark) "dark" else "light"
        val address = (finalModel.accountSource as AccountSource).current().address
        val version = BuildVars.version
        if (version == null) {
            throw RuntimeException("BuildVars not set")
        }
        // Spaces are removed from the version before it goes into the query, so 1.2 (3) becomes
        // 1.2(3). No other encoding is applied to the version, the address or the language.
        val cleanVersion = Replace.replaceAll(version, " ", "")
        var language = "en"
        // A null first app locale falls back to the device default. Any Throwable raised during
        // the lookup leaves the language at en.
        try {
            val locale = AppLocales.appLocales().get(0)
            language = (if (locale == null) Locale.getDefault() else locale).language
        } catch (e: Throwable) {
        }
        val url = Glue.concat(
            "https://nodes.example/checkers",
            Concat.start("?p=android&v=", cleanVersion, "&a=", address, "&lang=").append(language).toString()
        ) + "&theme=" + theme
        cc.startReplaceGroup(-14279554)
        val navChanged = cc.changedInstance(navController)
        var rememberedBack = cc.rememberedValue()
        val empty = Composers.EMPTY
        if (navChanged || rememberedBack === empty) {
            rememberedBack = NavigateUp(navController, 3)
            cc.updateRememberedValue(rememberedBack)
        }
        val onBack = rememberedBack as Fn0
        cc.end(false)
        cc.startReplaceGroup(-14277755)
        val modelChanged = cc.changedInstance(finalModel)
        var rememberedEvent = cc.rememberedValue()
        if (modelChanged || rememberedEvent === empty) {
            // The event callback is a function reference to the model's onEvent, remembered until
            // the model instance changes, so WnMapContent receives a stable callback across
            // recompositions.
            val reference = reflect.FunctionReference(
                1, finalModel, WnMapViewModel::class.java, "onEvent",
                "onEvent\$checker_node_release(Lpro/obnedor/checker_node/ui/wn_map/WnMapEvent;)V", 0, 26
            )
            cc.updateRememberedValue(reference)
            rememberedEvent = reference
        }
        val onEvent = rememberedEvent as KFunctionRef
        cc.end(false)
        // Flag 6 marks the modifier slot as already known, so WnMapContent keeps those bits and
        // does not compare the modifier itself.
        WnMapContent(finalModifier, url, onBack, onEvent as Fn1, cc, 6)
        screenModifier = finalModifier
        viewModel = finalModel
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MyStatsRestart(screenModifier, viewModel, changed, 25)
    }
}

/**
 * Hosts a web view inside a column painted with the theme background. A LoadUrlEffect is launched
 * keyed on the navigator and receives the web state, the navigator and url. A saveable value, a
 * WebMessageHandler built from it together with onBack and onEvent, and a WnMapWebClient wrapping
 * that handler produce the client passed to the web view. A remembered WebViewConfigurator is
 * passed along with the state, the navigator and the client.
 */
fun WnMapContent(modifier: ModifierRef, url: String, onBack: Fn0, onEvent: Fn1, composer: ComposerRef, changed: Int) {
    val cc = composer as ComposerCore
    cc.startRestartGroup(1024934052)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (cc.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cc.changed(url)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cc.changedInstance(onBack)) 256 else 128)
    }
    val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (cc.changedInstance(onEvent)) 2048 else 1024) else dirty
    if ((dirty2 and 0x493) == 1170 && cc.isSkipping()) {
        cc.skipToGroupEnd()
    } else {
        val colorsKey = ThemeLocals.COLORS
        val background = (cc.consume(colorsKey) as AppColors).background()
        val rectangle = Shapes.RECTANGLE
        val columnModifier = Basics.background(modifier, background, rectangle)
        val columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, cc, 0)
        val hash = cc.compoundKeyHash.hashCode()
        val locals = cc.currentLocals()
        val materialized = Materializer.materialize(cc, columnModifier)
        val factory = NodeOps.CONSTRUCTOR
        cc.startReusableNode()
        if (cc.inserting) {
            cc.createNode(factory)
        } else {
            cc.useNode()
        }
        Effects.set(cc, columnPolicy, NodeOps.SET_MEASURE_POLICY)
        Effects.set(cc, locals, NodeOps.SET_LOCALS)
        Effects.setCompositeKey(cc, hash, NodeOps.SET_COMPOSITE_KEY)
        Effects.applyAction(cc, NodeOps.INIT)
        Effects.set(cc, materialized, NodeOps.SET_MODIFIER)
        val webState = WebViews.rememberState(cc)
        val navigator = WebViews.rememberNavigator(cc)
        cc.startReplaceGroup(825246529)
        // The load effect is rebuilt when url's slot reads changed (32) or when the web state or
        // navigator changes. The launched effect itself is keyed only on the navigator.
        val invalid = ((dirty2 and 0x70) == 32) or (cc.changed(webState) or cc.changed(navigator))
        var rememberedLoad = cc.rememberedValue()
        val empty = Composers.EMPTY
        if (invalid || rememberedLoad === empty) {
            val loadEffect = LoadUrlEffect(webState, navigator, url, null, 1)
            cc.updateRememberedValue(loadEffect)
            rememberedLoad = loadEffect
        }
        val onLoad = rememberedLoad as Fn2
        cc.end(false)
        Effects.launchedEffect(cc, navigator, onLoad)
        val keys = arrayOfNulls<Any>(0)
        cc.startReplaceGroup(825250622)
        var rememberedInit = cc.rememberedValue()
        if (rememberedInit === empty) {
            rememberedInit = InitialValue(13)
            cc.updateRememberedValue(rememberedInit)
        }
        val init = rememberedInit as Fn0
        cc.end(false)
        val saved = Saveables.rememberSaveable(keys, init, cc) as SaveableHolder
        cc.startReplaceGroup(825253132)
        // The handler is rebuilt when the saved value changes, or when onBack (256) or onEvent
        // (2048) reads changed.
        val handlerInvalid = cc.changed(saved) or ((dirty2 and 0x380) == 256) or ((dirty2 and 0x1c00) == 2048)
        var rememberedHandler = cc.rememberedValue()
        if (handlerInvalid || rememberedHandler === empty) {
            rememberedHandler = WebMessageHandler(saved, onBack, onEvent, 1)
            cc.updateRememberedValue(rememberedHandler)
        }
        val handler = rememberedHandler as Fn1
        var rememberedClient = Glue.endAndRemembered(825269151, cc, false)
        if (rememberedClient === empty) {
            rememberedClient = WnMapWebClient(handler)
            cc.updateRememberedValue(rememberedClient)
        }
        val client = rememberedClient as WnMapWebClient
        cc.end(false)
        val webBackground = (cc.consume(colorsKey) as AppColors).background()
        // The web view fills the available size inside system bar padding, on the same background
        // colour as the column.
        val webModifier = Paddings.systemBars(Sizes.fillMaxSize(Basics.background(EmptyModifier.INSTANCE, webBackground, rectangle), 1.0f))
        cc.startReplaceGroup(825281150)
        var rememberedSetup = cc.rememberedValue()
        if (rememberedSetup === empty) {
            rememberedSetup = WebViewConfigurator(18)
            cc.updateRememberedValue(rememberedSetup)
        }
        val onCreated = rememberedSetup as Fn1
        cc.end(false)
        WebViews.webView(webState, webModifier, false, navigator, onCreated, null, client, null, null, cc, 1597440, 420)
        cc.end(true)
    }
    val scope = cc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = WebContentRestart(modifier, url, onBack, onEvent, changed, 10)
    }
}

/**
 * Finds the nearest ancestor modifier node that is a ParentNode and asks it to bring this node's
 * coordinator into view. The caller's bounds provider is wrapped in a BoundsProvider for that
 * call. The search starts at this node's parent in its own chain and then moves to each ancestor
 * layout node, beginning at that chain's tail. An unattached node, or no match at all, returns
 * Unit at once; a suspending bringChildIntoView returns the suspension marker.
 */
fun visitAncestorNodes(delegatable: DelegatableNode, boundsProvider: Fn0?, continuation: ContinuationRef?): Any? {
    val self = delegatable as ModifierNode
    val attached = self.node.attached
    if (attached) {
        if (!attached) {
            Failures.illegalState("visitAncestors called on an unattached node")
        }
        var node = self.node.parent
        var layoutNode = NodeUtils.layoutNodeOf(delegatable)
        var found: ModifierNode? = null
        // walks up the tree looking for the nearest node that can bring a child into view
        search@ while (layoutNode != null) {
            // Kind bit 0x80000 marks nodes of the wanted kind. A layout node whose aggregate kinds
            // lack that bit is passed over without walking its chain.
            if ((layoutNode.nodes.head.aggregateKinds and 0x80000) != 0) {
                while (node != null) {
                    if ((node.kindSet and 0x80000) != 0) {
                        var candidate: ModifierNode? = node
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is ParentNode) {
                                found = candidate
                                break@search
                            }
                            // A delegating node of that kind is searched through its delegates. A
                            // single matching delegate is followed directly. When there are two or
                            // more, they go onto a stack created on demand with room for 16 and
                            // are popped in turn. The result is a depth-first search that stops at
                            // the first ParentNode.
                            if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                var child = candidate.delegate
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 0x80000) != 0) {
                                        if (++count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeUtils.pop(stack)
                        }
                    }
                    node = node.parent
                }
            }
            layoutNode = layoutNode.parentNode()
            if (layoutNode != null) {
                val chain = layoutNode.nodes
                if (chain != null) {
                    node = chain.tail
                    continue
                }
            }
            node = null
        }
        val parent = found as ParentNode?
        if (parent != null) {
            val coordinator = NodeUtils.coordinatorOf(delegatable)
            val result = parent.bringChildIntoView(coordinator, BoundsProvider(11, boundsProvider, coordinator), continuation)
            if (result === SuspendState.COROUTINE_SUSPENDED) {
                return result
            }
        }
    }
    return UnitRef.INSTANCE
}

/**
 * Accepts radixes from 2 to 36 inclusive. 1 or 37 throws IllegalArgumentException with a message
 * that names the radix and the valid span.
 */
fun checkRadix(radix: Int) {
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException(
            TextBuilders.withInt(radix, "radix ", " was not in valid range ").append(IntSpan(2, 36, 1)).toString()
        )
    }
}

/**
 * Closes a resource at the end of a block that may have failed. A null closeable does nothing.
 * Without a pending cause, any failure from close propagates to the caller. With a cause, a
 * failure from close is attached to that cause as suppressed and swallowed here, so the cause
 * stays the primary exception.
 */
fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
            return
        } catch (e: Throwable) {
            Toolkit.addSuppressed(cause, e)
            return
        }
    }
}
