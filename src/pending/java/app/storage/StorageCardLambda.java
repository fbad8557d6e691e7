/*
 * Holds the six arguments of one StorageScreen call and passes them back to it when invoked.
 * invoke casts the first argument to a Composer and returns Unit.INSTANCE.
 */
package app.storage;

import app.beta.BetaShopItem;

import app.coroutines2.Unit;

import e1.Composer;
import e1.u_2;

import pi.Function0;
import pi.Function2;

public final /* synthetic */ class StorageCardLambda implements Function2 {
    public final /* synthetic */ boolean $isEnabled;
    public final /* synthetic */ boolean $isSelected;
    public final /* synthetic */ boolean $isVisible;
    public final /* synthetic */ Function0 $onBuy;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ BetaShopItem $state;

    /**
     * The int argument is not stored, so invoke passes u_2.J(9) as the flags rather than the value
     * StorageScreen received.
     */
    public /* synthetic */ StorageCardLambda(BetaShopItem state, boolean isEnabled, boolean isVisible, boolean isSelected, Function0 onClick, Function0 onBuy, int flags) {
        this.$state = state;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$isSelected = isSelected;
        this.$onClick = onClick;
        this.$onBuy = onBuy;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Arguments go back in the order StorageScreen declares them. Swapping isEnabled,
        // isVisible or isSelected here would change which button setting each one drives.
        StorageScreenKt.StorageScreen(
                this.$state,
                this.$isEnabled,
                this.$isVisible,
                this.$isSelected,
                this.$onClick,
                this.$onBuy,
                composer,
                u_2.J(9)
        );
        return Unit.INSTANCE;
    }
}
