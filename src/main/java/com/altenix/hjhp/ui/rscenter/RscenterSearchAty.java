/*
 * Search entry screen that collects a keyword and hands it to the buy-or-rent results screen.
 * initData reads the mode from the launching intent and sets the input hint to match. onClick
 * either closes the screen or, with non-empty text, replaces this screen with a fresh results
 * screen that carries the same mode and the keyword. The type field set in initData is what
 * onClick later uses to choose the branch.
 */
package com.altenix.hjhp.ui.rscenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppManger;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

public class RscenterSearchAty extends BaseAty {

    @Bind(R.id.imgv_back)
    ImageView imgvBack;
    @Bind(R.id.imgv_bot_arrow)
    ImageView imgvBotArrow;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.rscenter_search_aty;
    }

    @Override
    public void initData() {
        // A missing "type" extra defaults to 0 and gets the buy prompt; any other value, not just
        // 1, gets the rent prompt.
        type = getIntent().getIntExtra("type",0);
        if( type == 0){
            etSearch.setHint("请输入买房信息");
        }else {
            etSearch.setHint("请输入租房信息");
        }
    }

    @Override
    public void requestData() {

    }


    @Override
    @OnClick({R.id.imgv_back, R.id.tv_search,R.id.imgv_bot_arrow})
    public void onClick(View view){
        // The base class handles the click before the id switch here does.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgv_back:
                finish();
                break;
            case R.id.tv_search:
                // Only a zero-length input is refused; text made of spaces passes and is sent as
                // the keyword.
                if(TextUtils.isEmpty(etSearch.getText().toString())){
                    showToast("不能为空");
                }else {
                    // Asks AppManger to kill an open results screen before a new one starts, so a
                    // repeat search does not stack a second results screen over the first.
                    if(AppManger.getInstance().isAddActivity(BuyAndRentHouseAty.class)) {
                        AppManger.getInstance().killActivity(BuyAndRentHouseAty.class);
                    }
                    // Only modes 0 and 1 go on; for example, mode 2 shows the rent hint in
                    // initData but falls to default here, so the search does nothing and this
                    // screen stays open.
                    switch (type) {
                        case 0:
                            finish();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",0);
                            bundle.putString("keyword", etSearch.getText().toString());
                            startActivity(BuyAndRentHouseAty.class,bundle);
                            break;
                        case 1:
                            finish();
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("type", 1);
                            bundle1.putString("keyword" ,etSearch.getText().toString());
                            startActivity(BuyAndRentHouseAty.class, bundle1);
                            break;
                        default:
                            break;
                    }
                    
                }
               
                break;
        }
    }

}
