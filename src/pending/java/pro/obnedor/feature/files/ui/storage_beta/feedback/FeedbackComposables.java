/*
 * Two shared instances, built once at class load, each wrapping one FeedbackScreenContent variant
 * with its own fixed integer and a false flag.
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback;

public abstract class FeedbackComposables {
    public static final m1.e_2 descriptionContent;
    public static final m1.e_2 sendingContent;

    static {
        FeedbackScreenContent feedbackScreenContent = FeedbackScreenContent.descriptionScreen;
        descriptionContent = new m1.e_2(1852858451, feedbackScreenContent, false);
        FeedbackScreenContent feedbackScreenContent2 = FeedbackScreenContent.sendingScreen;
        sendingContent = new m1.e_2(-1017379081, feedbackScreenContent2, false);
    }
}
