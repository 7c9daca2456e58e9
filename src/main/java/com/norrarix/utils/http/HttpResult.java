/*
 * Holds one request's outcome: a status code, the parsed payload and the server's text fields,
 * linked to the request that owns it.
 */
package com.norrarix.utils.http;

public class HttpResult {
	final JsonRequest owner;
	public int code;
	public Object data;
	public String tip;
	public String detail;
	public String message;
	
	public HttpResult(JsonRequest owner) {
		this.owner = owner;
	}

}
