/*
 * Draws the state of one of seven screens inside an AnimatedContent transition. caseIndex is fixed
 * at construction and picks which state type targetState is cast to. A nested when on that state's
 * subtype then picks a content call, a loading call or an error call. Content calls get the state
 * and both actions, loading calls get only the composer, and error calls get a no-argument wrapper
 * around primaryAction that is cached in the composer's slot table. Each branch sits in its own
 * keyed replace group, so the composer can tell branches apart as targetState changes.
 */
package pro.obnedor.checker_node.ui.grow_program

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.i3_2
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskDetail
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskErrorState
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskLoadingState
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskUiState
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksLoadedState
import pro.obnedor.checker_node.ui.my_stats.MyStatsErrorState
import pro.obnedor.checker_node.ui.my_stats.MyStatsLoadedState
import pro.obnedor.checker_node.ui.my_stats.MyStatsLoadingState
import pro.obnedor.checker_node.ui.my_stats.MyStatsState
import pro.obnedor.checker_node.ui.referral.ReferralErrorState
import pro.obnedor.checker_node.ui.referral.ReferralLoaded
import pro.obnedor.checker_node.ui.referral.ReferralLoadingState
import pro.obnedor.checker_node.ui.referral.ReferralUiState
import pro.obnedor.checker_node.ui.tasks.social.TaskActionCallback
import pro.obnedor.checker_node.ui.wallet.Loaded
import pro.obnedor.checker_node.ui.wallet.MyWallet
import pro.obnedor.checker_node.ui.wallet.WalletErrorState
import pro.obnedor.checker_node.ui.wallet.WalletInitState
import pro.obnedor.checker_node.ui.wallet.WalletUiState
import pro.obnedor.feature.files.ui.files.NavigationActionRunner
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourney
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyErrorState
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyLoadedState
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyLoadingState
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyState
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestState
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestsErrorState
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestsListScreen
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestsLoadedState
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestsLoadingState

// Body of an AnimatedContent: per screen (selected by caseIndex) shows the loaded content,
// a loader, or an error view whose retry action is remembered.
class AnimatedContentRenderer(
    @JvmField val primaryAction: (Any?) -> Unit,
    @JvmField val secondaryAction: (Any?) -> Unit,
    @JvmField val caseIndex: Int,
) : (AnimatedContentScope, Any, Composer, Int) -> Unit {
    /**
     * The suppression covers the casts of remembered values to () -> Unit, whose Unit type
     * argument cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(animatedScope: AnimatedContentScope, targetState: Any, composer: Composer, index: Int) {
        // caseIndex is read only here, so one renderer instance always draws the same screen
        // family. Any value other than 0 to 5, including a negative one, falls through to the
        // quest branch at the end.
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException unless targetState is a PrireNoUiState, so
                // the caller must pair caseIndex 0 with that state type.
                val state = targetState as PrireNoUiState
                // The is checks run top-down and the first match wins. A subtype outside the three
                // listed reaches the else branch.
                when (state) {
                    is LoadedState -> {
                        // Each branch uses a distinct group key. When the target moves from, for
                        // example, loading to loaded, the composer replaces the old group's slots
                        // instead of reusing them for different content.
                        composer.startReplaceGroup(1115024452)
                        // The content call receives the state and both actions unchanged, while
                        // only primaryAction feeds the error branch below.
                        PrireNoScreen(null, state, primaryAction, secondaryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    is PrireNoLoadingState -> {
                        composer.startReplaceGroup(1115028138)
                        // The loading call takes no state or actions, only a 0 flags value and the
                        // composer.
                        y8.p_2.s(0, composer)
                        composer.endReplaceGroup()
                    }
                    is PrireNoErrorState -> {
                        composer.startReplaceGroup(1115030086)
                        // This inner group wraps only the remember step, so its slot stays at a
                        // fixed position inside the error branch.
                        composer.startReplaceGroup(1115031046)
                        // changedInstance compares primaryAction by identity with the instance
                        // recorded at this point on the previous composition.
                        val changed = composer.changedInstance(primaryAction)
                        var retry = composer.rememberedValue()
                        // The wrapper is rebuilt when the action changed or the slot still holds
                        // Composer.Empty, which is the case on this branch's first composition.
                        // Example: on the first pass the slot is Empty, so a wrapper is built and
                        // stored. On the next pass with the same primaryAction, changed is false,
                        // the stored wrapper is reused, and ua.o_2.g receives the identical
                        // instance.
                        if (changed || retry === Composer.Empty) {
                            retry = nl.j(11, primaryAction)
                            composer.updateRememberedValue(retry)
                        }
                        // This unchecked cast depends on the slot holding the wrapper that the
                        // step above stored or kept.
                        val retryAction = retry as () -> Unit
                        composer.endReplaceGroup()
                        // ua.o_2.g is called only after the inner group closes, so the cached
                        // wrapper's slot is not affected by anything this call composes.
                        ua.o_2.g(retryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // The group is opened and closed before throwing, so start and end calls
                        // stay paired in every branch.
                        composer.startReplaceGroup(1115023115)
                        composer.endReplaceGroup()
                        // Reached only for a PrireNoUiState subtype that none of the three checks
                        // covers.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            1 -> {
                // Case 1 expects a ClientTaskUiState; any other type fails this cast.
                val state = targetState as ClientTaskUiState
                when (state) {
                    is PrireNoTasksLoadedState -> {
                        composer.startReplaceGroup(-1597747077)
                        // ClientTaskDetail gets the same argument shape as the case 0 content
                        // call: null, the state, both actions, the composer and 0.
                        ClientTaskDetail(null, state, primaryAction, secondaryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    is ClientTaskLoadingState -> {
                        composer.startReplaceGroup(-1597743226)
                        ci.i0_2.i(0, composer)
                        composer.endReplaceGroup()
                    }
                    is ClientTaskErrorState -> {
                        composer.startReplaceGroup(-1597740963)
                        // This is the same remember pattern as in case 0, but the wrapper here is
                        // built with 18, so the stored value differs from case 0's.
                        composer.startReplaceGroup(-1597740003)
                        val changed = composer.changedInstance(primaryAction)
                        var retry = composer.rememberedValue()
                        if (changed || retry === Composer.Empty) {
                            retry = nl.j(18, primaryAction)
                            composer.updateRememberedValue(retry)
                        }
                        val retryAction = retry as () -> Unit
                        composer.endReplaceGroup()
                        ua.o_2.g(retryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-1597748554)
                        composer.endReplaceGroup()
                        // Any ClientTaskUiState subtype other than the three above ends here.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            2 -> {
                // Case 2 expects a MyStatsState; any other type fails this cast.
                val state = targetState as MyStatsState
                when (state) {
                    is MyStatsLoadedState -> {
                        composer.startReplaceGroup(-1289864710)
                        // The content call takes no leading null here, only the state, both
                        // actions, the composer and 0.
                        i3_2.g(state, primaryAction, secondaryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    is MyStatsLoadingState -> {
                        composer.startReplaceGroup(-1289861156)
                        a.a_2.g(0, composer)
                        composer.endReplaceGroup()
                    }
                    is MyStatsErrorState -> {
                        composer.startReplaceGroup(-1289859492)
                        composer.startReplaceGroup(-1289858532)
                        val changed = composer.changedInstance(primaryAction)
                        var retry = composer.rememberedValue()
                        // This remember step follows the same rules as in case 0: it rebuilds on a
                        // new primaryAction instance or an Empty slot, and otherwise reuses the
                        // stored wrapper.
                        if (changed || retry === Composer.Empty) {
                            retry = nl.j(20, primaryAction)
                            composer.updateRememberedValue(retry)
                        }
                        val retryAction = retry as () -> Unit
                        composer.endReplaceGroup()
                        ua.o_2.g(retryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-1289865936)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            3 -> {
                // Case 3 expects a ReferralUiState; any other type fails this cast.
                val state = targetState as ReferralUiState
                when (state) {
                    is ReferralLoaded -> {
                        composer.startReplaceGroup(1612069697)
                        ne.b_2.b(state, primaryAction, secondaryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    is ReferralLoadingState -> {
                        composer.startReplaceGroup(1612073284)
                        android.support.v4.media.session.a_2.A(0, composer)
                        composer.endReplaceGroup()
                    }
                    is ReferralErrorState -> {
                        composer.startReplaceGroup(1612075043)
                        composer.startReplaceGroup(1612076003)
                        val changed = composer.changedInstance(primaryAction)
                        var retry = composer.rememberedValue()
                        // The wrapper is built with 25 and primaryAction, and it is cached per
                        // group the same way as in the earlier cases.
                        if (changed || retry === Composer.Empty) {
                            retry = nl.j(25, primaryAction)
                            composer.updateRememberedValue(retry)
                        }
                        val retryAction = retry as () -> Unit
                        composer.endReplaceGroup()
                        ua.o_2.g(retryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(1612068444)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            4 -> {
                // Case 4 expects a WalletUiState, which has no separate loading subtype here.
                // WalletInitState takes the place of the loading branch.
                val state = targetState as WalletUiState
                when (state) {
                    is WalletInitState -> {
                        composer.startReplaceGroup(-912585406)
                        // The init state is drawn by i3_2.w, which is a different member from the
                        // i3_2.g call used for loaded stats in case 2.
                        i3_2.w(0, composer)
                        composer.endReplaceGroup()
                    }
                    is WalletErrorState -> {
                        composer.startReplaceGroup(-912583773)
                        composer.startReplaceGroup(-912582813)
                        val changed = composer.changedInstance(primaryAction)
                        var retry = composer.rememberedValue()
                        if (changed || retry === Composer.Empty) {
                            // Unlike cases 0 to 3, the retry wrapper here is a TaskActionCallback
                            // rather than an nl.j result, but it is remembered and reused the same
                            // way.
                            retry = TaskActionCallback(2, primaryAction)
                            composer.updateRememberedValue(retry)
                        }
                        val retryAction = retry as () -> Unit
                        composer.endReplaceGroup()
                        ua.o_2.g(retryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    is Loaded -> {
                        composer.startReplaceGroup(-912581064)
                        // MyWallet gets the state and both actions, with no leading null argument.
                        MyWallet(state, primaryAction, secondaryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-912586485)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            5 -> {
                // Case 5 expects a MyJourneyState; any other type fails this cast.
                val state = targetState as MyJourneyState
                when (state) {
                    is MyJourneyLoadingState -> {
                        composer.startReplaceGroup(-208782104)
                        // This is the same loading call the quest branch uses, so both screens
                        // show identical loading output.
                        wa.c_2.h(0, composer)
                        composer.endReplaceGroup()
                    }
                    is MyJourneyErrorState -> {
                        composer.startReplaceGroup(-208780022)
                        composer.startReplaceGroup(-208779032)
                        val changed = composer.changedInstance(primaryAction)
                        var retry = composer.rememberedValue()
                        if (changed || retry === Composer.Empty) {
                            // A NavigationActionRunner built with 5 wraps primaryAction. Because
                            // of the identity check above, it is rebuilt only when primaryAction
                            // changes.
                            retry = NavigationActionRunner(5, primaryAction)
                            composer.updateRememberedValue(retry)
                        }
                        val retryAction = retry as () -> Unit
                        composer.endReplaceGroup()
                        ua.o_2.g(retryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    is MyJourneyLoadedState -> {
                        composer.startReplaceGroup(-208776826)
                        // The content call for a loaded journey passes the state and both actions
                        // through unchanged.
                        MyJourney(state, primaryAction, secondaryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-208783580)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                // Every caseIndex not matched above ends here and must come with a QuestState; any
                // other type fails this cast.
                val state = targetState as QuestState
                when (state) {
                    is QuestsLoadingState -> {
                        composer.startReplaceGroup(-1490455487)
                        wa.c_2.h(0, composer)
                        composer.endReplaceGroup()
                    }
                    is QuestsErrorState -> {
                        composer.startReplaceGroup(-1490453503)
                        composer.startReplaceGroup(-1490452543)
                        val changed = composer.changedInstance(primaryAction)
                        var retry = composer.rememberedValue()
                        if (changed || retry === Composer.Empty) {
                            // This branch also uses NavigationActionRunner, but built with 10, so
                            // the cached wrapper is distinct from the one in case 5.
                            retry = NavigationActionRunner(10, primaryAction)
                            composer.updateRememberedValue(retry)
                        }
                        val retryAction = retry as () -> Unit
                        composer.endReplaceGroup()
                        ua.o_2.g(retryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    is QuestsLoadedState -> {
                        composer.startReplaceGroup(-1490450465)
                        // QuestsListScreen gets the loaded state plus both actions, following the
                        // same argument order as the other content calls without a leading null.
                        QuestsListScreen(state, primaryAction, secondaryAction, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-1490456878)
                        composer.endReplaceGroup()
                        // Any QuestState subtype other than loading, error or loaded throws here
                        // after its group is balanced.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
