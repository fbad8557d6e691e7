/*
 * Abstract base for node records; each subclass, such as DarkNode, reports its id through
 * getNodeId.
 */
package app.content;

public abstract class NodeIdentity {

    public abstract long getNodeId();
}
