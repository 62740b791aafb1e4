/*
 * A JsonPath function that appends each parameter's value to the end of the array the path points
 * at. It changes that array in place and returns it. If the model is not an array, or there are no
 * parameters, the model comes back unchanged.
 */
package app.jsonpath.function;

import com.jayway.jsonpath.internal.function.PathFunction;
import com.jayway.jsonpath.internal.function.Parameter;
import com.jayway.jsonpath.spi.json.JsonProvider;
import com.jayway.jsonpath.internal.EvaluationContext;
import com.jayway.jsonpath.internal.PathRef;

import java.util.List;

public class AppendFunction implements PathFunction {

    @Override
    public Object invoke(String currentPath, PathRef parent, Object model, EvaluationContext ctx,
                         List<Parameter> parameters) {
        JsonProvider provider = ctx.configuration().jsonProvider();
        if (parameters != null && parameters.size() > 0) {
            for (Parameter jsonSource : parameters) {
                if (provider.isArray(model)) {
                    // Writing at index length(model) extends the array by one, and the length is
                    // read again on each pass. For example, [1,2] with parameters 3 and 4 becomes
                    // [1,2,3,4].
                    provider.setArrayIndex(model, provider.length(model), jsonSource.getValue());
                }
            }
        }
        return model;
    }

}
