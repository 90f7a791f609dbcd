/*
 * Maps timestamps onto a timeline that starts at base a, by adding an offset b that the first call
 * after reset fixes. Field c keeps the last time passed to a(), so that b() can choose how many
 * 33-bit tick wraps to add to a new timestamp. Every read and write of the fields happens while
 * holding the instance's lock.
 */
package com.google.android.gms.internal.ads;

import com.google.android.exoplayer2.C;

public final class TimestampAdjuster {
    public long a;
    public long c;
    public final ThreadLocal d = new ThreadLocal();
    public long b;

    public TimestampAdjuster() {
        reset(0L);
    }

    /**
     * Returns time plus offset b. The first call after reset() fixes b so that this time maps to a;
     * notifyAll wakes threads waiting on this object.
     */
    public final long a(long time) {
        long result;
        synchronized (this) {
            if (!isInitialized()) {
                long base = this.a;
                // Long.MAX_VALUE - 1 as a base means using this thread's value in d.
                if (base == 9223372036854775806L) {
                    base = ((Long) this.d.get()).longValue();
                }
                // For example, after reset(0) a first call a(5000) sets b to -5000 and returns 0,
                // and a later a(6000) returns 1000.
                this.b = base - time;
                notifyAll();
            }
            this.c = time;
            long offset = this.b;
            result = time + offset;
        }
        return result;
    }

    public final synchronized long b(long timestamp) {
        // Long.MIN_VALUE + 1 marks an unset time and passes through unchanged.
        if (timestamp == C.TIME_UNSET) {
            return C.TIME_UNSET;
        }
        long last = this.c;
        if (last != C.TIME_UNSET) {
            // pick the wrap-around candidate closest to the previous value
            long lastScaled = last * 90000 / 1000000;
            // 8589934592 is 2^33; adding 2^32 before dividing rounds lastScaled to the nearest
            // multiple of it.
            long wraps = (4294967296L + lastScaled) / 8589934592L;
            long previous = ((wraps - 1) * 8589934592L) + timestamp;
            long next = timestamp + (wraps * 8589934592L);
            // For example, lastScaled 8589934000 and timestamp 100 give wraps 1, previous 100 and
            // next 8589934692; next is only 692 away, so it is chosen.
            timestamp = Math.abs(previous - lastScaled) < Math.abs(next - lastScaled) ? previous : next;
        }
        // Ticks to microseconds, at 90000 ticks per 1000000.
        return a((timestamp * 1000000) / 90000);
    }

    public final synchronized long c() {
        long value;
        value = this.a;
        // Both marker values of a count as having no base, so they read as unset.
        if (value != Long.MAX_VALUE && value != 9223372036854775806L) {
            return value;
        }
        return C.TIME_UNSET;
    }

    public final synchronized long d() {
        return this.b;
    }

    public final synchronized void reset(long value) {
        this.a = value;
        // A Long.MAX_VALUE base fixes a zero offset; otherwise b stays unset until a() runs.
        this.b = value == Long.MAX_VALUE ? 0L : C.TIME_UNSET;
        this.c = C.TIME_UNSET;
    }

    public final boolean isInitialized() {
        synchronized (this) {
            return this.b != C.TIME_UNSET;
        }
    }
}
