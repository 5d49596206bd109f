/*
 * A final class with an empty body and no behavior of its own.
 */
package app.platform;

public final class EmptyMarker {}
