/*
 * Exposes one static method whose body is empty and does nothing.
 */
package view.builders;

public final class InsetsNoOpHelper {
    public static void noOp() {
    }
}
