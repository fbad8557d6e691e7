/*
 * Two-argument callback that draws a status badge from a stored text and an active flag, and then
 * returns the value bi.i0_2.a.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

public final class ShareTaskAction implements pi.e_2 {
    public final int variant;
    public final String text;
    public final boolean active;

    /**
     * The changed argument is accepted but not stored.
     */
    public ShareTaskAction(int changed, int variant, String text, boolean active) {
        this.variant = variant;
        this.text = text;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        e1.o_2 composer = (e1.o_2) obj;
        ((Integer) obj2).getClass();
        // Both the 0 case and the default case make the same statusBadge call, so every variant
        // gives the same output.
        switch (variant) {
            case 0:
                ShareTaskComposablesKt.statusBadge(this.text, this.active, composer, e1.u_2.J(1));
                break;
            default:
                ShareTaskComposablesKt.statusBadge(this.text, this.active, composer, e1.u_2.J(1));
                break;
        }
        return bi.i0_2.a;
    }
}
