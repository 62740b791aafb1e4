/*
 * Returns the mean of the accepted values as a double; 2, 4 and 9 give 15 / 3 = 5.0.
 */
package json.aggregate;

public class AverageAggregator extends Aggregator {

    private Double count = 0D;
    private Double sum = 0D;

    @Override
    protected Number result() {
        return (count != 0) ? sum / count : 0D;
    }

    @Override
    protected void accept(Number number) {
        count++;
        sum += number.doubleValue();
    }
}
