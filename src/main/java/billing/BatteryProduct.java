package billing;

public final class BatteryProduct {
    public final int count;
    public final float price;

    public BatteryProduct(int count, float price) {
        this.count = count;
        this.price = price;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryProduct)) {
            return false;
        }
        BatteryProduct that = (BatteryProduct) obj;
        if (this.count != that.count) {
            return false;
        }
        // Float.compare counts NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.price, that.price) == 0;
    }

    public final int hashCode() {
        // Float.hashCode agrees with Float.compare, so equal products always hash alike.
        return Float.hashCode(this.price) + (Integer.hashCode(this.count) * 31);
    }

    public final String toString() {
        return "BatteryProduct(count=" + this.count + ", price=" + this.price + ")";
    }
}
