/*
 * Keeps the smallest accepted value as a double, starting at Double.MAX_VALUE so any finite input
 * replaces it.
 */
package json.aggregate;

public class MinAggregator extends Aggregator{

    private Double min = Double.MAX_VALUE;

    @Override
    protected Number result() {
        return min;
    }

    @Override
    protected void accept(Number number) {
        if (min > number.doubleValue()){
            min = number.doubleValue();
        }
    }
}
