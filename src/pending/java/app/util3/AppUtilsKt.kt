package app.util3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView

import app.actions.ComposeActionEffect
import app.flow.ComposeActionLambda
import app.actions.HostRestart
import app.actions.StateLambda
import app.animation.AnimatedContents
import app.animation.AnimatedVisibilities
import app.animation.ComposeGroupHelpers
import app.animation.DecaySpecs
import app.animation.Transitions
import app.animation.core.FloatAnimations
import app.animation.core.Springs
import app.backbar.BackBarLambda
import app.basics.UnitValue
import coroutines.flow.MixedModeHolder
import app.callbacks.CallbackLambda
import app.checks.InlineChecks
import app.clicks.Clicks
import app.collections.GroupInfo
import app.compose.lambda.ComposableLambda
import app.compose.lambda.ComposableLambdas
import app.continuations.Continuation
import app.continuations.EmptyContext
import app.continuations.impl.BaseContinuationImpl
import app.continuations.impl.ContinuationImpl
import app.continuations.intrinsics.ContextContinuationWrapper
import app.continuations.intrinsics.ContextLambdaContinuation
import app.continuations.intrinsics.RestrictedContinuationWrapper
import app.continuations.intrinsics.RestrictedLambdaContinuation
import app.coroutines.Function0
import app.coroutines.Function1
import app.coroutines.Function2
import app.coroutines.Function3
import app.coroutines.Function4
import app.debug.DebugFlags
import app.defaults.DefaultValueLambda
import app.dialogs.Dialogs
import app.foundation.FoundationDisposeLambda
import app.foundation.FoundationRestart
import app.geometry.CornerRadii
import app.graphics.ColorOps
import app.graphics.GraphicsDefaults
import app.handlers.HandlerHelpers
import app.http.BackupContinuation
import app.http.AccessTokenRecord
import app.http.Constants
import app.http.LoggingBehavior
import app.http.RequestBatch
import app.http.RequestResponse
import app.http.SessionToken
import app.http.TokenManager
import app.layout.Arrangements
import app.layout.Boxes
import app.layout.Columns
import app.layout.ContentPadding
import app.layout.LayoutModifiers
import app.layout.LayoutRestartLambda
import app.layout.Rows
import app.layout.Sizes
import app.layout.WeightModifier
import app.lifecycle.HasDefaultCreationExtras
import app.lifecycle.compose.LocalOwners
import app.lists.ListHelpers
import app.locals.HostLocals
import app.material.Icons
import app.material.MaterialDialogContent
import app.material.MaterialDialogRestart
import app.material.MaterialSectionRestart
import app.material.MaterialStateLambda
import app.material.MaterialTextLambda
import app.media.StubCallbacks
import app.navigation.NavDeepLinkEntry
import app.navigation.NavGraphBuilder
import app.navigation.NavigationController
import app.navigation.NavigatorName
import app.navigation.NavigatorNames
import app.navigation.compose.ComposeDestinationBuilder
import app.navigation.compose.ComposeDestinationNavigator
import app.navigation.refs.NavigationReference
import app.nestedscroll.NestedScrollConnection
import app.node.NodeUpdaters
import app.pager.PageSize
import app.pager.PageSizes
import app.pager.PagerMeasureHolder
import app.pager.PagerNestedScroll
import app.pager.PagerRestart
import app.pager.PagerSnapPosition
import app.pager.PagerState
import app.platform.PlatformLocals
import app.platform.PoolingListenerEntry
import app.pooling.PoolingContainerListenerHolder
import app.references.MemberReference
import app.reflection.FunctionReference
import app.refresh.PullRefresh
import app.resources.PagerSnapProvider
import app.resources.ResourceHelpers
import app.runtime.ComposeUtils
import app.runtime.Composer
import app.runtime.CompositionReference
import app.runtime.Coordinates
import app.runtime.GroupComposer
import app.runtime.GroupKeys
import app.runtime.MutableState
import app.runtime.RememberObserverHolder
import app.runtime.RuntimeEffects
import app.runtime.RuntimeToken
import app.util5.SlotHolder
import app.runtime.SlotWriter
import app.runtime.SnapshotMutableState
import app.runtime.State
import app.saveable.Saveables
import app.scroll.OverscrollDefaults
import app.scroll.OverscrollEffect
import app.scroll.ScrollHelpers
import app.sequences.builders.SequenceBuilders
import app.shared.SharedHelpers
import app.slots.CardSlotsLambda
import app.snapping.SnapDistance
import app.snapping.SnapFlingBehavior
import app.ui.EmptyItems
import app.stdcollections.EmptyIteratorHolder
import app.stepper.ProgressTopBarRestart
import app.systembars.SystemBarsController
import app.systembars.SystemBarsLocals
import app.systembars.effects.SystemBarsEffect
import app.text.TextComposables
import app.theme.AppColors
import app.theme.ColorPalette
import app.theme.ThemeLocals
import app.tls.TlsVersion
import app.ui.dispatch.ViewModelDispatcher
import app.ui.Alignments
import app.ui.ComposedModifiers
import app.ui.EmptyModifier
import app.ui.Modifier
import app.ui.VerticalAlignment
import app.ui.composables.CardSlotsRestart
import app.ui.composables.FourSlotCardRestart
import app.ui.composables.SlotsLambda
import app.ui.composables.TopBarColors
import app.ui.composables.TopBarDefaults
import app.ui.composables.TopBarRestart
import app.ui.composables.TopBarRowLambda
import app.ui.composables.TopBarSlots
import app.ui.dialog.DialogActionsLambda
import app.ui.progress.ProgressActionsLambda
import app.ui.progress.ProgressDefaultLambda
import app.ui.progress.ProgressTitleLambda
import app.ui.progress.TitledTopBarRestart
import app.unit.Density
import app.unit.LayoutDirection
import exchange.ExchangeRate
import app.units.ExchangeRateUnits
import app.utility.Utility
import app.viewmodel.CreationExtrasHolder
import app.viewmodel.compose.ViewModels
import app.widgets.ArrowRotationLambda
import app.widgets.TakeDialogContent
import app.widgets.TakeDialogRestart
import app.widgets.ViewTreeLambda
import app.window.DialogOptions

import com.google.android.gms.internal.measurement.l_2
import com.google.android.gms.internal.measurement.p_2

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.util.Arrays
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import pro.obnedor.checker_node.NavLocals
import pro.obnedor.checker_node.ui.eligibility.EligibilityNavigate
import pro.obnedor.checker_node.ui.grow_program.PrireNoContent
import pro.obnedor.checker_node.ui.my_stats.MyStatsKeys
import pro.obnedor.checker_node.ui.my_stats.MyStatsRestart
import pro.obnedor.checker_node.ui.referral.ReferralComposables
import pro.obnedor.checker_node.ui.referral.ReferralTabState
import pro.obnedor.checker_node.ui.referral.ReferralUiState
import pro.obnedor.checker_node.ui.referral.ReferralViewModel
import pro.obnedor.checker_node.ui.watcher.LoadedState
import pro.obnedor.checker_node.ui.watcher.WatcherGlowComputation
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureContent
import pro.obnedor.feature.profile.ui.screens.profile.ProfileNoOp
import pro.obnedor.storage.R

abstract class AppUtilsKt {
    constructor()

    constructor(variant: Int)

    companion object {

        // Reads the whole body, parses it once and returns one RequestResponse per request in
        // request order. The parsed value must be a JSONArray whose length equals
        // requests.requestList.size; for example three requests need a three-element array, and
        // anything else ends in BackupContinuation("Unexpected number of results"). Failures
        // inside one element become an error response for that request only, so the rest of the
        // batch still comes back. IOException from reading the stream and JSONException from the
        // top-level parse propagate to the caller.
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseBatchResponses(stream: InputStream, connection: HttpURLConnection, requests: RequestBatch): ArrayList<RequestResponse> {
            val responseString = Utility.readStreamToString(stream)
            // The raw body is logged under LoggingBehavior.INCLUDE_RAW_RESPONSES before any
            // parsing, so it is still visible when parsing later fails.
            StubCallbacks.logFormatted(
                LoggingBehavior.INCLUDE_RAW_RESPONSES, "Response",
                "Response (raw)\n  Size: %d\n  Response:\n%s\n", responseString.length, responseString
            )
            // JSONTokener.nextValue returns whichever JSON value comes first, so the result may be
            // an object, an array, a string, a number, a boolean or JSONObject.NULL; only an array
            // passes the check further down. It is kept as originalResult so error records can
            // carry the unwrapped value.
            val originalResult = JSONTokener(responseString).nextValue()
            val numRequests = requests.requestList.size
            val results = ArrayList<RequestResponse>(numRequests)
            var result: Any = originalResult

            // A single request comes back unwrapped, so it is wrapped the way a batch would be.
            if (numRequests == 1) {
                // The wrapper has the element shape {"body": value, "code": HTTP status} that the
                // batch loop and parseSingleResponse read. Reading connection.responseCode may
                // throw IOException; in that case an error response is added and result stays the
                // unwrapped value.
                val request = requests[0]
                try {
                    val singleResult = JSONObject()
                    singleResult.put("body", originalResult)
                    singleResult.put("code", connection.responseCode)
                    val wrapper = JSONArray()
                    wrapper.put(singleResult)
                    result = wrapper
                } catch (e: JSONException) {
                    results.add(RequestResponse(request, connection, AccessTokenRecord(e)))
                } catch (e: IOException) {
                    results.add(RequestResponse(request, connection, AccessTokenRecord(e)))
                }
            }

            if (result is JSONArray && result.length() == numRequests) {
                // Element i is matched with request i, so the order of the response array must
                // equal the order of the requests.
                for (i in 0 until result.length()) {
                    val request = requests[i]
                    try {
                        val obj = result.get(i)
                        // parseSingleResponse both checks the element for error fields and builds
                        // the success response; originalResult is passed so error records keep the
                        // full body.
                        results.add(parseSingleResponse(request, connection, obj, originalResult))
                    } catch (e: JSONException) {
                        results.add(RequestResponse(request, connection, AccessTokenRecord(e)))
                    } catch (e: BackupContinuation) {
                        results.add(RequestResponse(request, connection, AccessTokenRecord(e)))
                    }
                }
                // The batch log lists the batch id, the body length and the finished results under
                // LoggingBehavior.REQUESTS.
                val loggerParts = arrayOf<Any?>(
                    requests.batchId,
                    responseString.length,
                    results,
                )
                StubCallbacks.logFormatted(
                    LoggingBehavior.REQUESTS, "Response",
                    "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n", *loggerParts
                )
                return results
            }
            throw BackupContinuation("Unexpected number of results")
        }

        // Depth-first search over the groups array of a slot table for the first group in [start,
        // limit) that holds a composition reference owned by boxedDescriptor, returning its group
        // index or null. Each group takes five ints; the fourth, added to the group's own index,
        // gives the index of its next sibling, which is used both to move on and as the limit when
        // searching the group's children. The recursion depth equals the nesting depth of the
        // groups searched.
        @JvmStatic
        fun findChildIndex(slots: SlotHolder, boxedDescriptor: Coordinates, start: Int, limit: Int): Int? {
            val groups = slots.groups
            var current = start
            while (true) {
                // Reaching limit ends this level with null; a recursive caller then continues with
                // its own next sibling.
                if (current >= limit) {
                    return null
                }
                val nextSibling = groups[current * 5 + 3] + current

                // A group matches only if it has an object key, its group key is 206 and that
                // object key is GroupKeys.REFERENCE_KEY; the as? casts then require its first slot
                // to be a RememberObserverHolder wrapping a CompositionReference, and any other
                // slot content is passed over.
                if (slots.hasObjectKey(current) && slots.groupKey(current) == 206 &&
                    slots.objectKey(groups, current) == GroupKeys.REFERENCE_KEY
                ) {
                    val holder = slots.groupSlot(current, 0) as? RememberObserverHolder
                    val reference = holder?.wrapped as? CompositionReference
                    if (reference != null && reference.owner == boxedDescriptor) {
                        return current
                    }
                }

                // Children occupy current + 1 up to nextSibling, so the recursive call searches
                // exactly this group's subtree before the loop moves on, and a hit inside it
                // returns at once. For example a group at 10 with nextSibling 14 searches 11 to 13
                // and then continues at 14.
                if (slots.hasChildren(current)) {
                    current++
                    findChildIndex(slots, boxedDescriptor, current, nextSibling)?.let {
                        return it
                    }
                }

                current = nextSibling
            }
        }

        // Maps the protocol names used by Java's SSL APIs to TlsVersion, with "TLSv1" mapping to
        // TLS_1_0. Matching is exact and case-sensitive, so any other name, such as "TLSv1.4" or
        // "tlsv1.2", throws IllegalArgumentException.
        @JvmStatic
        fun toTlsVersion(javaName: String): TlsVersion = when (javaName) {
            "TLSv1.3" -> TlsVersion.TLS_1_3

            "TLSv1.2" -> TlsVersion.TLS_1_2

            "TLSv1.1" -> TlsVersion.TLS_1_1

            "TLSv1" -> TlsVersion.TLS_1_0

            "SSLv3" -> TlsVersion.SSL_3_0

            else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
        }

        // Returns a derived State computed by MaterialStateLambda from a remembered MutableState
        // that holds the receiver of the latest call. The mutable state is created only on the
        // first pass, when rememberedValue returns ComposeUtils.EMPTY, and the derived state
        // likewise; later passes read both back from their positions. The outer group and the two
        // inner replace groups close in reverse order of opening, and a caller must invoke this at
        // the same point on every pass.
        @JvmStatic
        fun LoadedState.rememberWatcherState(composer: Composer): State {
            val composerImpl = composer as GroupComposer
            composerImpl.startReplaceGroup(1461484814)
            composerImpl.startReplaceGroup(-2012313726)
            var stateHolder = composerImpl.rememberedValue()
            val empty = ComposeUtils.EMPTY
            if (stateHolder === empty) {
                stateHolder = RuntimeEffects.mutableStateOf(this)
                composerImpl.updateRememberedValue(stateHolder)
            }
            val latest = stateHolder as MutableState
            composerImpl.endGroup(false)
            // Written on every call, not only at creation: the derived state is built once around
            // this holder, so a newer receiver reaches its computation only through this write.
            latest.value = this
            composerImpl.startReplaceGroup(-2012311754)
            var derived = composerImpl.rememberedValue()
            if (derived === empty) {
                derived = RuntimeEffects.derivedStateOf(MaterialStateLambda(latest, 24))
                composerImpl.updateRememberedValue(derived)
            }
            val result = derived as State
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
            return result
        }

        // Uses the same remember-and-refresh pattern as rememberWatcherState, then combines that
        // method's result with this method's own holder of the receiver in a derived state built
        // from WatcherGlowComputation. The nested call opens its own groups between this method's
        // second and third inner groups, so moving it changes the positions at which the
        // remembered values are found. Both the holder and the derived glow are created only on
        // the first pass.
        @JvmStatic
        fun LoadedState.rememberWatcherGlow(composer: Composer, changed: Int): State {
            val composerImpl = composer as GroupComposer
            composerImpl.startReplaceGroup(-2146019590)
            composerImpl.startReplaceGroup(-878661330)
            var stateHolder = composerImpl.rememberedValue()
            val empty = ComposeUtils.EMPTY
            if (stateHolder === empty) {
                stateHolder = RuntimeEffects.mutableStateOf(this)
                composerImpl.updateRememberedValue(stateHolder)
            }
            val latest = stateHolder as MutableState
            composerImpl.endGroup(false)
            latest.value = this
            val watcherState = rememberWatcherState(composerImpl)
            composerImpl.startReplaceGroup(-878657456)
            var glow = composerImpl.rememberedValue()
            if (glow === empty) {
                glow = RuntimeEffects.derivedStateOf(WatcherGlowComputation(watcherState, latest, 1))
                composerImpl.updateRememberedValue(glow)
            }
            val result = glow as State
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
            return result
        }

        @JvmStatic
        fun getNavigatorName(clazz: Class<*>): String {
            // We memoize the names of each Navigator type in a static HashMap
            // to prevent having to do the work looking up the annotation on
            // every call
            val names = NavigatorNames.annotationNames
            var name = names[clazz]
            if (name == null) {
                val annotation = clazz.getAnnotation(NavigatorName::class.java)
                name = annotation?.value
                // An absent annotation and one whose value is empty both throw
                // IllegalArgumentException naming the class, so only non-empty names are ever
                // stored in the cache.
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for " + clazz.simpleName
                    )
                }
                names[clazz] = name
            }
            return name
        }

        // Returns the PoolingContainerListenerHolder stored in the view's tag under
        // R.id.pooling_container_listener_holder_tag, creating and storing one on first access so
        // later calls, including releasePoolingContainers, see the same holder. A tag of another
        // type under that id fails the cast with ClassCastException.
        @JvmStatic
        fun getPoolingContainerListener(view: View): PoolingContainerListenerHolder {
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
            if (holder == null) {
                holder = PoolingContainerListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        // Returns the five bits of value that start at bit position, as a number 0..31; for
        // example value 200 at position 2 gives 200 shr 2 = 50, and 50 and 0x1f = 18. The JVM
        // takes shift counts modulo 32, and for negative values the arithmetic shift brings in
        // ones from the top.
        @JvmStatic
        fun extractFiveBits(value: Int, position: Int): Int {
            return (value shr position) and 0x1f
        }

        // Returns the result of intercepted() when the continuation is a ContinuationImpl, and the
        // continuation itself otherwise.
        @JvmStatic
        fun Continuation<Any?>.interceptContinuation(): Continuation<Any?> =
            (this as? ContinuationImpl)?.intercepted() ?: this

        // True only when all four corners hold the same packed radius and that radius has equal
        // halves, laid out as in packFloats with x in the high 32 bits and y in the low 32. The
        // comparison is on raw bits, so 0f and -0f count as different, while NaN halves count as
        // equal when their bit patterns match.
        @JvmStatic
        fun CornerRadii.isCornerRadiiUniform(): Boolean {
            val radius = this.topLeft
            return (radius ushr 32) == (0xffffffffL and radius) && radius == this.topRight &&
                radius == this.bottomRight && radius == this.bottomLeft
        }

        // Reads the four bytes starting at i as an unsigned little-endian integer; bytes 01 02 03
        // 04 give 0x04030201. i + 3 must lie inside the array, else ArrayIndexOutOfBoundsException
        // is thrown.
        @JvmStatic
        fun readLeUInt32(i: Int, bytes: ByteArray): Long {
            val low = (bytes[i].toInt() and 0xff) or
                ((bytes[i + 1].toInt() and 0xff) shl 8) or
                ((bytes[i + 2].toInt() and 0xff) shl 16)
            // The top byte shifted by 24 can make the Int negative, which toLong would
            // sign-extend; the final mask with 0xffffffffL restores the 0..4294967295 range, so
            // bytes FF FF FF FF give 4294967295 rather than -1.
            return (((bytes[i + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
        }

        // Opens url with the intent and start options built by MixedModeHolder.buildIntent.
        // Assigning flags replaces any flags that intent already had with FLAG_ACTIVITY_NEW_TASK
        // alone, which lets a non-Activity context start it. If no app handles the intent,
        // startActivity throws ActivityNotFoundException.
        @JvmStatic
        fun Context.openUrlInCustomTab(url: String) {
            val uri = Uri.parse(url)
            val launch = MixedModeHolder(10, 0.toByte()).buildIntent()
            val intent = launch.intent as Intent
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = uri
            startActivity(intent, launch.startBundle as Bundle?)
        }

        // Hands url to whatever app handles ACTION_VIEW for it; FLAG_ACTIVITY_NEW_TASK lets this
        // run from a non-Activity context, and with no handler startActivity throws
        // ActivityNotFoundException.
        @JvmStatic
        fun Context.openUrl(url: String) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        // Builds and remembers a ComposeActionLambda for the current LocalView and onBack, then
        // registers a remembered ComposeActionEffect through a disposable effect keyed on that
        // handler. The handler is rebuilt only when the view changes; a new onBack instance alone
        // does not rebuild it. A rebuilt handler fails changedInstance, so a new effect block is
        // remembered and the disposable effect receives a new key. The two remembered values are
        // read without groups, so their order must stay fixed.
        @JvmStatic
        fun rememberBackHandler(onBack: Function0?, composer: Composer, changed: Int): ComposeActionLambda {
            val composerImpl = composer as GroupComposer
            val view = composerImpl.consume(LocalView) as View
            val viewChanged = composerImpl.changed(view)
            var action = composerImpl.rememberedValue()
            val empty = ComposeUtils.EMPTY
            if (viewChanged || action === empty) {
                action = ComposeActionLambda(view, null, onBack)
                composerImpl.updateRememberedValue(action)
            }
            val handler = action as ComposeActionLambda
            val handlerChanged = composerImpl.changedInstance(handler)
            var effect = composerImpl.rememberedValue()
            if (handlerChanged || effect === empty) {
                effect = ComposeActionEffect(handler, 3)
                composerImpl.updateRememberedValue(effect)
            }
            RuntimeEffects.disposableEffect(handler, effect as Function1, composerImpl)
            return handler
        }

        // Reads Resources from LocalResources, picks the plural form of id that the current
        // locale's rules give for count and formats it with formatArgs; count only picks the form,
        // so it must also be among formatArgs if the text shows the number.
        @JvmStatic
        fun pluralStringResource(id: Int, count: Int, formatArgs: Array<Any?>, composer: Composer): String {
            val resources = (composer as GroupComposer).consume(LocalResources) as Resources
            return resources.getQuantityString(id, count, *formatArgs)
        }

        // Scales count down by 1000 per step and pairs the result with the ExchangeRateUnits entry
        // whose power equals the number of steps taken. For example 1500000.0 becomes 1500.0 at
        // power 1 and 1.5 at power 2. Scaling stops at ExchangeRateUnits.MAX_POWER, so larger
        // inputs keep a number of 1000 or more.
        @JvmStatic
        fun formatByteCount(count: Double): ExchangeRate {
            var output = count
            var index = 0

            while (true) {
                val divisor = 1000L.toDouble()
                if (!(output >= divisor)) {
                    break
                }
                // !(count >= 0.0) is true for negative counts and for NaN, so these are never
                // scaled and keep power 0; the test reads the original count, not the running
                // output.
                if (index >= ExchangeRateUnits.MAX_POWER || !(count >= 0.0)) {
                    break
                }
                output /= divisor
                index++
            }

            // first throws NoSuchElementException if no entry has the reached power, so the
            // entries must cover every power from 0 up to MAX_POWER.
            return ExchangeRate(output, ExchangeRateUnits.entries.first { it.power == index })
        }

        // Sends text as a plain-text ACTION_SEND through the system chooser. The chooser intent
        // gets FLAG_ACTIVITY_NEW_TASK because it is the one passed to startActivity, and the null
        // title leaves the chooser's default heading.
        @JvmStatic
        fun Context.shareText(text: String) {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
            val chooser = Intent.createChooser(shareIntent, null)
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(chooser)
        }

        // Opens the system app-details settings screen for this app, addressed by a package: URI
        // built from context.packageName. No FLAG_ACTIVITY_NEW_TASK is added, so context must be
        // one that can start activities without it, as an Activity can.
        @JvmStatic
        fun openAppSettings(context: Context) {
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.parse("package:" + context.packageName)
                context.startActivity(this)
            }
        }

        // Reads Resources from LocalResources and returns the string for id; an unknown id throws
        // Resources.NotFoundException.
        @JvmStatic
        fun stringResource(id: Int, composer: Composer): String {
            val resources = (composer as GroupComposer).consume(LocalResources) as Resources
            return resources.getString(id)
        }

        // Like stringResource, with formatArgs applied as format arguments through getString(id,
        // ...).
        @JvmStatic
        fun stringResourceWithArgs(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
            val resources = (composer as GroupComposer).consume(LocalResources) as Resources
            return resources.getString(id, *formatArgs)
        }

        // Writes the low 32 bits of value into bytes[i..i+3], least significant byte first;
        // 0x04030201 gives 01 02 03 04 and any higher bits are dropped. It is the inverse of
        // readLeUInt32 for values in 0..0xffffffff.
        @JvmStatic
        fun writeLeInt32(bytes: ByteArray, value: Long, i: Int) {
            var output = value
            for (index in 0 until 4) {
                bytes[i + index] = (output and 0xffL).toByte()
                output = output shr 8
            }
        }

        // Walks from group index up through its parents to the root of the slot table, handing
        // each group to a ViewModelDispatcher through addGroup and returning the list it gathers,
        // starting group first. Each entry gets the group key, its object key or
        // ComposeUtils.EMPTY, its source information from the table, and a position:
        // sourceInformation for the starting group, and for each parent the anchor of the child
        // the walk came from.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun collectAncestors(slots: SlotHolder, index: Int, sourceInformation: Int?): ArrayList<Any?> {
            val ancestors = ViewModelDispatcher(slots)

            var group = index
            var parent = slots.parent(index)
            var anchor = slots.anchor(index)
            var information: Any? = sourceInformation

            while (group >= 0) {
                val objectKey = if (slots.hasGroupObjectKey(group))
                    slots.objectKey(slots.groups, group)
                else ComposeUtils.EMPTY

                ancestors.addGroup(slots.groupKey(group), objectKey, slots.table.sourceInformationOf(group), information)

                // Parent, grandparent and anchors are read before the variables shift, because
                // each step needs the old anchor as the next entry's position. Example: starting
                // at group 7 with parent 3 and root 0, the entries are 7 with sourceInformation, 3
                // with anchor(7) and 0 with anchor(3).
                if (parent >= 0) {
                    val parentAnchor = slots.anchor(parent)
                    val grandParent = slots.parent(parent)
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    group = parent
                    parent = grandParent
                    information = previousAnchor
                    continue
                }
                // Reached only at the root, whose parent is negative; assigning that parent to
                // group ends the loop.
                group = parent
                information = anchor
            }

            return ancestors.items as ArrayList<Any?>
        }

        // Calls this two-argument function with receiver and a continuation wrapped around
        // completion: RestrictedContinuationWrapper when completion's context is
        // EmptyContext.INSTANCE, otherwise ContextContinuationWrapper carrying that context.
        // Whatever invoke returns is passed back unchanged.
        @JvmStatic
        fun Function2.invokeSuspend(receiver: Any?, completion: Continuation<Any?>): Any? {
            val context = completion.context
            val wrapper: BaseContinuationImpl = if (context === EmptyContext.INSTANCE)
                RestrictedContinuationWrapper(completion)
            else ContextContinuationWrapper(completion, context)
            return invoke(receiver, wrapper)
        }

        // Converts an entity tree into o_2 values recursively: a null entity maps to o_2.s, and
        // the value of y() minus one picks among four branches, any other value throwing
        // IllegalArgumentException. Branch 4 converts each element of t() the same way and passes
        // the list with r() to p_2. Branches 3, 2 and 1 build f_2, h_2 or r_2 from u(), q() or s()
        // when v(), w() or x() is true, and otherwise give f_2(null), h_2(null) or the constant
        // o_2.Q.
        @JvmStatic
        fun toMeasurementValue(
            entity: com.google.android.gms.internal.measurement.z2_2?
        ): com.google.android.gms.internal.measurement.o_2 {
            if (entity == null) {
                return com.google.android.gms.internal.measurement.o_2.s
            }
            val type = entity.y() - 1
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            throw IllegalArgumentException("Unknown type found. Cannot convert entity")
                        }
                        val children = entity.t()
                        val converted = ArrayList<com.google.android.gms.internal.measurement.o_2>()
                        // The cast requires every element of t() to be a z2_2, and the recursion
                        // depth follows the nesting of the entity tree.
                        for (child in children as List<com.google.android.gms.internal.measurement.z2_2>) {
                            converted.add(toMeasurementValue(child))
                        }
                        return p_2(converted, entity.r())
                    }
                    return if (entity.v()) {
                        com.google.android.gms.internal.measurement.f_2(entity.u())
                    } else com.google.android.gms.internal.measurement.f_2(null)
                }
                return if (entity.w()) {
                    com.google.android.gms.internal.measurement.h_2(entity.q())
                } else com.google.android.gms.internal.measurement.h_2(null)
            }
            return if (entity.x()) {
                com.google.android.gms.internal.measurement.r_2(entity.s())
            } else com.google.android.gms.internal.measurement.o_2.Q
        }

        // Converts plain Kotlin values into o_2 values: null gives o_2.u, strings r_2, booleans
        // f_2, and Double, Long and Int all h_2 after conversion to Double, so Long values beyond
        // 2^53 lose precision. Maps and lists are converted element by element through recursion;
        // any other type, Float included, throws IllegalArgumentException("Invalid value type").
        @JvmStatic
        fun toMeasurementValueFromObject(obj: Any?): com.google.android.gms.internal.measurement.o_2 {
            return when (obj) {
                null -> {
                    com.google.android.gms.internal.measurement.o_2.u
                }

                is String -> {
                    com.google.android.gms.internal.measurement.r_2(obj)
                }

                is Double -> {
                    com.google.android.gms.internal.measurement.h_2(obj)
                }

                is Long -> {
                    com.google.android.gms.internal.measurement.h_2(obj.toDouble())
                }

                is Int -> {
                    com.google.android.gms.internal.measurement.h_2(obj.toDouble())
                }

                is Boolean -> {
                    com.google.android.gms.internal.measurement.f_2(obj)
                }

                is Map<*, *> -> {
                    // Each map value is converted before its key is checked, so a value of
                    // unsupported type throws even under a null key; entries with null keys are
                    // then dropped and non-String keys are stored under their toString().
                    val mapValue = l_2()
                    for (key in obj.keys) {
                        val valueConverted = toMeasurementValueFromObject(obj[key])
                        if (key != null) {
                            val keyConverted = if (key is String) key else key.toString()
                            mapValue.h(keyConverted, valueConverted)
                        }
                    }
                    mapValue
                }

                is List<*> -> {
                    val listValue = com.google.android.gms.internal.measurement.e_2()
                    for (value in obj) {
                        val valueConverted = toMeasurementValueFromObject(value)
                        // Each converted element is passed to w together with the list value's
                        // current q(), following the source list's iteration order.
                        listValue.w(listValue.q(), valueConverted)
                    }
                    listValue
                }

                else -> throw IllegalArgumentException("Invalid value type")
            }
        }

        // Composable that renders SharedHelpers.card with a body built by CardSlotsLambda over
        // first and second. defaults bit 1 marks modifier as not supplied, and it then becomes
        // EmptyModifier.INSTANCE. At the end a non-null scope gets a CardSlotsRestart holding the
        // resolved arguments together with the original changed and defaults masks.
        @JvmStatic
        fun twoSlotCard(
            modifier: Modifier?, colors: TopBarColors?, enabled: Boolean, clickable: Boolean,
            first: ComposableLambda?, second: ComposableLambda?, composer: Composer, changed: Int, defaults: Int
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-723699939)
            val modifierDefault = defaults and 1
            var modifier1 = modifier
            var enabled1 = enabled
            var clickable1 = clickable
            // changed and the dirty words give each parameter a 3-bit slot starting at bit 1:
            // modifier at 0xe, colors at 0x70, enabled at 0x380, clickable at 0x1c00, first at
            // 0xe000, second at 0x70000. When the caller left a slot at 0, the composer is asked
            // and the slot gets 4 if the argument changed or 2 if not; a defaulted modifier gets
            // 6. Bit 0 of changed is kept as it is and tested separately below.
            val dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // 0xd80 sets the enabled and clickable slots to 6, which carries the 2 bit, so those
            // two parameters never stop the group from being skipped.
            var dirty1 = (if ((changed and 0x30) == 0) {
                dirty or (if (composerImpl.changed(colors)) 32 else 16)
            } else dirty) or 0xd80
            if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(first)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(second)) 131072 else 65536)
            }
            // 0x12493 picks bit 0 plus the 2 bit of each of the six slots; the result equals
            // 0x12492 only when bit 0 is clear and no slot reports 4, and then, if the composer is
            // skipping, the body is skipped. Example: a changed first slot holds 16384, which
            // lacks the 8192 bit, so the test fails and the card is emitted.
            if ((dirty1 and 0x12493) == 74898 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // With bit 0 of changed set and the defaults still valid, default computation is
                // skipped and the values passed in are kept; otherwise the defaults are filled in.
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    modifier1 = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier1
                    enabled1 = true
                    clickable1 = true
                }
                composerImpl.endDefaults()
                // The slot bits for modifier, colors, enabled and clickable pass through at the
                // same positions, and 0x6000 gives card's content slot the value 6.
                SharedHelpers.card(
                    modifier1, colors, enabled1, clickable1,
                    ComposableLambdas.composableLambda(1285605453, CardSlotsLambda(3, first, second), composerImpl),
                    composerImpl,
                    (dirty1 and 0xe) or 0x6000 or (dirty1 and 0x70) or (dirty1 and 0x380) or (dirty1 and 0x1c00), 0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = CardSlotsRestart(modifier1, colors, enabled1, clickable1, first, second, changed, defaults)
            }
        }

        // Composable that wraps the referral tab in PullRefresh.box: state.isRefreshing drives the
        // indicator, the pull action calls onRefresh through a CallbackLambda, and the body comes
        // from a SlotsLambda over state, onRefresh, the remembered scroll state and navigateTo.
        // The three parameters occupy the slots at 0xe, 0x70 and 0x180; changed is ORed in with
        // the composer's answers, so a slot the caller already filled keeps its bits alongside the
        // new ones.
        @JvmStatic
        fun referralContent(state: ReferralTabState, onRefresh: Function1?, navigateTo: Function1?, composer: Composer, changed: Int) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-533262619)
            val dirty = changed or
                (if (composerImpl.changedInstance(state)) 4 else 2) or
                (if (composerImpl.changedInstance(onRefresh)) 32 else 16) or
                (if (composerImpl.changedInstance(navigateTo)) 256 else 128)
            // 0x93 picks bit 0 and the 2 bits of the three slots; equality with 0x92 means nothing
            // changed and bit 0 is clear, so with a skipping composer the body is skipped.
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val scrollState = ScrollHelpers.rememberScrollState(0, 1, composerImpl)
                val refreshState = PullRefresh.rememberState(composerImpl)
                val modifier = Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
                val refreshing = state.isRefreshing
                val alignment = Alignments.TOP_CENTER
                composerImpl.startReplaceGroup(-1026072599)
                // The pull callback is rebuilt only when onRefresh's slot reads exactly 4 (32 in
                // place), so an unchanged onRefresh keeps the same remembered CallbackLambda and
                // the box receives a stable callback.
                val refreshChanged = if ((dirty and 0x70) != 32) 0 else 1
                var onPull = composerImpl.rememberedValue()
                if (refreshChanged != 0 || onPull === ComposeUtils.EMPTY) {
                    onPull = CallbackLambda(22, onRefresh)
                    composerImpl.updateRememberedValue(onPull)
                }
                val onPullAction = onPull as Function0
                composerImpl.endGroup(false)
                PullRefresh.box(
                    refreshing, onPullAction, modifier, refreshState, alignment,
                    ComposableLambdas.composableLambda(652911678, CardSlotsLambda(9, refreshState, state), composerImpl),
                    ComposableLambdas.composableLambda(
                        178885695, SlotsLambda(state, onRefresh, scrollState, navigateTo, 1), composerImpl
                    ),
                    composerImpl, 1794432, 0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = FoundationRestart(state, onRefresh, navigateTo, changed, 19)
            }
        }

        // Composable that lays out a column holding a clickable header and, below it, content
        // shown through AnimatedVisibilities when the section is both expandable and expanded. The
        // expanded flag lives in a rememberSaveable MutableState that the header toggles. The
        // header row shows headlineText with weight 1, then a trailing row with supportingText
        // when it is non-null and, for expandable sections, a down-arrow icon rotated by an
        // animated value.
        @JvmStatic
        fun expandableSection(
            modifier: Modifier?, headlineText: String, supportingText: String?, expandable: Boolean,
            contentPadding: ContentPadding?, content: ComposableLambda?, composer: Composer, changed: Int
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-661146714)
            // Slots: modifier 0xe, headlineText 0x70, supportingText 0x380, expandable 0x1c00,
            // contentPadding 0xe000 and content 0x70000; the skip test below needs all six
            // unchanged and bit 0 clear.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(headlineText)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(supportingText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(expandable)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 16384 else 8192)
            }
            val dirty1 = if ((0x30000 and changed) == 0) {
                dirty or (if (composerImpl.changedInstance(content)) 131072 else 65536)
            } else dirty
            if ((dirty1 and 0x12493) == 74898 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // No parameter has a default, so nothing is assigned between startDefaults and
                // endDefaults.
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0)
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val columnModifier = ComposedModifiers.materialize(composerImpl, modifier)
                val constructor = NodeUpdaters.CONSTRUCTOR
                // Each layout node is emitted by hand: start a reusable node, create it when the
                // composer is inserting or reuse the existing one otherwise, then apply measure
                // policy, local map, key hash, init and modifier. The four nodes opened here and
                // below are closed by endGroup(true) in reverse order: trailing row, row, box, and
                // this column last.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY
                RuntimeEffects.applyUpdate(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeUpdaters.SET_LOCAL_MAP
                RuntimeEffects.applyUpdate(composerImpl, localMap, setLocalMap)
                val boxedHash: Int? = hashCode
                val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
                RuntimeEffects.applyHashUpdate(composerImpl, boxedHash, setKeyHash)
                val initNode = NodeUpdaters.INIT
                RuntimeEffects.applyInit(composerImpl, initNode)
                val setModifier = NodeUpdaters.SET_MODIFIER
                RuntimeEffects.applyUpdate(composerImpl, columnModifier, setModifier)
                val inputs = arrayOfNulls<Any>(0)
                composerImpl.startReplaceGroup(219615733)
                var initial = composerImpl.rememberedValue()
                val empty = ComposeUtils.EMPTY
                if (initial === empty) {
                    initial = DefaultValueLambda(21)
                    composerImpl.updateRememberedValue(initial)
                }
                val init = initial as Function0
                composerImpl.endGroup(false)
                // The expanded flag comes from rememberSaveable with its initial value supplied by
                // the remembered DefaultValueLambda, so the flag is restored rather than recreated
                // when saved state is brought back.
                val expanded = Saveables.rememberSaveable(inputs, init, composerImpl) as MutableState
                composerImpl.startReplaceGroup(219619252)
                // The toggle is rebuilt when the state instance changes, so it flips the same
                // MutableState the section reads.
                val expandedChanged = composerImpl.changed(expanded)
                var toggle = composerImpl.rememberedValue()
                if (expandedChanged || toggle === empty) {
                    toggle = StateLambda(expanded, 7)
                    composerImpl.updateRememberedValue(toggle)
                }
                val onToggle = toggle as Function0
                composerImpl.endGroup(false)
                // Shifting by 3 moves content's slot from 0x70000 to 0x380000, the position from
                // which AnimatedVisibility takes its content bits.
                val contentDirty = dirty1 shl 3
                val base = EmptyModifier.INSTANCE
                val expandedState: State = expanded
                // The header's click modifier receives expandable together with onToggle;
                // AnimatedVisibility below also checks expandable, so a non-expandable section
                // never shows content even when the saved flag is true.
                val clickableModifier = Clicks.clickable(base, null, null, expandable, onToggle, composerImpl, 23)
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false)
                val boxHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocalMap = composerImpl.currentCompositionLocalMap()
                val boxModifier = ComposedModifiers.materialize(composerImpl, clickableModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeEffects.applyUpdate(composerImpl, boxPolicy, setMeasurePolicy)
                RuntimeEffects.applyUpdate(composerImpl, boxLocalMap, setLocalMap)
                ComposeGroupHelpers.updateCompoundHash(boxHash, composerImpl, setKeyHash, composerImpl, initNode)
                RuntimeEffects.applyUpdate(composerImpl, boxModifier, setModifier)
                val paddedModifier = LayoutModifiers.padding(base, contentPadding)
                val centerVertically = Alignments.CENTER_VERTICALLY
                val start = Arrangements.START
                val rowPolicy = Rows.rowMeasurePolicy(start, centerVertically, composerImpl, 48)
                val rowHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocalMap = composerImpl.currentCompositionLocalMap()
                val rowModifier = ComposedModifiers.materialize(composerImpl, paddedModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeEffects.applyUpdate(composerImpl, rowPolicy, setMeasurePolicy)
                RuntimeEffects.applyUpdate(composerImpl, rowLocalMap, setLocalMap)
                ComposeGroupHelpers.updateCompoundHash(rowHash, composerImpl, setKeyHash, composerImpl, initNode)
                RuntimeEffects.applyUpdate(composerImpl, rowModifier, setModifier)
                // A constant check that the weight is positive; with 1.0f it never throws.
                if (!(1.0f > 0.0)) {
                    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // (dirty1 shr 3) and 0xe moves headlineText's slot bits into the first slot, where
                // text takes its string argument.
                TextComposables.text(
                    headlineText, WeightModifier(1.0f, true), 0L, 0, 0, null, null, 0L, 0L,
                    composerImpl, (dirty1 shr 3) and 0xe, 508
                )
                val trailingPolicy = Rows.rowMeasurePolicy(start, centerVertically, composerImpl, 48)
                val trailingHash = composerImpl.compoundKeyHash.hashCode()
                val trailingLocalMap = composerImpl.currentCompositionLocalMap()
                val trailingModifier = ComposedModifiers.materialize(composerImpl, base)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeEffects.applyUpdate(composerImpl, trailingPolicy, setMeasurePolicy)
                RuntimeEffects.applyUpdate(composerImpl, trailingLocalMap, setLocalMap)
                ComposeGroupHelpers.updateCompoundHash(trailingHash, composerImpl, setKeyHash, composerImpl, initNode)
                RuntimeEffects.applyUpdate(composerImpl, trailingModifier, setModifier)
                composerImpl.startReplaceGroup(907628089)
                // The supporting text sits in its own replace group, so whether it is present can
                // change between passes without shifting the positions of later remembered values.
                if (supportingText != null) {
                    TextComposables.text(
                        supportingText, null, 0L, 0, 0, null, null, 0L, 0L,
                        composerImpl, (dirty1 shr 6) and 0xe, 510
                    )
                }
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(907630756)
                if (expandable) {
                    LayoutModifiers.spacer(composerImpl, Sizes.width(base, 16f))
                    // The rotation targets 180 while expanded and 0 while collapsed, animated
                    // under the label "expandedArrow".
                    val rotation = FloatAnimations.animateFloatAsState(
                        if ((expandedState.value as Boolean)) 180.0f else 0.0f, null, "expandedArrow",
                        composerImpl, 3072, 22
                    )
                    // The layer block is rebuilt when the animated state instance changes, and is
                    // then applied through graphicsLayer on the arrow icon.
                    composerImpl.startReplaceGroup(907638724)
                    val rotationChanged = composerImpl.changed(rotation)
                    var layerBlock = composerImpl.rememberedValue()
                    if (rotationChanged || layerBlock === empty) {
                        layerBlock = ArrowRotationLambda(rotation, 15)
                        composerImpl.updateRememberedValue(layerBlock)
                    }
                    val rotate = layerBlock as Function1
                    composerImpl.endGroup(false)
                    val arrowModifier = Clicks.graphicsLayer(base, rotate)
                    Icons.icon(
                        ResourceHelpers.painterResource(R.drawable.ic_24_down, 0, composerImpl), null, arrowModifier,
                        (composerImpl.consume(ThemeLocals.LOCAL_PALETTE) as ColorPalette).iconTint(), composerImpl, 56, 0
                    )
                }
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
                // Visibility needs expandedState.value and expandable together; content enters
                // with expandIn and leaves with shrinkOut.
                AnimatedVisibilities.animatedVisibility(
                    (expandedState.value as Boolean) && expandable, null,
                    Transitions.expandIn(null, null, 15), Transitions.shrinkOut(null, null, 15), null, content,
                    composerImpl, 0x6c06 or (contentDirty and 0x380000), 18
                )
                composerImpl.endGroup(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = MaterialSectionRestart(
                    modifier, headlineText, supportingText, expandable, contentPadding, content, changed, 7
                )
            }
        }

        // Composable top bar for a stepped flow that passes a title built from step and onBack,
        // and actions built from showActions, onSkip, onClose and onSelect, to twoSlotCard with
        // the default top-bar colors. defaults bits 1, 2, 4, 8, 0x10 and 0x20 mark step,
        // showActions, onBack, onSkip, onClose and onSelect as not supplied; step then becomes 5,
        // showActions true, the three Function0 callbacks remembered ProfileNoOp instances and
        // onSelect a remembered ProgressDefaultLambda.
        @JvmStatic
        fun progressTopBar(
            step: Int, showActions: Boolean, onBack: Function0?, onSkip: Function0?, onClose: Function0?,
            onSelect: Function1?, composer: Composer, changed: Int, defaults: Int
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(1034202042)
            var step1 = step
            var showActions1 = showActions
            val stepDefault = defaults and 1
            // A defaulted parameter's slot is set to 6 without asking the composer, since the
            // passed argument is not the one that will be used.
            val dirty: Int = if (stepDefault != 0) {
                changed or 6
            } else {
                changed or (if (composerImpl.changedInt(step)) 4 else 2)
            }
            val actionsDefault = defaults and 2
            val dirty1: Int = if (actionsDefault != 0) {
                dirty or 0x30
            } else {
                dirty or (if (composerImpl.changedBoolean(showActions)) 32 else 16)
            }
            val backDefault = defaults and 4
            var onBack1 = onBack
            val dirty2: Int = if (backDefault != 0) {
                dirty1 or 0x180
            } else {
                dirty1 or (if (composerImpl.changedInstance(onBack)) 256 else 128)
            }
            val skipDefault = defaults and 8
            var onSkip1 = onSkip
            val dirty3: Int = if (skipDefault != 0) {
                dirty2 or 0xc00
            } else {
                dirty2 or (if (composerImpl.changedInstance(onSkip)) 2048 else 1024)
            }
            val closeDefault = defaults and 0x10
            var onClose1 = onClose
            val dirty4: Int = if (closeDefault != 0) {
                dirty3 or 0x6000
            } else {
                dirty3 or (if (composerImpl.changedInstance(onClose)) 16384 else 8192)
            }
            val selectDefault = defaults and 0x20
            var onSelect1 = onSelect
            val dirty5: Int = if (selectDefault != 0) {
                dirty4 or 0x30000
            } else {
                dirty4 or (if (composerImpl.changedInstance(onSelect)) 131072 else 65536)
            }
            if ((dirty5 and 0x12493) == 74898 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Defaults are filled only when the body runs; on a skipped pass step1 and the
                // other locals keep the passed values, which then go into the restart block.
                if (stepDefault != 0) {
                    step1 = 5
                }
                if (actionsDefault != 0) {
                    showActions1 = true
                }
                val empty = ComposeUtils.EMPTY
                // Each default callback is remembered in its own replace group, so the same
                // instance comes back on later passes and its slot compares as unchanged further
                // down.
                if (backDefault != 0) {
                    composerImpl.startReplaceGroup(-1449645073)
                    var value = composerImpl.rememberedValue()
                    if (value === empty) {
                        value = ProfileNoOp(25)
                        composerImpl.updateRememberedValue(value)
                    }
                    onBack1 = value as Function0
                    composerImpl.endGroup(false)
                }
                if (skipDefault != 0) {
                    composerImpl.startReplaceGroup(-1449644145)
                    var value = composerImpl.rememberedValue()
                    if (value === empty) {
                        value = ProfileNoOp(25)
                        composerImpl.updateRememberedValue(value)
                    }
                    onSkip1 = value as Function0
                    composerImpl.endGroup(false)
                }
                if (closeDefault != 0) {
                    composerImpl.startReplaceGroup(-1449643377)
                    var value = composerImpl.rememberedValue()
                    if (value === empty) {
                        value = ProfileNoOp(25)
                        composerImpl.updateRememberedValue(value)
                    }
                    onClose1 = value as Function0
                    composerImpl.endGroup(false)
                }
                if (selectDefault != 0) {
                    composerImpl.startReplaceGroup(-1449641456)
                    var value = composerImpl.rememberedValue()
                    if (value === empty) {
                        value = ProgressDefaultLambda(3)
                        composerImpl.updateRememberedValue(value)
                    }
                    onSelect1 = value as Function1
                    composerImpl.endGroup(false)
                }
                // twoSlotCard receives defaults 13, whose bit 1 makes it use EmptyModifier; the
                // modifier argument here is null.
                twoSlotCard(
                    null, TopBarDefaults.colors(AppColors.BACKGROUND, AppColors.CONTENT, true, composerImpl, 0),
                    false, false,
                    ComposableLambdas.composableLambda(1077877579, ProgressTitleLambda(step1, onBack1), composerImpl),
                    ComposableLambdas.composableLambda(
                        1341574604, ProgressActionsLambda(showActions1, onSkip1, onClose1, onSelect1), composerImpl
                    ),
                    composerImpl, 221184, 13
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ProgressTopBarRestart(
                    step1, showActions1, onBack1, onSkip1, onClose1, onSelect1, changed, defaults
                )
            }
        }

        // Composable that builds a top bar from title and five callbacks and passes it to topBar
        // with variant 2. The navigation slot is a SlotsLambda over title, onBack, onTitleClick
        // and onClose, the title slot a MaterialTextLambda over title, and the actions slot a
        // DialogActionsLambda over onFirstAction and onSecondAction.
        @JvmStatic
        fun titledTopBar(
            title: String?, onBack: Function0?, onFirstAction: Function0?, onSecondAction: Function0?,
            onTitleClick: Function0?, onClose: Function0?, composer: Composer, changed: Int
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-2069083911)
            // Six slots from 0xe to 0x70000; changed is ORed with the composer's answers, and the
            // skip test needs all six to carry the 2 bit with bit 0 clear.
            val dirty = changed or
                (if (composerImpl.changed(title)) 4 else 2) or
                (if (composerImpl.changedInstance(onBack)) 32 else 16) or
                (if (composerImpl.changedInstance(onFirstAction)) 256 else 128) or
                (if (composerImpl.changedInstance(onSecondAction)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onTitleClick)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onClose)) 131072 else 65536)
            if ((dirty and 0x12493) == 74898 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // defaults 29 has bits 1, 4, 8 and 0x10 set; topBar reads bits 1 and 4 of these,
                // so it fills in the modifier and colors while taking variant 2 and all three slot
                // lambdas as given.
                topBar(
                    null, 2, null, false, false,
                    ComposableLambdas.composableLambda(
                        876170289, SlotsLambda(title, onBack, onTitleClick, onClose, 7), composerImpl
                    ),
                    ComposableLambdas.composableLambda(-413714975, MaterialTextLambda(title, 4), composerImpl),
                    ComposableLambdas.composableLambda(
                        -531555661, DialogActionsLambda(onFirstAction, onSecondAction, 2), composerImpl
                    ),
                    composerImpl, 14352432, 29
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = TitledTopBarRestart(
                    title, onBack, onFirstAction, onSecondAction, onTitleClick, onClose, changed
                )
            }
        }

        // Composable that resolves the pager's parameters and passes them to
        // ResourceHelpers.pagerLayout. defaults bits 2, 4, 8, 0x20, 0x100 and 0x400 mark modifier,
        // contentPadding, pageSize, pageSpacing, userScrollEnabled and key as not supplied, which
        // become EmptyModifier.INSTANCE, zero padding on all sides, PageSizes.FILL, 0f, true and
        // null. When defaults are computed, alignment, snap distance, overscroll, nested scroll
        // and fling behavior are also set here. The resolved values, with the original changed and
        // defaults, go into PagerRestart.
        @JvmStatic
        fun verticalPager(
            pageSpacing: Float, changed: Int, defaults: Int, flingBehavior: SnapFlingBehavior?,
            snapDistance: SnapDistance?, contentPadding: ContentPadding?, composer: Composer, pageSize: PageSize?,
            state: PagerState?, pageContent: ComposableLambda?, nestedScroll: NestedScrollConnection?,
            key: Function1?, alignment: VerticalAlignment?, modifier: Modifier?, overscroll: OverscrollEffect?,
            userScrollEnabled: Boolean
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(1860873769)
            var pageSpacing1 = pageSpacing
            // The parameters use two dirty words: this one holds ten slots starting with state at
            // 0xe, and dirtyExtra holds key's slot at 0xe plus fixed bits for the slots after it.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var modifier1 = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            var contentPadding1 = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
            }
            val pageSizeDefault = defaults and 8
            var pageSize1 = pageSize
            if (pageSizeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(pageSize)) 2048 else 1024)
            }
            // 0x6000 gives the fifth slot a fixed 6, so that slot never blocks skipping.
            var dirty1 = dirty or 0x6000
            val spacingDefault = defaults and 0x20
            if (spacingDefault != 0) {
                dirty1 = 0x36000 or dirty
            } else if ((changed and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedFloat(pageSpacing)) 131072 else 65536)
            }
            var dirty2 = dirty1 or 0x180000
            if ((changed and 0xc00000) == 0) {
                dirty2 = dirty1 or 0x580000
            }
            val scrollDefault = defaults and 0x100
            if (scrollDefault != 0) {
                dirty2 = dirty2 or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changedBoolean(userScrollEnabled)) 67108864 else 33554432)
            }
            val dirty3 = dirty2 or 0x30000000
            val keyDefault = defaults and 0x400
            val dirtyExtra = (if (keyDefault != 0) 24582 else (0x6000 or (if (composerImpl.changedInstance(key)) 4 else 2))) or 0x590
            val flingBehavior1: SnapFlingBehavior?
            val snapDistance1: SnapDistance?
            val nestedScroll1: NestedScrollConnection?
            val key1: Function1?
            val alignment1: VerticalAlignment?
            val overscroll1: OverscrollEffect?
            var userScrollEnabled1 = userScrollEnabled
            // shouldExecute receives bit 0 of the dirty word and whether any slot in either word
            // departs from the unchanged pattern (0x12492492 in the first word, 0x2492 in the
            // second); when it returns false the group is skipped and the passed values are kept.
            if (composerImpl.shouldExecute(
                    dirty3 and 1,
                    (dirty3 and 0x12492493) != 306783378 || (dirtyExtra and 0x2493) != 9362
                )
            ) {
                composerImpl.startDefaults()
                val dirty4: Int
                val dirtyExtra1: Int
                // With bit 0 set and defaults still valid, the passed values are used and the slot
                // bits at 0x1c00000 and 0x1c70 are cleared, the same bits the defaults branch
                // clears, so pagerLayout receives dirty words built the same way in both branches.
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    dirty4 = dirty3 and 0x1c00000.inv()
                    dirtyExtra1 = dirtyExtra and 0x1c70.inv()
                    flingBehavior1 = flingBehavior
                    nestedScroll1 = nestedScroll
                    key1 = key
                    alignment1 = alignment
                    overscroll1 = overscroll
                    snapDistance1 = snapDistance
                } else {
                    modifier1 = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier1
                    if (paddingDefault != 0) {
                        val zero = 0f
                        contentPadding1 = ContentPadding(zero, zero, zero, zero)
                    }
                    pageSize1 = if (pageSizeDefault != 0) PageSizes.FILL else pageSize1
                    pageSpacing1 = if (spacingDefault != 0) 0f else pageSpacing1
                    // In this branch alignment becomes CENTER_VERTICALLY, snap distance
                    // SnapDistance.DEFAULT, overscroll the remembered default, nested scroll a
                    // remembered PagerNestedScroll and fling behavior a remembered
                    // SnapFlingBehavior, all built for state.
                    alignment1 = Alignments.CENTER_VERTICALLY
                    val stateDirty = (dirty3 and 0xe) or 0x30000
                    val measureHolder = PagerMeasureHolder()
                    val decay = DecaySpecs.rememberSplineDecay(composerImpl)
                    val spring = Springs.spring(0.0f, 400.0f, 1f, 1)
                    val density = composerImpl.consume(PlatformLocals.DENSITY) as Density
                    val layoutDirection = composerImpl.consume(PlatformLocals.LAYOUT_DIRECTION) as LayoutDirection
                    // The fling behavior is rebuilt when state's slot is 4, when it is 0 and the
                    // composer reports a change, or when the decay spec, spring, measure holder,
                    // density or layout direction differ from the previous pass. The checks are
                    // combined with or rather than ||, so every changed check runs on every pass
                    // regardless of earlier results.
                    val behaviorInvalid = ((((stateDirty and 0xe) xor 6) > 4 && composerImpl.changed(state)) ||
                        (stateDirty and 6) == 4) or
                        composerImpl.changed(decay) or
                        composerImpl.changed(spring) or
                        composerImpl.changed(measureHolder) or
                        composerImpl.changed(density) or
                        composerImpl.changedInt(layoutDirection.ordinal)
                    var behavior = composerImpl.rememberedValue()
                    val empty = ComposeUtils.EMPTY
                    if (behaviorInvalid || behavior === empty) {
                        val snapPosition = PagerSnapPosition(0, state, layoutDirection)
                        val snapProvider = PagerSnapProvider(state, snapPosition, measureHolder)
                        behavior = SnapFlingBehavior(snapProvider, decay, spring)
                        composerImpl.updateRememberedValue(behavior)
                    }
                    flingBehavior1 = behavior as SnapFlingBehavior
                    dirty4 = dirty3 and 0x1c00000.inv()
                    userScrollEnabled1 = if (scrollDefault != 0) true else userScrollEnabled1
                    key1 = if (keyDefault != 0) null else key
                    // Same rule as the fling behavior: the nested-scroll connection is rebuilt
                    // when state's slot is 4, or when it is 0 and the composer reports a change.
                    val connectionDirty = (dirty3 and 0xe) or 0x1b0
                    val connectionChanged = if ((((connectionDirty and 0xe) xor 6) > 4 && composerImpl.changed(state)) ||
                        (connectionDirty and 6) == 4
                    ) 1 else 0
                    var connection = composerImpl.rememberedValue()
                    if (connectionChanged != 0 || connection === empty) {
                        connection = PagerNestedScroll(state)
                        composerImpl.updateRememberedValue(connection)
                    }
                    val pagerConnection = connection as PagerNestedScroll
                    overscroll1 = OverscrollDefaults.rememberOverscroll(composerImpl)
                    dirtyExtra1 = dirtyExtra and 0x1c70.inv()
                    snapDistance1 = SnapDistance.DEFAULT
                    nestedScroll1 = pagerConnection
                }
                composerImpl.endDefaults()
                // The shifts and masks move each slot from the parameter order used here to the
                // order pagerLayout declares, so each slot must land where pagerLayout expects
                // that parameter.
                val shiftedRight = dirty4 shr 6
                val shiftedLeft = dirty4 shl 12
                ResourceHelpers.pagerLayout(
                    pageSpacing1,
                    0x6000 or ((dirty4 shr 3) and 0xe) or ((dirty4 shl 3) and 0x70) or (dirty4 and 0x380) or
                        ((dirty4 shr 18) and 0x1c00) or (0x380000 and shiftedRight) or
                        (0xe000000 and shiftedLeft) or (shiftedLeft and 0x70000000),
                    ((dirtyExtra1 shl 6) and 0x380) or (((dirty4 shr 9) and 0xe) or 0xc00) or
                        (0xe000 and shiftedRight) or 0x1b0000,
                    flingBehavior1, snapDistance1, contentPadding1, composerImpl, pageSize1, state,
                    pageContent, nestedScroll1, key1, alignment1, modifier1, overscroll1, userScrollEnabled1
                )
            } else {
                // On a skipped pass the passed-in objects are kept, so the restart block receives
                // them unchanged.
                composerImpl.skipToGroupEnd()
                flingBehavior1 = flingBehavior
                snapDistance1 = snapDistance
                key1 = key
                overscroll1 = overscroll
                nestedScroll1 = nestedScroll
                alignment1 = alignment
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = PagerRestart(
                    state, modifier1, contentPadding1, pageSize1, pageSpacing1, alignment1, flingBehavior1,
                    userScrollEnabled1, key1, nestedScroll1, snapDistance1, overscroll1, pageContent, changed, defaults
                )
            }
        }

        // Composable entry that forwards modifier and content to localHostWithState, adding
        // nothing of its own besides the restart block.
        @JvmStatic
        fun localHost(modifier: Modifier?, content: ComposableLambda?, composer: Composer, changed: Int) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(2064964257)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            // 0x13 covers bit 0 and the 2 bits of both slots; 0x12 means neither changed and bit 0
            // is clear.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // localHostWithState keeps its second slot for a fixed null, so content's bits
                // move from 0x70 to 0x380 and the second slot is filled with 0x30, the value 6.
                localHostWithState(modifier, content, composerImpl, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = HostRestart(modifier, content, changed, 0)
            }
        }

        // Remembers a MutableState that starts as null under the structural policy, and a
        // StateLambda over it used as the back action; rememberBackHandler turns that action into
        // a handler tied to the current view. The handler is then provided through
        // HostLocals.LOCAL while ErasureContent draws the content with modifier and the shared
        // state.
        @JvmStatic
        fun localHostWithState(modifier: Modifier?, content: ComposableLambda?, composer: Composer, changed: Int) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(771959668)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(null)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The two rememberedValue calls here are not wrapped in groups, so they rely on
                // running in this order on every pass.
                var stateHolder = composerImpl.rememberedValue()
                val empty = ComposeUtils.EMPTY
                if (stateHolder === empty) {
                    val policy = RuntimeToken.STRUCTURAL_POLICY
                    val created = SnapshotMutableState(null, policy)
                    composerImpl.updateRememberedValue(created)
                    stateHolder = created
                }
                val hostState = stateHolder as MutableState
                var onBack = composerImpl.rememberedValue()
                if (onBack === empty) {
                    onBack = StateLambda(hostState, 0)
                    composerImpl.updateRememberedValue(onBack)
                }
                val handler = rememberBackHandler(onBack as Function0, composerImpl, 0)
                RuntimeEffects.provideLocal(
                    HostLocals.LOCAL.provides(handler),
                    ComposableLambdas.composableLambda(
                        -291176396, ErasureContent(modifier, hostState, content, 6), composerImpl
                    ),
                    composerImpl, 56
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = HostRestart(modifier, content, changed, 1)
            }
        }

        // Composable that obtains a ReferralViewModel, collects its uiState, and passes it to
        // referralScreenContent with three callbacks: a reference to the model's onEvent, an
        // EligibilityNavigate over the current NavigationController, and a reference to that
        // controller's popBackStack. When defaults are computed, modifier becomes
        // EmptyModifier.INSTANCE and the model is looked up from the ViewModelStoreOwner in
        // LocalOwners with a factory from ResourceHelpers.
        @JvmStatic
        fun referralScreen(modifier: Modifier?, model: ReferralViewModel?, composer: Composer, changed: Int) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(1833335077)
            var modifier1: Modifier?
            var model1: ReferralViewModel?
            if (((changed or 0x16) and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                modifier1 = modifier
                model1 = model
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    modifier1 = modifier
                    model1 = model
                } else {
                    composerImpl.startReplaceableGroup(1890788296)
                    // Throws IllegalStateException when no owner is available.
                    val owner = LocalOwners.current(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ResourceHelpers.createViewModelFactory(owner, composerImpl)
                    composerImpl.startReplaceableGroup(1729797275)
                    // Owners that implement HasDefaultCreationExtras supply their own creation
                    // extras; others get CreationExtrasHolder.EMPTY.
                    val extras = if (owner is HasDefaultCreationExtras) owner.defaultCreationExtras() else CreationExtrasHolder.EMPTY
                    val viewModel = ViewModels.viewModel(ReferralViewModel::class.java, owner, factory, extras, composerImpl)
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)
                    model1 = viewModel as ReferralViewModel
                    modifier1 = EmptyModifier.INSTANCE
                }
                composerImpl.endDefaults()
                val navController = composerImpl.consume(NavLocals.LOCAL_NAV_CONTROLLER) as NavigationController
                // On a pass where defaults are skipped, the model passed in must be non-null,
                // otherwise !! throws NullPointerException.
                val uiState = RuntimeEffects.collectAsState(model1!!.uiState, composerImpl).value as ReferralUiState
                composerImpl.startReplaceGroup(528232920)
                // The onEvent reference is rebuilt only when the model instance changes, so
                // referralScreenContent keeps receiving the same Function1 and can skip.
                val modelChanged = composerImpl.changedInstance(model1)
                var reference = composerImpl.rememberedValue()
                val empty = ComposeUtils.EMPTY
                if (modelChanged || reference === empty) {
                    reference = MemberReference(
                        1, model1, ReferralViewModel::class.java, "onEvent",
                        "onEvent\$checker_node_release(Lpro/obnedor/checker_node/ui/referral/ReferralEvent;)V", 0, 14
                    )
                    composerImpl.updateRememberedValue(reference)
                }
                val onEventReference = reference as FunctionReference
                composerImpl.endGroup(false)
                val onEvent = onEventReference as Function1
                composerImpl.startReplaceGroup(528234063)
                // navigateTo and onBack are each rebuilt only when the NavigationController
                // instance changes.
                val navChanged = composerImpl.changedInstance(navController)
                var navigate = composerImpl.rememberedValue()
                if (navChanged || navigate === empty) {
                    navigate = EligibilityNavigate(navController, 6)
                    composerImpl.updateRememberedValue(navigate)
                }
                val navigateTo = navigate as Function1
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(528235788)
                val backChanged = composerImpl.changedInstance(navController)
                var back = composerImpl.rememberedValue()
                if (backChanged || back === empty) {
                    back = NavigationReference(
                        0, navController, NavigationController::class.java, "popBackStack", "popBackStack()Z", 8, 27
                    )
                    composerImpl.updateRememberedValue(back)
                }
                val onBack = back as Function0
                composerImpl.endGroup(false)
                // changed 6 fixes the modifier slot, leaving the other slots for
                // referralScreenContent to check, and defaults 0 means every argument is used as
                // given.
                referralScreenContent(modifier1, uiState, onEvent, navigateTo, onBack, composerImpl, 6, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = MyStatsRestart(modifier1, model1, changed, 3)
            }
        }

        // Composable that draws a full-width column on the palette background with a top bar,
        // using onBack for navigation and ReferralComposables.TITLE as title, above
        // AnimatedContents keyed on state under the label "REFERRAL", whose content comes from
        // PrireNoContent over onEvent and navigateTo. defaults bit 1 replaces a modifier that was
        // not supplied with EmptyModifier.INSTANCE.
        @JvmStatic
        fun referralScreenContent(
            modifier: Modifier?, state: ReferralUiState, onEvent: Function1, navigateTo: Function1,
            onBack: Function0?, composer: Composer, changed: Int, defaults: Int
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(89923819)
            val modifierDefault = defaults and 1
            var modifier1 = modifier
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // With bit 0x40 set in changed the state is compared by instance, otherwise with
                // changed(); either way the slot gets 32 or 16.
                val stateChanged = if ((changed and 0x40) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)
                dirty = dirty or (if (stateChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(navigateTo)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBack)) 16384 else 8192)
            }
            // 0x2493 checks bit 0 and the 2 bits of the five slots; 0x2492 means nothing changed
            // and bit 0 is clear.
            if ((dirty and 0x2493) == 9362 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    modifier1 = EmptyModifier.INSTANCE
                }
                val backgroundModifier = ScrollHelpers.background(
                    Sizes.fillMaxWidth(modifier1, 1.0f),
                    (composerImpl.consume(ThemeLocals.LOCAL_PALETTE) as ColorPalette).background(),
                    GraphicsDefaults.RECTANGLE_SHAPE
                )
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0)
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val columnModifier = ComposedModifiers.materialize(composerImpl, backgroundModifier)
                val constructor = NodeUpdaters.CONSTRUCTOR
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeEffects.applyUpdate(composerImpl, columnPolicy, NodeUpdaters.SET_MEASURE_POLICY)
                RuntimeEffects.applyUpdate(composerImpl, localMap, NodeUpdaters.SET_LOCAL_MAP)
                RuntimeEffects.applyHashUpdate(composerImpl, hashCode, NodeUpdaters.SET_COMPOSITE_KEY_HASH)
                RuntimeEffects.applyInit(composerImpl, NodeUpdaters.INIT)
                RuntimeEffects.applyUpdate(composerImpl, columnModifier, NodeUpdaters.SET_MODIFIER)
                // defaults 159 sets bits 1, 2, 4, 8, 0x10 and 0x80, so topBar uses EmptyModifier,
                // variant 1 in place of the 0 passed, default colors and TopBarSlots.actions,
                // while the back lambda and TITLE are taken as the navigation and title slots.
                topBar(
                    null, 0, null, false, false,
                    ComposableLambdas.composableLambda(-1365022211, BackBarLambda(14, onBack), composerImpl),
                    ReferralComposables.TITLE, null, composerImpl, 1769472, 159
                )
                val contentAlignment = Alignments.TOP_START
                composerImpl.startReplaceGroup(1784931122)
                // The transition spec and the content-key selector are created once and reused on
                // every pass, since neither depends on the arguments.
                var transition = composerImpl.rememberedValue()
                val empty = ComposeUtils.EMPTY
                if (transition === empty) {
                    transition = MyStatsKeys(7)
                    composerImpl.updateRememberedValue(transition)
                }
                val transitionSpec = transition as Function1
                var contentKey = ComposeGroupHelpers.nextGroupValue(1784934054, composerImpl, false)
                if (contentKey === empty) {
                    contentKey = MyStatsKeys(8)
                    composerImpl.updateRememberedValue(contentKey)
                }
                val keySelector = contentKey as Function1
                composerImpl.endGroup(false)
                // (dirty shr 3) and 0xe moves state's slot into the first slot of animatedContent,
                // where it takes the target state.
                AnimatedContents.animatedContent(
                    state, null, transitionSpec, contentAlignment, "REFERRAL", keySelector,
                    ComposableLambdas.composableLambda(
                        -319076538, PrireNoContent(onEvent, navigateTo, 3), composerImpl
                    ),
                    composerImpl, 0x1b0d80 or ((dirty shr 3) and 0xe), 2
                )
                // Closes the column node opened above.
                composerImpl.endGroup(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = LayoutRestartLambda(modifier1, state, onEvent, navigateTo, onBack, changed, defaults, 4)
            }
        }

        // Builds CornerRadii for the given bounds with the same radius on all four corners. radius
        // is packed as in packFloats, x in the high 32 bits and y in the low; splitting it into
        // floats and packing again keeps the same bits for ordinary values, so packFloats(4f, 2f)
        // yields four corners of 4 by 2.
        @JvmStatic
        fun roundRectOf(left: Float, top: Float, right: Float, bottom: Float, radius: Long): CornerRadii {
            val radiusX = Float.fromBits((radius shr 32).toInt())
            val radiusY = Float.fromBits((radius and 0xffffffffL).toInt())
            val packed = (radiusX.toRawBits().toLong() shl 32) or
                (0xffffffffL and radiusY.toRawBits().toLong())
            return CornerRadii(left, top, right, bottom, packed, packed, packed, packed)
        }

        // Follows the dirty-bit and defaults pattern of twoSlotCard with eight slots, combining
        // the four content lambdas through a SlotsLambda into the card body.
        @JvmStatic
        fun fourSlotCard(
            modifier: Modifier?, colors: TopBarColors?, enabled: Boolean, clickable: Boolean,
            first: ComposableLambda?, second: ComposableLambda?, third: ComposableLambda?, fourth: ComposableLambda?,
            composer: Composer, changed: Int, defaults: Int
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(1795441249)
            val modifierDefault = defaults and 1
            var modifier1 = modifier
            var enabled1 = enabled
            var clickable1 = clickable
            val dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var dirty1 = (if ((changed and 0x30) == 0) dirty or 0x10 else dirty) or 0xd80
            if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(first)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(second)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(third)) 1048576 else 524288)
            }
            val dirty2 = if ((0xc00000 and changed) == 0) {
                dirty1 or (if (composerImpl.changedInstance(fourth)) 8388608 else 4194304)
            } else dirty1
            // 0x492493 checks bit 0 and the 2 bits of all eight slots; equality with 0x492492
            // means none changed.
            val colors1: TopBarColors?
            if ((0x492493 and dirty2) == 4793490 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                colors1 = colors
            } else {
                composerImpl.startDefaults()
                val dirty3: Int
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    dirty3 = dirty2 and 0x70.inv()
                    colors1 = colors
                } else {
                    modifier1 = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier1
                    colors1 = TopBarDefaults.colors(0L, 0L, false, composerImpl, 7)
                    enabled1 = true
                    dirty3 = dirty2 and 0x70.inv()
                    clickable1 = true
                }
                composerImpl.endDefaults()
                // Only the modifier, enabled and clickable slots are passed to card, plus 6 for
                // its content slot; the colors slot stays 0, so card compares the colors itself.
                SharedHelpers.card(
                    modifier1, colors1, enabled1, clickable1,
                    ComposableLambdas.composableLambda(
                        -655574223, SlotsLambda(first, second, third, fourth, 0), composerImpl
                    ),
                    composerImpl,
                    (dirty3 and 0x1c00) or ((dirty3 and 0xe) or 0x6000 or (dirty3 and 0x380)), 0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = FourSlotCardRestart(
                    modifier1, colors1, enabled1, clickable1, first, second, third, fourth, changed, defaults
                )
            }
        }

        // Composable that shows content in a dialog drawn by MaterialDialogContent over a scrim,
        // with onDismiss as the dismiss callback. It launches a SystemBarsEffect and registers a
        // FoundationDisposeLambda through a disposable effect, both against the
        // SystemBarsController from SystemBarsLocals.LOCAL. The scrim color used on a non-skipped
        // pass comes from ColorOps.withAlpha at 0.8 over GraphicsDefaults.color, and that value
        // goes to both the content lambda and the restart block.
        @JvmStatic
        fun dimmedDialog(onDismiss: Function0, scrimColor: Long, content: ComposableLambda?, composer: Composer, changed: Int) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-2037053425)
            var scrimColor1 = scrimColor
            // The scrimColor slot is fixed at 0x30, the value 6, so only onDismiss and content can
            // stop the skip.
            val dirty = (if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or changed
            } else changed) or 0x30
            val dirty1 = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
            } else dirty
            if ((dirty1 and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                scrimColor1 = ColorOps.withAlpha(GraphicsDefaults.color(4278190080L), 0.8f)
                val systemBars = composerImpl.consume(SystemBarsLocals.LOCAL) as SystemBarsController
                composerImpl.startReplaceGroup(516059565)
                val barsChanged = composerImpl.changed(systemBars)
                // The effect blocks are rebuilt when the controller instance changes, while the
                // key passed to both effects is UnitValue.INSTANCE, which stays the same across
                // passes.
                var launched = composerImpl.rememberedValue()
                val empty = ComposeUtils.EMPTY
                if (barsChanged || launched === empty) {
                    launched = SystemBarsEffect(systemBars, null, 0)
                    composerImpl.updateRememberedValue(launched)
                }
                val launchedBlock = launched as Function2
                composerImpl.endGroup(false)
                val unitKey = UnitValue.INSTANCE
                RuntimeEffects.launchedEffect(composerImpl, unitKey, launchedBlock)
                composerImpl.startReplaceGroup(516061633)
                val barsChanged1 = composerImpl.changed(systemBars)
                var dispose = composerImpl.rememberedValue()
                if (barsChanged1 || dispose === empty) {
                    dispose = FoundationDisposeLambda(systemBars, 6)
                    composerImpl.updateRememberedValue(dispose)
                }
                val disposeBlock = dispose as Function1
                composerImpl.endGroup(false)
                RuntimeEffects.disposableEffect(unitKey, disposeBlock, composerImpl)
                Dialogs.dialog(
                    onDismiss, DialogOptions(false, false, false, false, 39),
                    ComposableLambdas.composableLambda(
                        -1550564264, MaterialDialogContent(scrimColor1, onDismiss, content, 1), composerImpl
                    ),
                    composerImpl, (dirty1 and 0xe) or 0x1b0, 0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = MaterialDialogRestart(onDismiss, scrimColor1, content, changed)
            }
        }

        // Composable top bar that places a TopBarRowLambda over variant, navigation, title and
        // actions inside SharedHelpers.card. defaults bits 1, 2, 4, 0x20, 0x40 and 0x80 mark
        // modifier, variant, colors, navigation, title and actions as not supplied, which then
        // become EmptyModifier.INSTANCE, variant 1, TopBarDefaults.colors, and
        // TopBarSlots.navigation, title and actions.
        @JvmStatic
        fun topBar(
            modifier: Modifier?, variant: Int, colors: TopBarColors?, enabled: Boolean, clickable: Boolean,
            navigation: Function3?, title: Function3?, actions: Function3?, composer: Composer, changed: Int, defaults: Int
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(647367628)
            val modifierDefault = defaults and 1
            var modifier1 = modifier
            var variant1 = variant
            var enabled1 = enabled
            var clickable1 = clickable
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val variantDefault = defaults and 2
            if (variantDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(variant)) 32 else 16)
            }
            var colors1 = colors
            // A defaulted colors slot is set to 2 (128) rather than 6, and its bits are cleared
            // once defaults are resolved, so card compares the resolved colors itself.
            if ((changed and 0x180) == 0) {
                val colorsDirty = if ((defaults and 4) == 0) {
                    if (composerImpl.changed(colors)) 256 else 128
                } else {
                    128
                }
                dirty = dirty or colorsDirty
            }
            // 0x6c00 fixes enabled and clickable at 6 in slots 4 and 5, so neither blocks
            // skipping.
            var dirty1 = dirty or 0x6c00
            val navigationDefault = defaults and 0x20
            var navigation1 = navigation
            if (navigationDefault != 0) {
                dirty1 = 0x36c00 or dirty
            } else if ((0x30000 and changed) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(navigation)) 131072 else 65536)
            }
            val titleDefault = defaults and 0x40
            var title1 = title
            if (titleDefault != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(title)) 1048576 else 524288)
            }
            val actionsDefault = defaults and 0x80
            var actions1 = actions
            if (actionsDefault != 0) {
                dirty1 = dirty1 or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(actions)) 8388608 else 4194304)
            }
            if ((0x492493 and dirty1) == 4793490 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty1 = dirty1 and 0x380.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifier1 = EmptyModifier.INSTANCE
                    }
                    enabled1 = true
                    if (variantDefault != 0) {
                        variant1 = 1
                    }
                    if ((defaults and 4) != 0) {
                        colors1 = TopBarDefaults.colors(0L, 0L, false, composerImpl, 7)
                        dirty1 = dirty1 and 0x380.inv()
                    }
                    if (navigationDefault != 0) {
                        navigation1 = TopBarSlots.navigation
                    }
                    if (titleDefault != 0) {
                        title1 = TopBarSlots.title
                    }
                    if (actionsDefault != 0) {
                        actions1 = TopBarSlots.actions
                    }
                    clickable1 = true
                }
                composerImpl.endDefaults()
                val rowContent = ComposableLambdas.composableLambda(
                    1235288220, TopBarRowLambda(variant1, navigation1, title1, actions1, 0), composerImpl
                )
                // Shifting by 3 drops variant's slot: colors move from 0x380 to 0x70, enabled from
                // 0x1c00 to 0x380 and clickable from 0xe000 to 0x1c00, matching card's parameter
                // order, while modifier stays at 0xe and 0x6000 fills card's content slot.
                val shifted = dirty1 shr 3
                SharedHelpers.card(
                    modifier1, colors1, enabled1, clickable1, rowContent, composerImpl,
                    (dirty1 and 0xe) or 0x6000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00), 0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = TopBarRestart(
                    modifier1, variant1, colors1, enabled1, clickable1, navigation1, title1, actions1, changed, defaults
                )
            }
        }

        // Packs x into the high 32 bits and y into the low 32 bits by their raw IEEE bits;
        // packFloats(1f, 2f) gives 0x3F80000040000000.
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            // y needs the 0xffffffffL mask because a negative float's bits form a negative Int
            // that toLong would sign-extend over the x half; x needs none because shl 32 pushes
            // its extended bits out.
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Composable that opens a dialog with DialogOptions(3) whose content is TakeDialogContent
        // over color and onTake; the caller supplies no dismiss callback, so the dialog gets a
        // remembered ProfileNoOp instead.
        @JvmStatic
        fun takeDialog(color: Long, onTake: Function0, composer: Composer, changed: Int) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(829712726)
            // Slots: color at 0xe, checked with changedLong, and onTake at 0x70.
            val dirty = (if (composerImpl.changedLong(color)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onTake)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(1628839817)
                var dismiss = composerImpl.rememberedValue()
                if (dismiss === ComposeUtils.EMPTY) {
                    dismiss = ProfileNoOp(25)
                    composerImpl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as Function0
                composerImpl.endGroup(false)
                Dialogs.dialog(
                    onDismiss, DialogOptions(3),
                    ComposableLambdas.composableLambda(1589480159, TakeDialogContent(color, onTake, 1), composerImpl),
                    composerImpl, 438, 0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = TakeDialogRestart(color, onTake, changed, 2)
            }
        }

        // Logs mes.toString() at debug level under the tag "DN_ST " plus TAG, only when
        // DebugFlags.enabled is true; a null flag counts as false, and mes.toString() is not
        // evaluated when logging is off.
        @JvmStatic
        fun debugLog(mes: Any, TAG: String) {
            val enabled = DebugFlags.enabled
            if (enabled ?: false) {
                Log.d("DN_ST " + TAG, mes.toString())
            }
        }

        // Same walk as collectAncestors but over a SlotWriter, which may be in the middle of an
        // edit; it returns EmptyItems.INSTANCE when the writer is closed or has no slots. The
        // parent comes from the parent argument, else the writer's current parent, else parentOf
        // for the group, and when sourceInformation is null the starting position is computed from
        // the writer's current slot.
        @JvmStatic
        fun collectWriterAncestors(writer: SlotWriter, sourceInformation: Int?, index: Int, parent: Int?): List<Any?> {
            var information: Any? = sourceInformation
            if (!writer.closed && writer.slotsSize() != 0) {
                val ancestors = ViewModelDispatcher(writer)
                var group = index
                var nextParent: Int
                if (parent != null) {
                    nextParent = parent
                } else {
                    nextParent = writer.parent
                    if (nextParent < 0) {
                        nextParent = writer.parentOf(writer.groups, group)
                    }
                }
                if (sourceInformation == null) {
                    // Position equals the current slot minus the group's data index, plus the
                    // slotOffset recorded in groupInfoMap for the group, if any; for example
                    // current slot 12, data index 9 and slotOffset 2 give 5.
                    val slotIndex = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupIndexToAddress(group))
                    val infoMap = writer.groupInfoMap
                    var info: GroupInfo? = null
                    val offset = if (infoMap != null && infoMap.get(group).also { info = it as GroupInfo? } != null) {
                        info!!.slotOffset
                    } else {
                        0
                    }
                    information = slotIndex + offset
                }
                val address = writer.groupIndexToAddress(group) * 5
                val groups = writer.groups
                var key: Int
                // A group index whose address lies past the groups array has no record there, so
                // the walk starts from its parent instead and the first entry describes the
                // parent.
                if (address < groups.size) {
                    key = writer.groupKey(group)
                } else {
                    val grandParent = if (nextParent >= 0) writer.parentOf(groups, nextParent) else nextParent
                    key = writer.groupKey(nextParent)
                    group = nextParent
                    nextParent = grandParent
                }
                while (group >= 0) {
                    val groupAddress = writer.groupIndexToAddress(group)
                    // Bit 0x20000000 of the second int in the group's five-int record marks an
                    // object key; without it the entry gets ComposeUtils.EMPTY.
                    ancestors.addGroup(
                        key,
                        if ((writer.groups[groupAddress * 5 + 1] and 0x20000000) != 0) writer.groupObjectKey(group) else ComposeUtils.EMPTY,
                        writer.sourceInformation(group),
                        information
                    )
                    // Each ancestor's position is the anchor of the group the walk just left, as
                    // in collectAncestors.
                    information = writer.anchor(group)
                    if (nextParent >= 0) {
                        val grandParent = writer.parentOf(writer.groups, nextParent)
                        key = writer.groupKey(nextParent)
                        group = nextParent
                        nextParent = grandParent
                        continue
                    }
                    group = nextParent
                }
                // The ViewModelDispatcher built for this writer gathered the entries through
                // addGroup; its items list is returned.
                return ancestors.items as ArrayList<*>
            }
            return EmptyItems.INSTANCE
        }

        // Calls onRelease on each pooling-container listener registered on each view produced by
        // the ViewTreeLambda sequence for this view. Views without a holder get an empty one
        // attached through getPoolingContainerListener as a side effect.
        @JvmStatic
        fun View.releasePoolingContainers() {
            val views = SequenceBuilders.iterator(ViewTreeLambda(this, null, 1))
            while (views.hasNext()) {
                val listeners = getPoolingContainerListener(views.next() as View).listeners
                // Walking backwards by index releases listeners registered later before those
                // registered earlier.
                var index = ListHelpers.lastIndex(listeners)
                while (-1 < index) {
                    (listeners[index] as PoolingListenerEntry).listener.onRelease()
                    index--
                }
            }
        }

        // Looks up the ComposeDestinationNavigator registered under its annotated name in the
        // builder's provider, builds a destination for route and content, copies any deep links
        // yielded by EmptyIteratorHolder.INSTANCE into it, and adds the built destination to
        // builder.destinations. getNavigatorName throws if the navigator class has no usable name
        // annotation.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addComposableDestination(builder: NavGraphBuilder, route: kotlin.jvm.internal.h_2?, content: Function4?) {
            val provider = builder.provider
            val navigator = provider.getNavigator(getNavigatorName(ComposeDestinationNavigator::class.java)) as ComposeDestinationNavigator
            val destination = ComposeDestinationBuilder(navigator, route, content)
            while (true) {
                val deepLinks: Iterator<*> = EmptyIteratorHolder.INSTANCE
                if (!deepLinks.hasNext()) {
                    break
                }
                val deepLink = deepLinks.next() as NavDeepLinkEntry
                (destination.deepLinks as ArrayList<Any?>).add(deepLink)
            }
            builder.destinations.add(destination.build())
        }

        // Poly1305 one-time authenticator: the first 16 key bytes are the clamped multiplier, the last 16 the pad.
        @JvmStatic
        fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray {
            // key must be exactly 32 bytes; data may be any length, and for empty data the
            // accumulator stays zero and the tag equals key bytes 16 to 31.
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }
            // The multiplier r is read as five 26-bit limbs from overlapping 4-byte windows at
            // offsets 0, 3, 6, 9 and 12, each shifted to its 26-bit boundary; the masks both cut
            // each limb to size (20 bits for the top one) and apply the clamping the algorithm
            // requires.
            val r0 = readLeUInt32(0, key) and 0x3ffffffL
            val r1 = (readLeUInt32(3, key) shr 2) and 0x3ffff03L
            val r2 = (readLeUInt32(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (readLeUInt32(9, key) shr 6) and 0x3f03fffL
            val r4 = (readLeUInt32(12, key) shr 8) and 0xfffffL
            // Products whose weight reaches 2^130 fold back multiplied by 5, because 2^130 is
            // congruent to 5 modulo the prime 2^130 - 5; precomputing r times 5 for limbs 1 to 4
            // covers all such products.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            // 17 bytes, so the marker byte after a full 16-byte block has room at index 16.
            val block = ByteArray(17)
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var h0 = 0L
            var offset = 0
            while (offset < data.size) {
                var length = Math.min(16, data.size - offset)
                System.arraycopy(data, offset, block, 0, length)
                // The byte after the message bytes is set to 1, adding 2^(8*length) to the block
                // value; for a short final block the bytes after it are zeroed so leftovers from
                // the previous block do not leak in. Example: a 5-byte tail gives bytes 0 to 4 of
                // data, byte 5 equal to 1 and bytes 6 to 16 zero.
                block[length] = 1
                if (length != 16) {
                    length++
                    Arrays.fill(block, length, 17, 0.toByte())
                }
                // The block is split into the same five 26-bit limbs and added to the accumulator
                // h.
                val t0 = h0 + (readLeUInt32(0, block) and 0x3ffffffL)
                val t1 = h1 + ((readLeUInt32(3, block) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((readLeUInt32(6, block) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((readLeUInt32(9, block) shr 6) and 0x3ffffffL)
                // block[16] shifted by 24 lands at bit 128 of the number, since this limb starts
                // at bit 104; it is 1 for full blocks and 0 for short ones, whose marker was
                // already placed inside the first 16 bytes.
                val t4 = h4 + (((readLeUInt32(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
                // Schoolbook multiplication of h by r modulo 2^130 - 5, one column per result
                // limb, each column adding the bits above 26 carried from the previous one; with
                // limbs near 26 bits the products and sums stay within a Long.
                val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // The carry out of the top limb is multiplied by 5 and folded back into limb 0,
                // with that sum's own carry pushed into limb 1; h stays only partly reduced
                // between blocks.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                offset += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }
            // After the last block the carries are propagated once more through all five limbs,
            // again folding the top carry back times 5, giving limbs g0 to g4.
            val f2 = h2 + (h1 shr 26)
            val g2 = f2 and 0x3ffffffL
            val f3 = h3 + (f2 shr 26)
            val g3 = f3 and 0x3ffffffL
            val f4 = h4 + (f3 shr 26)
            val g4 = f4 and 0x3ffffffL
            val f0 = (f4 shr 26) * 5L + h0
            val g0 = f0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (f0 shr 26)
            // m holds h + 5 - 2^130: 5 is added at limb 0 and 2^26 is subtracted from the top
            // limb, which carries weight 2^104, removing 2^130.
            val m0 = g0 + 5L
            val m1 = g1 + (m0 shr 26)
            val m2 = g2 + (m1 shr 26)
            val m3 = g3 + (m2 shr 26)
            val m4 = g4 + (m3 shr 26) - 67108864L
            // mask is all ones when m is negative, that is when h < 2^130 - 5, selecting h, and
            // zero otherwise, selecting the reduced m; choosing by masks runs the same
            // instructions in both cases.
            val mask = m4 shr 63
            val inverse = mask.inv()
            val o1 = (g1 and mask) or (m1 and 0x3ffffffL and inverse)
            val o2 = (g2 and mask) or (m2 and 0x3ffffffL and inverse)
            val o3 = (g3 and mask) or (m3 and 0x3ffffffL and inverse)
            // The reduced value is regrouped from 26-bit limbs into four 32-bit words and the pad
            // from key bytes 16 to 31 is added word by word, each carry moving into the next word
            // through shr 32; the carry out of the top word is dropped, so the result is (h + pad)
            // mod 2^128.
            val w0 = readLeUInt32(16, key) +
                (((g0 and mask) or (m0 and 0x3ffffffL and inverse) or (o1 shl 26)) and 0xffffffffL)
            val w1 = readLeUInt32(20, key) + (((o1 shr 6) or (o2 shl 20)) and 0xffffffffL) + (w0 shr 32)
            val w2 = readLeUInt32(24, key) + (((o2 shr 12) or (o3 shl 14)) and 0xffffffffL) + (w1 shr 32)
            val w3 = (readLeUInt32(28, key) +
                (((o3 shr 18) or (((g4 and mask) or (m4 and inverse)) shl 8)) and 0xffffffffL) +
                (w2 shr 32)) and 0xffffffffL
            // The tag is written as four little-endian words, 16 bytes in all.
            val tag = ByteArray(16)
            writeLeInt32(tag, w0 and 0xffffffffL, 0)
            writeLeInt32(tag, w1 and 0xffffffffL, 4)
            writeLeInt32(tag, w2 and 0xffffffffL, 8)
            writeLeInt32(tag, w3, 12)
            return tag
        }

        // Returns one RequestResponse per request in list order, all with the same connection and
        // each with an AccessTokenRecord wrapping the same error; an empty list gives an empty
        // result.
        @JvmStatic
        fun createErrorResponses(
            requests: java.util.AbstractList<Constants>, connection: HttpURLConnection?, error: BackupContinuation?
        ): ArrayList<RequestResponse> {
            val results = ArrayList<RequestResponse>(requests.size)
            for (request in requests) {
                results.add(RequestResponse(request, connection, AccessTokenRecord(error)))
            }
            return results
        }

        @JvmStatic
        fun Context.copyToClipboard(text: String) {
            // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the text replaces the current
            // primary clip as plain-text ClipData.
            val systemService = getSystemService("clipboard")
            val manager = systemService as ClipboardManager
            val data = ClipData.newPlainText("", text)
            manager.setPrimaryClip(data)
        }

        // Returns a Handler on looper whose messages are created asynchronous. On API 28 and later
        // HandlerHelpers.createAsync is used; below that the hidden Handler(Looper, Callback,
        // boolean) constructor is called reflectively with async set to true.
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return HandlerHelpers.createAsync(looper)
            }
            try {
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // If the constructor cannot be found, accessed or instantiated, a warning is
                // logged and a plain Handler(looper) is returned, whose messages are not
                // asynchronous.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped: RuntimeException and
                // Error causes are rethrown as they are, and any other cause is wrapped in a
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        // Returns a continuation for running block with receiver and completion. A block that is
        // itself a BaseContinuationImpl builds it through its own create; otherwise block is
        // wrapped in RestrictedLambdaContinuation when completion's context is
        // EmptyContext.INSTANCE, or in ContextLambdaContinuation carrying that context, the same
        // choice invokeSuspend makes for its wrappers.
        @JvmStatic
        fun createCoroutine(receiver: Continuation<Any?>?, completion: Continuation<Any?>, block: Function2): Continuation<Any?> {
            if (block is BaseContinuationImpl) {
                return block.create(receiver, completion)
            }
            val context = completion.context
            if (context === EmptyContext.INSTANCE) {
                return RestrictedLambdaContinuation(completion, receiver, block)
            }
            return ContextLambdaContinuation(completion, context, block, receiver)
        }

        // Turns one element of a batch response into a RequestResponse. A JSONObject element is
        // checked for error fields first and an error record is returned as an error response;
        // otherwise its body becomes the result when it is a JSONObject or JSONArray, and a body
        // of any other kind ends as an empty response. Any other element must be JSONObject.NULL,
        // which gives an empty response with raw text "null"; all other types throw
        // BackupContinuation naming their class.
        @JvmStatic
        @Throws(JSONException::class)
        fun parseSingleResponse(request: Constants, connection: HttpURLConnection?, obj: Any, originalResult: Any?): RequestResponse {
            var result: Any = obj
            if (obj is JSONObject) {
                var error: AccessTokenRecord? = null
                run errorCheck@{
                    try {
                        // An element without "code" skips the error check and goes straight to the
                        // success path.
                        if (obj.has("code")) {
                            val code = obj.getInt("code")
                            val body = Utility.stringPropertyAsJson(obj, "body", "FACEBOOK_NON_JSON_RESULT")
                            // Errors are read from the body in one of two layouts: a nested
                            // "error" object with type, message, code, error_subcode,
                            // error_user_msg, error_user_title and is_transient, or flat
                            // error_code, error_msg, error_reason and error_subcode fields on the
                            // body. Absent fields default to null or -1, and is_transient to
                            // false.
                            if (body != null && body is JSONObject) {
                                val hasError = body.has("error")
                                var found = false
                                var subErrorCode = -1
                                val errorUserTitle: String?
                                val errorMessage: String?
                                val errorUserMessage: String?
                                val isTransient: Boolean
                                val errorType: String?
                                val errorCode: Int
                                // found first carries the is_transient flag and only then is set
                                // to true, so isTransient keeps the server's flag while found
                                // records that an error layout was present.
                                if (hasError) {
                                    val errorObject = Utility.stringPropertyAsJson(body, "error", null) as JSONObject?
                                    errorType = errorObject?.optString("type", null)
                                    errorMessage = errorObject?.optString("message", null)
                                    errorCode = errorObject?.optInt("code", -1) ?: -1
                                    if (errorObject != null) {
                                        subErrorCode = errorObject.optInt("error_subcode", -1)
                                    }
                                    errorUserMessage = errorObject?.optString("error_user_msg", null)
                                    errorUserTitle = errorObject?.optString("error_user_title", null)
                                    if (errorObject != null) {
                                        found = errorObject.optBoolean("is_transient", false)
                                    }
                                    isTransient = found
                                    found = true
                                } else if (!body.has("error_code") && !body.has("error_msg") && !body.has("error_reason")) {
                                    // Neither layout is present: all fields stay empty and found
                                    // stays false, so the status code alone decides below.
                                    isTransient = false
                                    subErrorCode = -1
                                    errorCode = -1
                                    errorType = null
                                    errorMessage = null
                                    errorUserTitle = null
                                    errorUserMessage = null
                                } else {
                                    errorType = body.optString("error_reason", null)
                                    errorMessage = body.optString("error_msg", null)
                                    errorCode = body.optInt("error_code", -1)
                                    subErrorCode = body.optInt("error_subcode", -1)
                                    isTransient = false
                                    found = true
                                    errorUserTitle = null
                                    errorUserMessage = null
                                }
                                if (found) {
                                    error = AccessTokenRecord(
                                        code, errorCode, subErrorCode, errorType, errorMessage, errorUserTitle,
                                        errorUserMessage, originalResult, null, isTransient
                                    )
                                    return@errorCheck
                                }
                            }
                            // With no error in the body, any status outside 200..299 becomes an
                            // error with that status and -1 for the error code and subcode; for
                            // example status 404 gives an error, 204 does not.
                            if (code > 299 || 200 > code) {
                                if (obj.has("body")) {
                                    val errorBody = Utility.stringPropertyAsJson(obj, "body", "FACEBOOK_NON_JSON_RESULT") as JSONObject?
                                }
                                error = AccessTokenRecord(code, -1, -1, null, null, null, null, originalResult, null, false)
                            } else {
                                error = null
                            }
                        } else {
                            error = null
                        }
                    } catch (e: JSONException) {
                        // A JSONException during the check is treated as no error, so the element
                        // continues to the success path.
                        error = null
                    }
                }
                val requestError = error
                if (requestError != null) {
                    Log.e("ta.d0", requestError.toString())
                    // Token handling runs only for error code 190 on a request whose access token
                    // equals the current one. Subcode 493 with a current token not yet past its
                    // expiry replaces the current token with a copy whose two Date arguments are
                    // the present time; any other subcode clears the current token. A null current
                    // token leaves it unchanged in the 493 case.
                    if (requestError.errorCode == 190) {
                        val token = request.accessToken
                        if (token != null) {
                            if (token.equals(SharedHelpers.currentAccessToken())) {
                                val subErrorCode = requestError.subErrorCode
                                val factory = TokenManager.factory
                                if (subErrorCode != 493) {
                                    factory.getInstance().setCurrentToken(null, true)
                                } else {
                                    val current = SharedHelpers.currentAccessToken()
                                    if ((current?.let { Date().after(it.expires) }) == false) {
                                        val existing = factory.getInstance().currentToken
                                        if (existing != null) {
                                            val refreshed = SessionToken(
                                                existing.token, existing.applicationId, existing.userId,
                                                existing.permissions, existing.declinedPermissions,
                                                existing.expiredPermissions, existing.source, Date(), Date(),
                                                existing.dataAccessExpirationTime, "facebook"
                                            )
                                            factory.getInstance().setCurrentToken(refreshed, true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The error response is returned after any token update, whichever branch ran.
                    return RequestResponse(request, connection, requestError)
                }
                // Success path: the body is read again from the element.
                val body = Utility.stringPropertyAsJson(obj, "body", "FACEBOOK_NON_JSON_RESULT")
                if (body is JSONObject) {
                    val rawResponse = body.toString()
                    return RequestResponse(request, connection, rawResponse, body)
                }
                // An array body yields a response carrying the array and no raw string.
                if (body is JSONArray) {
                    val rawResponse = body.toString()
                    return RequestResponse(request, connection, null, body, null)
                }
                result = JSONObject.NULL
            }
            // Strings, numbers and booleans reach this point unchanged and throw; JSONObject.NULL,
            // whether it was the element or came from a body that was neither object nor array,
            // produces a response whose raw text is "null".
            if (result !== JSONObject.NULL) {
                val message = kotlin.jvm.internal.r_2.m(
                    result.javaClass.simpleName, "Got unexpected object type in response, class: "
                )
                throw BackupContinuation(message)
            }
            val rawResponse = result.toString()
            return RequestResponse(request, connection, rawResponse, null as JSONObject?)
        }
    }
}
