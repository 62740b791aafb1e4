/*
 * Supplies a value by parsing the parameter's JSON with the given JsonProvider on each get call;
 * nothing is cached, so repeated calls parse again.
 */
package valuesource;

import com.jayway.jsonpath.internal.function.Parameter;
import com.jayway.jsonpath.spi.json.JsonProvider;

public class JsonParsingSupplier implements ValueSupplier {

    public JsonParsingSupplier(JsonProvider parser, Parameter source) {
        this.parser = parser;
        this.source = source;
    }

    private final JsonProvider parser;
    private final Parameter source;

    @Override
    public Object get() {
        return parser.parse(source.getJson());
    }
}
