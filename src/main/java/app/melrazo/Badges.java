/*
 * Immutable value holder for seven integer badge counters, with equality, hashing and text built
 * from all seven fields. Instances are compared field by field, so two Badges built from the same
 * seven numbers are interchangeable as map keys or in sets.
 */
package app.melrazo;

import pro.obnedor.checker_node.CheckerHelpers;
import app.animation2.HashCombiner;

/**
 * Holds no logic beyond its fields; each counter is fixed at construction and never changes
 * afterwards.
 */
public final class Badges {
    public final int partnerTasks;
    public final int wallet;
    public final int stats;
    public final int education;
    public final int friends;
    public final int uncompletedTasks;
    public final int notifications;

    public Badges(int partnerTasks, int wallet, int stats, int education, int friends, int uncompletedTasks, int notifications) {
        this.partnerTasks = partnerTasks;
        this.wallet = wallet;
        this.stats = stats;
        this.education = education;
        this.friends = friends;
        this.uncompletedTasks = uncompletedTasks;
        this.notifications = notifications;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; any object
     * that is not a Badges, including null, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Badges)) {
            return false;
        }
        Badges badge = (Badges) obj;
        if (this.partnerTasks != badge.partnerTasks) {
            return false;
        }
        if (this.wallet != badge.wallet) {
            return false;
        }
        if (this.stats != badge.stats) {
            return false;
        }
        if (this.education != badge.education) {
            return false;
        }
        if (this.friends != badge.friends) {
            return false;
        }
        if (this.uncompletedTasks != badge.uncompletedTasks) {
            return false;
        }
        return this.notifications == badge.notifications;
    }

    /**
     * Seeds with partnerTasks times 31, then folds wallet, stats, education, friends and
     * uncompletedTasks through HashCombiner.mixInt in that order, and adds notifications last; it
     * uses exactly the seven fields equals compares.
     */
    public final int hashCode() {
        return Integer.hashCode(this.notifications) + HashCombiner.mixInt(this.uncompletedTasks, HashCombiner.mixInt(this.friends, HashCombiner.mixInt(this.education, HashCombiner.mixInt(this.stats, HashCombiner.mixInt(this.wallet, Integer.hashCode(this.partnerTasks) * 31, 31), 31), 31), 31), 31);
    }

    /**
     * Builds the text in three stages that alternate labels and values, ending with notifications
     * and a closing parenthesis.
     */
    public final String toString() {
        StringBuilder builder = CheckerHelpers.buildInterleavedText(this.partnerTasks, this.wallet, "Badges(partnerTasks=", ", wallet=", ", stats=");
        HashCombiner.appendTwoInts(builder, this.stats, ", education=", this.education, ", friends=");
        HashCombiner.appendTwoInts(builder, this.friends, ", uncompletedTasks=", this.uncompletedTasks, ", notifications=");
        return builder.append(this.notifications).append(")").toString();
    }
}
