/*
 * Holds an immutable label made of an applink flag, an optional value and a kind code. The two
 * constructors take the same three fields in different argument orders.
 */
package coroutines.flow;

public final class ClassificationLabel {

    public final boolean applink;
    public final String value;
    public final int kind;

    public ClassificationLabel(boolean applink, String value, int kind) {
        super();
        this.kind = kind;
        this.applink = applink;
        this.value = value;
    }

    @Override
    public String toString() {
        switch (kind) {
            // Only kind 2 gets a custom string. The flag picks "Applink" or "Unclassified", and a
            // non-null value is added in parentheses, so true with "x" gives "Applink(x)". Any
            // other kind uses Object's default string.
            case 2:
                boolean applink = this.applink;
                String label;
                if (applink) {
                    label = "Applink";
                } else {
                    label = "Unclassified";
                }
                String value = this.value;
                if (value != null) {
                    return label + '(' + value + ')';
                }
                return label;
            default:
                return super.toString();
        }
    }

    public ClassificationLabel(String reference, boolean applink, int kind) {
        super();
        this.kind = kind;
        this.applink = applink;
        this.value = reference;
    }
}
