/*
 * Two-argument callback that calls ComposeViewProvider.TaskItem again with the captured modifier,
 * state and onEvent, passing composerArg cast to e1.o_2. changedArg is ignored, and both kind
 * branches do the same work.
 */
package pro.obnedor.checker_node.ui.tasks.social;

public final class SocialTaskContentLambda implements pi.e_2 {
    public final int kind;
    public final s1.p_2 modifier;
    public final SocialTaskState state;
    public final pi.c_2 onEvent;
    public final int changed;

    public SocialTaskContentLambda(s1.p_2 modifier, SocialTaskState state, pi.c_2 onEvent, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        e1.o_2 composer = (e1.o_2) composerArg;
        switch (kind) {
            case 0:
                {
                    // Bit 0 of changed is forced on before e1.u_2.J is applied; for example, a
                    // captured changed of 6 is passed on as 7.
                    int flags = e1.u_2.J(changed | 1);
                    ComposeViewProvider.TaskItem(modifier, state, onEvent, composer, flags);
                    break;
                }
            default:
                {
                    int flags = e1.u_2.J(changed | 1);
                    ComposeViewProvider.TaskItem(modifier, state, onEvent, composer, flags);
                    break;
                }
        }
        return bi.i0_2.a;
    }
}
