package app.di3;

/**
 * Abstract with only static methods, so it is never instantiated directly.
 */
public abstract class Preconditions {
    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference) {
        // Returning the same reference lets the check sit inline in an assignment or argument.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @param errorMessage the exception message to use if the check fails
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            // A null errorMessage still throws, just with a null message.
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * Ensures the truth of an expression, with an error message.
     *
     * @param expression a boolean expression
     * @param errorMessageTemplate a template for the eventual exception message
     * @param errorMessageArgs the arguments to be substituted into the message
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(
            boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            // The message is formatted only on failure. A template that doesn't match its
            // arguments throws an IllegalFormatException instead.
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Ensures the state of the object.
     *
     * @param expression a boolean expression
     * @param errorMessageTemplate a template for the eventual exception message
     * @param errorMessageArgs the arguments to be substituted into the message
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkState(
            boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            // Same shape as checkArgument, but it throws IllegalStateException for the object's
            // state rather than for a parameter.
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
