/*
 * Declares an empty final class with nothing inside its body.
 */
package webkit.factories;

public final class WebkitAnchor {
}
