/*
 * Declares an empty final class with no declared fields or methods.
 */
package accessibility;

public final class AccessibilityShell {
}
