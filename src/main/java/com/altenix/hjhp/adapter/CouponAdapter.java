/*
 * CommonAdapter for CouponBean rows that inflates the given layout for each item; convert leaves
 * the views untouched.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.hjhp.bean.CouponBean;

import java.util.List;

/**
 * @ClassName: CouponAdapter
 */
public class CouponAdapter extends CommonAdapter<CouponBean>{
    public CouponAdapter(Context context, List<CouponBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, CouponBean item, int positon) {

    }
}
