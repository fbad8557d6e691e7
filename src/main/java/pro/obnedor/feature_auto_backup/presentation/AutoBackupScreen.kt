package pro.obnedor.feature_auto_backup.presentation

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.backup2.AutoBackupSettings
import appbar.BackButton
import appbar.TopBar
import components.SecondaryButton
import components.TitleText
import inputs.LabeledSwitch
import labels.CaptionText
import pro.obnedor.storage.R
import texts.PrimaryText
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
    val pickFolder = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        val current = model.uiState.value
        if (uri != null && current != null) {
            // The grant outlives the app's process, so later backup runs can read the folder.
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val name = DocumentEntry.fromTree(context, uri).name() ?: uri.toString()
            if (current.fsFolders.none { it.second == uri }) model.save(current.copy(fsFolders = current.fsFolders + (name to uri)))
        }
    }
    AutoBackupContent(settings, onBack, model::save, onAddFolder = { pickFolder.launch(null) })
}

@Composable
fun AutoBackupContent(settings: AutoBackupSettings?, onBack: () -> Unit, onChange: (AutoBackupSettings) -> Unit, onAddFolder: () -> Unit) {
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        TopBar(navigationIcon = { BackButton(onClick = onBack) }, title = { TitleText(stringResource(R.string.auto_backup)) })
        if (settings == null) return@Column
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            val row = Modifier.fillMaxWidth().padding(vertical = 4.dp)
            LabeledSwitch(row, stringResource(R.string.auto_backup_photos), settings.backupPhoto) { onChange(settings.copy(backupPhoto = it)) }
            LabeledSwitch(row, stringResource(R.string.auto_backup_videos), settings.backupVideo) { onChange(settings.copy(backupVideo = it)) }
            LabeledSwitch(row, stringResource(R.string.auto_backup_mobile_internet), settings.backupWithMobileInternet) {
                onChange(settings.copy(backupWithMobileInternet = it))
            }
            LabeledSwitch(row, stringResource(R.string.charging), settings.inCharge) { onChange(settings.copy(inCharge = it)) }

            CaptionText(stringResource(R.string.gallery_folders), Modifier.padding(top = 16.dp))
            settings.galleryFolders.forEachIndexed { index, (album, on) ->
                LabeledSwitch(row, album, on) { checked ->
                    onChange(settings.copy(galleryFolders = settings.galleryFolders.mapIndexed { i, f -> if (i == index) album to checked else f }))
                }
            }

            CaptionText(stringResource(R.string.phone_folders), Modifier.padding(top = 16.dp))
            settings.fsFolders.forEach { folder ->
                Row(row, verticalAlignment = Alignment.CenterVertically) {
                    PrimaryText(folder.first, Modifier.weight(1f))
                    IconButton(onClick = { onChange(settings.copy(fsFolders = settings.fsFolders - folder)) }) {
                        Icon(painterResource(R.drawable.ic_24_close), contentDescription = null, tint = LocalAppColors.current.textSecondary)
                    }
                }
            }
            SecondaryButton(Modifier.fillMaxWidth().padding(vertical = 8.dp), stringResource(R.string.auto_backup_add_folder), onAddFolder)
        }
    }
}
