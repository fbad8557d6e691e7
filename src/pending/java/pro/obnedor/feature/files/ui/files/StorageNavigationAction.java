/*
 * Sends one popup-related event built from a BetaAchievementPopup, choosing both the screen and
 * the event kind by $r8$classId. Even ids 0, 2, 4 and 6 send a dismiss event carrying the
 * achievement's id. Odd ids 1, 3 and 5, and any other value, send a URL event carrying buttonUrl.
 * The pairs in order target the files package, my journey, quests and store.
 */
package pro.obnedor.feature.files.ui.files;

import app.coroutines2.Unit;
import pi.Function0;
import pi.Function1;
import app.beta.BetaAchievementPopup;

public final class StorageNavigationAction implements Function0 {
    public final int $r8$classId;
    public final Function1 $onEvent;
    public final BetaAchievementPopup $source;

    /**
     * source is read only when invoke runs; a null source or null achievement then throws
     * NullPointerException.
     */
    public StorageNavigationAction(Function1 onEvent, BetaAchievementPopup source, int classId) {
        this.$r8$classId = classId;
        this.$onEvent = onEvent;
        this.$source = source;
    }

    @Override // pi.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Ids 0 and 1 use the files-package OnDismissPopup and OpenUrlEvent.
                this.$onEvent.invoke(new OnDismissPopup(this.$source.achievement.id));
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(new OpenUrlEvent(this.$source.buttonUrl));
                return Unit.INSTANCE;
            case 2:
                // Ids 2 and 3 use the my_journey dismiss and URL events.
                this.$onEvent.invoke(new pro.obnedor.feature.files.ui.storage_beta.my_journey.OnDismissPopup(this.$source.achievement.id));
                return Unit.INSTANCE;
            case 3:
                this.$onEvent.invoke(new pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyUrlEvent(this.$source.buttonUrl));
                return Unit.INSTANCE;
            case 4:
                // Ids 4 and 5 use the quests dismiss and URL events. For example, id 5 sends
                // QuestsUrlEvent(source.buttonUrl).
                this.$onEvent.invoke(new pro.obnedor.feature.files.ui.storage_beta.quests.OnDismissPopupEvent(this.$source.achievement.id));
                return Unit.INSTANCE;
            case 5:
                this.$onEvent.invoke(new pro.obnedor.feature.files.ui.storage_beta.quests.QuestsUrlEvent(this.$source.buttonUrl));
                return Unit.INSTANCE;
            case 6:
                this.$onEvent.invoke(new pro.obnedor.feature.files.ui.storage_beta.store.DismissPopupAction(this.$source.achievement.id));
                return Unit.INSTANCE;
            // Covers id 7 and every id outside 0 to 6, all sending StoreUrlAction with the button
            // URL.
            default:
                this.$onEvent.invoke(new pro.obnedor.feature.files.ui.storage_beta.store.StoreUrlAction(this.$source.buttonUrl));
                return Unit.INSTANCE;
        }
    }
}
