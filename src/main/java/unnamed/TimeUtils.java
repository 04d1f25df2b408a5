package unnamed;

/**
 * Time helpers for the player: the text of its time views, and the seek bar's 0-100 scale.
 */
public class TimeUtils {

    /** Milliseconds as minutes and seconds, e.g. 75000 gives "01:15". */
    public String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A seek bar progress of 0 to 100 as that share of durationMs, in milliseconds. */
    public int progressToPosition(int progress, int durationMs) {
        return (int) ((long) progress * durationMs / 100);
    }
}
