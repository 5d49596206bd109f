/* Stand-in for the desugared j$ library, which no registry here serves: only the members this project calls. */
package j$.time;

public final class TimeConversions {
    public static Duration convert(java.time.Duration duration) {
        return duration == null ? null : Duration.ofSeconds(duration.getSeconds(), duration.getNano());
    }

    public static java.time.Duration convert(Duration duration) {
        return duration == null ? null : java.time.Duration.ofSeconds(duration.getSeconds(), duration.getNano());
    }
}
