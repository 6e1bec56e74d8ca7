/*
 * Mutable pair of ints with public fields and identity-based equality.
 */
package bluetooth.gatt;

public class ValuePair {
    public int first;
    public int second;

    public ValuePair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
