/*
 * A JsonPath function that returns the property keys of the object the path points at, using the
 * configured JsonProvider. Any other model gives null. Parameters are ignored.
 */
package app.jsonpath.function;

import com.jayway.jsonpath.internal.function.PathFunction;
import com.jayway.jsonpath.internal.function.Parameter;
import com.jayway.jsonpath.internal.EvaluationContext;
import com.jayway.jsonpath.internal.PathRef;

import java.util.List;

public class KeysFunction implements PathFunction {

    @Override
    public Object invoke(String currentPath, PathRef parent, Object model, EvaluationContext ctx,
                         List<Parameter> parameters) {
        Object result = null;
        // Both the check and the key lookup go through the same provider, so only values that
        // provider treats as maps yield keys.
        if (ctx.configuration().jsonProvider().isMap(model)) {
            result = ctx.configuration().jsonProvider().getPropertyKeys(model);
        }
        return result;
    }

}
