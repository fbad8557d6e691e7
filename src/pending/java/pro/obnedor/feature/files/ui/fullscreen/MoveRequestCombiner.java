/*
 * Adapts MoveRequest.toJson to a two-argument function, casting its arguments to p1.l_2 and
 * MoveRequest.
 */
package pro.obnedor.feature.files.ui.fullscreen;

public final class MoveRequestCombiner implements pi.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MoveRequest.toJson((p1.l_2) obj, (MoveRequest) obj2);
    }
}
