package app.di3;

/**
 * Interface for generated components, giving access to the generated component instance.
 */
public interface GeneratedComponent {
  /**
   * Returns the component as Object; callers cast to the type they expect.
   */
  Object generatedComponent();
}
