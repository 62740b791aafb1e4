/*
 * Base for JsonPath numeric functions: invoke feeds every Number in an array model, then every
 * numeric parameter, into the subclass's accept and returns its result. Non-number elements are
 * skipped and a non-array model adds nothing. If nothing numeric arrives it throws
 * JsonPathException. For the model [1, "a", 3] with no parameters, accept sees 1 then 3 and count
 * ends at 2.
 */
package json.aggregate;

import com.jayway.jsonpath.JsonPathException;
import com.jayway.jsonpath.internal.PathRef;

import com.jayway.jsonpath.internal.function.PathFunction;
import com.jayway.jsonpath.internal.function.Parameter;

import java.util.List;
import com.jayway.jsonpath.internal.EvaluationContext;

public abstract class Aggregator implements PathFunction {

    protected abstract void accept(Number number);

    protected abstract Number result();

    @Override
    public Object invoke(String currentPath, PathRef parent, Object model, EvaluationContext ctx, List<Parameter> parameters) {
        int count = 0;
        if (ctx.configuration().jsonProvider().isArray(model)) {
            for (Object o : ctx.configuration().jsonProvider().toIterable(model)) {
                if (o instanceof Number) {
                    count++;
                    accept((Number) o);
                }
            }
        }
        if (parameters != null) {
            for (Number number : Parameter.toList(Number.class, ctx, parameters)) {
                count++;
                accept(number);
            }
        }
        // At least one number is needed to compute the aggregate
        if (count == 0) {
            throw new JsonPathException("Aggregation function attempted to calculate value using empty array");
        }
        return result();
    }
}
