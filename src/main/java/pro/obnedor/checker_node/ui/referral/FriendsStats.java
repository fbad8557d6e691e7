/*
 * Immutable pair of a referral count and a total reward. Equality, hashing and the text form all
 * use both fields.
 */
package pro.obnedor.checker_node.ui.referral;

public final class FriendsStats {
	public final int referrals;
	public final double totalReward;

	public FriendsStats(int referrals, double totalReward) {
		this.referrals = referrals;
		this.totalReward = totalReward;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FriendsStats)) {
			return false;
		}
		FriendsStats other = (FriendsStats) o;
		if (referrals != other.referrals) {
			return false;
		}
		// Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
		// Double.hashCode, so equal instances always hash alike.
		if (Double.compare(totalReward, other.totalReward) != 0) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times the count's hash plus the reward's hash. For referrals 2 and reward
		// 0.0 that gives 2 * 31 + 0 = 62.
		int i = Integer.hashCode(referrals) * 31;
		return Double.hashCode(totalReward) + i;
	}

	@Override
	public final String toString() {
		String s = String.valueOf(totalReward);
		return "FriendsStats(referrals=" + referrals + ", totalReward=" + s + ")";
	}
}
