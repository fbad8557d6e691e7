/*
 * Shows and edits the auto-backup settings. AutoBackupScreen collects the view model's settings
 * and owns the folder picker. AutoBackupContent draws the switches and folder lists and turns
 * every change into a whole new AutoBackupSettings. That object goes to save, which both shows and
 * stores it. Folder rows change the settings through applied, which maps an add, a delete or an
 * album toggle to a copy. Until the settings load, only the top bar is drawn.
 */
package pro.obnedor.feature_auto_backup.presentation

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.autobackup.screen.AddFsFolder
import app.autobackup.screen.AutoBackupAction
import app.autobackup.screen.BackupEmptyStateContent
import app.autobackup.screen.BackupFolderRow
import app.autobackup.screen.BackupScreenState
import app.autobackup.screen.ChangeGalleryFolderState
import app.autobackup.screen.DeleteFsFolder
import app.autobackup.screen.ScreenTab
import androidx.compose.foundation.lazy.LazyColumn
import app.backup2.AutoBackupSettings
import appbar.BackButton
import appbar.TopBar
import components.SecondaryButton
import components.TitleText
import inputs.LabeledSwitch
import labels.CaptionText
import pro.obnedor.storage.R
import theme.LocalAppColors
import v4.DocumentEntry

/**
 * The auto-backup settings (AppDestinations.AutoBackup): photos, videos, mobile internet and
 * charging switches, the device's albums to back up, and the folders picked from the phone's
 * storage. Each change is stored and the backup scheduled by it at once.
 */
@Composable
fun AutoBackupScreen(model: AutoBackupViewModel = hiltViewModel(), onBack: () -> Unit) {
    val context = LocalContext.current
    val settings = model.uiState.collectAsState().value
    // The callback reads uiState.value when the result arrives, not the settings captured at
    // composition, so the duplicate check and the copy use the latest saved list.
    val pickFolder = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        val current = model.uiState.value
        if (uri != null && current != null) {
            // The grant outlives the app's process, so later backup runs can read the folder.
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A folder whose tree has no display name is listed under its Uri string.
            val name = DocumentEntry.fromTree(context, uri).name() ?: uri.toString()
            // Folders are compared by Uri, so picking the same folder twice leaves one entry and
            // stores nothing the second time.
            if (current.fsFolders.none { it.second == uri }) model.save(current.applied(AddFsFolder(uri, name)))
        }
    }
    AutoBackupContent(settings, onBack, model::save, onAddFolder = { pickFolder.launch(null) })
}

/** The settings after a folder row's action (the first commit's AutoBackupAction cases). */
fun AutoBackupSettings.applied(action: AutoBackupAction): AutoBackupSettings = when (action) {
    is AddFsFolder -> copy(fsFolders = fsFolders + (action.name to action.uri))
    is DeleteFsFolder -> copy(fsFolders = fsFolders.filter { it.second != action.uri })
    is ChangeGalleryFolderState -> copy(galleryFolders = galleryFolders.map { if (it.first == action.name) it.first to !it.second else it })
    else -> this
}

/**
 * The content holds no state of its own. Each switch hands onChange a copy of settings with one
 * field changed, and the caller decides how to show and store it.
 */
@Composable
fun AutoBackupContent(settings: AutoBackupSettings?, onBack: () -> Unit, onChange: (AutoBackupSettings) -> Unit, onAddFolder: () -> Unit) {
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        TopBar(navigationIcon = { BackButton(onClick = onBack) }, title = { TitleText(stringResource(R.string.auto_backup)) })
        // return@Column leaves the column's lambda early, so null settings draw the top bar and
        // nothing else.
        if (settings == null) return@Column
        // The folder rows are the first commit's BackupFolderRow (kind 0: a phone folder with its
        // remove button, else an album with its switch), reading this state.
        val state = BackupScreenState(
            ScreenTab.MAIN, settings.backupWithMobileInternet, settings.backupPhoto, settings.backupVideo,
            settings.interval, settings.inCharge, settings.galleryFolders, settings.fsFolders,
        )
        // A row action is applied to this composition's settings and sent on as a complete
        // settings object, the same path the switches take.
        val onAction: (AutoBackupAction) -> Unit = { onChange(settings.applied(it)) }
        LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            item {
                val row = Modifier.fillMaxWidth().padding(vertical = 4.dp)
                Column {
                    // Switches show the stored value and change only when new settings come back
                    // through state, so a failed load keeps them where they were.
                    LabeledSwitch(row, stringResource(R.string.auto_backup_photos), settings.backupPhoto) { onChange(settings.copy(backupPhoto = it)) }
                    LabeledSwitch(row, stringResource(R.string.auto_backup_videos), settings.backupVideo) { onChange(settings.copy(backupVideo = it)) }
                    LabeledSwitch(row, stringResource(R.string.auto_backup_mobile_internet), settings.backupWithMobileInternet) {
                        onChange(settings.copy(backupWithMobileInternet = it))
                    }
                    LabeledSwitch(row, stringResource(R.string.charging), settings.inCharge) { onChange(settings.copy(inCharge = it)) }
                    CaptionText(stringResource(R.string.gallery_folders), Modifier.padding(top = 16.dp))
                }
            }
            // Rows are built by index into the BackupScreenState made above. The item count and
            // that state both come from the same settings, so every index is in range.
            items(settings.galleryFolders.size) { index -> BackupFolderRow(1, onAction, state)(this, index) }
            item { CaptionText(stringResource(R.string.phone_folders), Modifier.padding(top = 16.dp)) }
            items(settings.fsFolders.size) { index -> BackupFolderRow(0, onAction, state)(this, index) }
            // The result of this button comes back through pickFolder's callback in
            // AutoBackupScreen, not through onChange directly.
            item { SecondaryButton(Modifier.fillMaxWidth().padding(vertical = 8.dp), stringResource(R.string.auto_backup_add_folder), onAddFolder) }
            item { BackupEmptyStateContent(this) }
        }
    }
}
