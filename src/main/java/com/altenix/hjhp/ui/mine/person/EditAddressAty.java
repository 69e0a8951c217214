package com.altenix.hjhp.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AddressInfo;
import com.altenix.hjhp.http.Userinfo;
import com.altenix.hjhp.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 编辑地址: the "addressInfo" extra (AddressInfo) that AddressListAdapter passes, saved under its id.
 */
public class EditAddressAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_province)
    EditText etProvince;
    @Bind(R.id.et_city)
    EditText etCity;
    @Bind(R.id.et_area)
    EditText etArea;
    @Bind(R.id.et_address)
    EditText etAddress;
    private AddressInfo addressInfo;

    @Override
    public int getLayoutId() {
        return R.layout.address_edit_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "编辑地址");
        addressInfo = (AddressInfo) getIntent().getSerializableExtra("addressInfo");
        etName.setText(addressInfo.getUsername());
        etPhone.setText(addressInfo.getPhone());
        etProvince.setText(addressInfo.getProvince());
        etCity.setText(addressInfo.getCity());
        etArea.setText(addressInfo.getArea());
        etAddress.setText(addressInfo.getAdd_item());
    }

    @Override
    public void requestData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_submit) {
            showLoadingDialog("");
            new Userinfo().editAddress(addressInfo.getId(), etName.getText().toString(), etPhone.getText().toString(),
                    etProvince.getText().toString(), etCity.getText().toString(), etArea.getText().toString(),
                    etAddress.getText().toString(), this, 0);
        }
        return true;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        super.onSuccess(result, call, response, what);
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
        finish();
    }
}
