/*
 * Shows the details of one homemaking order, fetched by its order number. initData sets the
 * toolbar title and reads orders_number from the launching intent. requestData sends that number
 * through Homemark.selOneOrders, with this activity as the callback and the code 0. onSuccess
 * parses a code-0 result into a SelOneOrders and copies its fields into the bound views.
 */
package com.altenix.hjhp.ui.mine.order;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.SelOneOrders;
import com.altenix.hjhp.http.Homemark;
import com.altenix.hjhp.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

//订单详情
public class HomemakingDatailAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.txt_yuan_hour)
    TextView txtYuanHour;
    @Bind(R.id.txt_address)
    TextView txtAddress;
    @Bind(R.id.txt_address_content)
    TextView txtAddressContent;
    @Bind(R.id.txt_time)
    TextView txtTime;
    @Bind(R.id.txt_time_content)
    TextView txtTimeContent;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_cd_time)
    TextView tvCdTime;
    @Bind(R.id.imgv_call)
    ImageView imgvCall;
    private String orders_number;
    /**
     * Holds the most recently parsed order. It is replaced on each successful code-0 response.
     */
    private SelOneOrders mSelOneOrders;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.homemaking_datail)
    LinearLayout homemakingDatail;
    @Bind(R.id.tv_type)
    TextView tvType;

    @Override
    public int getLayoutId() {
        return R.layout.homemaking_datail;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "订单详情");
        // The value is null if the intent has no such extra. requestData relies on this having
        // been read first.
        orders_number=getIntent().getStringExtra("orders_number");

    }

    @Override
    public void requestData() {
        // The final 0 tags the request, so its response is handled under case 0 in onSuccess.
        new Homemark().selOneOrders(orders_number,this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Results with any other code are skipped here but still reach the base class below.
        switch (what){
            case 0:
                mSelOneOrders=AppJsonUtil.getObject(result,SelOneOrders.class);
                txtTitle.setText(mSelOneOrders.getCla_name());
                tvPrice.setText(mSelOneOrders.getCla_price());
                // The unit is prefixed with 元/; for example, the unit 小时 is shown as 元/小时.
                txtYuanHour.setText("元/"+mSelOneOrders.getCla_unit());
                // The address is the province, city, area and item strings joined with no
                // separator.
                txtAddressContent.setText(mSelOneOrders.getAdd_province()+mSelOneOrders.getAdd_city()+mSelOneOrders.getAdd_area()+mSelOneOrders.getAdd_item());
                txtTimeContent.setText(mSelOneOrders.getSub_all_time());
                tvName.setText(mSelOneOrders.getAdd_username());
                tvType.setText(mSelOneOrders.getO_type());
                tvCdTime.setText(mSelOneOrders.getCreate_time());
                tvPhone.setText(mSelOneOrders.getAdd_phone());
                tvRemark.setText(mSelOneOrders.getUser_item());
                tvOrderNum.setText(mSelOneOrders.getOrders_number());
                break;
        }
        // The base handler runs after the views are filled, for every request code.
        super.onSuccess(result, call, response, what);
    }
}
