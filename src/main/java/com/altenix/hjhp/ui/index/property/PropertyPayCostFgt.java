/*
 * Shows the property-fee payment screen for the user's bound room. It loads the default room, then
 * that room's bill page, and lists the bills for selection. It then totals the chosen bills and
 * creates a payment order. Requests go out through Userroom and PropertyPayment with this fragment
 * as callback, and onSuccess dispatches on the request code: 0 for the room, 1 for the bill page,
 * 2 for the order. communityBindingBean and propertyBillingPage hold the state that the header,
 * the total and the confirm step share. getAllMoney and getPayDetails both walk list and use only
 * the chosen top-level bills.
 */
package com.altenix.hjhp.ui.index.property;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.PropertyFeeAdapter;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.bean.PropertyBillingPage;
import com.altenix.hjhp.bean.PropertyFee;
import com.altenix.hjhp.bean.PropertyUpInfo;
import com.altenix.hjhp.http.PropertyPayment;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.ui.mine.YMoneyAty;
import com.altenix.hjhp.ui.mine.bindingcommunity.CommunityBindingAty;
import com.altenix.hjhp.ui.mine.order.OptionPayAty;
import com.altenix.hjhp.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import info.hoang8f.widget.FButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PropertyPayCostFgt extends BaseFgt {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_all_money)
    TextView tvAllMoney;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;
    @Bind(R.id.tv_empty_text)
    TextView tvEmptyText;
    private CommunityBindingBean communityBindingBean;//家庭房屋与物业关联模型类
    private PropertyBillingPage propertyBillingPage;//物业缴费页面模型类
    private PropertyFeeAdapter adapter;
    /**
     * Holds top-level PropertyFee bills mixed with PropertyFeeSubItem children. Every loop skips
     * the sub-items and casts the other entries to PropertyFee. The same list object is passed to
     * the adapter at construction and again through setNewData.
     */
    private List<MultiItemEntity> list;
    /**
     * Always two decimals, so a total of 12.5 shows as 12.50 and 0 shows as 0.00.
     */
    private DecimalFormat decimalFormat;
    private PropertyPayment propertyPayment;

    /*头布局*/
    private View headView;

    @Override
    public int getLayoutId() {
        return R.layout.property_pay_cost_aty;
    }

    /**
     * headViewHolder must be built before setHeadViewListener runs at the end, because that method
     * reads both headView and the holder's checkbox.
     */
    @Override
    public void initData() {
        initToolbar(mToolbar,"物业缴费");
        propertyPayment=new PropertyPayment();
        list = new ArrayList<>();
        decimalFormat = new DecimalFormat("0.00");
        adapter = new PropertyFeeAdapter(list);
        // Inflated without a parent, so the adapter places this header view rather than a parent
        // from the XML.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.property_pay_head_layout, null);
        headViewHolder = new ViewHolder(headView);
        adapter.addHeaderView(headView);
        TextView textView = new TextView(getActivity());
        textView.setTextSize(12);
        textView.setText("注：如对产生违约金有疑问可到物业服务中心前台咨询处理");
        textView.setTextColor(getResources().getColor(R.color.text_black_gray));
        textView.setPadding((int) getResources().getDimension(R.dimen.x15), (int) getResources().getDimension(R.dimen.x15), (int) getResources().getDimension(R.dimen.x15), (int) getResources().getDimension(R.dimen.x40));
        adapter.addFooterView(textView);
        recyclerView.setAdapter(adapter);
        // A one-column grid lays the bills out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a bill's checkbox flips its chosen flag. The list is then redrawn
                    // and the total recomputed, so tvAllMoney matches the new selection.
                    case R.id.imgv_choose:
                        PropertyFee propertyFee=(PropertyFee)adapter.getItem(position);
                        if (propertyFee.isChoose()){
                            propertyFee.setChoose(false);
                        }else {
                            propertyFee.setChoose(true);
                        }
                        adapter.notifyDataSetChanged();
                        getAllMoney();
                        break;
                    case R.id.imgv_latefee_choose:
                        PropertyFee propertyFee2=(PropertyFee)adapter.getItem(position);
                        // When the page forces late fees, the flag is set back to "1" and a toast
                        // refuses the tap. Otherwise the flag toggles between "1" and "0".
                        // getAllMoney adds the late fee only for "1", and getPayDetails sends the
                        // flag as it is.
                        if(propertyBillingPage.getForce_latefee().equals("1")){
                            propertyFee2.setDefault_pay_latefee("1");
                            showToast("不可取消");
                        }else {
                            if (propertyFee2.getDefault_pay_latefee().equals("1")) {
                                propertyFee2.setDefault_pay_latefee("0");
                            } else {
                                propertyFee2.setDefault_pay_latefee("1");
                            }
                        }
                        adapter.notifyDataSetChanged();
                        getAllMoney();
                        break;
                }
            }
        });
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 1)).color(getResources().getColor(R.color.divider_color)).build());
        // Without this call the fragment's onCreateOptionsMenu is not invoked, and the history
        // menu item would not appear.
        setHasOptionsMenu(true);
        setHeadViewListener();
    }

    private void setHeadViewListener() {
        // One listener serves all three header rows. The house and no-house rows both open the
        // binding screen with type "1" and request code 100, and onActivityResult handles the
        // returned room.
        View.OnClickListener myClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.linerly_prestore://预存款
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("communityBindingBean", communityBindingBean);
                        startActivity(YMoneyAty.class, bundle1);
                        break;
                    case R.id.linerly_house://家庭房屋（有房子）
                    case R.id.linerly_nohouse://家庭房屋（没有房子）
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("type", "1");
                        startActivityForResult(CommunityBindingAty.class, bundle2, 100);
                        break;
                }
            }
        };
        headView.findViewById(R.id.linerly_prestore).setOnClickListener(myClick);
        headView.findViewById(R.id.linerly_house).setOnClickListener(myClick);
        headView.findViewById(R.id.linerly_nohouse).setOnClickListener(myClick);
        // The listener sets every top-level bill to the box's new state and then refreshes the
        // total. A CompoundButton calls it only when the checked state actually changes, so
        // setting the box to the same value does nothing.
        headViewHolder.cboxAllchoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With nothing loaded yet there is nothing to select, so the redraw and total are
                // skipped.
                if (list.size()==0){return;}
                for (MultiItemEntity multiItemEntity:list){
                    if (multiItemEntity instanceof PropertyFee.PropertyFeeSubItem){
                        continue;
                    }else {
                        PropertyFee propertyFee=(PropertyFee)multiItemEntity;
                        propertyFee.setChoose(isChecked);
                    }
                }
                adapter.notifyDataSetChanged();
                getAllMoney();
            }
        });
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fee_history, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.menu_fee_history){
            // The history screen gets the bound room as "info" when one is known; otherwise it
            // starts with no extras.
            if (communityBindingBean==null){
                startActivity(FeeHistoryAty.class,null);
            }else {
                Bundle bundle=new Bundle();
                bundle.putSerializable("info",communityBindingBean);
                startActivity(FeeHistoryAty.class,bundle);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        new Userroom().getDefaultRoom(UserManger.getU_id(),this,0);
    }

    /*--根据关联信息的id获取物管缴费页面信息--*/
    private void getPropertyBilling(){
        // Without a bound room there is no id to query, so no request is sent and the list keeps
        // its current contents.
        if (communityBindingBean==null){return;}
        propertyPayment.getPropertyBilling(communityBindingBean.getId(),this,1);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Code 100 comes back from the binding screen started by the header rows. The
                // returned "info" replaces the current room, the header switches to the has-room
                // row, and the bill page is fetched for the new id.
                case 100:
                    headViewHolder.linerlyNoHouse.setVisibility(View.GONE);
                    headViewHolder.linerlyHouse.setVisibility(View.VISIBLE);
                    communityBindingBean = (CommunityBindingBean) data.getExtras().getSerializable("info");
                    headViewHolder.tvName.setText("户名：" + communityBindingBean.getUsername() + communityBindingBean.getApliy_type_item());
                    headViewHolder.tvPhone.setText(communityBindingBean.getPhone());
                    headViewHolder.tvHouseAddress.setText(communityBindingBean.getProject_name() + communityBindingBean.getUnit_address());
                    showLoadingDialog("");
                    getPropertyBilling();//获取物管缴费页面信息
                    break;
            }
        }
    }

    @OnClick({R.id.fbtn_confirm})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.fbtn_confirm:
                // 尚未加载缴费信息（未绑定房屋）
                if (propertyBillingPage==null){showToast("请选择房屋信息");return;}
                // The checks run from page-wide blocks to the user's own choice: locked unit, then
                // app payment disabled, then no bill chosen, then no room. The toast therefore
                // names the first reason met.
                if (propertyBillingPage.getIs_locked().equals("1")){
                    showToast("单位被物业锁定不可缴费");
                    return;
                }
                if (propertyBillingPage.getAllow_pay().equals("0")){
                    showToast("当前小区暂时未开通手机app缴费功能");
                    return;
                }
                String payDetails=getPayDetails();
                // getPayDetails serializes an empty list as "[]", and that string means no bill is
                // chosen.
                if (payDetails.equals("[]")){showToast("请先选择缴费项目");return;}
                if (communityBindingBean==null){showToast("请选择房屋信息");return;}
                showLoadingDialog("");
                // Request code 2 marks the order call; its success opens the payment screen.
                propertyPayment.createOrder(propertyBillingPage.getBilling_entity_id(),communityBindingBean.getId(),payDetails,this,2);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Code 0 returns the default room. If the result parses to null, the no-house row is shown
        // and the header texts are cleared. Otherwise the header is filled and the chain goes on
        // to the bill page.
        if (what==0){
            communityBindingBean=AppJsonUtil.getObject(result,CommunityBindingBean.class);
            if (communityBindingBean != null) {
                headViewHolder.linerlyHouse.setVisibility(View.VISIBLE);
                headViewHolder.linerlyNoHouse.setVisibility(View.GONE);
                headViewHolder.tvName.setText("户名：" + communityBindingBean.getUsername() + communityBindingBean.getApliy_type_item());
                headViewHolder.tvPhone.setText(communityBindingBean.getPhone());
                headViewHolder.tvHouseAddress.setText(communityBindingBean.getProject_name() + communityBindingBean.getUnit_address());
                getPropertyBilling();//获取物管缴费页面信息
            } else {
                headViewHolder.linerlyHouse.setVisibility(View.GONE);
                headViewHolder.linerlyNoHouse.setVisibility(View.VISIBLE);
                headViewHolder.tvName.setText("");
                headViewHolder.tvPhone.setText("");
                headViewHolder.tvHouseAddress.setText("");
            }
        }else if (what==1){
            // Code 1 replaces the bills, so choices made on the previous page are lost.
            // tvEmptyText is shown only when the new list is empty.
            propertyBillingPage=AppJsonUtil.getObject(result,PropertyBillingPage.class);
            headViewHolder.tvPrepayAmount.setText(propertyBillingPage.getPrepay_amount()+"元");
            list.clear();
            list.addAll(propertyBillingPage.getBill_list());
            if (list.size()==0){tvEmptyText.setVisibility(View.VISIBLE);}
            else {tvEmptyText.setVisibility(View.GONE);}
            for (MultiItemEntity multiItemEntity:list){
                if (multiItemEntity instanceof PropertyFee.PropertyFeeSubItem){continue;}
                PropertyFee propertyFee=(PropertyFee)multiItemEntity;
                // Each bill starts with the page-wide late-fee default. Its children are attached
                // as sub-items so the adapter can show them under it.
                propertyFee.setDefault_pay_latefee(propertyBillingPage.getDefault_pay_latefee());
                propertyFee.setSubItems(propertyFee.getChild());
            }
            adapter.setNewData(list);
            // Unchecking select-all after new data arrives fires its listener only if the box was
            // checked. In that case it also clears the choose flags.
            headViewHolder.cboxAllchoose.setChecked(false);
            getAllMoney();
        }else if (what==2){
            // Code 2 passes the order number and the amount due, both as strings, to the payment
            // screen with type "1".
            String orders_number=AppJsonUtil.getString(result,"orders_number");
            String should_pay=AppJsonUtil.getString(result,"should_pay");
            Bundle bundle=new Bundle();
            bundle.putString("money",should_pay);
            bundle.putString("orders_number",orders_number);
            bundle.putString("type","1");
            startActivity(OptionPayAty.class,bundle);
        }
        // The base class's onSuccess runs after each request code has been handled here.
        super.onSuccess(result, call, response, what);
    }

    /*--计算折合金额--*/
    public void getAllMoney(){
        float allMoney=0;
        for (MultiItemEntity multiItemEntity:list){
            if (multiItemEntity instanceof PropertyFee.PropertyFeeSubItem){continue;}
            PropertyFee propertyFee=(PropertyFee)multiItemEntity;
            if (propertyFee.isChoose()){
                if (propertyFee.getDefault_pay_latefee().equals("1")){
                    allMoney+=Float.parseFloat(propertyFee.getShould_pay())+Float.parseFloat(propertyFee.getLatefee_amount());
                }else {
                    allMoney+=Float.parseFloat(propertyFee.getShould_pay());
                }
            }
        }
        tvAllMoney.setText("¥"+decimalFormat.format(allMoney));
    }

    /*--选中的缴费项目转为需要提交的Json字符串--*/
    public String getPayDetails(){
        List<PropertyUpInfo> payList=new ArrayList<>();
        for (MultiItemEntity multiItemEntity:list){
            if (multiItemEntity instanceof PropertyFee.PropertyFeeSubItem){continue;}
            PropertyFee propertyFee=(PropertyFee)multiItemEntity;
            if (propertyFee.isChoose()){
                payList.add(new PropertyUpInfo(propertyFee.getChild_b_ids(),propertyFee.getDefault_pay_latefee()));
            }
        }
        return JSONArray.toJSONString(payList);
    }

    /**
     * This field is set in initData and stays null until then.
     */
    private ViewHolder headViewHolder;
    //头
    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_house_address)
        TextView tvHouseAddress;
        @Bind(R.id.tv_prepay_amount)
        TextView tvPrepayAmount;
        @Bind(R.id.linerly_prestore)
        LinearLayout linerlyPrestore;
        @Bind(R.id.linerly_house)
        LinearLayout linerlyHouse;
        @Bind(R.id.linerly_nohouse)
        LinearLayout linerlyNoHouse;
        @Bind(R.id.cbox_allchoose)
        CheckBox cboxAllchoose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
