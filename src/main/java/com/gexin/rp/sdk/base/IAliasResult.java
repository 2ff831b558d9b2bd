package com.gexin.rp.sdk.base;

import java.util.List;

/**
 * 别名接口
 * <p>
 * 
 * <pre>
 *  通过IGtAlias获得，类似
 *  如
 *  IGtAlias gtAlias = new GtAlias();
 *  IAliasResult result = gtAlias.bindAlias(appId, alias, clientId);
 *  boolean bl = result.getResult();
 *  String errorMsg = result.getErrorMsg();
 *  String alias = result.getAlias();
 *  List<String> clientIds = result.getClientIdList();
 *  
 *  
 * </pre>
 * 
 * @see com.gexin.rp.sdk.base.IGtAlias
 */
public interface IAliasResult {

	/**
	 * 获得结果
	 * <p>
	 * 
	 * <pre>
	 *  true 成功 false 失败
	 * </pre>
	 * 
	 * @return boolean
	 */
	public boolean getResult();

	/**
	 * 获得错误信息
	 * <p>
	 * 
	 * @return String
	 */
	public String getErrorMsg();

	/**
	 *   获得集合
	 *   <p>
	 * @return List<String>
	 */
	public List<String> getClientIdList();

	/**
	 * 获得别名
	 * <p>
	 * 
	 * @return String
	 */
	public String getAlias();

}
