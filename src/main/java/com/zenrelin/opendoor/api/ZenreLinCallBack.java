package com.zenrelin.opendoor.api;

import java.util.List;

public interface ZenreLinCallBack {

	/**
	 * 开门结果回调
	 * @param type ZenreLinConstant.WIFI或者QinLinConstant.IBEACON，-1时doors为没用的数据
	 * @param doors  门禁列表
	 */
    void ZenreLinResp(int type,List doors);
    
    void QlinLinErrResp(String errMsg);
}
