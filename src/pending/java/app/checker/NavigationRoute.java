/*
 * Sends one fixed value to a single callback, chosen by the index given at construction. Indices
 * 2, 28 and the default send a fixed pair of values instead. The values cover watcher screens,
 * trash-list commands, the store destination, brand constants, passcode actions and a grow-program
 * refresh, all through the same navigator function. That function must therefore accept every type
 * its instance's index can send. Invocation keeps no state and returns the shared UnitObject
 * instance.
 */
package app.checker;

import app.coroutines2.UnitObject;

import app.actions2.Brand;

import app.events.WatcherOpened;

import app.passcode.PasscodeAction;

import app.passcode.PasscodeHome;

import app.passcode.PasscodeReset;

import app.coroutines.Function0;

import app.coroutines.Function1;

import pro.obnedor.checker_node.ui.grow_program.PrireNoHome;

import pro.obnedor.checker_node.ui.grow_program.OnRefreshRewardEvent;

import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskList;

import pro.obnedor.checker_node.ui.watcher.AnalyticEvent;

import pro.obnedor.checker_node.ui.watcher.InviteFriendsToggle;

import pro.obnedor.checker_node.ui.watcher.WatcherDetails;

import pro.obnedor.checker_node.ui.watcher.WatcherHome;

import pro.obnedor.checker_node.ui.watcher.WatcherSettings;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;

import pro.obnedor.feature.files.ui.trash.TrashDelete;

import pro.obnedor.feature.files.ui.trash.TrashEmpty;

import pro.obnedor.feature.files.ui.trash.TrashFilter;

import pro.obnedor.feature.files.ui.trash.TrashRefresh;

import pro.obnedor.feature.files.ui.trash.TrashRestore;

import pro.obnedor.feature.files.ui.trash.TrashSearch;

import pro.obnedor.feature.files.ui.trash.TrashSort;

import pro.obnedor.feature.files.ui.trash.SelectAllEvent;

public final class NavigationRoute implements Function0 {
    /**
     * Values 0 to 28 have their own cases. Any other value, including negatives, falls to the
     * default, which does the same as case 28.
     */
    public final int index;
    public final Function1 navigator;

    /**
     * Arguments arrive as (index, navigator), the reverse of NavigationPairAction, which takes its
     * functions first.
     */
    public NavigationRoute(int i, Function1 function1) {
        this.index = i;
        this.navigator = function1;
    }

    @Override // app.coroutines.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.navigator.invoke(new InviteFriendsToggle(true));
                break;
            case 1:
                this.navigator.invoke(WatcherHome.INSTANCE);
                break;
            // WatcherSettings is sent before the WatcherOpened analytics event, so the callback
            // receives it first.
            case 2:
                WatcherSettings watcherSettings = WatcherSettings.INSTANCE;
                Function1 function1 = this.navigator;
                function1.invoke(watcherSettings);
                function1.invoke(new AnalyticEvent(WatcherOpened.INSTANCE));
                break;
            // Cases 3 to 10 each forward one singleton from the trash package; SelectAllEvent at 5
            // comes from the same package.
            case 3:
                this.navigator.invoke(TrashEmpty.INSTANCE);
                break;
            case 4:
                this.navigator.invoke(TrashRestore.INSTANCE);
                break;
            case 5:
                this.navigator.invoke(SelectAllEvent.INSTANCE);
                break;
            case 6:
                this.navigator.invoke(TrashFilter.INSTANCE);
                break;
            case 7:
                this.navigator.invoke(TrashSearch.INSTANCE);
                break;
            case 8:
                this.navigator.invoke(TrashSort.INSTANCE);
                break;
            case 9:
                this.navigator.invoke(TrashDelete.INSTANCE);
                break;
            case 10:
                this.navigator.invoke(TrashRefresh.INSTANCE);
                break;
            case 11:
                this.navigator.invoke(WatcherDetails.INSTANCE);
                break;
            case 12:
                this.navigator.invoke(MelraZoDestinations.Store.INSTANCE);
                break;
            case 13:
                // Cases 13 and 14 send a Brand constant rather than an event object, so the
                // callback must handle Brand values as well.
                this.navigator.invoke(Brand.OBNEDOR);
                break;
            case 14:
                this.navigator.invoke(Brand.YOU);
                break;
            // The number given to PasscodeAction does not follow the index. Indices 15 to 18 send
            // 9, 6, 7 and 8; 19 sends 0; 21 to 25 send 1 to 5; PasscodeHome sits at 20 between
            // them. Changing an index or an argument here changes what that index sends.
            case 15:
                PasscodeAction passcodeAction = new PasscodeAction(9);
                this.navigator.invoke(passcodeAction);
                break;
            case 16:
                PasscodeAction passcodeAction2 = new PasscodeAction(6);
                this.navigator.invoke(passcodeAction2);
                break;
            case 17:
                PasscodeAction passcodeAction3 = new PasscodeAction(7);
                this.navigator.invoke(passcodeAction3);
                break;
            case 18:
                PasscodeAction passcodeAction4 = new PasscodeAction(8);
                this.navigator.invoke(passcodeAction4);
                break;
            case 19:
                PasscodeAction passcodeAction5 = new PasscodeAction(0);
                this.navigator.invoke(passcodeAction5);
                break;
            case 20:
                this.navigator.invoke(PasscodeHome.INSTANCE);
                break;
            case 21:
                PasscodeAction passcodeAction6 = new PasscodeAction(1);
                this.navigator.invoke(passcodeAction6);
                break;
            case 22:
                PasscodeAction passcodeAction7 = new PasscodeAction(2);
                this.navigator.invoke(passcodeAction7);
                break;
            case 23:
                PasscodeAction passcodeAction8 = new PasscodeAction(3);
                this.navigator.invoke(passcodeAction8);
                break;
            case 24:
                PasscodeAction passcodeAction9 = new PasscodeAction(4);
                this.navigator.invoke(passcodeAction9);
                break;
            case 25:
                PasscodeAction passcodeAction10 = new PasscodeAction(5);
                this.navigator.invoke(passcodeAction10);
                break;
            // PasscodeReset is a singleton, unlike the PasscodeAction objects built fresh in the
            // cases above.
            case 26:
                this.navigator.invoke(PasscodeReset.INSTANCE);
                break;
            case 27:
                this.navigator.invoke(ClientTaskList.INSTANCE);
                break;
            case 28:
                // PrireNoHome is sent before OnRefreshRewardEvent, so the refresh request
                // always follows it.
                PrireNoHome prireNoHome = PrireNoHome.INSTANCE;
                Function1 function12 = this.navigator;
                function12.invoke(prireNoHome);
                function12.invoke(OnRefreshRewardEvent.INSTANCE);
                break;
            // Does the same as case 28, so index 29 and every out-of-range index send PrireNoHome
            // and then OnRefreshRewardEvent. The two branches must be kept in step if either
            // changes.
            default:
                PrireNoHome prireNoHome2 = PrireNoHome.INSTANCE;
                Function1 function13 = this.navigator;
                function13.invoke(prireNoHome2);
                function13.invoke(OnRefreshRewardEvent.INSTANCE);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
