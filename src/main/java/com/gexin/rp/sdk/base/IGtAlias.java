package com.gexin.rp.sdk.base;

import com.gexin.rp.sdk.base.impl.Target;

import java.util.List;

/**
 * 别名接口
 * <p>
 * 
 * <pre>
 *  如 
 *  IGtAlias gtAlias = new GtAlias();
 *  IAliasResult result = gtAlias.bindAlias(appId, alias, clientId);
 *  
 * 
 * </pre>
 */

public interface IGtAlias {

	/**
	 * 绑定别名和clientId
	 * <p>
	 * 
	 * @param appId
	 *            用户的appId
	 * @param alias
	 *            别名
	 * @param clientId
	 *            设备id
	 * @return IAliasResult
	 */
	public IAliasResult bindAlias(String appId, String alias, String clientId);

	/**
	 * 绑定别名和clientId集合
	 * <p>
	 * 
	 * @param appId
	 *            用户的appId
	 * @param targetList
	 *            别名和clientId集合
	 * @return IAliasResult
	 * @see Target
	 */
	public IAliasResult bindAlias(String appId, List<Target> targetList);

	/**
	 * 根据别名查询clientId
	 * <p>
	 * 
	 * @param appId
	 *            用户的appId
	 * @param alias
	 *            别名
	 * @return IAliasResult
	 */
	public IAliasResult queryClientId(String appId, String alias);

	/**
	 * 根据clientId查询别名
	 * <p>
	 * 
	 * @param appId
	 *            用户的appId
	 * @param clientId
	 *            设备id
	 * @return IAliasResult
	 */
	public IAliasResult queryAlias(String appId, String clientId);

	/**
	 * 根据别名和clientId解除绑定
	 * <p>
	 * 
	 * @param appId
	 *            用户的appId
	 * @param alias
	 *            用户的别名
	 * @param clientId
	 *            设备id
	 * @return IAliasResult
	 */
	public IAliasResult unBindAlias(String appId, String alias, String clientId);

	/**
	 * 根据别名解除所有绑定
	 * <p>
	 * 
	 * @param appId
	 *            用户的appId
	 * @param alias
	 *            用户的别名
	 * @return IAliasResult
	 */
	public IAliasResult unBindAliasAll(String appId, String alias);

}
