/*
 * Turns a numeric $r8$classId into a single value sent through onEvent, then returns
 * Unit.INSTANCE. Most ids send a shared singleton destination or action from the files, storage
 * beta, trash or profile screens. A few build a fresh event, such as an overlay request or a
 * visibility change. Id 28 sends Boolean.TRUE, and every id outside 0 to 28 sends Boolean.FALSE.
 * Both fields are final, so repeated calls on one instance always send the same value.
 */
package pro.obnedor.feature.files.ui.files;

import app.coroutines2.Unit;
import pi.Function0;
import pi.Function1;

public final class NavigationActionRunner implements Function0 {
    public final int $r8$classId;
    public final Function1 $onEvent;

    /**
     * Any int is accepted. For example, 28 sends Boolean.TRUE, while 29 or -1 reach the default
     * branch and send Boolean.FALSE rather than failing.
     */
    public NavigationActionRunner(int classId, Function1 onEvent) {
        this.$r8$classId = classId;
        this.$onEvent = onEvent;
    }

    @Override // pi.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // A new SuspendBlock is built on every call, asking for the PROMO_CODE overlay.
                this.$onEvent.invoke(new SuspendBlock(ActiveOverlay.PROMO_CODE));
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.search.SearchDestination.INSTANCE);
                return Unit.INSTANCE;
            // Ids 2 and 3 send the same AwardsDestination singleton, so either id reaches the
            // awards screen.
            case 2:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.awards.AwardsDestination.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.awards.AwardsDestination.INSTANCE);
                return Unit.INSTANCE;
            // Ids 4 and 5 both send MyJourneyDestination.INSTANCE.
            case 4:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyDestination.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyDestination.INSTANCE);
                return Unit.INSTANCE;
            // Ids 6 and 10 both send QuestsDestination.INSTANCE; ids 7 to 9 send the quest open,
            // claim and refresh actions.
            case 6:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.quests.QuestsDestination.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.quests.QuestOpenAction.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.quests.QuestsClaimAction.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.quests.QuestsRefreshAction.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.quests.QuestsDestination.INSTANCE);
                return Unit.INSTANCE;
            // Ids 11 and 14 both send StoreDestination.INSTANCE.
            case 11:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.store.StoreDestination.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Builds a fresh visibility event with false and a null second argument on every
                // call.
                this.$onEvent.invoke(new pro.obnedor.feature.files.ui.storage_beta.store.OnChangeVisibilityPopupEvent(false, null));
                return Unit.INSTANCE;
            case 13:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.store.StoreFooterAction.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.storage_beta.store.StoreDestination.INSTANCE);
                return Unit.INSTANCE;
            // Ids 15 to 17 cover the trash screen: destination, filter action and confirm action.
            case 15:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.trash.TrashDestination.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.trash.TrashFilterAction.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.$onEvent.invoke(pro.obnedor.feature.files.ui.trash.TrashConfirmAction.INSTANCE);
                return Unit.INSTANCE;
            // Ids 18 to 22 send profile-area singletons: erasure, profile, logout, replications
            // and replication details.
            case 18:
                this.$onEvent.invoke(pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileDestination.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.$onEvent.invoke(pro.obnedor.feature.profile.ui.screens.profile.ProfileDestination.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.$onEvent.invoke(pro.obnedor.feature.profile.ui.screens.profile.ProfileLogoutAction.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.$onEvent.invoke(pro.obnedor.feature.profile.ui.screens.replications.ReplicationsDestination.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.$onEvent.invoke(pro.obnedor.feature.profile.ui.screens.replications.ReplicationsDetailsDestination.INSTANCE);
                return Unit.INSTANCE;
            // Ids 23 and 24 send opposite OnChangeVisibleEvent values, true and false
            // respectively.
            case 23:
                this.$onEvent.invoke(new pro.obnedor.feature.profile.ui.screens.security.OnChangeVisibleEvent(true));
                return Unit.INSTANCE;
            case 24:
                this.$onEvent.invoke(new pro.obnedor.feature.profile.ui.screens.security.OnChangeVisibleEvent(false));
                return Unit.INSTANCE;
            // Ids 25 to 27 send the security, security details and settings destinations.
            case 25:
                this.$onEvent.invoke(pro.obnedor.feature.profile.ui.screens.security.SecurityDestination.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.$onEvent.invoke(pro.obnedor.feature.profile.ui.screens.security.SecurityDetailsDestination.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.$onEvent.invoke(pro.obnedor.feature.profile.ui.screens.settings.SettingsDestination.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                // Id 28 is the only id that sends Boolean.TRUE.
                this.$onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Catches every id not listed, including negatives and values above 28.
                this.$onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
