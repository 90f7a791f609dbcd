package com.google.android.gms.internal.ads;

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
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long last = this.c;
        if (last != -9223372036854775807L) {
            // pick the wrap-around candidate closest to the previous value
            long lastScaled = last * 90000 / 1000000;
            // 8589934592 is 2^33; adding 2^32 before dividing rounds lastScaled to the nearest
            // multiple of it.
            long wraps = (4294967296L + lastScaled) / 8589934592L;
            long previous = ((wraps - 1) * 8589934592L) + timestamp;
            long next = timestamp + (wraps * 8589934592L);
            timestamp = Math.abs(previous - lastScaled) < Math.abs(next - lastScaled) ? previous : next;
        }
        // Ticks to microseconds, at 90000 ticks per 1000000.
        return a((timestamp * 1000000) / 90000);
    }

    public final synchronized long c() {
        long value;
        value = this.a;
        if (value != Long.MAX_VALUE && value != 9223372036854775806L) {
            return value;
        }
        return -9223372036854775807L;
    }

    public final synchronized long d() {
        return this.b;
    }

    public final synchronized void reset(long value) {
        this.a = value;
        // A Long.MAX_VALUE base fixes a zero offset; otherwise b stays unset until a() runs.
        this.b = value == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.c = -9223372036854775807L;
    }

    public final boolean isInitialized() {
        synchronized (this) {
            return this.b != -9223372036854775807L;
        }
    }
}
