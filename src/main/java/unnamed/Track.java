package unnamed;

/**
 * One bundled track: its file name, raw resource id, duration text and background image name.
 */
public class Track {
    private final String name;
    private final int rawId;
    private final String duration;
    private final String background;
    private boolean playing;

    public Track(String name, int rawId, String duration, String background) {
        this.name = name;
        this.rawId = rawId;
        this.duration = duration;
        this.background = background;
    }

    public String getName() {
        return name;
    }

    public int getRawId() {
        return rawId;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
