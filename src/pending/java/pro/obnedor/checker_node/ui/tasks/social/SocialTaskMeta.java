/*
 * Immutable description of one social task: a display name, a color packed in a long, icon, title
 * and action int ids, an openLink flag, and the SocialTaskEvent that SocialTaskClickAction
 * forwards. equals and hashCode cover all seven fields, and the color is compared and printed
 * through z1.t_2 helpers rather than as a raw long.
 */
package pro.obnedor.checker_node.ui.tasks.social;

import app.animation2.w0_2;

public final class SocialTaskMeta {
    public final String name;
    public final int iconId;
    public final int titleId;
    public final int actionId;
    public final boolean openLink;
    public final long contentColor;
    public final SocialTaskEvent event;

    /**
     * contentColor is the second argument even though the int ids follow it. name and event must
     * be non-null, since equals and hashCode dereference both without checks.
     */
    public SocialTaskMeta(String name, long contentColor, int iconId, int titleId, int actionId, boolean openLink, SocialTaskEvent event) {
        this.name = name;
        this.contentColor = contentColor;
        this.iconId = iconId;
        this.titleId = titleId;
        this.actionId = actionId;
        this.openLink = openLink;
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialTaskMeta)) {
            return false;
        }
        SocialTaskMeta socialTaskMeta = (SocialTaskMeta) other;
        return this.name.equals(socialTaskMeta.name) && z1.t_2.c(this.contentColor, socialTaskMeta.contentColor) && this.iconId == socialTaskMeta.iconId && this.titleId == socialTaskMeta.titleId && this.actionId == socialTaskMeta.actionId && this.openLink == socialTaskMeta.openLink && this.event.equals(socialTaskMeta.event);
    }

    @Override
    public final int hashCode() {
        // Fields are chained in constructor order, each step folding the previous hash with
        // multiplier 31 through w0_2, and the event's hash is added last.
        int nameHash = this.name.hashCode() * 31;
        // the value is unused
        int colorField = z1.t_2.h;
        int colorHash = w0_2.d(nameHash, 31, this.contentColor);
        int iconHash = w0_2.c(this.iconId, colorHash, 31);
        int titleHash = w0_2.c(this.titleId, iconHash, 31);
        int linkHash = w0_2.g(w0_2.c(this.actionId, titleHash, 31), 31, this.openLink);
        return this.event.hashCode() + linkHash;
    }

    @Override
    public final String toString() {
        String colorText = z1.t_2.i(this.contentColor);
        int i = this.iconId;
        int i2 = this.titleId;
        int i3 = this.actionId;
        boolean z = this.openLink;
        SocialTaskEvent socialTaskEvent = this.event;
        return "SocialTaskMeta(name=" + this.name + ", contentColor=" + colorText + ", iconId=" + i + ", titleId=" + i2 + ", actionId=" + i3 + ", openLink=" + z + ", event=" + socialTaskEvent + ")";
    }
}
