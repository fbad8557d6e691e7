/*
 * Immutable Gson model that pairs a count with a float price. @SerializedName binds the JSON keys
 * to the final fields, and @Keep stops shrinking from renaming or removing them.
 */
package pro.obnedor.checker_node.data.retrofit.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class BatteryPriceResponse {
	public static final int $stable = 0;

	@SerializedName("count")
	private final int count;

	@SerializedName("price")
	private final float price;

	public BatteryPriceResponse(int count, float price) {
		this.count = count;
		this.price = price;
	}

	public final int getCount() {
		return count;
	}

	public final float getPrice() {
		return price;
	}
}
