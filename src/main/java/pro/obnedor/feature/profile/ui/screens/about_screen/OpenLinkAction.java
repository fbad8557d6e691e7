/*
 * A no-argument callback that opens one of four fixed links with the view model's context, chosen
 * by the index given at construction. AboutScreenContent creates it with indices 0 to 3.
 */
package pro.obnedor.feature.profile.ui.screens.about_screen;

import app.util3.OpenUrlKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class OpenLinkAction implements Function0<Unit> {
    /**
     * Fixed at construction: 0, 1 and 2 select specific links, and any other value reaches the
     * default branch.
     */
    public final int switching_field;
    public final AboutViewModel viewModel;

    public OpenLinkAction(AboutViewModel aboutViewModel, int i) {
        this.switching_field = i;
        this.viewModel = aboutViewModel;
    }

    @Override
    public final Unit invoke() {
        // The index selects which of the about screen's links is opened.
        switch (this.switching_field) {
            case 0:
                OpenUrlKt.openUrl(this.viewModel.context, "https://mobile.northwind.example/");
                break;
            case 1:
                OpenUrlKt.openUrl(this.viewModel.context, "https://twitter.com/northwindhq");
                break;
            case 2:
                OpenUrlKt.openUrl(this.viewModel.context, "https://discord.com/invite/northwind");
                break;
            // Every index other than 0 to 2, including 3 and negative values, opens the privacy
            // page.
            default:
                OpenUrlKt.openUrl(this.viewModel.context, "https://mobile.northwind.example/privacy");
                break;
        }
        // Returns Unit so the object fits Function0 as a click handler.
        return Unit.INSTANCE;
    }
}
