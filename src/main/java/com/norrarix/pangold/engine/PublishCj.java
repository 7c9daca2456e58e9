/*
 * Declares an empty class whose instances carry no fields or data.
 */
package com.norrarix.pangold.engine;

public class PublishCj {
}
