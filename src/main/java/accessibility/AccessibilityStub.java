/*
 * Declares an empty final class that holds no fields or methods.
 */
package accessibility;

public final class AccessibilityStub {
}
