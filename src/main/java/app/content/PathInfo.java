/*
 * Route record made of chain, target and sender ids plus an ordered list of HopInfo steps, with
 * value equality; hop order matters because ArrayList equality and hashing are positional.
 */
package app.content;

import app.animation2.HashCombiner;

import java.util.ArrayList;

import pro.obnedor.checker_node.CheckerHelpers;

public final class PathInfo {

    public final long chainId;
    public final long targetId;
    public final long senderId;
    public final ArrayList<HopInfo> hops;

    public PathInfo(long chainId, long targetId, long senderId, ArrayList<HopInfo> hops) {
        this.chainId = chainId;
        this.targetId = targetId;
        this.senderId = senderId;
        this.hops = hops;
    }

    /**
     * The same reference is equal; otherwise all three ids and the hop list must match, and any
     * other type gives false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PathInfo) {
                PathInfo pathInfo = (PathInfo) obj;
                if (this.chainId == pathInfo.chainId) {
                    if (this.targetId == pathInfo.targetId) {
                        if (this.senderId == pathInfo.senderId && this.hops.equals(pathInfo.hops)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Adds the hop list hash to chain, target and sender, which HashCombiner.combineLong folds in
     * that order with factor 31.
     */
    public final int hashCode() {
        return this.hops.hashCode() + HashCombiner.combineLong(HashCombiner.combineLong(Long.hashCode(this.chainId) * 31, 31, this.targetId), 31, this.senderId);
    }

    public final String toString() {
        // Fields are appended in declaration order, with each label passed next to its value.
        StringBuilder builder = CheckerHelpers.buildLongWithSuffix(this.chainId, "PathInfo(chainId=", ", targetId=");
        builder.append(this.targetId);
        HashCombiner.appendFields(builder, ", senderId=", this.senderId, ", hops=");
        builder.append(this.hops);
        builder.append(")");
        return builder.toString();
    }
}
