/*
 * Holds four immutable int values, an accent and on-accent pair and a container pair; the
 * package-private constructor limits creation to the theme package.
 */
package theme;

public final class ColorScheme {

    private final int accent;
    private final int onAccent;
    private final int accentContainer;
    private final int onAccentContainer;

    /**
     * The argument order is accent, onAccent, accentContainer, onAccentContainer, which differs
     * from the getter order below.
     */
    ColorScheme(int accent, int onAccent, int accentContainer, int onAccentContainer) {
        this.accent = accent;
        this.onAccent = onAccent;
        this.accentContainer = accentContainer;
        this.onAccentContainer = onAccentContainer;
    }

    public int getAccent() {
        return accent;
    }

    public int getAccentContainer() {
        return accentContainer;
    }

    public int getOnAccent() {
        return onAccent;
    }

    public int getOnAccentContainer() {
        return onAccentContainer;
    }
}
