/*
 * Declares an empty final class with no declared members at all.
 */
package audio.sink;

public final class AudioShell {
}
