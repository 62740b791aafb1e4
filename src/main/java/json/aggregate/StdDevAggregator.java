/*
 * Computes the population standard deviation as sqrt(mean of squares minus squared mean); for 2
 * and 4 that is 20/2 − 36/2/2 = 1, giving 1.0.
 */
package json.aggregate;

public class StdDevAggregator extends Aggregator {

    private Double count;
    private Double sum;
    private Double sumSquares;

    public StdDevAggregator() {
        sumSquares = sum = count = 0D;
    }

    @Override
    protected Number result() {
        return Math.sqrt((sumSquares / count) - (sum * sum / count / count));
    }

    @Override
    protected void accept(Number number) {
        sum += number.doubleValue();
        sumSquares += number.doubleValue() * number.doubleValue();
        count++;
    }
}
