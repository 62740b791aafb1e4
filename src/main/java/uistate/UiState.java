/*
 * Marker type for UI state; Default is its single, privately constructed instance.
 */
package uistate;

public interface UiState {
    final class Default implements UiState {
        public static final int $stable = 0;
        public static final UiState.Default INSTANCE = new UiState.Default();

        private Default() {}
    }
}
