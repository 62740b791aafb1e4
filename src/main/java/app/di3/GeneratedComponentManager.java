package app.di3;

/** Interface that exposes the manager of a generated component. */
public interface GeneratedComponentManager extends GeneratedComponent, dagger.hilt.internal.GeneratedComponentManagerHolder {
  dagger.hilt.internal.GeneratedComponentManager<?> componentManager();

  /**
   * Redeclared from GeneratedComponent; the contract is unchanged.
   */
  @Override
  Object generatedComponent();
}
