/*
 * Time-source base that measures with System.nanoTime. markNow stores the current reading in a
 * TimeMark. elapsedNow later subtracts it from a fresh reading and packs the difference into a
 * long duration whose low bit marks nanoseconds or milliseconds. Differences that fit are kept in
 * nanoseconds, larger ones fall back to clamped milliseconds, and the result is then summed with a
 * zero offset under the same encoded addition rules.
 */
package app.time;

import durations.Durations;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.Objects;

public abstract class AbstractTimeSource {
    public final DurationUnit unit;

    public AbstractTimeSource(DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
    }

    public static final class TimeMark extends AbstractTimeMark {
        /**
         * Raw System.nanoTime reading taken when the mark is created; only differences from it are
         * meaningful.
         */
        public final long startTime;

        public final AbstractTimeSource source;

        public TimeMark(long startTime, AbstractTimeSource abstractTimeSource, long offset, DefaultConstructorMarker defaultConstructorMarker) {
            this.startTime = startTime;
            this.source = abstractTimeSource;
        }

        @Override
        public long elapsedNow() {
            // Precondition: the mark's source must be a NanoTimeSource, or this cast throws
            // ClassCastException.
            Objects.requireNonNull((NanoTimeSource) this.source);
            long elapsed = System.nanoTime() - this.startTime;
            DurationUnit unit = this.source.unit;
            Intrinsics.checkNotNullParameter(unit, "unit");

            DurationUnit otherUnit = DurationUnit.NANOSECONDS;
            Intrinsics.checkNotNullParameter(otherUnit, "sourceUnit");
            // The largest nanosecond count the encoding allows, expressed in the source unit; for
            // a NANOSECONDS source it is the same value.
            long maxInUnit = unit.timeUnit.convert(4611686018426999999L, otherUnit.timeUnit);
            boolean inRange = false;
            if (-maxInUnit <= elapsed && elapsed <= maxInUnit) {
                inRange = true;
            }
            long duration;
            if (inRange) {
                // Example: an elapsed value of 1500 in NANOSECONDS is within range and becomes
                // ofNanos(1500).
                duration = Durations.ofNanos(otherUnit.timeUnit.convert(elapsed, unit.timeUnit));
            } else {
                // Too large for nanosecond precision: fall back to milliseconds
                otherUnit = DurationUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(otherUnit, "targetUnit");
                // Clamped to the millisecond limits so a huge elapsed value cannot overflow the
                // encoding.
                duration = Durations.ofMillis(RangesKt.coerceIn(otherUnit.timeUnit.convert(elapsed, unit.timeUnit), -Duration.MAX_MILLIS, Duration.MAX_MILLIS));
            }

            long other = 0L;

            int slot = LocalPool.defaultSlot;
            // An infinite duration plus a finite one stays infinite; the xor test passes when both
            // have the same sign, so the exception fires only for two infinities of opposite sign.
            if (Duration.isInfinite(duration)) {
                if (!Duration.isInfinite(other) || (other ^ duration) >= 0) {
                    return duration;
                }
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            if (Duration.isInfinite(other)) {
                return other;
            }
            // The low bit is the unit flag and shifting right by one gives the value; when the
            // units differ, addMixedRanges gets the millisecond operand first.
            int unitBit = (int) duration & 1;
            if (unitBit != (((int) other) & 1)) {
                return unitBit == 1 ? Duration.addMixedRanges(duration >> 1, other >> 1) : Duration.addMixedRanges(other >> 1, duration >> 1);
            }
            long sum = (duration >> 1) + (other >> 1);
            if (!Duration.isInNanos(duration)) {
                // Both operands are in milliseconds: a sum outside the nanosecond range stays in
                // clamped milliseconds, otherwise it is converted to nanoseconds.
                return -4611686018426L > sum || sum >= 4611686018427L ? Durations.ofMillis(RangesKt.coerceIn(sum, -Duration.MAX_MILLIS, Duration.MAX_MILLIS)) : Durations.ofNanos(sum * 1000000);
            }
            // Both operands are in nanoseconds: an in-range sum stays in nanoseconds, a larger one
            // is divided down to milliseconds. Example: 1500 plus 0 returns ofNanos(1500).
            return -4611686018426999999L <= sum && sum < 4611686018427000000L ? Durations.ofNanos(sum) : Durations.ofMillis(sum / 1000000);
        }
    }

    public AbstractTimeMark markNow() {
        // Captures the current reading as the mark's start, with an offset of 0.
        return new TimeMark(System.nanoTime(), this, 0L, null);
    }
}
