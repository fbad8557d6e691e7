/*
 * Immutable set of seven badge counters for the watcher screen, one for each section such as
 * wallet, stats, friends and notifications. equals compares the counters one by one in declaration
 * order and returns false at the first difference. hashCode feeds the counters through in that
 * same order, so two equal sets always hash alike. toString builds a Badges(...) text that pairs
 * each counter with its label.
 */
package pro.obnedor.checker_node.ui.watcher;

import pro.obnedor.checker_node.CheckerHelpers;

public final class BadgeCounts {
   public final int storageClientTask;
   public final int wallet;
   public final int stats;
   public final int friends;
   public final int education;
   public final int obnedorTask;
   public final int notifications;

   public BadgeCounts(int storageClientTask, int wallet, int stats, int friends, int education, int obnedorTask, int notifications) {
      this.storageClientTask = storageClientTask;
      this.wallet = wallet;
      this.stats = stats;
      this.friends = friends;
      this.education = education;
      this.obnedorTask = obnedorTask;
      this.notifications = notifications;
   }

   public String toString() {
      StringBuilder builder = CheckerHelpers.buildInterleavedText(this.storageClientTask, this.wallet, "Badges(storageClientTask=", ", wallet=", ", stats=");
      v.w0_2.u(builder, this.stats, ", friends=", this.friends, ", education=");
      v.w0_2.u(builder, this.education, ", obnedorTask=", this.obnedorTask, ", notifications=");
      return a0.c0_2.p(builder, this.notifications, ")");
   }

   public int hashCode() {
      // Integer.hashCode returns the value itself, so a storageClientTask of 2 starts the result
      // at 62.
      int result = Integer.valueOf(this.storageClientTask).hashCode() * 31;
      result = v.w0_2.c(this.wallet, result, 31);
      result = v.w0_2.c(this.stats, result, 31);
      result = v.w0_2.c(this.friends, result, 31);
      result = v.w0_2.c(this.education, result, 31);
      result = v.w0_2.c(this.obnedorTask, result, 31);
      // The last counter is added without another multiply, so a notifications count of 5 adds
      // exactly 5 to the running result.
      return result + Integer.valueOf(this.notifications).hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BadgeCounts)) {
         return false;
      } else {
         BadgeCounts badges = (BadgeCounts)other;
         if (this.storageClientTask != badges.storageClientTask) {
            return false;
         } else if (this.wallet != badges.wallet) {
            return false;
         } else if (this.stats != badges.stats) {
            return false;
         } else if (this.friends != badges.friends) {
            return false;
         } else if (this.education != badges.education) {
            return false;
         } else if (this.obnedorTask != badges.obnedorTask) {
            return false;
         } else {
            return this.notifications == badges.notifications;
         }
      }
   }
}
