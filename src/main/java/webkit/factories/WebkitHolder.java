/*
 * Declares a final class whose body is empty, and it stores nothing.
 */
package webkit.factories;

public final class WebkitHolder {
}
