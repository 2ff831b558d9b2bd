/*
 * Numeric op type codes for tag conditions; OP_TYPE_AND sends 1.
 */
package com.gexin.rp.sdk.base;

/**
 * 公共枚举
 */
public class CommonEnum {

	/**
	 * 标签条件的操作类型
	 */
	public enum OpTypeEnum {
		/** 与 */
		OP_TYPE_AND(1);

		public final int type;

		OpTypeEnum(int type) {
			this.type = type;
		}
	}
}
