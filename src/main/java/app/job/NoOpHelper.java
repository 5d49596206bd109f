/*
 * Holds a static method that takes no arguments and does nothing when called.
 */
package app.job;

public final class NoOpHelper {
    public static void doNothing() {
    }
}
