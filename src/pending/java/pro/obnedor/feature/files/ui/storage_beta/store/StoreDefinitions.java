package pro.obnedor.feature.files.ui.storage_beta.store;

/**
 * Composable lambda of the store screen's top bar slot.
 */
public abstract class StoreDefinitions {
    /**
     * Single lambda built from StoreContent.topBarSlot with its own fixed key.
     */
    public static final m1.e_2 STORE_DEFAULT = new m1.e_2(110158841, StoreContent.topBarSlot, false);
}
