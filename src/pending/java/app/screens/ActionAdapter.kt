/*
 * Turns untyped UI callback values into typed screen events and passes them to a delegate,
 * choosing the conversion by kind. Each instance is fixed to one kind, so one adapter class can
 * stand in for many single-purpose lambdas across the task, file, profile and password screens.
 * The value is cast to the type that kind expects; some kinds send two events in a fixed order,
 * and one edits a graphics layer after the delegate runs. The delegate's own result is ignored.
 */
package app.screens

import android.net.Uri
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.input.TextFieldValue
import app.events2.Event2
import app.tasks3.CustomTask
import pro.obnedor.checker_node.ui.tasks.TaskClicked
import pro.obnedor.checker_node.ui.tasks.TaskTextChanged
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTextChanged
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareUriPicked
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareNumberChanged
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTaskSecondaryAction
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTaskPrimaryAction
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTask
import pro.obnedor.checker_node.ui.tasks.social.SocialTask
import pro.obnedor.checker_node.ui.tasks.social.OnCompleteTaskDialog
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ChangeEnterAddressEvent
import pro.obnedor.feature.files.ui.files.FilesTextEntered
import pro.obnedor.feature.files.ui.files.FileEventReceived
import pro.obnedor.feature.files.ui.files.FilesToggle
import pro.obnedor.feature.files.ui.files.UploadType
import pro.obnedor.feature.files.ui.files.UploadFiles
import pro.obnedor.feature.files.ui.files.ApplyCode
import pro.obnedor.feature.files.ui.files.FilesDialogChanged
import pro.obnedor.feature.files.ui.links.LinkUriPicked
import pro.obnedor.feature.files.ui.search.ChangeTextValue
import pro.obnedor.feature.files.ui.trash.TrashTextChanged
import pro.obnedor.feature.profile.ui.screens.erasure_profile.SliderChanged
import pro.obnedor.feature.profile.ui.screens.erasure_profile.SliderReleased
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureOption
import pro.obnedor.feature.profile.ui.screens.name.OnChangeNameEvent
import pro.obnedor.feature.profile.ui.screens.password.OnPrimaryPasswordChangeEvent
import pro.obnedor.feature.profile.ui.screens.password.OnRepeatPasswordChangeEvent
import pro.obnedor.feature.profile.ui.screens.profile.ActivatePromoCodeEvent
import pro.obnedor.feature.profile.ui.screens.test_replication.AddFile
import pro.zenronex.feature.auth.ui.changepassword.ChangePassword
import util.FloatLimits

@Suppress("UNCHECKED_CAST")
class ActionAdapter(
    @JvmField val kind: Int,
    @JvmField val delegate: Function1<Any, Unit?>
) : Function1<Any?, Unit> {
    /**
     * A value of the wrong type throws ClassCastException, and null for a non-null cast throws
     * NullPointerException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> delegate(TrashTextChanged(value as TextFieldValue))
            1 -> {
                val view = value as GraphicsLayerScope
                // The delegate sets the layer properties first; each one is then passed through
                // FloatLimits.limit with a bound of 1 for scale and alpha and 0 for translation
                // and shadow. Calling the delegate after these lines would let it overwrite the
                // limited values.
                delegate(view)
                view.scaleX = FloatLimits.limit(view.scaleX, 1f)
                view.scaleY = FloatLimits.limit(view.scaleY, 1f)
                view.alpha = FloatLimits.limit(view.alpha, 1f)
                view.translationX = FloatLimits.limit(view.translationX, 0f)
                view.translationY = FloatLimits.limit(view.translationY, 0f)
                view.shadowElevation = FloatLimits.limit(view.shadowElevation, 0f)
            }
            2 -> delegate(TaskClicked(value as CustomTask))
            3 -> delegate(TaskTextChanged(value as String))
            4 -> delegate(ShareNumberChanged(value as Long))
            // A null Uri, such as from a picker that returned nothing, sends no event. Otherwise
            // the Uri is sent as its string form.
            5 -> (value as Uri?)?.let { delegate(ShareUriPicked(it.toString())) }
            6 -> delegate(ShareTextChanged(value as String))
            7 -> delegate(EverywhereTaskPrimaryAction(value as LegendaryTask))
            8 -> delegate(EverywhereTaskSecondaryAction(value as LegendaryTask))
            9 -> delegate(OnCompleteTaskDialog(value as SocialTask))
            10 -> delegate(ChangeEnterAddressEvent(value as TextFieldValue))
            // Kinds 11 and 12 send the same list and differ only in the upload type.
            11 -> delegate(UploadFiles(value as List<Uri>, UploadType.PHOTO))
            12 -> delegate(UploadFiles(value as List<Uri>, UploadType.FILE))
            // Unlike the other text kinds, null is accepted here and sent through as is.
            13 -> delegate(FilesTextEntered(value as String?))
            14 -> delegate(FileEventReceived(value as Event2))
            15 -> delegate(FilesToggle(value as Boolean))
            16 -> {
                // Applying the code comes first, then the dialog state is set to null.
                delegate(ApplyCode(value as String))
                delegate(FilesDialogChanged(null))
            }
            17 -> (value as Uri?)?.let { delegate(LinkUriPicked(it)) }
            18 -> delegate(ChangeTextValue(value as TextFieldValue))
            19 -> delegate(SliderChanged(value as Float))
            20 -> {
                val evolution = value as ErasureOption
                // A chosen option behaves like a finished drag: its value is sent as a slider
                // change, followed by the release event.
                delegate(SliderChanged(evolution.value))
                delegate(SliderReleased)
            }
            21 -> delegate(OnChangeNameEvent(value as TextFieldValue))
            22 -> delegate(OnPrimaryPasswordChangeEvent(value as TextFieldValue))
            23 -> delegate(OnRepeatPasswordChangeEvent(value as TextFieldValue))
            24 -> delegate(ActivatePromoCodeEvent(value as String))
            // As with kinds 5 and 17, a null Uri sends nothing.
            25 -> (value as Uri?)?.let { delegate(AddFile(it)) }
            // Kinds 26 to 28 send the raw value after the cast. The list casts check only that the
            // value is a List, so element types are not checked here.
            26 -> delegate(value as Boolean)
            27 -> delegate(value as List<*>)
            28 -> delegate(value as List<Uri>)
            else -> delegate(ChangePassword(value as TextFieldValue))
        }
        // The delegate may return null, but that result is dropped and Unit is always returned.
        // Any kind above 28, or below 0, falls to the else branch and produces a ChangePassword
        // event, so a new kind needs its own branch before else.
        return Unit
    }
}
