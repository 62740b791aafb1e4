/*
 * Keeps one process-wide player in a static field that callers set and read, and tears that player
 * down on request.
 */
package app.util;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Result;
import kotlin.ResultKt;

public final class ExoPlayerHolder {
    public static final int $stable = 8;
    /**
     * Shared by all callers; it is null until set, and null again after a teardown that completes.
     */
    public static SimpleExoPlayer exoPlayer;
    public static final ExoPlayerHolder INSTANCE = new ExoPlayerHolder();

    private ExoPlayerHolder() {
    }

    public final SimpleExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    public final void setExoPlayer(SimpleExoPlayer player) {
        exoPlayer = player;
    }

    /**
     * Pauses, stops and releases the player in that order, then clears the field so a later read
     * returns null; it does nothing when no player is set.
     */
    public final void finalizeInstance() {
        try {
            Result.Companion companion = Result.Companion;
            SimpleExoPlayer player = exoPlayer;
            if (player != null) {
                SimpleExoPlayer playerToPause = exoPlayer;
                if (playerToPause != null) {
                    playerToPause.setPlayWhenReady(false);
                }
                SimpleExoPlayer playerToStop = exoPlayer;
                if (playerToStop != null) {
                    playerToStop.stop();
                }
                SimpleExoPlayer playerToRelease = exoPlayer;
                if (playerToRelease != null) {
                    playerToRelease.release();
                }
                exoPlayer = null;
            }
        } catch (Throwable th) {
            // A Throwable from any teardown step is caught here, so the method never throws; the
            // field then keeps its old value because the clearing step was skipped.
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }
}
