/*
 * Combines several flows into one whose value is rebuilt whenever any source emits, once each has
 * emitted at least once.
 */
package merge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import androidx.compose.ui.text.input.TextFieldValue
import pro.zenronex.feature.auth.ui.import_account.ImportAccountState

/** The latest values of [flows] combined into one state; [kind] 1 builds the import-account form. */
class CombinedFlow(val flows: Array<Flow<*>>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(flows.toList()) { values ->
            when (kind) {
                // Values arrive in array order, so the flows must match ImportAccountState's
                // arguments: text field, flag, text field, flag, text field, flag, flag; a
                // mismatch throws ClassCastException while collecting. Any other kind throws on
                // the first combined value, not when built.
                1 -> ImportAccountState(
                    values[0] as TextFieldValue,
                    values[1] as Boolean,
                    values[2] as TextFieldValue,
                    values[3] as Boolean,
                    values[4] as TextFieldValue,
                    values[5] as Boolean,
                    values[6] as Boolean
                )
                else -> throw IllegalArgumentException("kind $kind")
            }
        }.collect(collector)
    }
}
