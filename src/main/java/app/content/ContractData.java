/*
 * Immutable pair of contract address and name, compared by value; Network2 holds one for each of
 * its contract slots.
 */
package app.content;

import app.animation2.HashCombiner;

public final class ContractData {

    public final String address;
    public final String name;

    public ContractData(String address, String name) {
        this.address = address;
        this.name = name;
    }

    /**
     * Compares address first, then name; both fields must be non-null, since each is dereferenced
     * here and in hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContractData) {
            ContractData that = (ContractData) obj;
            if (!this.address.equals(that.address)) {
                return false;
            }
            return this.name.equals(that.name);
        }
        return false;
    }

    /**
     * Weights the address hash by 961 (31 squared): address hash 1 and name hash 2 give 961 + 2 =
     * 963.
     */
    public final int hashCode() {
        return this.name.hashCode() + (this.address.hashCode() * 961);
    }

    public final String toString() {
        return HashCombiner.concatFields("ContractData(address=", this.address, ", binary=, name=", this.name, ")");
    }
}
