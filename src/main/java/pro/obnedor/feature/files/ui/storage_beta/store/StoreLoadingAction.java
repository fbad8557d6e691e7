/*
 * Tap callback for one store item that sends a single action to onResult and returns Unit.
 * caseIndex 0 sends OnChangeVisibilityPopup with true and the item's code, while any other index
 * sends OnBuy with the whole item.
 */
package pro.obnedor.feature.files.ui.storage_beta.store;

import app.beta.BetaShopItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoreLoadingAction implements Function0 {
    public final int caseIndex;
    public final BetaShopItem $viewModel;
    public final Function1 $onResult;

    @Override
    public final Object invoke() {
        // Only 0 is special, so every other value, negatives included, takes the buy branch.
        switch (this.caseIndex) {
            case 0:
                this.$onResult.invoke(new OnChangeVisibilityPopup(true, this.$viewModel.getCode()));
                break;
            default:
                this.$onResult.invoke(new OnBuy(this.$viewModel));
                break;
        }
        return Unit.INSTANCE;
    }

    public StoreLoadingAction(Function1 function1, BetaShopItem betaShopItem, int i) {
        this.caseIndex = i;
        this.$onResult = function1;
        this.$viewModel = betaShopItem;
    }
}
