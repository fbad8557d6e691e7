/*
 * Acts as a suspending collector that turns a Boolean flag into an action on the owner, chosen by
 * the kind fixed at construction. The secondary constructor stores false as the flag. Kind 0 and
 * every kind above 3 or below 0 cast the collected value to Boolean, so a null or non-Boolean
 * value fails with a cast exception before any action runs.
 */
package app.ui.lambdas

import app.flow.z6_2
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper
import pro.obnedor.checker_node.ui.education.EducationViewModel
import pro.obnedor.checker_node.ui.education.SetThemeEvent
import pro.obnedor.node_sale.ui.MainWebViewViewModel

class FlowUpdateCoroutine(
    private val owner: Any,
    private val enabled: Boolean,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(owner: Any, kind: Int) : this(owner, false, kind)

    override suspend fun invoke(value: Any?) {
        // Kinds 1 to 3 use the flag given on construction, the others take it from the collected value.
        val isEnabled = when (kind) {
            1, 2, 3 -> enabled
            else -> value as Boolean
        }
        when (kind) {
            0 -> {
                // Kind 0 calls a() only when the collected flag is false; true does nothing.
                if (!isEnabled) {
                    (owner as z6_2).a()
                }
            }

            1 -> {
                val callback = owner as d.m_2
                // callback.a still holds the previous flag here, so d() fires only on a change
                // from true to false while callback.g is false.
                if (!isEnabled && !callback.g && callback.a) {
                    callback.f?.d()
                }
                // The new flag is stored after that check, then the optional c callback runs on
                // every call, whatever the flag.
                callback.a = isEnabled
                (callback.c as Function0<*>?)?.invoke()
            }

            // Kinds 2 and 3 forward the flag to two view models, each through its own
            // SetThemeEvent class.
            2 -> {
                val viewModel = owner as EducationViewModel
                viewModel.onEvent(SetThemeEvent(isEnabled))
            }

            3 -> {
                val provider = owner as MainWebViewViewModel
                provider.onEvent(pro.obnedor.node_sale.ui.SetThemeEvent(isEnabled))
            }

            else -> {
                // owner must be a Context here; the flag switches RescheduleReceiver on or off.
                PackageManagerHelper.setComponentEnabled(owner as Context, RescheduleReceiver::class.java, isEnabled)
            }
        }
    }
}
