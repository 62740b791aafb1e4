/*
 * Folds values into a running hash as result = 31 * result + value hash, starting at 1. Null and
 * false add 0, and true adds 1.
 */
package hash;

public class HashBuilder {
    static  int PRIME = 31;
    private int result = 1;

    public HashBuilder addObject(Object object) {
        result = PRIME * result + (object == null ? 0 : object.hashCode());
        return this;
    }

    public int hash() {
        return result;
    }

    public final HashBuilder addBoolean(boolean value) {
        result = PRIME * result + (value ? 1 : 0);
        return this;
    }
}
