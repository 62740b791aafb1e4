/*
 * Keeps the largest accepted value as a double, starting at -Double.MAX_VALUE so any finite input
 * replaces it.
 */
package json.aggregate;

public class MaxAggregator extends Aggregator {

    private Double max = -Double.MAX_VALUE;

    @Override
    protected Number result() {
        return max;
    }

    @Override
    protected void accept(Number number) {
        if (max < number.doubleValue()){
            max = number.doubleValue();
        }
    }
}
