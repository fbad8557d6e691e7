/*
 * Value record of one network's settings: a numeric id, a helper RPC list and eight ContractData
 * entries. equals, hashCode and toString walk the fields in declaration order. toString and
 * hashCode also include a fixed rpc element that has no backing field. Every instance shares that
 * element, so it never affects equality.
 */
package app.content;

import activityresult.FormatHelper;

import java.util.List;

public final class Network2 {

    public final long networkId;
    public final List helpRpc;
    public final ContractData tbyContract;
    public final ContractData deContract;
    public final ContractData mainTokenContract;
    public final ContractData contractStorage;
    public final ContractData getAllNodes;
    public final ContractData nodeNftContract;
    public final ContractData proofOfStorage;
    public final ContractData userStorage;

    /**
     * Stores each argument as given, including the list reference; every field must be non-null,
     * because equals and hashCode call methods on them.
     */
    public Network2(long networkId, List helpRpc, ContractData tbyContract, ContractData deContract,
                    ContractData mainTokenContract, ContractData contractStorage, ContractData getAllNodes,
                    ContractData nodeNftContract, ContractData proofOfStorage, ContractData userStorage) {
        this.networkId = networkId;
        this.helpRpc = helpRpc;
        this.tbyContract = tbyContract;
        this.deContract = deContract;
        this.mainTokenContract = mainTokenContract;
        this.contractStorage = contractStorage;
        this.getAllNodes = getAllNodes;
        this.nodeNftContract = nodeNftContract;
        this.proofOfStorage = proofOfStorage;
        this.userStorage = userStorage;
    }

    /**
     * Returns false at the first differing field, checking networkId first and userStorage last;
     * contracts use ContractData's value equality.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Network2)) {
            return false;
        }
        Network2 that = (Network2) obj;
        if (this.networkId != that.networkId) {
            return false;
        }
        if (!this.helpRpc.equals(that.helpRpc)) {
            return false;
        }
        if (!this.tbyContract.equals(that.tbyContract)) {
            return false;
        }
        if (!this.deContract.equals(that.deContract)) {
            return false;
        }
        if (!this.mainTokenContract.equals(that.mainTokenContract)) {
            return false;
        }
        if (!this.contractStorage.equals(that.contractStorage)) {
            return false;
        }
        if (!this.getAllNodes.equals(that.getAllNodes)) {
            return false;
        }
        if (!this.nodeNftContract.equals(that.nodeNftContract)) {
            return false;
        }
        if (!this.proofOfStorage.equals(that.proofOfStorage)) {
            return false;
        }
        return this.userStorage.equals(that.userStorage);
    }

    /**
     * Each step multiplies the running total by 31 before the next field's hash is added; helpRpc
     * is folded in through FormatHelper.combineList, and userStorage, added last, is the only term
     * not multiplied.
     */
    public final int hashCode() {
        // 1882730809 is the constant term for the fixed rpc value
        return this.userStorage.hashCode() + (this.proofOfStorage.hashCode() + (this.nodeNftContract.hashCode() + (this.getAllNodes.hashCode() + (this.contractStorage.hashCode() + (this.mainTokenContract.hashCode() + (this.deContract.hashCode() + (this.tbyContract.hashCode() + FormatHelper.combineList((Long.hashCode(this.networkId) * 31 + 1882730809) * 31, 31, this.helpRpc)) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    /**
     * Labels itself Network, not Network2, and prints fixed rpc text between networkId and
     * helpRpc.
     */
    public final String toString() {
        return "Network(networkId=" + this.networkId + ", rpc=https://polygon-rpc.com/"
            + ", helpRpc=" + this.helpRpc + ", tbyContract=" + this.tbyContract
            + ", deContract=" + this.deContract + ", mainTokenContract=" + this.mainTokenContract
            + ", contractStorage=" + this.contractStorage + ", getAllNodes=" + this.getAllNodes
            + ", nodeNftContract=" + this.nodeNftContract + ", proofOfStorage=" + this.proofOfStorage
            + ", userStorage=" + this.userStorage + ")";
    }
}
