/*
 * Wallet record of id, file name and name, compared by value over those three fields.
 */
package app.content;

import activityresult.FormatHelper;
import app.animation2.HashCombiner;

import pro.obnedor.checker_node.CheckerHelpers;

public final class Wallet {

    public final long id;
    public final String fileName;
    public final String name;

    public Wallet(long id, String fileName, String name) {
        this.id = id;
        this.fileName = fileName;
        this.name = name;
    }

    /**
     * Compares id, then fileName, then name; the string fields must be non-null, since they are
     * dereferenced.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Wallet) {
            Wallet that = (Wallet) obj;
            if (this.id != that.id) {
                return false;
            }
            if (!this.fileName.equals(that.fileName)) {
                return false;
            }
            return this.name.equals(that.name);
        }
        return false;
    }

    /**
     * Folds the id hash times 31 with fileName and then name through HashCombiner.combineString;
     * the trailing plus zero leaves the value unchanged.
     */
    public final int hashCode() {
        return HashCombiner.combineString(HashCombiner.combineString(Long.hashCode(this.id) * 31, 31, this.fileName), 31, this.name) + 0;
    }

    /**
     * The printed balance is fixed text; no field holds it, so it plays no part in equality.
     */
    public final String toString() {
        return CheckerHelpers.appendThreeStrings(FormatHelper.formatWithFields(this.id, "Wallet(id=", ", fileName=", this.fileName), ", name=", this.name, ", balance=0)");
    }
}
