/*
 * Continuation for BatteryShopViewModel.loadProducts that holds its working fields. On resume it
 * saves the incoming value in productsResult, sets the sign bit of res with Integer.MIN_VALUE, and
 * calls loadProducts again, passing itself.
 */
package pro.obnedor.checker_node.ui.battery_shop;

public final class BatteryShopLoadContinuation extends hi.c_2 {
    public BatteryShopViewModel model;
    public Object productsResult;
    public int res;
    public final /* synthetic */ BatteryShopViewModel viewModel;

    public BatteryShopLoadContinuation(BatteryShopViewModel batteryShopViewModel, hi.c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = batteryShopViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.productsResult = obj;
        this.res |= Integer.MIN_VALUE;
        return BatteryShopViewModel.loadProducts(this.viewModel, this);
    }
}
