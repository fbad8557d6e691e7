/*
 * Builds two fixed Network2 descriptions once, in the static initializer, and exposes them as the
 * constants first and second. Each network gets a list of RPC URLs and eight ContractData entries,
 * and each entry pairs an address string with a name. The class is abstract and declares no
 * constructor of its own, so it is used only through these static fields.
 */
package app.events;

import java.util.List;

public abstract class ContractRegistry {
    @org.jetbrains.annotations.NotNull()
    public static final app.content.Network2 first;
    @org.jetbrains.annotations.NotNull()
    public static final app.content.Network2 second;

    static {
        app.content.ContractData tbyContract = new app.content.ContractData("0x1a9b54A3075119f1546C52cA0940551A6ce5d2D0", "TBYContract");
        app.content.ContractData deContract = new app.content.ContractData("0x081Ec4c0e30159C8259BAD8F4887f83010a681DC", "DEContract");
        app.content.ContractData maticContract = new app.content.ContractData("0x0000000000000000000000000000000000001010", "MaticContract");
        app.content.ContractData addressContract = new app.content.ContractData("0xB6b309Ae66A12d69259566220A2D0e35fE4bC556", "getAddressContract");
        app.content.ContractData allNodesContract = new app.content.ContractData("0xf92285Ef7d082936Af9CC1bf98017F3a0f072c94", "getAllNodes");
        app.content.ContractData nodeNft = new app.content.ContractData("", "nodenft");
        app.content.ContractData proofOfStorage = new app.content.ContractData("", "proofofstorage");
        app.content.ContractData userStorage = new app.content.ContractData("", "userstorage");
        // The shared Kotlin EmptyList singleton stands in as an empty, read-only list.
        kotlin.collections.EmptyList noRpcUrls = kotlin.collections.EmptyList.INSTANCE;
        // Network2 takes its arguments by position: a numeric value, the RPC list, then the eight
        // contracts. This call and the one for second must keep the same contract order.
        first = new app.content.Network2(3338L, noRpcUrls, tbyContract, deContract, maticContract, addressContract, allNodesContract, nodeNft, proofOfStorage, userStorage);
        // listOf keeps the given order, so the first URL stays first in the list.
        List polygonRpcUrls = kotlin.collections.CollectionsKt.listOf(new String[]{"https://rpc.ankr.com/polygon", "https://poly-rpc.gateway.pokt.network"});
        app.content.ContractData polygonTbyContract = new app.content.ContractData("0x1a9b54A3075119f1546C52cA0940551A6ce5d2D0", "TBYContract");
        app.content.ContractData polygonDeContract = new app.content.ContractData("0x081Ec4c0e30159C8259BAD8F4887f83010a681DC", "DEContract");
        app.content.ContractData polygonMaticContract = new app.content.ContractData("0x0000000000000000000000000000000000001010", "MaticContract");
        app.content.ContractData polygonAddressContract = new app.content.ContractData("0xB6b309Ae66A12d69259566220A2D0e35fE4bC556", "getAddressContract");
        app.content.ContractData polygonAllNodesContract = new app.content.ContractData("0xf92285Ef7d082936Af9CC1bf98017F3a0f072c94", "getAllNodes");
        app.content.ContractData polygonNodeNft = new app.content.ContractData("", "nodenft");
        app.content.ContractData polygonProofOfStorage = new app.content.ContractData("", "proofofstorage");
        app.content.ContractData polygonUserStorage = new app.content.ContractData("", "userstorage");
        second = new app.content.Network2(137L, polygonRpcUrls, polygonTbyContract, polygonDeContract, polygonMaticContract, polygonAddressContract, polygonAllNodesContract, polygonNodeNft, polygonProofOfStorage, polygonUserStorage);
        // These RPC lists are built but not kept.
        kotlin.collections.CollectionsKt.listOf(new String[]{"https://rpc-mumbai.maticvigil.com", "https://polygon-mumbai-bor.publicnode.com"});
        kotlin.collections.CollectionsKt.listOf(new String[]{"https://arb-mainnet-public.unifra.io", "https://arb-pokt.nodies.app"});
    }
}
