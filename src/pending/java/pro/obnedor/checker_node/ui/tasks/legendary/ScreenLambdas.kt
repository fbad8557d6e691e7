/*
 * Packs many small callbacks into one function object, where the mode fixed at construction
 * selects which cast and result invoke applies to its argument. The modes cover fade transitions
 * for animated content, fixed keys naming each UI state subtype, item ids, JSON decoding of
 * withdraw records, WebView setup and predicates over Content. Each branch casts option to the
 * type it expects, so a caller must pair the mode with a matching argument or a ClassCastException
 * is thrown.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.content.Content
import files.isMoveTarget
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import pro.obnedor.checker_node.domain.wallet.WithdrawRecordsData
import pro.obnedor.checker_node.ui.tasks.social.SocialInitState
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskState
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksErrorState
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksLoadedState
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksUiState
import pro.obnedor.checker_node.ui.wallet.InsertLinkStep
import pro.obnedor.checker_node.ui.wallet.SharePostStep
import pro.obnedor.checker_node.ui.wallet.ShareStep
import pro.obnedor.checker_node.ui.wallet.SuccessStep
import pro.obnedor.checker_node.ui.wallet.WalletErrorState
import pro.obnedor.checker_node.ui.wallet.WalletInitState
import pro.obnedor.checker_node.ui.wallet.WalletLoadedState
import pro.obnedor.checker_node.ui.wallet.WalletUiState
import pro.obnedor.checker_node.ui.watcher.WatcherEmptyState
import pro.obnedor.checker_node.ui.watcher.WatcherErrorState
import pro.obnedor.checker_node.ui.watcher.WatcherLoadedState
import pro.obnedor.checker_node.ui.watcher.WatcherUiState
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveBottomSheetTag
import pro.obnedor.feature.files.ui.files.FilesInitState
import pro.obnedor.feature.files.ui.files.FilesLoadedState
import pro.obnedor.feature.files.ui.files.FilesUiEvent

/**
 * mode is private and never reassigned, so each instance always behaves as a single callback; any
 * mode outside 0 to 28 falls through to the else cross-fade.
 */
class ScreenLambdas(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? {
        when (mode) {
            0 -> {
                // Modes 0, 1, 4, 5, 9, 11, 27 and any unlisted mode return the same default
                // cross-fade; the scope is only cast, never read.
                option as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }
            1 -> {
                option as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }
            2 -> {
                // Maps each TaskState subtype to a fixed string, so two states of the same kind
                // give equal results even when their data differ; a subtype outside these three
                // throws NoWhenBranchMatchedException.
                val task = option as TaskState
                return when (task) {
                    is InitState -> "Init"
                    is LoadedState -> "Loaded"
                    is ErrorState -> "Error"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                // Returns the task id, which the view model's copies leave unchanged, so the
                // result stays stable while loading or completed flips.
                val position = option as EpicTaskData
                return position.id
            }
            4 -> {
                option as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }
            5 -> {
                option as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }
            6 -> {
                // Gives the same kind of fixed string per subtype for social task states, and
                // throws for any subtype outside these three.
                val state = option as SocialTasksUiState
                return when (state) {
                    is SocialInitState -> "Init"
                    is SocialTasksLoadedState -> "Loaded"
                    is SocialTasksErrorState -> "Error"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                val target = option as SocialTaskState
                return target.id
            }
            8 -> {
                val result = option as String
                // The nullable serializer lets a JSON null decode to null, while malformed text
                // makes decodeFromString throw instead of returning null.
                return Json.decodeFromString(WithdrawRecordsData.serializer().nullable, result)
            }
            9 -> {
                option as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }
            10 -> {
                // Gives a fixed string per wallet state subtype and throws for any other subtype.
                val hub = option as WalletUiState
                return when (hub) {
                    is WalletInitState -> "Init"
                    is WalletLoadedState -> "Loaded"
                    is WalletErrorState -> "Error"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> {
                option as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }
            12 -> {
                // Names each share step, so only a change of step, not a change of its data,
                // produces a different result.
                val deep = option as ShareStep
                return when (deep) {
                    is SharePostStep -> "SharePost"
                    is InsertLinkStep -> "InsertLink"
                    is SuccessStep -> "Success"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                option as AnimatedContentTransitionScope<*>
                // The same cross-fade as the default, except that both halves run for 250 ms and
                // play together.
                return fadeIn(animationSpec = tween(250)) togetherWith fadeOut(animationSpec = tween(250))
            }
            14 -> {
                // Returns an Int instead of a string: 0 for empty, 1 for loaded and 2 for error.
                val relativeTime = option as WatcherUiState
                return when (relativeTime) {
                    is WatcherEmptyState -> 0
                    is WatcherLoadedState -> 1
                    is WatcherErrorState -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            15 -> {
                val other = option as Int
                // Integer division truncates toward zero after negation: 100 gives -25, and 10
                // gives -2. Modes 15 and 16 are identical.
                return -other / 4
            }
            16 -> {
                val other = option as Int
                return -other / 4
            }
            17 -> {
                // Changes the given WebView's settings in place and returns Unit; mode 18 applies
                // the same four settings and also sets the cache mode.
                val view = option as WebView
                view.getSettings().setJavaScriptEnabled(true)
                view.getSettings().setAllowContentAccess(true)
                view.getSettings().setDomStorageEnabled(true)
                view.getSettings().setUseWideViewPort(true)
                return Unit
            }
            18 -> {
                val view = option as WebView
                view.getSettings().setJavaScriptEnabled(true)
                view.getSettings().setAllowContentAccess(true)
                view.getSettings().setDomStorageEnabled(true)
                view.getSettings().setUseWideViewPort(true)
                // LOAD_NO_CACHE makes each load fetch from the network instead of reading the
                // cache.
                view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
                return Unit
            }
            19 -> {
                // Modes 19, 20 and 21 only check the argument's type and return Unit, so a wrong
                // type still throws.
                option as MoveBottomSheetTag
                return Unit
            }
            20 -> {
                option as ContentUiState
                return Unit
            }
            21 -> {
                option as ContentUiState
                return Unit
            }
            22 -> {
                val item = option as Content
                // True only for items that are both visible and not deleted.
                val signals = item.mode
                return signals.isVisible() && !signals.isDeleted()
            }
            23 -> {
                val item = option as Content
                return item.mode.isFolder()
            }
            24 -> {
                val item = option as Content
                // False for items whose mode marks them as auto backup.
                return !item.mode.isAutoBackup()
            }
            25 -> {
                val item = option as Content
                return isMoveTarget(item)
            }
            26 -> {
                val source = option as ContentUiState
                return source.originKey
            }
            27 -> {
                option as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }
            28 -> {
                val rec = option as FilesUiEvent
                // Only two FilesUiEvent subtypes are named here; any other subtype throws
                // NoWhenBranchMatchedException.
                return when (rec) {
                    is FilesInitState -> "Init"
                    is FilesLoadedState -> "Loaded"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Any mode without its own branch, including negative values, gets the default
                // cross-fade instead of an error.
                option as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }
        }
    }
}
