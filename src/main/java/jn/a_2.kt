/*
 * Restart block for SettingsContent: holds the arguments of one call and, when the runtime invokes
 * it, runs that call again on the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags: internal to the runtime

package jn

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenKt
import pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenState

/**
 * The recompose scope's block of SettingsContent (the R8-merged restart lambda jn.a_2; only this
 * case is in the build): runs the settings list again with the same arguments.
 */
class a_2(
    private val state: SettingsScreenState,
    private val onEvent: Function1<*, *>,
    private val onBack: Function0<*>,
    private val onNavigate: Function2<*, *, *>,
    private val onProfileNavigate: Function2<*, *, *>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Bit 0 is set on the saved changed flags before updateChangedFlags adjusts them; neither
     * force nor kind is read, so every instance reruns SettingsContent.
     */
    override fun invoke(composer: Composer, force: Int) =
        SettingsScreenKt.SettingsContent(state, onEvent, onBack, onNavigate, onProfileNavigate, composer, updateChangedFlags(changed or 1))
}
