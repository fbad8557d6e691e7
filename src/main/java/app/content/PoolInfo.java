/*
 * Pool record pairing an integer pool id with an untyped list of nodes, compared by value.
 */
package app.content;

import java.util.ArrayList;

public final class PoolInfo {

    public final int poolId;
    public final ArrayList nodes;

    public PoolInfo(int poolId, ArrayList nodes) {
        this.poolId = poolId;
        this.nodes = nodes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoolInfo)) {
            return false;
        }
        PoolInfo that = (PoolInfo) obj;
        if (this.poolId != that.poolId) {
            return false;
        }
        return this.nodes.equals(that.nodes);
    }

    /**
     * Pool id weighted by 31 plus the list hash: pool 2 with an empty list (hash 1) gives 62 + 1 =
     * 63.
     */
    public final int hashCode() {
        return this.nodes.hashCode() + (Integer.hashCode(this.poolId) * 31);
    }

    public final String toString() {
        return "PoolInfo(poolId=" + this.poolId + ", nodes=" + this.nodes + ")";
    }
}
