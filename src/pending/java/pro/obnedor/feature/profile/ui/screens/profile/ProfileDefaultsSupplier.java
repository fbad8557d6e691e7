/*
 * Produces one initial value chosen by the kind fixed at construction, so a single class serves
 * many no-argument suppliers. Low kinds give ComposeUtils states seeded with 0.0, false or an
 * empty string, or TimeCounters at zero. Kinds 13 to 22 call AppUtils2.createState, 23 and 24 give
 * more seeded states, and 25 gives UnitObject.INSTANCE. The highest kinds return destination
 * serializers.
 */
package pro.obnedor.feature.profile.ui.screens.profile;

import app.coroutines2.UnitObject;

import state.ComposeUtils;

import state.TimeCounter;

import app.support2.AppUtils2;

import functions.Function0;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;

import pro.zenronex.feature.auth.ui.accounts.AccountsUiState;

public final class ProfileDefaultsSupplier implements Function0 {
    /**
     * The kind is read on every invoke, and values outside 0 to 28 are not rejected.
     */
    public final int kind;

    public ProfileDefaultsSupplier(int i) {
        this.kind = i;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 is the only state seeded with a number, the Double 0.0.
                return ComposeUtils.mutableStateOf(Double.valueOf(0.0d));
            case 1:
                return ComposeUtils.mutableStateOf(Boolean.FALSE);
            case 2:
                return ComposeUtils.mutableStateOf(Boolean.FALSE);
            case 3:
                return ComposeUtils.mutableStateOf(Boolean.FALSE);
            case 4:
                return ComposeUtils.mutableStateOf(Boolean.FALSE);
            case 5:
                return ComposeUtils.mutableStateOf(Boolean.FALSE);
            case 6:
                return ComposeUtils.mutableStateOf(Boolean.FALSE);
            case 7:
                return ComposeUtils.mutableStateOf(Boolean.FALSE);
            case 8:
                return ComposeUtils.mutableStateOf(Boolean.FALSE);
            // Kinds 9 and 11 both give a TimeCounter starting from 0.
            case 9:
                return new TimeCounter(0L);
            case 10:
                return ComposeUtils.mutableStateOf("");
            case 11:
                return new TimeCounter(0L);
            case 12:
                return ComposeUtils.mutableStateOf(Boolean.FALSE);
            case 13:
                return AppUtils2.createState();
            case 14:
                return AppUtils2.createState();
            case 15:
                return AppUtils2.createState();
            case 16:
                return AppUtils2.createState();
            case 17:
                return AppUtils2.createState();
            case 18:
                return AppUtils2.createState();
            case 19:
                return AppUtils2.createState();
            case 20:
                return AppUtils2.createState();
            case 21:
                return AppUtils2.createState();
            case 22:
                return AppUtils2.createState();
            case 23:
                return ComposeUtils.mutableStateOf(AccountsUiState.DEFAULT);
            case 24:
                return ComposeUtils.mutableStateOf(Boolean.FALSE);
            case 25:
                return UnitObject.INSTANCE;
            // Kinds 26 to 28 return serializers from the About, AboutReferrals and
            // AboutSpecialTask destinations.
            case 26:
                return MelraZoDestinations.About.createSerializer();
            case 27:
                return MelraZoDestinations.AboutReferrals.createSerializer();
            case 28:
                return MelraZoDestinations.AboutSpecialTask.createSerializer();
            // Any kind not listed, such as 29 or -1, lands here and gets the
            // AboutWatchersEverywhere serializer.
            default:
                return MelraZoDestinations.AboutWatchersEverywhere.createSerializer();
        }
    }
}
