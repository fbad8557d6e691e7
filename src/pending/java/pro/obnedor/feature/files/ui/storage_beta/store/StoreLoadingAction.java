package pro.obnedor.feature.files.ui.storage_beta.store;

import app.beta.BetaShopItem;

import app.coroutines2.i0_2;

public final class StoreLoadingAction implements pi.a_2 {
    public final int caseIndex;
    public final BetaShopItem $viewModel;
    public final pi.c_2 $onResult;

    @Override
    public final Object invoke() {
        // Case 0 makes the popup for this item's code visible. Any other index starts buying the
        // item itself.
        switch (this.caseIndex) {
            case 0:
                this.$onResult.invoke(new OnChangeVisibilityPopupEvent(true, this.$viewModel.code));
                break;
            default:
                this.$onResult.invoke(new OnBuyEvent(this.$viewModel));
                break;
        }
        return i0_2.a;
    }

    public StoreLoadingAction(pi.c_2 function1, BetaShopItem betaShopItem, int i) {
        this.caseIndex = i;
        this.$onResult = function1;
        this.$viewModel = betaShopItem;
    }
}
