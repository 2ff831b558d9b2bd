/*
 * Unchecked push failure that keeps the content id, also written into the message, next to the
 * underlying cause.
 */
package com.gexin.rp.sdk.exceptions;

public class PushAppException extends RuntimeException {

	private static final long serialVersionUID = 6481105806897398032L;

	private String contentId;
	
	public PushAppException(String contentId, Throwable cause) {
		super("消息推送失败：contentId:" + contentId, cause);
		this.contentId = contentId;
	}

	public String getContentId() {
		return contentId;
	}
	
}
