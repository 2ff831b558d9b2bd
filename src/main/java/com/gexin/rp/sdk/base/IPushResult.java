package com.gexin.rp.sdk.base;

import com.gexin.rp.sdk.base.em.EPushResult;

import java.util.Map;

/**
 * 通知返回结果接口
 * <p>
 * <pre>
 * 通过IPushResult result = service.pushMessageToSingle("appDemo", message);
 * </pre>
 */
public interface IPushResult {

	/**
	 * result 返回码
	 * <p>
	 * 功能：result 返回码<br>
	 * 
	 * @return EPushResult
	 */
	public EPushResult getResultCode();

	/**
	 * 获取taskId
	 * <p>
	 * 功能：获取taskId<br>
	 * 
	 * @return String
	 * 
	 * <pre>
	 * 自define的Result taskId
	 * </pre>
	 */
	public String getTaskId();

	/**
	 * 获取push message返回的值
	 * <p>
	 * 功能：获取push message返回的值<br>
	 * <li>返回result</li> <li>responseString</li>
	 * 
	 * @return Map
	 */
	public Map<String, Object> getResponse();
	
	/**
	 * Message id of a push. PushResult reads it from the "msgId" response entry and returns null
	 * when no response is set.
	 */
	public String getMessageId();

}
