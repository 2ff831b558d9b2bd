/*
 * Push result codes; RESULT_OK is the only one defined.
 */
package com.gexin.rp.sdk.base.em;

/**
 * 推送返回码
 */
public enum EPushResult {
	RESULT_OK
}
