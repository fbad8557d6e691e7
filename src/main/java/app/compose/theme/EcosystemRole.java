/*
 * Holds three int resource ids for a role's title, description and image, and compares them by
 * value, so two roles built from the same ids are equal.
 */
package app.compose.theme;

import app.animation2.HashCombiner;

public final class EcosystemRole {

    public final int titleResId;
    public final int descResId;
    public final int imageResId;

    /**
     * Takes the ids in title, description, image order.
     */
    public EcosystemRole(int i, int i2, int i3) {
        this.titleResId = i;
        this.descResId = i2;
        this.imageResId = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EcosystemRole) {
            EcosystemRole ecosystemRole = (EcosystemRole) obj;
            return this.titleResId == ecosystemRole.titleResId && this.descResId == ecosystemRole.descResId && this.imageResId == ecosystemRole.imageResId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built only from the three ids that equals compares, so roles that are equal also hash
        // alike.
        return Integer.hashCode(this.imageResId) + HashCombiner.mixInt(this.descResId, Integer.hashCode(this.titleResId) * 31, 31);
    }

    @Override
    public final String toString() {
        return "EcosystemRole(titleResId=" + this.titleResId + ", descResId=" + this.descResId + ", imageResId=" + this.imageResId + ")";
    }
}
