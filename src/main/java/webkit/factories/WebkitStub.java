/*
 * Declares a final class with an empty body and no behavior.
 */
package webkit.factories;

public final class WebkitStub {
}
