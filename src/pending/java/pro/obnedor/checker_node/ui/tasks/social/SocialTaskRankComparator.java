/*
 * Orders SocialTaskState values by their completed field via ua.o_2.U; any other argument type
 * throws ClassCastException.
 */
package pro.obnedor.checker_node.ui.tasks.social;

import java.util.Comparator;

public final class SocialTaskRankComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ua.o_2.U(((SocialTaskState) t1).completed, ((SocialTaskState) t2).completed);
    }
}
