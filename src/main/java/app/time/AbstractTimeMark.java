package app.time;

/**
 * A point in time taken from a time source; elapsedNow gives the raw duration since then.
 */
public abstract class AbstractTimeMark {
    /**
     * The result is a raw value; read it through Duration, not as a count.
     */
    public abstract long elapsedNow();
}
