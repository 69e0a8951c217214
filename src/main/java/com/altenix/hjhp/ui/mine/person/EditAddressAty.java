package com.altenix.hjhp.ui.mine.person;

import android.view.MenuItem;

import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AddressInfo;
import com.altenix.hjhp.http.Userinfo;

/**
 * 编辑地址: the form of 新增地址 filled from the "addressInfo" extra (AddressInfo) that
 * AddressListAdapter passes, saved under its id.
 */
public class EditAddressAty extends AddressAddAty {
    private AddressInfo addressInfo;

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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_submit) {
            showLoadingDialog("");
            new Userinfo().editAddress(addressInfo.getId(), etName.getText().toString(), etPhone.getText().toString(),
                    etProvince.getText().toString(), etCity.getText().toString(), etArea.getText().toString(),
                    etAddress.getText().toString(), this, 0);
        }
        return true;
    }
}
