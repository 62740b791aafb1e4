package app.component;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Static class to look up a component object for a given holder.
 */
public abstract class ComponentLookup {

    /**
     * Unwraps holders recursively until one is a GeneratedComponent. A holder of neither type throws, and a null
     * holder throws NullPointerException.
     */
    public static <T> T get(Object componentHolder, Class<T> componentType) {
        if (componentHolder instanceof GeneratedComponent) {
            return componentType.cast(componentHolder);
        }

        if (componentHolder instanceof GeneratedComponentManager) {
            return get(((GeneratedComponentManager<?>) componentHolder).generatedComponent(), componentType);
        }

        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                componentHolder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
    }
}
