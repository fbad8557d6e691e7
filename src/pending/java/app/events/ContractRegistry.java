package app.events;

import java.util.List;

/**
 * Abstract class with only static members. Both networks are built once, when the class is first
 * initialised.
 */
public abstract class ContractRegistry {
    @org.jetbrains.annotations.NotNull()
    public static final app.content.Network2 first;
    @org.jetbrains.annotations.NotNull()
    public static final app.content.Network2 second;

    static {
        // The first five addresses and names are repeated unchanged in the second block below, so
        // keep the two blocks in step.
        content.ContractAddress tbyContract = new content.ContractAddress("0x1a9b54A3075119f1546C52cA0940551A6ce5d2D0", "TBYContract");
        content.ContractAddress deContract = new content.ContractAddress("0x081Ec4c0e30159C8259BAD8F4887f83010a681DC", "DEContract");
        content.ContractAddress maticContract = new content.ContractAddress("0x0000000000000000000000000000000000001010", "MaticContract");
        content.ContractAddress addressContract = new content.ContractAddress("0xB6b309Ae66A12d69259566220A2D0e35fE4bC556", "getAddressContract");
        content.ContractAddress allNodesContract = new content.ContractAddress("0xf92285Ef7d082936Af9CC1bf98017F3a0f072c94", "getAllNodes");
        content.ContractAddress nodeNft = new content.ContractAddress("", "nodenft");
        content.ContractAddress proofOfStorage = new content.ContractAddress("", "proofofstorage");
        content.ContractAddress userStorage = new content.ContractAddress("", "userstorage");
        // The first network gets an empty RPC list, so code picking an endpoint from it finds
        // none.
        collections.EmptyList noRpcUrls = collections.EmptyList.INSTANCE;
        // Arguments are a numeric id, the RPC list, then eight contracts. The second network uses
        // the same order.
        first = new app.content.Network2(3338L, noRpcUrls, tbyContract, deContract, maticContract, addressContract, allNodesContract, nodeNft, proofOfStorage, userStorage);
        // Only the second network carries RPC URLs, kept in the order listed.
        List polygonRpcUrls = lists.ListUtils.listOf(new String[]{"https://rpc.ankr.com/polygon", "https://poly-rpc.gateway.pokt.network"});
        content.ContractAddress polygonTbyContract = new content.ContractAddress("0x1a9b54A3075119f1546C52cA0940551A6ce5d2D0", "TBYContract");
        content.ContractAddress polygonDeContract = new content.ContractAddress("0x081Ec4c0e30159C8259BAD8F4887f83010a681DC", "DEContract");
        content.ContractAddress polygonMaticContract = new content.ContractAddress("0x0000000000000000000000000000000000001010", "MaticContract");
        content.ContractAddress polygonAddressContract = new content.ContractAddress("0xB6b309Ae66A12d69259566220A2D0e35fE4bC556", "getAddressContract");
        content.ContractAddress polygonAllNodesContract = new content.ContractAddress("0xf92285Ef7d082936Af9CC1bf98017F3a0f072c94", "getAllNodes");
        content.ContractAddress polygonNodeNft = new content.ContractAddress("", "nodenft");
        content.ContractAddress polygonProofOfStorage = new content.ContractAddress("", "proofofstorage");
        content.ContractAddress polygonUserStorage = new content.ContractAddress("", "userstorage");
        second = new app.content.Network2(137L, polygonRpcUrls, polygonTbyContract, polygonDeContract, polygonMaticContract, polygonAddressContract, polygonAllNodesContract, polygonNodeNft, polygonProofOfStorage, polygonUserStorage);
        // These RPC lists are built but not kept.
        lists.ListUtils.listOf(new String[]{"https://rpc-mumbai.maticvigil.com", "https://polygon-mumbai-bor.publicnode.com"});
        lists.ListUtils.listOf(new String[]{"https://arb-mainnet-public.unifra.io", "https://arb-pokt.nodies.app"});
    }
}
