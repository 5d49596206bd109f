/*
 * Declares an empty final class that defines no fields or methods.
 */
package webkit.factories;

public final class WebkitShell {
}
