/*
 * Adds every accepted value as a double and returns the running total.
 */
package json.aggregate;

public class SumAggregator extends Aggregator {
    private Double sum = 0D;

    @Override
    protected Number result() {
        return sum;
    }

    @Override
    protected void accept(Number number) {
        sum += number.doubleValue();
    }
}
