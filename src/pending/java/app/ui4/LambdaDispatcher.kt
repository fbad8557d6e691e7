package app.ui4

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

import app.anim.AnimatedFloat
import app.bitset.BackupContinuation
import app.melrazo.MelraZoData
import app.melrazo.NodeLevel
import app.compose.DisposeAction
import app.content.Content
import app.coroutine2.MapBuilderFn
import app.diskcache.DiskCache
import app.dispatch4.DefaultDispatchers
import app.dispatch4.ScrollBounds
import app.effects.EffectOwner
import app.filestore.AndroidFileManager
import app.glow.GlowDirection
import app.glow.GlowNode
import app.pager.PagerScrollHandler
import app.runtime.IntStateHolder
import app.runtime.SavedMutableState
import app.saveable.StateRegistryHolder
import app.saveable.StateSaver
import app.selection.CursorHandleState
import app.selection.HandleAnchor
import app.selection.HandleInfo
import app.selection.HandleInfoKeys
import app.semantics.SemanticsReceiver
import app.state.SliderState
import app.storage.selection.SelectedContent
import app.strings.StringBuilders
import app.textinput.CommitTextEdit
import app.textinput.ComposingRegionEdit
import app.textinput.ComposingTextEdit
import app.textinput.DeleteAllEdit
import app.textinput.DeleteCodePointsEdit
import app.textinput.DeleteSurroundingEdit
import app.textinput.FinishComposingEdit
import app.textinput.SelectionEdit
import app.textinput.TextEdit
import app.textinput.TextValue
import app.ui6.ContentMappers

import java.util.regex.Pattern

import kotlin.jvm.internal.c0_2
import kotlin.math.roundToInt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

import pro.obnedor.checker_node.CheckerHelpers
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskState
import pro.obnedor.checker_node.ui.wallet.WalletViewModel
import pro.obnedor.checker_node.ui.watcher.WatcherLoadersState
import pro.obnedor.checker_node.ui.watcher.WatcherViewModel
import pro.obnedor.checker_node.ui.web_banner.OpenUrl
import pro.obnedor.checker_node.ui.web_banner.WebBannerViewModel
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.files.FilesNewViewModel
import pro.obnedor.feature.files.ui.files.LoadedState
import pro.obnedor.feature.files.ui.files.ReloadFiles
import pro.obnedor.feature.files.ui.fullscreen.MediaFullState
import pro.obnedor.feature.files.ui.fullscreen.SampleFullScreenStates
import pro.obnedor.feature.profile.ui.screens.profile.ProfileConstants
import pro.obnedor.feature.profile.ui.screens.profile.ProfileScreenStarted
import pro.obnedor.feature.profile.ui.screens.profile.ProfileViewModel
import pro.obnedor.feature.profile.ui.screens.test_replication.FileUploadProgress
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationViewModel
import pro.obnedor.feature_feedback.ui.screens.feedback.EnterData
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackImageData
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackViewModel

/** Runs one of several single-argument function bodies, chosen by [index], against [instance]. */
class LambdaDispatcher : (Any?) -> Any? {
    @JvmField
    val index: Int

    @JvmField
    val instance: Any?

    constructor(index: Int, instance: Any?, extra: Any?) {
        this.index = index
        this.instance = instance
    }

    constructor(instance: Any?, index: Int) {
        this.index = index
        this.instance = instance
    }

    /**
     * obj must have the type the chosen branch casts to; otherwise a ClassCastException is thrown.
     */
    override fun invoke(obj: Any?): Any? {
        return when (index) {
            0 -> {
                (instance as MutexLock).unlock(null)
                Unit
            }
            1 -> {
                val handler = instance as PagerScrollHandler
                val delta = obj as Float
                val pagerState = handler.state
                // The guard yields 0 pages for a zero page size; Infinity.roundToInt() would give
                // Int.MAX_VALUE. Example: delta 250 with page size 100 is 2.5, which rounds to 3.
                val pages = (if (pagerState.pageSizeWithSpacing() != 0) delta / pagerState.pageSizeWithSpacing() else 0.0f).roundToInt()
                val targetPage = pagerState.coercePage((pagerState.scrollPosition.currentPage as IntStateHolder).intValue() + pages)
                pagerState.pageRequest.setIntValue(targetPage)
                Unit
            }
            2 -> {
                val current = instance as TextEdit
                val command = obj as TextEdit
                // " > " marks the entry that is the same instance as the current edit. Others get
                // three spaces so the columns align.
                val builder = CheckerHelpers.newBuilder(if (current === command) " > " else "   ")
                val description: String
                // Commit and composing edits log only the text length, so the line carries no
                // typed text.
                if (command is CommitTextEdit) {
                    val commitBuilder = StringBuilder("CommitTextCommand(text.length=")
                    commitBuilder.append(command.annotatedText.text.length)
                    commitBuilder.append(", newCursorPosition=")
                    description = StringBuilders.appendAndFinish(commitBuilder, command.newCursorPosition, ')')
                } else if (command !is ComposingTextEdit) {
                    description = when (command) {
                        is ComposingRegionEdit -> command.toString()
                        is DeleteSurroundingEdit -> command.toString()
                        is DeleteCodePointsEdit -> command.toString()
                        is SelectionEdit -> command.toString()
                        is FinishComposingEdit -> "FinishComposingTextCommand()"
                        is DeleteAllEdit -> "DeleteAllCommand()"
                        else -> {
                            // simpleName is null for anonymous classes, hence the fallback label.
                            val name = command::class.simpleName
                            "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                        }
                    }
                } else {
                    val composingBuilder = StringBuilder("SetComposingTextCommand(text.length=")
                    composingBuilder.append(command.annotatedText.text.length)
                    composingBuilder.append(", newCursorPosition=")
                    description = StringBuilders.appendAndFinish(composingBuilder, command.newCursorPosition, ')')
                }
                builder.append(description).toString()
            }
            3 -> SerialDescriptorImpl.b(instance as SerialDescriptorImpl, obj as Int)
            4 -> ObjectSerializer.a(instance as ObjectSerializer<*>, obj as ClassSerialDescriptorBuilder)
            5 -> PluginGeneratedSerialDescriptor.a(instance as PluginGeneratedSerialDescriptor, obj as Int)
            6 -> TripleSerializer.a(instance as TripleSerializer<*, *, *>, obj as ClassSerialDescriptorBuilder)
            7 -> SerializersModuleCollector.a(instance as KSerializer<*>, obj as List<*>)
            8 -> {
                val glowNode = instance as GlowNode
                val floatValue = ((obj as AnimatedFloat).value as Number).toFloat()
                // Only exact 0 or 1 change the direction. Values in between keep the previous
                // direction.
                if (floatValue == 0.0f) {
                    glowNode.direction = GlowDirection.Up
                } else if (floatValue == 1.0f) {
                    glowNode.direction = GlowDirection.Down
                }
                Unit
            }
            9 -> {
                val handleState = instance as CursorHandleState
                (obj as SemanticsReceiver).set(
                    HandleInfoKeys.HANDLE_INFO,
                    HandleInfo(DefaultDispatchers.Cursor, handleState.position(), HandleAnchor.Middle, true)
                )
                Unit
            }
            10 -> {
                val bounds = instance as ScrollBounds
                var delta = obj as Float
                val offset = bounds.offset
                val target = offset.floatValue() + delta
                val maxOffset = bounds.maxOffset
                // Clamp the consumed delta so the offset stays within [0, maxOffset].
                if (target > maxOffset.floatValue()) {
                    delta = maxOffset.floatValue() - offset.floatValue()
                } else if (target < 0.0f) {
                    delta = -offset.floatValue()
                }
                offset.setFloatValue(offset.floatValue() + delta)
                // Returns the delta actually consumed. Example: offset 90, max 100 and delta 25
                // consume 10 and leave offset at 100.
                delta
            }
            11 -> {
                val cache = instance as DiskCache
                cache.hasJournalErrors = true
                Unit
            }
            12 -> {
                val mapBuilderFn = instance as MapBuilderFn
                val list = obj as List<*>
                val map = LinkedHashMap<String, Any?>()
                // An odd count throws before any entry is added. Keys must be Strings. A repeated
                // key keeps its first position but takes the later value, so [a, 1, b, 2, a, 3]
                // gives {a=3, b=2}.
                if (list.size % 2 != 0) {
                    throw IllegalStateException("non-zero remainder")
                }
                // The list holds alternating keys and values.
                var i = 0
                while (i < list.size) {
                    map[list[i] as String] = list[i + 1]
                    i += 2
                }
                mapBuilderFn.invoke(map)
            }
            13 -> {
                val saver = instance as StateSaver
                require(obj is BackupContinuation)
                // A null saved value bypasses the saver, and the state starts as null under the
                // saved policy.
                val restored = if (obj.value != null) {
                    val value = obj.value
                    saver.restore(value!!)
                } else {
                    null
                }
                SavedMutableState(restored, obj.policy())
            }
            14 -> {
                val parentRegistry = (instance as StateRegistryHolder).parentRegistry
                // With no parent registry, every value counts as saveable.
                if (parentRegistry != null) parentRegistry.canBeSaved(obj) else true
            }
            15 -> {
                val melraZoData = instance as MelraZoData
                (obj as NodeLevel).level > melraZoData.userStatus.keysRequired
            }
            16 -> {
                val rewardRef = instance as c0_2
                val task = obj as SocialTaskState
                // Only a task with exactly this name sets the reward. If none match, rewardRef
                // keeps its value.
                if (task.name == "register_telegram_bot") {
                    rewardRef.a = task.reward
                }
                Unit
            }
            17 -> {
                val walletViewModel = instance as WalletViewModel
                val it = obj as Throwable
                walletViewModel.toastService.showError(it)
                Unit
            }
            18 -> {
                val watcherViewModel = instance as WatcherViewModel
                val throwable = obj as Throwable
                watcherViewModel.toastService.showError(throwable)
                // On error the loaders are cleared, the selection is reset and the relay is
                // cancelled, so the screen leaves its loading state.
                watcherViewModel.screenState.updateState(null, WatcherLoadersState(false, false, false))
                watcherViewModel.selectedItem.value = null
                watcherViewModel.eventRelay.cancel(null)
                Unit
            }
            19 -> {
                val webBannerViewModel = instance as WebBannerViewModel
                val url = obj as String
                webBannerViewModel.onEvent(OpenUrl(url))
                Unit
            }
            20 -> {
                val loadedState = instance as LoadedState
                val trackName = obj as String
                val contents = loadedState.folder.contents
                // first() throws NoSuchElementException when currentContent is empty.
                val ext = loadedState.currentContent.first().ext
                val pattern = Pattern.compile("\\s+")
                // Whitespace runs collapse to one space and the ends are trimmed, so "  my   song
                // " becomes "my song". The comparison below is exact and case-sensitive.
                val normalizedName = pattern.matcher(trackName).replaceAll(" ").trim()
                val sameExtension = ArrayList<ContentUiState>()
                for (item in contents) {
                    val contentUiState = item as ContentUiState
                    contentUiState.mode.isFolder()
                    // Only items sharing the extension of the first current item are compared.
                    if (contentUiState.ext == ext) {
                        sameExtension.add(contentUiState)
                    }
                }
                val names = ArrayList<String?>(sameExtension.size)
                for (contentUiState in sameExtension) {
                    names.add(contentUiState.name)
                }
                var found = false
                for (name in names) {
                    if (normalizedName == name) {
                        found = true
                        break
                    }
                }
                found
            }
            21 -> {
                val filesViewModel = instance as FilesNewViewModel
                filesViewModel.onEvent(ReloadFiles)
                Unit
            }
            22 -> {
                (instance as SliderState).start.value = obj as Boolean
                Unit
            }
            23 -> {
                val mediaFullState = instance as MediaFullState
                val track = obj as String
                val name = SampleFullScreenStates.findCurrentContent(mediaFullState)?.content?.name
                // A missing current content gives a null name, which never equals the non-null
                // track.
                name == track
            }
            24 -> DisposeAction(instance as EffectOwner, 10)
            25 -> {
                val textValue = instance as TextValue
                (obj as Content).name.contains(textValue.annotatedText.text, false)
            }
            26 -> {
                val initialSelected = instance as List<*>
                val contentUiState = ContentMappers.toContentUiState(obj as Content)
                // The selected flag depends on equals between the freshly mapped state and the
                // entries of initialSelected.
                SelectedContent(contentUiState, initialSelected.contains(contentUiState))
            }
            27 -> {
                val profileViewModel = instance as ProfileViewModel
                profileViewModel.onEvent(ProfileScreenStarted)
                ProfileConstants()
            }
            28 -> {
                val testReplicationViewModel = instance as TestReplicationViewModel
                val progress = obj as Double
                // Progress is scaled by 100, so 0.42 is reported as 42.0.
                testReplicationViewModel.uploadState.updateState(null, FileUploadProgress(progress * 100))
                Unit
            }
            else -> {
                val feedbackViewModel = instance as FeedbackViewModel
                val uri = obj as Uri?
                val ioC = feedbackViewModel.fileManager
                // While busy or with a null uri, nothing changes and no state is emitted.
                if (!feedbackViewModel.isBusy && uri != null) {
                    val screenState = feedbackViewModel.screenState
                    val imagesData = ArrayList<FeedbackImageData>()
                    val string = uri.toString()
                    // The images are copied into a new list, so the previous state's list is never
                    // mutated.
                    imagesData.addAll(feedbackViewModel.screenState.imagesData)
                    try {
                        val mimeType = (ioC as AndroidFileManager).getMimeType(string)
                        // Videos get a preview frame; anything else is attached without one.
                        val frameAtTime: Bitmap? = if (mimeType != null && mimeType.contains("video", false)) {
                            val fileManager = ioC as AndroidFileManager
                            try {
                                val retriever = MediaMetadataRetriever()
                                retriever.setDataSource(fileManager.context, uri)
                                retriever.frameAtTime
                            } catch (e: Throwable) {
                                null
                            }
                        } else {
                            null
                        }
                        imagesData.add(FeedbackImageData((ioC as AndroidFileManager).getFileName(string), string, frameAtTime))
                    } catch (e: Throwable) {
                    }
                    val updatedState = screenState.copy(imagesData = imagesData)
                    // The field is set before emitting, so the field and the flow expose the same
                    // list.
                    feedbackViewModel.screenState = updatedState
                    feedbackViewModel.stateFlow.updateState(null, EnterData(updatedState))
                }
                Unit
            }
        }
    }
}
