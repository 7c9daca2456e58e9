/*
 * Declares an empty final class with no fields or methods.
 */
package com.norrarix;

public final class AppRoot {
}
