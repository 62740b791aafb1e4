/*
 * Holds one shared instance; the private constructor prevents creating any other.
 */
package app.review;

public final class ReviewSingleton {
    public static final ReviewSingleton INSTANCE = new ReviewSingleton();

    private ReviewSingleton() {
    }
}
