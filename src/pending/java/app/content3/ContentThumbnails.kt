/*
 * Draws the visual for one content item from its ContentUiState: a folder icon, an image loaded
 * from a stored preview file, or a type icon with the upper-cased extension as a text label.
 * renderContent picks the branch from content.mode and from whether filesDir/preview/<originKey>
 * has any bytes, and it uses drawIcon for every plain drawable. An action state, either passed in
 * or taken from the item, is mapped to a ContentState whose ordinal can add a color filter to the
 * preview image. Both functions compare their arguments through the composer to decide whether to
 * skip the body. Each then stores a lambda on scope.d that calls it again with the same arguments.
 */
package app.content3

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import filetype.ContentType
import java.io.File
import java.util.Locale
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.storage.R
import theme.ExtensionLabelColor
import theme.ScrimColor

object ContentThumbnails {
    /**
     * Built once from m0.e_2.b(4f), and the same instance is passed to both w1.h_2.l and w1.h_2.c
     * around each preview image.
     */
    val roundedShape: m0.d_2 = m0.e_2.b(4f)

    /**
     * contentActionState wins over content.actionState when it is non-null. In changed, bits 0x30
     * and 0x180 tell whether content and contentActionState still have to be compared here.
     */
    fun renderContent(
        modifier: s1.p_2?,
        content: ContentUiState,
        contentActionState: ContentActionState?,
        composer: e1.o_2,
        changed: Int,
    ) {
        val composerImpl = composer as e1.t_2
        composerImpl.e0(811563529)
        // ORing 6 sets bit 0x2 unconditionally, and the 0x93 mask in the skip test needs that bit
        // to reach 146.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            // When bits 0x30 of changed are clear, 32 is added if composerImpl.g(content) is true
            // and 16 if it is false; contentActionState is handled the same way with 256 and 128
            // in the condition below.
            dirty = dirty or (if (composerImpl.g(content)) 32 else 16)
        }
        val restartModifier: s1.p_2?
        // Skips when neither argument changed and the composer is skipping
        if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(contentActionState)) 256 else 128) else dirty) and 0x93) == 146 &&
            composerImpl.F()
        ) {
            // Worked case with changed = 0 and both comparisons false: 6 | 16 | 128 = 0x96, and
            // 0x96 and 0x93 = 0x92 = 146, so the body is skipped when composerImpl.F() holds. If
            // content compares true, 16 becomes 32, the masked value is 0x82 and the body runs.
            composerImpl.W()
            restartModifier = modifier
        } else {
            val currentAction = contentActionState ?: content.actionState
            val modifierCompanion = s1.m_2.b
            val sizedModifier = e0.a2_2.p(modifierCompanion, 64f)
            val measurePolicy = e0.p_2.d(s1.c_2.e, false)
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = s1.a_2.c(composerImpl, sizedModifier)
            val constructor = t2.g_2.b
            // hashCode, localMap and materialized are read before g0() and then written by the
            // five e1.u_2 calls after the branch; l(constructor) runs when composerImpl.S is true,
            // and q0() runs otherwise.
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            e1.u_2.G(composerImpl, measurePolicy, t2.g_2.f)
            e1.u_2.G(composerImpl, localMap, t2.g_2.e)
            e1.u_2.v(composerImpl, hashCode, t2.g_2.g)
            e1.u_2.C(composerImpl, t2.g_2.h)
            e1.u_2.G(composerImpl, materialized, t2.g_2.d)
            // The second argument is always null. Only the ordinal of the result is read below,
            // and composerImpl.g also compares the result to decide whether the stored filter is
            // rebuilt.
            val contentState = ContentStateMapper.toContentState(currentAction, null)
            composerImpl.c0(511287832)
            val iconChanged = composerImpl.g(contentState)
            var cachedIcon = composerImpl.Q()
            val empty = e1.n_2.a
            if (iconChanged || cachedIcon === empty) {
                val iconRes =
                    when (contentState.ordinal) {
                        3, 6 -> R.drawable.ic_64_file_download
                        4 -> R.drawable.ic_64_file_upload
                        else -> null
                    }
                composerImpl.n0(iconRes)
                cachedIcon = iconRes
            }
            val statusIcon = cachedIcon as Int?
            composerImpl.q(false)
            composerImpl.c0(511296775)
            val filterChanged = composerImpl.g(contentState)
            var cachedFilter = composerImpl.Q()
            // The filter is rebuilt only when composerImpl.g(contentState) is true or the slot
            // still holds e1.n_2.a; otherwise the instance stored by an earlier run is reused.
            if (filterChanged || cachedFilter === empty) {
                // Only ordinal 2 produces a filter, built from ScrimColor and 0.68f and wrapped in
                // z1.l_2 with 3; every other ordinal stores null.
                cachedFilter =
                    when (contentState.ordinal) {
                        2 -> z1.l_2(z1.t_2.b(ScrimColor, 0.68f), 3)
                        else -> null
                    }
                composerImpl.n0(cachedFilter)
            }
            // colorFilter is passed only to the preview image call. Folder icons, type icons and
            // the video play overlay are drawn without it.
            val colorFilter = cachedFilter as z1.l_2?
            composerImpl.q(false)
            // Folders never look for a preview file. Items whose mode is auto-backup get
            // ic_64_folder_upload instead of ic_64_folder.
            if (content.mode.isFolder()) {
                composerImpl.c0(-1329431139)
                val folderRes =
                    if (content.mode.isAutoBackup()) {
                        R.drawable.ic_64_folder_upload
                    } else {
                        R.drawable.ic_64_folder
                    }
                drawIcon(folderRes, 0, composerImpl)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-1329239497)
                val localContext = AndroidCompositionLocals_androidKt.b
                val context = composerImpl.k(localContext) as Context
                val sourceKey = content.originKey
                // Thumbnails are cached under filesDir/preview/<originKey>
                val expression = context.filesDir.toString() + "/preview/"
                // originKey is used as a plain file name inside the preview directory, so two
                // items with the same originKey read the same file.
                var previewFile: Any? = File(File(expression), sourceKey)
                composerImpl.c0(511312890)
                // A new File replaces the remembered one only when composerImpl.g reports a change
                // or the slot is still empty; otherwise the stored instance is used.
                val fileChanged = composerImpl.g(previewFile)
                val cachedFile = composerImpl.Q()
                if (!fileChanged && cachedFile !== empty) {
                    previewFile = cachedFile
                } else {
                    composerImpl.n0(previewFile)
                }
                val file = previewFile as File
                composerImpl.q(false)
                // File.length() returns 0 both for an empty file and for a file that does not
                // exist, so both cases take this fallback. The length is read again on every run
                // and is not remembered.
                if (file.length() == 0L) {
                    // No preview yet: a type icon with the extension as label
                    composerImpl.c0(-1329069431)
                    // The checks run in order, so an extension that ContentType counts as both
                    // image and video gets the image icon. Audio is matched by mapping the
                    // extension through fileTypeFromExtension into the twelve listed types, and
                    // anything else gets ic_64_file_line_empty.
                    val defaultIconRes =
                        when {
                            ContentType.isImageType(content.ext) -> {
                                R.drawable.ic_64_file_image
                            }
                            ContentType.isVideoType(content.ext) -> {
                                R.drawable.ic_64_file_video
                            }
                            setOf(
                                ContentType.MP3,
                                ContentType.WAV,
                                ContentType.FLAC,
                                ContentType.AAC,
                                ContentType.OGG,
                                ContentType.WMA,
                                ContentType.AIFF,
                                ContentType.ALAC,
                                ContentType.AC3,
                                ContentType.DTS,
                                ContentType.MID,
                                ContentType.MIDI,
                            ).contains(ContentType.fileTypeFromExtension(content.ext)) -> {
                                R.drawable.ic_64_file_audio
                            }
                            else -> {
                                R.drawable.ic_64_file_line_empty
                            }
                        }
                    val defaultIcon = defaultIconRes
                    drawIcon(defaultIcon, 0, composerImpl)
                    // Locale.ROOT keeps the casing independent of the device; under a Turkish
                    // default locale, "tif" would become "TİF" instead of "TIF".
                    val extLabel = content.ext.uppercase(Locale.ROOT)
                    val fontFamily = fh.b_2.i(sj.d_2.i(R.font.montserrat_medium, null, 14))
                    val fontSize = g9.f_2.O(9)
                    val labelColor = ExtensionLabelColor
                    val labelModifier =
                        e0.a2_2.h(
                            e0.a2_2.t(e0.e_2.C(modifierCompanion, 0f, 32f, 0f, 0f, 13), 40f),
                            15f,
                        )
                    val topCenter = s1.c_2.b
                    a1.l6_2.b(
                        extLabel,
                        e0.u_2.a.a(labelModifier, topCenter),
                        labelColor,
                        null,
                        fontSize,
                        null,
                        fontFamily,
                        0L,
                        null,
                        p3.k_2(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        composerImpl,
                        24576,
                        24576,
                        244584,
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(-1328364181)
                    // The image is loaded directly from the preview file, using a Context read
                    // from the same composition local as the path above.
                    val painter =
                        l9.m_2.g(
                            file,
                            k9.u_2.a(composerImpl.k(localContext) as Context),
                            l9.k_2.A,
                            null,
                            r2.h_2.b,
                            1,
                            composerImpl,
                            0,
                        )
                    val shape = roundedShape
                    val shadowed = w1.h_2.l(modifierCompanion, 2f, shape, 0L, 0L, 28)
                    // The preview image and the video play overlay both use this one 40f value.
                    val thumbSize = 40f
                    y.n_2.b(
                        painter,
                        null,
                        w1.h_2.c(e0.a2_2.p(shadowed, thumbSize), shape),
                        null,
                        r2.h_2.a,
                        0f,
                        colorFilter,
                        composerImpl,
                        25008,
                        40,
                    )
                    // The video check is the same one the fallback icon uses. The play image is
                    // emitted after the preview in the same parent.
                    if (ContentType.isVideoType(content.ext)) {
                        val playModifier = e0.a2_2.p(modifierCompanion, thumbSize)
                        y.n_2.b(
                            g9.f_2.R(R.drawable.image_video_play_with_shadow, 0, composerImpl),
                            null,
                            playModifier,
                            null,
                            null,
                            0f,
                            null,
                            composerImpl,
                            440,
                            120,
                        )
                    }
                    composerImpl.q(false)
                }
                composerImpl.q(false)
            }
            composerImpl.q(true)
            restartModifier = modifierCompanion
        }
        // The lambda stored on scope.d calls renderContent again with the same content and
        // contentActionState, with restartModifier as the modifier and with bit 1 of changed set.
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = { recomposer, _ ->
                renderContent(restartModifier, content, contentActionState, recomposer, changed or 1)
            }
        }
    }

    /**
     * Draws one drawable resource through y.n_2.b, with the remaining optional arguments left
     * null, and it is used for every folder icon and fallback type icon.
     */
    fun drawIcon(
        iconRes: Int,
        changed: Int,
        composer: e1.o_2,
    ) {
        val composerImpl = composer as e1.t_2
        composerImpl.e0(1355884620)
        // With changed = 0, a false composerImpl.e(iconRes) gives dirty = 2, and 2 and 3 = 2, so
        // the draw is skipped when F() holds. A true comparison gives 4, which masks to 0, and the
        // icon is drawn.
        val dirty = (if (composerImpl.e(iconRes)) 4 else 2) or changed
        if ((dirty and 3) == 2 && composerImpl.F()) {
            composerImpl.W()
        } else {
            // dirty and 0xe passes the iconRes comparison bits on to g9.f_2.R.
            y.n_2.b(
                g9.f_2.R(iconRes, dirty and 0xe, composerImpl),
                null,
                null,
                null,
                null,
                0f,
                null,
                composerImpl,
                56,
                124,
            )
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = { recomposer, _ ->
                drawIcon(iconRes, changed or 1, recomposer)
            }
        }
    }
}
