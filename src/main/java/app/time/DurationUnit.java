package app.time;

import java.util.concurrent.TimeUnit;

/**
 * The units AbstractTimeSource converts between (the stdlib's DurationUnit keeps its TimeUnit
 * internal).
 */
public enum DurationUnit {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS);

    /**
     * E.g. TimeUnit.NANOSECONDS.convert(5, TimeUnit.MILLISECONDS) gives 5,000,000.
     */
    public final TimeUnit timeUnit;

    DurationUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
