/*
 * A serializable map from string keys to arbitrary values; it adds no members of its own.
 */
package com.norrarix.utils.http;

import java.io.Serializable;
import java.util.HashMap;

public class IParams extends HashMap<String,Object> implements Serializable {
}
