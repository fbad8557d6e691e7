/*
 * Immutable share event that carries the id of a chosen platform; equality and hashing both rest
 * on platformId alone.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

public final class OnSelectPlatform implements ShareEvent
{
    public final long platformId;
    
    public OnSelectPlatform(final long platformId) {
        this.platformId = platformId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnSelectPlatform)) {
            return false;
        }
        // The class is final, so instanceof accepts only this exact type, and ids are compared as
        // full 64-bit values.
        return this.platformId == ((OnSelectPlatform)o).platformId;
    }
    
    @Override
    public final int hashCode() {
        // This agrees with equals because equal ids always give equal hashes.
        return Long.hashCode(this.platformId);
    }
    
    @Override
    public final String toString() {
        return f.e_2.f(this.platformId, "OnSelectPlatform(platformId=", ")");
    }
}
