/*
 * Singleton time source in nanoseconds, whose marks measure elapsed time with System.nanoTime.
 */
package app.time;

public final class NanoTimeSource extends AbstractTimeSource {
    public static final NanoTimeSource INSTANCE = new NanoTimeSource();

    public NanoTimeSource() {
        super(DurationUnit.NANOSECONDS);
    }

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
