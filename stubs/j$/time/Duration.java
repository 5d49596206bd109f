/* Stand-in for the desugared j$ library, which no registry here serves: only the members this project calls. */
package j$.time;

public final class Duration {
    private final long seconds;
    private final int nanos;

    private Duration(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public static Duration ofSeconds(long seconds, long nanoAdjustment) {
        return new Duration(Math.addExact(seconds, Math.floorDiv(nanoAdjustment, 1_000_000_000L)),
                (int) Math.floorMod(nanoAdjustment, 1_000_000_000L));
    }

    public long getSeconds() {
        return seconds;
    }

    public int getNano() {
        return nanos;
    }
}
