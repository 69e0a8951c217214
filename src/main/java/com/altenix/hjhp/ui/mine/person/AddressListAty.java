/*
 * Lists the user's saved addresses and lets the user add one, delete one or mark one as default.
 * The list is loaded by requestData and again on every onResume after the first. onSuccess
 * switches on the request number given as the last argument of each Userinfo call: 0 replaces the
 * list, 1 removes the entry at the remembered position, and 2 moves the default flag. The adapter
 * holds this same list object, so changing it and then calling notifyDataSetChanged refreshes the
 * rows. Leaving through the back key or the toolbar arrow sets a result that depends on how many
 * addresses there are.
 */
package com.altenix.hjhp.ui.mine.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.AddressListAdapter;
import com.altenix.hjhp.bean.AddressInfo;
import com.altenix.hjhp.http.Userinfo;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 地址列表
 */
public class AddressListAty extends BaseAty implements AdapterView.OnItemClickListener {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_add_address)
    TextView tvAddAddress;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.relatly_empty)
    RelativeLayout relatlyEmpty;
    @Bind(R.id.ll_add)
    LinearLayout llAdd;

    /**
     * Shared with the adapter and created in initData, so nothing may read it before initData has
     * run.
     */
    private List<AddressInfo> address;
    private AddressListAdapter adapter;
    /**
     * The address that the pending delete or set-default request acts on; case 2 of onSuccess
     * changes its flag.
     */
    AddressInfo item;
    /**
     * type comes from the launching intent (default -1) and is handed to the adapter. position is
     * the list index of the address waiting to be deleted.
     */
    private int type = -1, position = -1;
    /**
     * False until the first onResume. This keeps the query sent by requestData from being repeated
     * on the first resume, while later resumes, such as the return from the add screen, reload the
     * list.
     */
    boolean isReusme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_list_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "收货地址");
        // Treats the toolbar's first child as the back arrow, so the cast holds only if
        // initToolbar leaves an ImageView at index 0.
        ImageView back = (ImageView) mToolbar.getChildAt(0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same result logic as onBackPressed. With no addresses the result
                // carries the string extra; with exactly one it carries that address; with two or
                // more no result is set before the screen finishes.
                if (address.size() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("addressinfo", "90000");
                    setResult(80000, intent);
                } else if (address.size() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("address", address.get(0));
                    setResult(1025, intent);
                }
                AddressListAty.this.finish();
            }
        });
        type = getIntent().getIntExtra("type", -1);
        listview.setOnItemClickListener(this);

        // The empty layout is shown automatically whenever the list has no rows.
        listview.setEmptyView(relatlyEmpty);
        address = new ArrayList<>();

        // type is read above before this line runs, so the adapter gets the value from the intent.
        adapter = new AddressListAdapter(this, address, R.layout.address_list_item, type);
        listview.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Sent with request number 0, so the reply is handled by case 0 of onSuccess.
        new Userinfo().queryAddress(new UserManger().getU_id(), this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isReusme) {
            new Userinfo().queryAddress(new UserManger().getU_id(), this, 0);
        }
        isReusme = true;
    }


    @Override
    public void onBackPressed() {
        if (address.size() == 0) {
            Intent intent = new Intent();
            intent.putExtra("addressinfo", "90000");
            setResult(80000, intent);
        } else if (address.size() == 1) {
            Intent intent = new Intent();
            intent.putExtra("address", address.get(0));
            setResult(1025, intent);
        }
        super.onBackPressed();
    }

    @OnClick({R.id.ll_add})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            //添加地址
            case R.id.ll_add:
                // On return, onResume reloads the list because isReusme is already true by then.
                startActivity(AddressAddAty.class, null);
                break;
        }
    }

    @Override
    public void intoActivity(Object object, int what, int i) {
        super.intoActivity(object, what, i);
        // 设置默认地址
        if (what == 0) {
            item = (AddressInfo) object;
            showLoadingDialog("");
            new Userinfo().setAddressDef(item.getId(), item.getUser_id(), this, 2);
        } else if (what == 1) {
            item = (AddressInfo) object;
            position = i;
            showLoadingDialog("");
            new Userinfo().dieAddress(item.getId(), this, 1);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing and then calling addAll replaces the contents but keeps the list
                // reference that the adapter holds.
                address.clear();
                address.addAll(AppJsonUtil.getArrayList(result, AddressInfo.class));
                adapter.notifyDataSetChanged();
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // remove(int) drops the entry at the index saved in intoActivity.
                address.remove(position);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // Clears the flag on the row the adapter reports as default, if there is one,
                // before setting "1" on item, so the old default loses its mark.
                if (adapter.getDefaultItem() != null)
                    adapter.getDefaultItem().setIs_def("0");
                item.setIs_def("1");
                adapter.notifyDataSetChanged();
                break;
        }
        // The base class handling runs after the list has been updated here.
        super.onSuccess(result, call, response, what);
    }

}
