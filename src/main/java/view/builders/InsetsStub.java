/*
 * Declares an empty final class without any declared members.
 */
package view.builders;

public final class InsetsStub {
}
