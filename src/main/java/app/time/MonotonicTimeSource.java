/*
 * Singleton front for NanoTimeSource.INSTANCE: markNow passes straight to it, so marks come from
 * System.nanoTime, and toString names that source.
 */
package app.time;

import java.util.Objects;

public final class MonotonicTimeSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    public final NanoTimeSource source;

    public MonotonicTimeSource() {
        this.source = NanoTimeSource.INSTANCE;
    }

    public AbstractTimeMark markNow() {
        return source.markNow();
    }

    @Override
    public String toString() {
        Objects.requireNonNull(NanoTimeSource.INSTANCE);
        return "TimeSource(System.nanoTime())";
    }
}
