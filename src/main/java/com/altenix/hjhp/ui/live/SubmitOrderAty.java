/*
 * Lets the user book an item for a chosen day, start time and amount, then submits the order.
 * initData reads the item id, name, price and unit from the launching Intent and builds the month
 * grid. requestData asks Homemark.inOrders for the item's details with request code 0, and
 * onSuccess case 0 keeps them in mInOrders, marks closed dates, fills both wheels and shows any
 * saved address. The user's choices collect in shared fields: sub_day, subTime, claMun, mRemarks,
 * and the address inside mInOrders. The submit button reads mInOrders, which only case 0 fills,
 * and sends the order with code 1; its response opens PayConfirmAty with the order number.
 */
package com.altenix.hjhp.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.CalendarAdapter;
import com.altenix.hjhp.adapter.DakaCalendarAdapter;
import com.altenix.hjhp.bean.AddressInfo;
import com.altenix.hjhp.bean.CalendarBean;
import com.altenix.hjhp.bean.InOrders;
import com.altenix.hjhp.bean.SelOneOrders;
import com.altenix.hjhp.http.Homemark;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mine.person.AddressListAty;
import com.altenix.hjhp.utils.UserManger;

import info.hoang8f.widget.FButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SubmitOrderAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.imgv_last)
    ImageView imgvLast;
    @Bind(R.id.imgv_next)
    ImageView imgvNext;
    @Bind(R.id.wheel_left)
    WheelView wheelLeft;
    @Bind(R.id.wheel_right)
    WheelView wheelRight;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    /**
     * subTime is the left wheel's item shown: its first once wheelLeft fills it, then each selection.
     */
    private String subDay,subTime = "8:00";
    private int subMonth;
    @Bind(R.id.txt_consignee_name)
    TextView consigneeName;
    @Bind(R.id.txt_phone_num)
    TextView phoneNum;
    @Bind(R.id.txt_adress)
    TextView adress;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.rl_option_address)
    RelativeLayout rlOptionAddress;
    @Bind(R.id.tv_option_address)
    TextView tvOptionAddress;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    private String price,claId;
    /**
     * claMun holds the right-wheel label shown (number plus unit): its first once wheelRight fills
     * it, then each selection.
     */
    private String cla_unit,claMun = "1小时",claName;
    private CalendarAdapter mAdapter;
    private CalendarHelper calendarHelper;
    private List<String> dakaList;
    private String date;
    private DecimalFormat df;
    private DakaCalendarAdapter adapter;
    private InOrders mInOrders;
    private String mRemarks,mMoney;
    /**
     * sub_day is -1 while no day is picked. A tap on a grid day sets it, and a month change resets
     * it, so submit refuses to send while it is -1. hour is the amount sent with the order and is
     * recomputed on each submit.
     */
    private int sub_day = -1,hour = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order_aty;
    }

    @Override
    public void initData() {
        // Two fixed decimals: 150 formats as "150.00". It is used for the price label and the date
        // string.
        df = new DecimalFormat("0.00");
        claId = getIntent().getStringExtra("claId");
        claName = getIntent().getStringExtra("claName");
        price = getIntent().getStringExtra("price");
        cla_unit = getIntent().getStringExtra("cla_unit");
        // Items priced per "次" have no amount to choose, so the amount wheel is hidden and submit
        // sends the listed price as the total.
        if (cla_unit.equals("次")){
            wheelRight.setVisibility(View.GONE);
        }
        initToolbar(mToolbar, "提交订单");
        calendarHelper = new CalendarHelper();
        subMonth = calendarHelper.getMonth();
        // The header shows getMonth() plus one, and submit later sends this displayed number after
        // removing "月".
        tvMonth.setText(calendarHelper.getMonth() + 1 + "月");
        tvYear.setText(calendarHelper.getYear() + "年");
        tvPrice.setText(price+"元");

        mAdapter = new CalendarAdapter(R.layout
                .item_calendar_day, calendarHelper.getPagedays(),calendarHelper);
        // The grid is seven cells wide. Cells whose day text is empty carry no day, and the click
        // handler below ignores them.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CalendarBean title = (CalendarBean) adapter.getItem(position);
                // Only real days change the selection. The day text is parsed into sub_day, so a
                // cell showing "15" gives 15. setPositon marks the cell the adapter highlights.
                if (!TextUtils.isEmpty(title.getDay())){
                    mAdapter.setPositon(position);
                    mAdapter.notifyDataSetChanged();
                    sub_day = Integer.valueOf(title.getDay());
                }
            }
        });

    }

    /**
     * One handler serves all six ids that the ViewBinder wires, and it picks the action from the
     * view id.
     */
    @OnClick({R.id.rl_option_address, R.id.tv_option_address,
            R.id.imgv_last,R.id.imgv_next,
            R.id.btn_remarks,R.id.btn_sub_order})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.rl_option_address:
            case R.id.tv_option_address:
                // Opens the address list with type 0 and request code 1024. onActivityResult reads
                // the answer as result 1025 (an address was picked) or 80000 (the selection was
                // cleared).
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                startActivityForResult(AddressListAty.class,bundle,1024);
                break;

            // A day number belongs to the month it was picked in, so the highlight and sub_day are
            // cleared before the page changes. The user must then pick a day again in the new
            // month.
            case R.id.imgv_last:
                mAdapter.setPositon(-1);
                sub_day = -1;
                mAdapter.notifyDataSetChanged();
                calendarHelper.toLastMonth();
                tvMonth.setText(Integer.valueOf(calendarHelper.getMonth())+1+"月");
                tvYear.setText(calendarHelper.getYear() + "年");
                mAdapter.setNewData(calendarHelper.getPagedays());
                // df gives the month two decimals here, so the month part of date ends in ".00".
                date = calendarHelper.getYear()+"-"+df.format(calendarHelper.getMonth());
                break;

            case R.id.imgv_next:
                sub_day = -1;
                mAdapter.setPositon(-1);
                mAdapter.notifyDataSetChanged();
                calendarHelper.toNextMonth();
                tvMonth.setText(Integer.valueOf(calendarHelper.getMonth())+1 + "月");
                tvYear.setText(calendarHelper.getYear() + "年");
                mAdapter.setNewData(calendarHelper.getPagedays());
                date = calendarHelper.getYear()+"-"+df.format(calendarHelper.getMonth());
                break;


            case R.id.btn_remarks:
                showRemarksDialog();
                break;

            case R.id.btn_sub_order:
                // For other units the amount comes from the right wheel's label with the unit
                // removed. With claMun "3小时", unit "小时" and cla_price "50", hour is 3 and mMoney
                // is "150.0". That is Float.toString's output, not the two-decimal label.
                if (cla_unit.equals("次")){
                    mMoney = price;
                    hour = 1;
                }else {
                    hour = Integer.parseInt(claMun.replace(cla_unit, ""));
                    mMoney = Float.toString(hour * Float.parseFloat(mInOrders.getCla_price()));

                }
                // The checks run after mMoney is computed, and each one shows a toast and returns
                // without sending a request.
                if (sub_day == -1){
                    showToast("请选择日期...");
                    return;
                }
                if (mInOrders.getAddress() == null){
                    showToast("请选择收货地址...");
                    return;
                }
                showLoadingDialog("");
                // Year and month come from the header text with "年" and "月" removed, so "3月" is
                // sent as "3". The address fields come from mInOrders whether the server returned
                // them or the user picked them. The reply arrives in onSuccess with code 1.
                new Homemark().subOrders(UserManger.getU_id(),
                                            mMoney,
                                            Integer.toString(hour),
                                            mInOrders.getCla_id(),
                                            claName,
                                            mInOrders.getCla_price(),
                                            mInOrders.getAddress().getUsername(),
                                            mInOrders.getAddress().getPhone(),
                                            mInOrders.getAddress().getProvince(),
                                            mInOrders.getAddress().getCity(),
                                            mInOrders.getAddress().getArea(),
                                            mInOrders.getAddress().getAdd_item(),
                                            tvYear.getText().toString().replace("年",""),
                                            tvMonth.getText().toString().replace("月",""),
                                            sub_day+"",   /*日期*/
                                            subTime,
                                            mRemarks,
                                             this,1);
                break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picked AddressInfo is copied into an InOrders.AddressBean and stored in mInOrders.
        // This way submit reads an address picked here and one the server returned in the same
        // place. The filled address row then replaces the prompt.
        if (requestCode == 1024 && resultCode == 1025) {
            AddressInfo address = (AddressInfo) data.getSerializableExtra("address");
            consigneeName.setText(address.getUsername());
            phoneNum.setText(address.getPhone());
            adress.setText(address.getProvince()+address.getCity()+address.getArea()+address.getAdd_item());

            InOrders.AddressBean information = new InOrders.AddressBean();
            information.setAdd_item(address.getAdd_item());
            information.setArea(address.getArea());
            information.setCity(address.getCity());
            information.setProvince(address.getProvince());
            information.setUsername(address.getUsername());
            information.setPhone(address.getPhone());
            mInOrders.setAddress(information);
            tvOptionAddress.setVisibility(View.GONE);
            rlOptionAddress.setVisibility(View.VISIBLE);
        }
        // 80000 with "addressinfo" equal to "90000" clears the selection. The address is set to
        // null, so submit asks for an address again.
        if (requestCode == 1024 && resultCode == 80000) {
            if (data.getStringExtra("addressinfo").equals("90000")) {
                tvOptionAddress.setVisibility(View.VISIBLE);
                rlOptionAddress.setVisibility(View.GONE);
                mInOrders.setAddress(null);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    boolean isResume;


    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 sends the reply to case 0 of onSuccess. The same activity is passed as
        // the callback.
        new Homemark().inOrders(claId,UserManger.getU_id(),this,0);
        Log.i("TAg",claId+"----"+UserManger.getU_id());
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // Closed dates are handed to the calendar only when the list is non-empty.
                // Otherwise the adapter keeps whatever it had.
                mInOrders = AppJsonUtil.getObject(result,InOrders.class);
               if (mInOrders.getClose_date() != null && mInOrders.getClose_date().size() != 0){
                   mAdapter.setCloseDate(mInOrders.getClose_date());
                   mAdapter.notifyDataSetChanged();
               }

                // The wheels are filled only here because the left wheel's items are the server's
                // open times. The right wheel's price update also reads mInOrders.getCla_price().
                wheelLeft();
                wheelRight();
                // Each wheel stops the ScrollView from taking its drag until the finger lifts.
                // Returning false leaves the event to the wheel itself.
                wheelLeft.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) { //判断滑动弹起事件
                            // wheelView 禁止滑动后事件传递给scrollview
                            mScrollView.requestDisallowInterceptTouchEvent(false);
                        } else {
                            // wheelView 滑动后事件不传递给scrollview
                            mScrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        return false;
                    }
                });
                wheelRight.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) { //判断滑动弹起事件
                            // wheelView 禁止滑动后事件传递给scrollview
                            mScrollView.requestDisallowInterceptTouchEvent(false);
                        } else {
                            // wheelView 滑动后事件不传递给scrollview
                            mScrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        return false;
                    }
                });
                // With no saved address the prompt view is shown. Otherwise the address row is
                // filled from the server's address, with province, city, area and street joined
                // without separators.
                if (mInOrders.getAddress() == null){
                    tvOptionAddress.setVisibility(View.VISIBLE);
                    rlOptionAddress.setVisibility(View.GONE);
                }else {
                    tvOptionAddress.setVisibility(View.GONE);
                    rlOptionAddress.setVisibility(View.VISIBLE);
                    consigneeName.setText(mInOrders.getAddress().getUsername());
                    phoneNum.setText(mInOrders.getAddress().getPhone());
                    adress.setText(mInOrders.getAddress().getProvince() + mInOrders.getAddress().getCity() +
                            mInOrders.getAddress().getArea() + mInOrders.getAddress().getAdd_item());
                }
                break;
            // Reply to the submit request: the new order number is passed to PayConfirmAty under
            // "orderNumber".
            case 1:
                SelOneOrders selOneOrders = AppJsonUtil.getObject(result,SelOneOrders.class);
                String orderNumber = selOneOrders.getOrders_number();
                Bundle bundle = new Bundle();
                bundle.putString("orderNumber",orderNumber);
                startActivity(PayConfirmAty.class,bundle);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Copies the server's open times into a list that both the adapter and the selection listener
     * read. subTime holds the label of the item last selected.
     */
    private void wheelLeft() {
        final List<String> wheelLeftList = new ArrayList<>();
        wheelLeftList.addAll(mInOrders.getOpen_time());
        wheelLeft.setAdapter(new WheelAdapter() { //设置适配器
            @Override
            public int getItemsCount() {
                return wheelLeftList.size();
            }

            @Override
            public Object getItem(int index) {
                return wheelLeftList.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return wheelLeftList.indexOf(o);
            }
        });

        wheelLeft.setCyclic(false);//初始化时显示的数据
        wheelLeft.setCurrentItem(0);
        subTime = wheelLeftList.get(0);
        wheelLeft.setCyclic(true);//可循环滚动
        wheelLeft.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                subTime = wheelLeftList.get(index);
            }
        });
    }

    /**
     * The amount list runs 1 to 24, each number followed by cla_unit: "1小时", "2小时" … "24小时" when
     * the unit is "小时". Submit later strips the unit back off to get the number.
     */
    private void wheelRight(){
        final List<String> wheelRightList = new ArrayList<>();
        for (int i = 1;i<25;i++){
            wheelRightList.add(i+cla_unit);
        }
        wheelRight.setAdapter(new WheelAdapter() { //设置适配器
            @Override
            public int getItemsCount() {
                return wheelRightList.size();
            }

            @Override
            public Object getItem(int index) {
                return wheelRightList.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return wheelRightList.indexOf(o);
            }
        });

        wheelRight.setCyclic(false);//初始化时显示的数据
        wheelRight.setCurrentItem(0);
        claMun = wheelRightList.get(0);
        wheelRight.setCyclic(true);//可循环滚动
        wheelRight.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Selection updates both claMun and the price label. Index 2 gives "3小时", which is
                // 3 after removing the unit. 3 × cla_price "50" is 150, shown as "150.00元".
                claMun = wheelRightList.get(index);
                String hour = wheelRightList.get(index);
                String newString = hour.replace(cla_unit, "");
                tvPrice.setText(df.format(Integer.parseInt(newString) * Float.parseFloat(mInOrders.getCla_price()))+"元");
            }
        });
    }
    NiftyDialogBuilder remarksDialog;

    /**
     * The dialog and its view are built once and reused, so reopening shows the text typed before.
     * mRemarks is rewritten on every edit, so it holds the latest text however the dialog was
     * closed.
     */
    private void showRemarksDialog() {
        if (remarksDialog != null) {
            remarksDialog.show();
        } else {
            remarksDialog = new NiftyDialogBuilder(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_order_remarks, null);
            EditText etRemarks = (EditText) view.findViewById(R.id.et_remarks);
            etRemarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mRemarks = s.toString();
                }
            });
            FButton fbtnConfirm = (FButton) view.findViewById(R.id.fbtn_confirm);
            fbtnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm only closes the dialog when some text was entered. The close icon
                    // dismisses it at any time and leaves mRemarks as typed.
                    if (TextUtils.isEmpty(mRemarks)){
                        showToast("不能为空...");
                    }else {
                        remarksDialog.dismiss();
                    }
                }
            });
            ImageView close = (ImageView) view.findViewById(R.id.imgv_close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remarksDialog.dismiss();
                }
            });
            remarksDialog.setND_AddCustomView(view);
            remarksDialog.show();
        }
    }
}
