package com.gexin.rp.sdk.base;

import java.util.Map;

/**
 * 查询返回结果接口
 * <p>
 * <pre>
 * 通过IQueryResult result = iGtQuery.getClientIdStatus(appId, clientId);
 * </pre>
 */
public interface IQueryResult {

	/**
	 * 获取查询返回的值
	 * <p>
	 * 
	 * @return Map
	 */
	public Map<String, Object> getResponse();

}
