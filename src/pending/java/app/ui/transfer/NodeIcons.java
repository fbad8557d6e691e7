package app.ui.transfer;

import java.util.List;

import painting.Painter;
import pro.obnedor.storage.R;
import runtime.Composer;
import runtime.ComposerImpl;
import app.core.ScreenHelpersKt;
import app.util7.ComposeUtilsKt;

/**
 * Chooses the painter for a node number from a fixed list of drawables.
 */
public abstract class NodeIcons {

    /**
     * node is 1-based: node 1 shows node1 and node 55 shows node55. Zero, negative numbers and
     * anything above the list size fall back to node56.
     */
    public static final Painter NodeIcon(int node, Composer composer) {
        List list = NODE_IMAGES;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key is fixed, and this start must stay paired with end(false) on every path
        // before returning.
        composerImpl.startReplaceGroup(-1704504061);
        int index = node - 1;
        // Nodes without an own image fall back to the last drawable
        Object drawable = (index < 0 || index >= list.size()) ? Integer.valueOf(R.drawable.node56) : list.get(index);
        // The list stores boxed Integer ids, which are read back through Number.
        Painter painterResource = ScreenHelpersKt.loadPainter(((Number) drawable).intValue(), 0, composerImpl);
        composerImpl.end(false);
        return painterResource;
    }

    /**
     * Position matters: index i holds the image for node i + 1. Adding an entry widens the range
     * NodeIcon accepts before it falls back to node56.
     */
    public static final List NODE_IMAGES = ComposeUtilsKt.listOf(new Integer[]{
            Integer.valueOf(R.drawable.node1),
            Integer.valueOf(R.drawable.node2),
            Integer.valueOf(R.drawable.node3),
            Integer.valueOf(R.drawable.node4),
            Integer.valueOf(R.drawable.node5),
            Integer.valueOf(R.drawable.node6),
            Integer.valueOf(R.drawable.node7),
            Integer.valueOf(R.drawable.node8),
            Integer.valueOf(R.drawable.node9),
            Integer.valueOf(R.drawable.node10),
            Integer.valueOf(R.drawable.node11),
            Integer.valueOf(R.drawable.node12),
            Integer.valueOf(R.drawable.node13),
            Integer.valueOf(R.drawable.node14),
            Integer.valueOf(R.drawable.node15),
            Integer.valueOf(R.drawable.node16),
            Integer.valueOf(R.drawable.node17),
            Integer.valueOf(R.drawable.node18),
            Integer.valueOf(R.drawable.node19),
            Integer.valueOf(R.drawable.node20),
            Integer.valueOf(R.drawable.node21),
            Integer.valueOf(R.drawable.node22),
            Integer.valueOf(R.drawable.node23),
            Integer.valueOf(R.drawable.node24),
            Integer.valueOf(R.drawable.node25),
            Integer.valueOf(R.drawable.node26),
            Integer.valueOf(R.drawable.node27),
            Integer.valueOf(R.drawable.node28),
            Integer.valueOf(R.drawable.node29),
            Integer.valueOf(R.drawable.node30),
            Integer.valueOf(R.drawable.node31),
            Integer.valueOf(R.drawable.node32),
            Integer.valueOf(R.drawable.node33),
            Integer.valueOf(R.drawable.node34),
            Integer.valueOf(R.drawable.node35),
            Integer.valueOf(R.drawable.node36),
            Integer.valueOf(R.drawable.node37),
            Integer.valueOf(R.drawable.node38),
            Integer.valueOf(R.drawable.node39),
            Integer.valueOf(R.drawable.node40),
            Integer.valueOf(R.drawable.node41),
            Integer.valueOf(R.drawable.node42),
            Integer.valueOf(R.drawable.node43),
            Integer.valueOf(R.drawable.node44),
            Integer.valueOf(R.drawable.node45),
            Integer.valueOf(R.drawable.node46),
            Integer.valueOf(R.drawable.node47),
            Integer.valueOf(R.drawable.node48),
            Integer.valueOf(R.drawable.node49),
            Integer.valueOf(R.drawable.node50),
            Integer.valueOf(R.drawable.node51),
            Integer.valueOf(R.drawable.node52),
            Integer.valueOf(R.drawable.node53),
            Integer.valueOf(R.drawable.node54),
            Integer.valueOf(R.drawable.node55)
    });
}
