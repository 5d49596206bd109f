/*
 * Holds one static method that takes no arguments and does nothing.
 */
package app.imagereader;

public final class ImageReaderNoOps {
    public static void noOp() {
    }
}
