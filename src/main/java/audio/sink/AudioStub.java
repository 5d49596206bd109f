/*
 * Declares an empty final class that carries no state or behavior.
 */
package audio.sink;

public final class AudioStub {
}
