/*
 * Node element for a draw action. c creates a fresh DrawNode holding the action, and h reuses an
 * existing node by swapping in the current action and passing the node to t2.l_2.m.
 */
package app.ui.lambdas;

public final class DrawNodeElement extends t2.w0_2 {

    public final a0.e0_2 drawAction;

    public DrawNodeElement(a0.e0_2 drawAction) {
        this.drawAction = drawAction;
    }

    @Override
    public final s1.o_2 c() {
        DrawNode drawNode = new DrawNode();
        drawNode.drawAction = this.drawAction;
        return drawNode;
    }

    /**
     * Equality is by identity of drawAction, so a new lambda instance makes two elements unequal
     * even if it behaves the same.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawNodeElement) {
                if (this.drawAction == ((DrawNodeElement) obj).drawAction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void h(s1.o_2 node) {
        DrawNode drawNode2 = (DrawNode) node;
        drawNode2.drawAction = this.drawAction;
        t2.l_2.m(drawNode2);
    }

    public final int hashCode() {
        return this.drawAction.hashCode();
    }
}
