/*
 * Unchecked exception tagging a failure with a request id; the three constructors differ only in
 * keeping message, cause or both.
 */
package com.gexin.rp.sdk.exceptions;

public class RequestException extends RuntimeException {

	private static final long serialVersionUID = 5425407609746852948L;

	private String requestId;

	public RequestException(String requestId, String message) {
		super(message);
		this.requestId = requestId;
	}

	/**
	 * Message becomes the cause's toString, or null for a null cause.
	 */
	public RequestException(String requestId, Exception e) {
		super(e);
		this.requestId = requestId;
	}

	public RequestException(String requestId, String message, Exception e) {
		super(message, e);
		this.requestId = requestId;
	}

	public String getRequestId() {
		return requestId;
	}

}
