package app.jsonpath.function;

import pathfunction.Function;
import pathfunction.JsonSource;
import com.jayway.jsonpath.internal.EvaluationContext;
import com.jayway.jsonpath.internal.PathRef;

import java.util.List;

public class KeysFunction implements Function {

    @Override
    public Object invoke(String currentPath, PathRef parent, Object model, EvaluationContext ctx,
                         List<JsonSource> parameters) {
        // Stays null unless the model is a map, so arrays and scalars yield null, not an empty key
        // list.
        Object result = null;
        if (ctx.configuration().jsonProvider().isMap(model)) {
            result = ctx.configuration().jsonProvider().getPropertyKeys(model);
        }
        return result;
    }

}
