/*
 * Narrower RequestException; its sole constructor forwards request id, message and cause unchanged
 * to the parent.
 */
package com.gexin.rp.sdk.exceptions;

public class PushSingleException extends RequestException {

	private static final long serialVersionUID = -5914124978758828847L;

	public PushSingleException(String requestId, String message, Exception e) {
		super(requestId, message, e);
	}
	
}
