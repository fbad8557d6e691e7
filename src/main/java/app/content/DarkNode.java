/*
 * Node record holding an id, a list of PathInfo routes and a list of PublicNode links, with value
 * equality over all three.
 */
package app.content;

import app.animation2.HashCombiner;

import java.util.List;

public final class DarkNode extends NodeIdentity {

    public final long nodeId;
    public final List<PathInfo> routers;
    public final List<PublicNode> links;

    public DarkNode(long nodeId, List<PathInfo> routers, List<PublicNode> links) {
        this.nodeId = nodeId;
        this.routers = routers;
        this.links = links;
    }

    @Override
    public final long getNodeId() {
        return this.nodeId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DarkNode)) {
            return false;
        }
        DarkNode that = (DarkNode) obj;
        if (this.nodeId != that.nodeId) {
            return false;
        }
        if (!this.routers.equals(that.routers)) {
            return false;
        }
        return this.links.equals(that.links);
    }

    /**
     * Folds id, routers and links with factor 31, so the id hash is weighted by 961: id hash 1
     * with both list hashes 0 gives 961.
     */
    public final int hashCode() {
        return this.links.hashCode() + (this.routers.hashCode() + Long.hashCode(this.nodeId) * 31) * 31;
    }

    /**
     * Only the id and a prefix reach the helper, so routers and links never show up in the text.
     */
    public final String toString() {
        return HashCombiner.formatWithPrefix(this.nodeId, "DarkNode ");
    }
}
