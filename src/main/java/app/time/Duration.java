package app.time;

import durations.Durations;

import kotlin.ranges.RangesKt;

/**
 * Reads raw duration values: the low bit is the unit (0 nanoseconds, 1 milliseconds) and the rest
 * the amount; the largest and smallest millisecond values are the infinite durations.
 */
public final class Duration {
    /**
     * The largest millisecond amount whose shifted raw value fits a long: ofMillis(MAX_MILLIS) is
     * Long.MAX_VALUE.
     */
    static final long MAX_MILLIS = Long.MAX_VALUE / 2;

    private Duration() {
    }

    public static boolean isInfinite(long rawValue) {
        return rawValue == Durations.ofMillis(MAX_MILLIS) || rawValue == Durations.ofMillis(-MAX_MILLIS);
    }

    public static boolean isInNanos(long rawValue) {
        return (rawValue & 1) == 0;
    }

    /**
     * Sums a millisecond amount and a nanosecond amount, in nanoseconds while the sum fits.
     */
    public static long addMixedRanges(long thisMillis, long otherNanos) {
        long otherMillis = otherNanos / 1_000_000;
        long resultMillis = thisMillis + otherMillis;
        // 4611686018426 ms times 1,000,000 plus up to 999,999 ns stays below MAX_MILLIS, so the
        // nanosecond shift fits.
        if (-4611686018426L <= resultMillis && resultMillis <= 4611686018426L) {
            // Keeps otherNanos's sign: -1,500,000 ns gives -1 ms and -500,000 ns.
            long otherNanoRemainder = otherNanos - otherMillis * 1_000_000;
            return Durations.ofNanos(resultMillis * 1_000_000 + otherNanoRemainder);
        }
        // Outside that range the sum stays in milliseconds, clamped to the infinite values.
        return Durations.ofMillis(RangesKt.coerceIn(resultMillis, -MAX_MILLIS, MAX_MILLIS));
    }
}
