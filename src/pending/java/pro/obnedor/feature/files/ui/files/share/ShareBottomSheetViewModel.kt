/*
 * Exposes share state through uiState, seeded with InitialShareState. Every collaborator,
 * including an Android Context, arrives through the constructor, and setup runs in init.
 */
package pro.obnedor.feature.files.ui.files.share

import H8.x_2

import app.events.EmptyEvent as AnalyticService

import android.content.Context

import app.content.ObservableStore as BaseViewModel

import clipboard.ClipboardHelper

import files.FileSaver

import kotlinx.coroutines.flow.MutableStateFlow

import settings.ShareSettings

class ShareBottomSheetViewModel(
    private val linkRepository: x_2,
    private val shareSettings: ShareSettings,
    private val clipboardHelper: ClipboardHelper,
    private val fileSaver: FileSaver,
    private val context: Context,
    private val analyticService: AnalyticService,
) : BaseViewModel() {

    /**
     * Starts from InitialShareState and is exposed as a mutable flow.
     */
    val uiState = MutableStateFlow(InitialShareState)
    private var items: List<*>? = null

    /**
     * Runs once per instance, after uiState and items are initialized, because Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    init {
        observableState.e { }
    }

}
