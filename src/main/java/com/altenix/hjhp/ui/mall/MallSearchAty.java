/*
 * Lets the user type a keyword and opens a result screen chosen by the int type passed in the
 * intent. Type 0 opens GoodsListAty, type 1 opens ShopsListAty, and type 3 opens ShopsAty with
 * shop_id added. The hint asks for a goods name for 0 and 3 and a shop name for 1. On a valid
 * search this screen closes itself first, so Back from the results returns past it.
 */
package com.altenix.hjhp.ui.mall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

/**
 * 商城搜索
 */
public class MallSearchAty extends BaseAty {


    @Bind(R.id.imgv_back)
    ImageView imgvBack;
    @Bind(R.id.imgv_bot_arrow)
    ImageView imgvBotArrow;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;

    private int type;
    /**
     * Used only for type 3; getStringExtra gives null when the caller sent no shop_id.
     */
    private String shop_id;

    @Override
    public int getLayoutId() {
        return R.layout.mall_search_aty;
    }

    @Override
    public void initData() {
        // A missing type defaults to 0, the goods search; a value outside 0, 1 and 3 leaves the
        // hint unset.
        type = getIntent().getIntExtra("type", 0);
        shop_id = getIntent().getStringExtra("shop_id");
        if (type == 0) {
            etSearch.setHint("请输入商品名");
        } else if (type == 1) {
            etSearch.setHint("请输入店铺名");
        } else if (type == 3) {
            etSearch.setHint("请输入商品名");
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.imgv_back, R.id.tv_search, R.id.imgv_bot_arrow})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgv_back:
                finish();
                break;
            case R.id.tv_search:
                // TextUtils.isEmpty only checks for zero length, so text made only of spaces, such
                // as "  ", is searched as typed.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("不能为空");
                } else {
                    // Any type other than 0, 1 or 3 does nothing here, and the screen stays open.
                    switch (type) {
                        case 0:
                            // finish only marks this activity to close; the lines below still run
                            // and start the result screen with the keyword.
                            finish();
                            Bundle bundle0 = new Bundle();
                            bundle0.putString("keyword",etSearch.getText().toString());
                            startActivity(GoodsListAty.class, bundle0);
                            break;
                        case 1:
                            finish();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("keyword",etSearch.getText().toString());
                            startActivity(ShopsListAty.class, bundle1);
                            break;
                        case 3:
                            finish();
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("keyword",etSearch.getText().toString());
                            bundle3.putString("shop_id",shop_id);
                            startActivity(ShopsAty.class, bundle3);
                            break;
                    }
                }

                break;

            default:
                break;
        }
    }
}
