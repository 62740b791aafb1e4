package app.di3;

/** Helper methods for suppressing unchecked cast warnings. */
@SuppressWarnings("unchecked")
public abstract class Casts {
  /** Unsafely cast an object to an arbitrary type. */
  public static <T> T unsafeCast(Object object) {
    // Nothing is checked here; a wrong type fails later with ClassCastException where the result
    // is used.
    return (T) object;
  }
}
