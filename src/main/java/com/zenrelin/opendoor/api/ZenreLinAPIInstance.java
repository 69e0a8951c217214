/*
 * Static holder for one shared ZenreLinAPI. createQLAPI replaces the reference without dismissing
 * the old instance, dismissQLAPIInstance keeps the reference, and getQLAPIInstance returns null
 * before any create.
 */
package com.zenrelin.opendoor.api;

import android.content.Context;

import java.util.List;

public class ZenreLinAPIInstance {

	private static ZenreLinAPI zenreLinAPI;
	
	public static ZenreLinAPI createQLAPI(Context context, ZenreLinCallBack callBack,
			List comIds,int soundResId) {
		zenreLinAPI =  new ZenreLinAPI(context,callBack,comIds,soundResId);
		return zenreLinAPI;
	}
	
	
	public static void dismissQLAPIInstance(){
		if(zenreLinAPI != null){
			zenreLinAPI.dismissQLAPI();
		}
	}

	public static ZenreLinAPI getQLAPIInstance(){
		return zenreLinAPI;
	}
}
