/*
 * Zero-argument action that forwards meta.event to onEvent and returns bi.i0_2.a. The case 0 and
 * default branches are identical, so every kind value sends the same event.
 */
package pro.obnedor.checker_node.ui.tasks.social;

public final class SocialTaskClickAction implements pi.a_2 {
    public final int kind;
    public final pi.c_2 onEvent;
    public final SocialTaskMeta meta;

    public SocialTaskClickAction(pi.c_2 onEvent, SocialTaskMeta meta, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.meta = meta;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // meta must be non-null, since meta.event is read without a check.
                    SocialTaskEvent event = meta.event;
                    onEvent.invoke(event);
                    break;
                }
            default:
                {
                    SocialTaskEvent event = meta.event;
                    onEvent.invoke(event);
                    break;
                }
        }
        return bi.i0_2.a;
    }
}
