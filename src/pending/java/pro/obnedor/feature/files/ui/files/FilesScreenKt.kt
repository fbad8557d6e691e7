/*
 * Renders the files tab. FilesRoute collects the view model's flows and navigation streams.
 * FilesScreen fades between state types, and FilesContentScreen draws the top bar, reward banner,
 * content list, one overlay dialog and whichever sheet the state names. Most user actions go up as
 * FilesScreenEvent values through onEvent, and the view model owns the screen state. The
 * composables keep only local UI memory: the item picked in the actions sheet, the camera output
 * URI, and an action waiting for media permissions. Actions that need device media go through
 * requestPermissions, which stores the event and replays it only after every media permission is
 * granted.
 */
package pro.obnedor.feature.files.ui.files

import achievements.AchievementOrigin
import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import awards.AchievementDialog
import banner.RewardBanner
import bottomsheet.ModalSheet
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.internal.measurement.i3_2
import common.FeedbackSheet
import common.ObserveAsEvents
import content.FilesContent
import creation.CreateContentSheet
import engagement.AchievementKey
import engagement.RateAppRequest
import features.FeatureFlags
import features.FeatureStatus
import folders.CreateFolderDialog
import info.StorageInfoSheet
import listing.ContentListState
import main.LocalBottomBarState
import main.LocalMainEvents
import main.LocalTabNavController
import mapping.toUiModel
import modals.AppDialog
import modals.SelectedItemsSheet
import naming.RenameDialog
import points.PointsEarnedDialog
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.core_compose.navigation.LocalRootNavController
import pro.obnedor.feature.files.ui.storage_beta.feedback.FeedbackType
import pro.obnedor.storage.R
import prompts.PromoDialog
import prompts.RateAppDialog
import rewards.DailyReward
import rewards.ReferralReward
import rewards.RewardProgress
import rewards.WeeklyReward
import routes.NoteRoute
import routes.ScanRoute
import routes.TopUpRoute
import routing.LocalAppNavController
import saving.saver
import theme.LocalAppColors
import upload.UploadState

/**
 * Chosen once when the file's top-level values are set up. From Android 13 (TIRAMISU, API 33)
 * media access is split into per-type read permissions, so images and video are requested there,
 * while older releases request the external storage read and write pair.
 */
val MEDIA_PERMISSIONS: List<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
        )
    } else {
        listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    }

/**
 * Draws the loaded files state and routes every sheet, picker and dialog result back through
 * onEvent or the navigation callbacks.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun FilesContentScreen(
    state: FilesContentState,
    uploadState: UploadState?,
    contentList: ContentListState,
    balance: Double?,
    storageStatus: FeatureStatus?,
    uploadRestriction: UploadRestriction?,
    currentPath: String,
    onEvent: (FilesScreenEvent) -> Unit,
    showBottomNavigation: (Boolean) -> Unit,
    navigateInTab: (Any, NavOptionsBuilder.() -> Unit) -> Unit,
    navigateInApp: (Any, NavOptionsBuilder.() -> Unit) -> Unit,
    onDismissFabAlert: () -> Unit,
    onTopUp: () -> Unit,
) {
    // Item chosen in the item actions sheet, kept with ContentUiState's saver. The
    // MOVE_TO_NEW_FOLDER dialog later sends it together with the new folder name.
    var selectedContent by rememberSaveable(stateSaver = ContentUiState.saver()) {
        mutableStateOf<ContentUiState?>(null)
    }
    var showPermissionDialog by rememberSaveable { mutableStateOf(false) }
    // Event held while the system permission prompt is up. The callback clears it before acting,
    // so a finished request never replays an old action on a later request.
    var pendingEvent by rememberSaveable { mutableStateOf<FilesScreenEvent?>(null) }

    val permissionsState = rememberMultiplePermissionsState(MEDIA_PERMISSIONS) { results ->
        val event = pendingEvent
        pendingEvent = null
        // Runs the held event only if every requested permission came back granted. For example,
        // on API 33 granting images but denying video counts as a refusal and opens the rationale
        // dialog instead.
        if (results.values.all { it }) {
            event?.let(onEvent)
        } else {
            showPermissionDialog = true
        }
    }

    // Remembers the action and asks for media permissions before running it
    val requestPermissions: (FilesScreenEvent) -> Unit = { event ->
        pendingEvent = event
        permissionsState.launchMultiplePermissionRequest()
    }

    val rootNavController = LocalRootNavController.current
    // Plain remember, not saveable, so after recreation it starts again at FEEDBACK_TASK, which is
    // also the value set before each reward claim.
    var feedbackType by remember { mutableStateOf(FeedbackType.FEEDBACK_TASK) }

    Column(
        modifier = Modifier.background(LocalAppColors.current.background).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val isSelectionMode = state.isSelectionMode
        val selectedItems = state.selectedItems
        val achievements = state.achievements
        val earnedPoints = state.earnedPoints
        val rewardProgress = state.rewardProgress

        // Hides the bottom bar while items are being selected and shows it again when selection
        // ends; keyed on the flag, so it runs only when the flag flips.
        LaunchedEffect(isSelectionMode) {
            showBottomNavigation(!state.isSelectionMode)
        }

        // Back is intercepted only in selection mode or inside a folder, and selection wins: the
        // first press leaves selection and a later press moves up a folder. At the root with
        // nothing selected, the system handles back.
        BackHandler(enabled = isSelectionMode || state.isInsideFolder) {
            onEvent(if (state.isSelectionMode) FilesScreenEvent.ExitSelection else FilesScreenEvent.NavigateUp)
        }

        // Fades between the normal and the selection top bar when selection mode toggles.
        AnimatedContent(
            targetState = isSelectionMode,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "topBar",
        ) { selectionMode ->
            FilesTopBar(selectionMode, state, onEvent, requestPermissions, navigateInApp)
        }
        Spacer(Modifier.height(16.dp))

        // The banner appears only when reward progress exists and carries a reward type.
        val rewardType = rewardProgress?.type
        if (rewardType != null) {
            // The when has no else branch, so each reward kind is listed; only its id is taken,
            // for the claim action.
            val rewardId = when (rewardType) {
                is DailyReward -> rewardType.id
                is WeeklyReward -> rewardType.id
                is ReferralReward -> rewardType.id
            }
            // The cast holds because rewardType was read from rewardProgress, so a non-null type
            // means a non-null progress.
            RewardBanner(
                Modifier.padding(horizontal = 16.dp),
                rewardType,
                (rewardProgress as RewardProgress).points,
                { onEvent(FilesScreenEvent.CloseRewardBanner) },
                { link: String -> onEvent(FilesScreenEvent.OpenLink(link)) },
                {
                    // Set before the claim so that a feedback sheet opened after the claim uses
                    // the task mode.
                    feedbackType = FeedbackType.FEEDBACK_TASK
                    onEvent(FilesScreenEvent.ClaimReward(rewardId))
                },
                { link: String -> onEvent(FilesScreenEvent.ShareLink(link)) },
                rootNavController,
            )
            Spacer(Modifier.height(16.dp))
        }

        if (uploadState != null) {
            i3_2.e(uploadState)
        }

        // The weight gives the list all the height left under the top bar and banner. The flag
        // argument is true only when the balance is known and above 0.0009999 and storage is
        // AVAILABLE: a balance of 0.001 passes, while 0.0 or null does not.
        FilesContent(
            Modifier.weight(1f),
            state,
            contentList,
            onEvent,
            { item: ContentUiState -> onEvent(FilesScreenEvent.OpenItem(item)) },
            balance != null && balance > 0.0009999 && storageStatus == FeatureStatus.AVAILABLE,
            currentPath,
        )

        // At most one overlay shows at a time, in a fixed priority: the feedback sheet (only when
        // a task exists), then earned points, then the first pending achievement, then a promo. A
        // lower one appears only once the state clears every higher one.
        if (state.isFeedbackVisible && state.feedback.task != null) {
            FeedbackSheet(
                onDismiss = { onEvent(FilesScreenEvent.CloseFeedback) },
                onSubmit = { onEvent(FilesScreenEvent.SubmitFeedback(state.feedback)) },
                type = feedbackType,
            )
        } else if (earnedPoints != null) {
            PointsEarnedDialog(
                earnedPoints.toLong(),
                { onEvent(FilesScreenEvent.ClosePointsDialog) },
                R.drawable.img_storage_point,
            )
        } else if (achievements.isNotEmpty()) {
            // Only the first achievement in the list is shown, and AchievementDisplayed is
            // reported for it from this branch as it composes.
            val achievement = achievements[0]
            onEvent(AchievementDisplayed(AchievementKey(achievement.info.id)))
            // The share link carries the user's referral code as a query parameter and is inserted
            // into the localized share text.
            val shareLink = "https://mobile.example/?referrer=${state.referralCode}"
            AchievementDialog(
                achievement = achievement.toUiModel(),
                origin = AchievementOrigin.ACHIEVEMENTS,
                onDismiss = { onEvent(FilesScreenEvent.DismissAchievement(achievement)) },
                onShare = { onEvent(FilesScreenEvent.ShareAchievement(achievement)) },
                shareText = stringResource(R.string.achievement_share_text, shareLink),
            )
        } else if (state.promo != null) {
            PromoDialog(
                state.promo,
                { onEvent(FilesScreenEvent.ClosePromo) },
                { onEvent(FilesScreenEvent.OpenPromo) },
            )
        }
    }

    // Photo and video picker, capped at 10 items per pick. The chosen URIs go straight into an
    // upload event; backing out yields an empty list, which is still sent.
    val pickMediaLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(10),
    ) { uris -> onEvent(FilesScreenEvent.UploadFiles(uris)) }

    // General file picker; the MIME filter comes from whoever launches it, and its URIs take the
    // same upload path as the media picker.
    val pickFilesLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetMultipleContents(),
    ) { uris -> onEvent(FilesScreenEvent.UploadFiles(uris)) }

    val context = LocalContext.current
    // Target URI for the camera, set by the upload sheet before it launches TakePicture. It is
    // saveable so it outlives activity recreation while the camera app is in front, since the
    // result callback needs it.
    var photoUri by rememberSaveable { mutableStateOf<Uri?>(null) }

    val takePhotoLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(),
    ) { saved ->
        val uri = photoUri
        // Uploads only when the camera reports a saved photo and a URI was set; a cancelled
        // capture sends nothing.
        if (saved && uri != null) {
            onEvent(FilesScreenEvent.UploadFiles(listOf(uri)))
        }
    }

    // One sheet or dialog at a time, chosen by activeSheet; null and SELECTION draw nothing here.
    // Each close path sends CloseSheet, leaving it to the view model to clear the value.
    when (state.activeSheet) {
        FilesSheet.CREATE_FOLDER -> {
            CreateFolderDialog(
                onConfirm = { name: String -> onEvent(FilesScreenEvent.CreateFolder(name)) },
                onDismiss = { onEvent(FilesScreenEvent.CloseSheet) },
            )
        }

        // Same dialog as CREATE_FOLDER, but the confirm also carries the item picked in the
        // actions sheet, which is null if nothing was picked.
        FilesSheet.MOVE_TO_NEW_FOLDER -> {
            CreateFolderDialog(
                onConfirm = { name: String -> onEvent(FilesScreenEvent.MoveToNewFolder(name, selectedContent)) },
                onDismiss = { onEvent(FilesScreenEvent.CloseSheet) },
            )
        }

        FilesSheet.RENAME -> {
            // Renaming needs exactly one selected item; with zero or several, the sheet state
            // stays set but nothing is drawn. The confirm reads the selection again at click time,
            // and isNameTaken lets the dialog check each typed name against the state.
            if (selectedItems.size == 1) {
                val name = selectedItems.first().name
                RenameDialog(
                    onConfirm = { newName: String ->
                        onEvent(FilesScreenEvent.Rename(state.selectedItems.first(), newName))
                    },
                    onDismiss = { onEvent(FilesScreenEvent.CloseSheet) },
                    isNameTaken = { newName: String -> state.isNameTaken(newName) },
                    name = name,
                )
            }
        }

        FilesSheet.ITEM_ACTIONS -> {
            ModalSheet(onDismiss = { onEvent(FilesScreenEvent.CloseSheet) }) {
                // Picking an entry here records it in selectedContent for a later move to a new
                // folder.
                ItemActionsSheetContent(state, onEvent, onSelect = { selectedContent = it })
            }
        }

        FilesSheet.SORT -> {
            ModalSheet(onDismiss = { onEvent(FilesScreenEvent.CloseSheet) }) {
                SortSheetContent(state)
            }
        }

        FilesSheet.UPLOAD -> {
            ModalSheet(onDismiss = { onEvent(FilesScreenEvent.CloseSheet) }) {
                // The sheet gets both pickers and the camera launcher, and reports the camera URI
                // it creates through onPhotoUriCreated before launching the camera.
                UploadSheetContent(
                    onEvent = onEvent,
                    pickMediaLauncher = pickMediaLauncher,
                    pickFilesLauncher = pickFilesLauncher,
                    context = context,
                    onPhotoUriCreated = { photoUri = it },
                    takePhotoLauncher = takePhotoLauncher,
                )
            }
        }

        FilesSheet.SELECTION -> {}

        FilesSheet.SELECTED_ACTIONS -> {
            // The selection sheet gets requestPermissions, so its media actions run only after the
            // permission prompt is answered with full access.
            SelectedItemsSheet(
                { onEvent(FilesScreenEvent.CloseSheet) },
                state.selectedItems,
                onEvent,
                { onEvent(FilesScreenEvent.DownloadSelected) },
                { onEvent(FilesScreenEvent.ShareSelected) },
                { onEvent(FilesScreenEvent.DeleteSelected) },
                requestPermissions,
            )
        }

        FilesSheet.DETAILS -> {
            ModalSheet(onDismiss = { onEvent(FilesScreenEvent.CloseSheet) }) {
                DetailsSheetContent(state, onEvent)
            }
        }

        FilesSheet.CREATE -> {
            // Availability is read from the global FeatureFlags at composition time, not from the
            // storageStatus parameter. Folders stay enabled for any folder status other than LOCK.
            val storageAvailable = FeatureFlags.storageStatus == FeatureStatus.AVAILABLE
            val photoAvailable = FeatureFlags.photoStatus == FeatureStatus.AVAILABLE
            val documentAvailable = FeatureFlags.documentStatus == FeatureStatus.AVAILABLE
            val folderUnlocked = FeatureFlags.folderStatus != FeatureStatus.LOCK
            // Scan and note close the sheet before navigating inside the tab, while upload
            // switches to the upload sheet without navigating.
            CreateContentSheet(
                { onEvent(FilesScreenEvent.CloseSheet) },
                0,
                onCameraClick = {},
                onScanClick = {
                    onEvent(FilesScreenEvent.CloseSheet)
                    navigateInTab(ScanRoute) {}
                },
                onNoteClick = {
                    onEvent(FilesScreenEvent.CloseSheet)
                    navigateInTab(NoteRoute) {}
                },
                onUploadClick = { onEvent(FilesScreenEvent.OpenUploadSheet) },
                storageEnabled = storageAvailable,
                photoEnabled = photoAvailable,
                documentEnabled = documentAvailable,
                folderEnabled = folderUnlocked,
            )
        }

        FilesSheet.STORAGE_INFO -> {
            StorageInfoSheet({ onEvent(FilesScreenEvent.CloseSheet) }, Color.Transparent) {
                StorageInfoContent(onEvent)
            }
        }

        null -> {}
    }

    // A non-null restriction shows a blocking alert. The when picks a title, body and confirm
    // action for each reason, and only TOP_UP does more than dismiss: it closes the alert first,
    // then opens the top-up screen.
    if (uploadRestriction != null) {
        val (title, text, onConfirm) = when (uploadRestriction) {
            UploadRestriction.TOP_UP -> Triple(
                stringResource(R.string.top_up_your_balance),
                stringResource(R.string.top_up_balance_for_upload),
                {
                    onDismissFabAlert()
                    onTopUp()
                },
            )

            UploadRestriction.LAUNCH_SOON -> Triple(
                stringResource(R.string.storage_unavailable),
                stringResource(R.string.storage_launch_soon),
                { onDismissFabAlert() },
            )

            UploadRestriction.UPDATE_REQUIRED -> Triple(
                stringResource(R.string.storage_unavailable),
                stringResource(R.string.update_app_to_upload),
                { onDismissFabAlert() },
            )
        }
        // Visible for as long as the restriction is non-null, so it stays up until the restriction
        // becomes null upstream.
        AppDialog(visible = true, onDismissRequest = onDismissFabAlert) {
            RestrictionAlertContent(title, text, onConfirm)
        }
    }

    // Shown after a denied permission request and closed only through this screen's local flag.
    AppDialog(visible = showPermissionDialog, onDismissRequest = { showPermissionDialog = false }) {
        PermissionRationaleContent(context = context, onDismiss = { showPermissionDialog = false })
    }
}

@Composable
fun FilesScreen(
    state: FilesUiState,
    uploadState: UploadState?,
    usedSpace: Long?,
    rewardProgress: RewardProgress?,
    contentList: ContentListState,
    balance: Double?,
    storageStatus: FeatureStatus?,
    uploadRestriction: UploadRestriction?,
    currentPath: String,
    showBottomNavigation: (Boolean) -> Unit,
    onEvent: (FilesScreenEvent) -> Unit,
    navigateInTab: (Any, NavOptionsBuilder.() -> Unit) -> Unit,
    navigateInApp: (Any, NavOptionsBuilder.() -> Unit) -> Unit,
    onDismissFabAlert: () -> Unit,
    onTopUp: () -> Unit,
) {
    // contentKey is the state's class, so a fade runs only when the state type changes, for
    // example from loading to content. Updates within the same type recompose in place, and any
    // state other than FilesContentState draws nothing.
    AnimatedContent(
        targetState = state,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.Center,
        label = "FilesScreen",
        contentKey = { it::class },
    ) { targetState ->
        if (targetState is FilesContentState) {
            FilesContentScreen(
                targetState,
                uploadState,
                contentList,
                balance,
                storageStatus,
                uploadRestriction,
                currentPath,
                onEvent,
                showBottomNavigation,
                navigateInTab,
                navigateInApp,
                onDismissFabAlert,
                onTopUp,
            )
        }
    }
}

@Composable
fun FilesRoute(
    model: FilesNewViewModel = hiltViewModel(),
    navBackStackEntry: NavBackStackEntry,
) {
    val bottomBarState = LocalBottomBarState.current
    val appNavController = LocalAppNavController.current
    val tabNavController = LocalTabNavController.current

    // Keyed on the model, so collection restarts only for a new view model. App-level routes go to
    // the app controller, while tab-level routes go to the tab controller below.
    LaunchedEffect(model) {
        model.appNavigation.collect { route -> appNavController.navigate(route) }
    }

    ObserveAsEvents(model.navigationEvents) { route -> tabNavController.navigate(route) }
    // A refresh broadcast from the main screen becomes a Refresh event for this model.
    ObserveAsEvents(LocalMainEvents.current.refreshEvents) { _ -> model.onEvent(FilesScreenEvent.Refresh) }

    // FilesLoadingState is the value until the state flow first emits, so the first frame takes
    // the non-content path.
    val state = model.state.collectAsState(FilesLoadingState).value
    val uploadState = model.uploadState.collectAsState().value
    val usedSpace = model.usedSpace.collectAsState().value
    val rewardProgress = model.rewardProgress.collectAsState().value
    val contentList = model.contentList
    val balance = model.balance.collectAsState().value
    val storageStatus = model.storageStatus.collectAsState().value
    val uploadRestriction = model.uploadRestriction.collectAsState().value
    val currentPath = model.currentPath.collectAsState().value

    FilesScreen(
        state,
        uploadState,
        usedSpace,
        rewardProgress,
        contentList,
        balance,
        storageStatus,
        uploadRestriction,
        currentPath,
        showBottomNavigation = { visible -> bottomBarState.setVisible(visible) },
        onEvent = model::onEvent,
        navigateInTab = tabNavController::navigate,
        navigateInApp = appNavController::navigate,
        onDismissFabAlert = model::dismissFabAlert,
        onTopUp = { tabNavController.navigate(TopUpRoute) },
    )

    // Keyed on a constant, so the saved-state arguments of this back-stack entry are handled once
    // each time the route enters composition.
    LaunchedEffect(null) {
        model.handleNavigationArguments(navBackStackEntry.savedStateHandle)
    }

    // Holds the latest request from the model with rememberSaveable; each emitted request replaces
    // the current one.
    var rateAppRequest by rememberSaveable { mutableStateOf<RateAppRequest?>(null) }
    LaunchedEffect(model) {
        model.rateAppRequests.collect { rateAppRequest = it }
    }

    val request = rateAppRequest
    val isRateDialogVisible = request != null
    val onDismissRateDialog = { rateAppRequest = null }
    // The dialog is composed only while a request exists, so its visibility flag is always true
    // here; dismissing sets the request to null, which removes the dialog.
    if (request != null) {
        RateAppDialog(
            isRateDialogVisible,
            onDismissRateDialog,
            request.rating,
            { request.onConfirm() },
            { request.onDismiss() },
        )
    }
}
