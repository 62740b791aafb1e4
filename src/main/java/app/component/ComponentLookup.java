package app.component;

import app.di3.a_2;
import app.di3.b_2;

/**
 * Static class to look up a component object for a given holder.
 */
public abstract class ComponentLookup {

    /**
     * Unwraps holders recursively until one is an a_2. A holder of neither type throws, and a null
     * holder throws NullPointerException.
     */
    public static <T> T get(Object componentHolder, Class<T> componentType) {
        if (componentHolder instanceof a_2) {
            return componentType.cast(componentHolder);
        }

        if (componentHolder instanceof b_2) {
            return get(((b_2) componentHolder).generatedComponent(), componentType);
        }

        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                componentHolder.getClass(), a_2.class, b_2.class));
    }
}
