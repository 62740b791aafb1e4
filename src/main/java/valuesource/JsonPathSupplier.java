/*
 * Supplies the value of a compiled Path evaluated against a fixed document and Configuration. Each
 * get call runs the evaluation again and returns only the value, not the wider evaluation result.
 */
package valuesource;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.internal.Path;

public class JsonPathSupplier implements ValueSupplier {

  final private Path evaluator;
  final private Object document;
  final private Configuration configuration;

  public JsonPathSupplier(Path evaluator, Object document, Configuration configuration) {
    this.evaluator = evaluator;
    this.document = document;
    this.configuration = configuration;
  }

  @Override
  public Object get() {
    // the document also serves as the root document
    return evaluator.evaluate(document,document,configuration).getValue();
  }
}
