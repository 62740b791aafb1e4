package app.util;

import com.google.android.exoplayer2.A_2;

import runtime.Result2;
import runtime.ResultKt;
import runtime.Unit;

public final class ExoPlayerHolder {
    public static final int $stable = 8;
    private static A_2 exoPlayer;
    public static final ExoPlayerHolder INSTANCE = new ExoPlayerHolder();

    private ExoPlayerHolder() {
    }

    public final A_2 getExoPlayer() {
        return exoPlayer;
    }

    public final void setExoPlayer(A_2 player) {
        exoPlayer = player;
    }

    public final void finalizeInstance() {
        try {
            Result2.Companion companion = Result2.Companion;
            A_2 player = exoPlayer;
            if (player != null && player.isPlaying()) {
                A_2 playerToPause = exoPlayer;
                if (playerToPause != null) {
                    playerToPause.setPlayWhenReady(false);
                }
                A_2 playerToStop = exoPlayer;
                if (playerToStop != null) {
                    playerToStop.stop();
                }
                A_2 playerToRelease = exoPlayer;
                if (playerToRelease != null) {
                    playerToRelease.release();
                }
            }
            Result2.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result2.Companion companion2 = Result2.Companion;
            Result2.constructor_impl(ResultKt.createFailure(th));
        }
    }
}
