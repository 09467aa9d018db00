package durations;

/**
 * Builds raw duration values: the amount shifted left by one, with the low bit set for
 * milliseconds.
 */
public final class Durations {
    private Durations() {
    }

    public static long ofNanos(long nanos) {
        // The top bit is lost: ofNanos(3) is 6, ofMillis(3) is 7.
        return nanos << 1;
    }

    public static long ofMillis(long millis) {
        return (millis << 1) + 1;
    }
}
