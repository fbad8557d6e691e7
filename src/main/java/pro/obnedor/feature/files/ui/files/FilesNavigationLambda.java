/*
 * Turns a fixed index into one navigation call. invoke() picks a destination singleton and an
 * options object for that index, hands both to the onNavigate callback, and returns kotlin.Unit.
 * The index is set at construction, so one instance always performs the same navigation, and one
 * class serves many click handlers that differ only by that number. Cases 0 to 2 build
 * FilesNavigationOptions, while cases 3 onward and the fallback build ProfileNavigationLambda.
 * Several destinations appear under more than one index, each time with different options.
 */
package pro.obnedor.feature.files.ui.files;

import pro.obnedor.core.navigation.AppDestinations;
import pro.obnedor.core.navigation.destinations.FilesDestinations;
import pro.obnedor.feature.profile.ui.ProfileDestinations;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileNavigationLambda;
import pro.obnedor.feature_feedback.ui.FeedbackDestinations;

public final class FilesNavigationLambda implements kotlin.jvm.functions.Function0 {
    // Selects which destination is opened
    public final int index;
    /**
     * Receives the destination as its first argument and the options object as its second;
     * invoke() calls it exactly once per run and ignores what it returns.
     */
    public final kotlin.jvm.functions.Function2 onNavigate;

    public FilesNavigationLambda(int index, kotlin.jvm.functions.Function2 onNavigate) {
        this.index = index;
        this.onNavigate = onNavigate;
    }

    /**
     * Runs the single navigation selected by index and returns kotlin.Unit.INSTANCE, because
     * Function0 must return a value. Nothing is cached: every call builds a fresh options object,
     * so repeated invocations never share one.
     */
    @Override
    public final Object invoke() {
        // Any index outside 0 to 17, including a negative one, reaches the default branch and
        // opens FeedbackDestinations.App, so an unexpected index still navigates somewhere instead
        // of failing.
        switch (index) {
            case 0:
                {
                    FilesDestinations.Search search = FilesDestinations.Search.INSTANCE;
                    // The number passed to the options constructor is chosen per case and does not
                    // follow the case index; here index 0 passes 4.
                    FilesNavigationOptions options = new FilesNavigationOptions(4);
                    this.onNavigate.invoke(search, options);
                    break;
                }
            case 1:
                {
                    // HelpAndFeedback is also reached by index 8, but with
                    // ProfileNavigationLambda(1) instead of FilesNavigationOptions(29), so the two
                    // entries are not interchangeable.
                    AppDestinations.HelpAndFeedback feedback = AppDestinations.HelpAndFeedback.INSTANCE;
                    FilesNavigationOptions options = new FilesNavigationOptions(29);
                    this.onNavigate.invoke(feedback, options);
                    break;
                }
            case 2:
                {
                    AppDestinations.BuyTbyFromCrypto crypto = AppDestinations.BuyTbyFromCrypto.INSTANCE;
                    FilesNavigationOptions options = new FilesNavigationOptions(28);
                    this.onNavigate.invoke(crypto, options);
                    break;
                }
            case 3:
                {
                    // BuyTbyFromFiat appears again under index 6 with ProfileNavigationLambda(3);
                    // indexes 3 and 6 differ only in that options value.
                    AppDestinations.BuyTbyFromFiat fiat = AppDestinations.BuyTbyFromFiat.INSTANCE;
                    // From this case on, options come from ProfileNavigationLambda in the imported
                    // profile package rather than from FilesNavigationOptions.
                    ProfileNavigationLambda options = new ProfileNavigationLambda(0);
                    this.onNavigate.invoke(fiat, options);
                    break;
                }
            case 4:
                {
                    AppDestinations.Trash trash = AppDestinations.Trash.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(5);
                    this.onNavigate.invoke(trash, options);
                    break;
                }
            case 5:
                {
                    // AccountName is shared with index 15, which passes 10 instead of 6.
                    AppDestinations.AccountName name = AppDestinations.AccountName.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(6);
                    this.onNavigate.invoke(name, options);
                    break;
                }
            case 6:
                {
                    AppDestinations.BuyTbyFromFiat fiat = AppDestinations.BuyTbyFromFiat.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(3);
                    this.onNavigate.invoke(fiat, options);
                    break;
                }
            case 7:
                {
                    AppDestinations.AutoBackup backup = AppDestinations.AutoBackup.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(4);
                    this.onNavigate.invoke(backup, options);
                    break;
                }
            case 8:
                {
                    AppDestinations.HelpAndFeedback feedback = AppDestinations.HelpAndFeedback.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(1);
                    this.onNavigate.invoke(feedback, options);
                    break;
                }
            case 9:
                {
                    // Worked example: an instance built with index 9 calls
                    // onNavigate(ProfileDestinations.Settings.INSTANCE, new
                    // ProfileNavigationLambda(2)).
                    ProfileDestinations.Settings settings = ProfileDestinations.Settings.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(2);
                    this.onNavigate.invoke(settings, options);
                    break;
                }
            case 10:
                {
                    AppDestinations.Password password = AppDestinations.Password.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(9);
                    this.onNavigate.invoke(password, options);
                    break;
                }
            case 11:
                {
                    AppDestinations.Analytics analytics = AppDestinations.Analytics.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(16);
                    this.onNavigate.invoke(analytics, options);
                    break;
                }
            case 12:
                {
                    ProfileDestinations.Languages languages = ProfileDestinations.Languages.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(11);
                    this.onNavigate.invoke(languages, options);
                    break;
                }
            case 13:
                {
                    ProfileDestinations.About about = ProfileDestinations.About.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(13);
                    this.onNavigate.invoke(about, options);
                    break;
                }
            case 14:
                {
                    AppDestinations.ChangePinCode code = AppDestinations.ChangePinCode.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(12);
                    this.onNavigate.invoke(code, options);
                    break;
                }
            case 15:
                {
                    AppDestinations.AccountName name = AppDestinations.AccountName.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(10);
                    this.onNavigate.invoke(name, options);
                    break;
                }
            case 16:
                {
                    ProfileDestinations.ErasureProfile profile = ProfileDestinations.ErasureProfile.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(17);
                    this.onNavigate.invoke(profile, options);
                    break;
                }
            case 17:
                {
                    ProfileDestinations.Accounts accounts = ProfileDestinations.Accounts.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(14);
                    this.onNavigate.invoke(accounts, options);
                    break;
                }
            default:
                {
                    // Example: index 18 or -1 lands here and sends FeedbackDestinations.App with
                    // ProfileNavigationLambda(25).
                    FeedbackDestinations.App app = FeedbackDestinations.App.INSTANCE;
                    ProfileNavigationLambda options = new ProfileNavigationLambda(25);
                    this.onNavigate.invoke(app, options);
                    break;
                }
        }
        // Every branch breaks out of the switch, so all paths share this single return.
        return kotlin.Unit.INSTANCE;
    }
}
