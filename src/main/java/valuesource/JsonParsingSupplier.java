package valuesource;

import jsonsource.JsonSource;
import jsonparser.JsonParser2;

public class JsonParsingSupplier implements ValueSupplier {

    public JsonParsingSupplier(JsonParser2 parser, JsonSource source) {
        this.parser = parser;
        this.source = source;
    }

    private final JsonParser2 parser;
    private final JsonSource source;

    /**
     * Fetches and parses the JSON again on every call; this class caches nothing.
     */
    @Override
    public Object get() {
        return parser.parse(source.getJson());
    }
}
