/*
 * Immutable hop record with a node id, a direct-router flag and a link speed, compared by value
 * over all three fields.
 */
package app.content;

import app.animation2.HashCombiner;

public final class HopInfo {

    public final long nodeId;
    public final boolean isDirectRouter;
    public final int linkSpeed;

    public HopInfo(long nodeId, boolean isDirectRouter, int linkSpeed) {
        this.nodeId = nodeId;
        this.isDirectRouter = isDirectRouter;
        this.linkSpeed = linkSpeed;
    }

    /**
     * Compares id, then flag, then speed, returning false at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HopInfo)) {
            return false;
        }
        HopInfo that = (HopInfo) obj;
        if (this.nodeId != that.nodeId) {
            return false;
        }
        if (this.isDirectRouter != that.isDirectRouter) {
            return false;
        }
        return this.linkSpeed == that.linkSpeed;
    }

    /**
     * Starts from the id hash times 31 (id 5 gives 155), lets HashCombiner fold in the flag, then
     * adds linkSpeed, so equal hops hash equally.
     */
    public final int hashCode() {
        return Integer.hashCode(this.linkSpeed) + (HashCombiner.combineBoolean(Long.hashCode(this.nodeId) * 31, 31, this.isDirectRouter));
    }

    public final String toString() {
        return "HopInfo(nodeId=" + this.nodeId + ", isDirectRouter=" + this.isDirectRouter + ", linkSpeed=" + this.linkSpeed + ")";
    }
}
