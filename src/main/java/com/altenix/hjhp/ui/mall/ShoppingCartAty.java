/*
 * Shows the user's shopping cart as expandable groups, keeps a total for the chosen items, and
 * lets the user check out or delete them. A cart load with request code 0 replaces arrayList,
 * copies it into the adapter's list and resets the screen to checkout mode; each resume after the
 * first repeats that load. The toolbar menu switches between the checkout bar and the delete bar.
 * Checkout passes the chosen cart ids to the order screen. Delete sends them to the server with
 * code 2 and reloads the cart 200 ms after success. Quantity changes from the adapter go out with
 * code 1, and each change recalculates the total.
 */
package com.altenix.hjhp.ui.mall;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.adapter.AdapterCallback;
import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ShopCartAdapter;
import com.altenix.hjhp.bean.CartInfo;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import info.hoang8f.widget.FButton;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @类描述:      购物车
 */
public class ShoppingCartAty extends BaseAty implements AdapterCallback {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @Bind(R.id.fbtn_Settlement)
    FButton fbtnSettlement;
    @Bind(R.id.linerly_jiesuan)
    LinearLayout linerlyJiesuan;
    @Bind(R.id.fbtn_delete)
    FButton fbtnDelete;
    @Bind(R.id.linerly_delete)
    LinearLayout linerlyDelete;
    @Bind(R.id.tv_price)
    TextView tvprice;


    /**
     * Sum of buy_num times shop_price over the chosen items, which calcTotal rebuilds from zero on
     * each call.
     */
    private float totalPrice;

    private ShopCartAdapter adapter;
    /**
     * Typed cart groups read by checkout, delete and calcTotal; list holds the same objects for
     * the adapter.
     */
    private List<CartInfo> arrayList;


    private boolean isEdit;
    /**
     * Stays false until the first onResume has run, so that first resume skips the reload.
     */
    boolean isResume;
    private List<MultiItemEntity> list;
    /**
     * Kept from a menu tap so that a cart reload can reset the title, and null until the menu has
     * been tapped once.
     */
    private MenuItem menuItem;

    CartInfo.ChildBean item;
    private DecimalFormat df;
    private final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.shopping_cart_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "购物车");

        df = new DecimalFormat("0.00");
        list = new ArrayList<>();
        arrayList = new ArrayList<>();
        adapter = new ShopCartAdapter(list, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1).color(getResources().getColor(R.color.divider_color)).build());

        adapter.setAdapterCallback(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume after the first, including the one posted after a delete, shows a dialog
        // and reloads the cart with code 0.
        if (isResume) {
            showLoadingDialog("刷新购物车。。");
            new Mall().cartList(UserManger.getU_id(), this, 0);
        }
        isResume = true;
    }

    @Override
    protected void onPause() {
        // The next onResume reloads the cart, so a pending reload can be dropped here.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Mall().cartList(UserManger.getU_id(), this, 0);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cart_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_cart_edit) {
            // Example: with isEdit false, a tap shows the delete bar, sets the title to "取消" and
            // sets isEdit to true; the next tap reverses all three.
            menuItem = item;
            if (isEdit) {
                item.setTitle("编辑");
                linerlyDelete.setVisibility(View.GONE);
                linerlyJiesuan.setVisibility(View.VISIBLE);
            } else {
                item.setTitle("取消");
                linerlyDelete.setVisibility(View.VISIBLE);
                linerlyJiesuan.setVisibility(View.GONE);
            }

            isEdit = !isEdit;
            adapter.setEdit(isEdit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    @OnClick({R.id.fbtn_Settlement, R.id.fbtn_delete})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_Settlement:
                //确认

                StringBuffer cart_id_str = new StringBuffer();
                // Joins the cart ids of chosen children across all groups. For example, chosen ids
                // 12 and 15 give "12,15,", which becomes "12,15" once the trailing comma is
                // dropped.
                for (int i = 0; i < arrayList.size(); i++) {
                    for (int j = 0; j < arrayList.get(i).getChild().size(); j++) {
                        if (arrayList.get(i).getChild().get(j).isChoose()) {
                            String cart_id = arrayList.get(i).getChild().get(j).getCart_id();
                            cart_id_str.append(cart_id);
                            cart_id_str.append(",");
                        }
                    }
                }

                if (cart_id_str.length() > 0) {
                    cart_id_str.deleteCharAt(cart_id_str.length() - 1);
                }

                // With nothing chosen the string stays empty, so a toast is shown and break leaves
                // the switch without opening the order screen.
                if (TextUtils.isEmpty(cart_id_str.toString())) {
                    showToast("请选择要结算的商品");
                    break;
                }

                Bundle bundle = new Bundle();
                bundle.putString("cart_id_str", cart_id_str + "");
                bundle.putString("type", "shoppingcart");
                startActivity(GoodsOrderDetailsAty.class, bundle);
                break;
            case R.id.fbtn_delete:
                //删除
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < arrayList.size(); i++) {
                    for (int j = 0; j < arrayList.get(i).getChild().size(); j++) {
                        if (arrayList.get(i).getChild().get(j).isChoose()) {
                            String cart_id = arrayList.get(i).getChild().get(j).getCart_id();
                            stringBuffer.append(cart_id);
                            stringBuffer.append(",");
                        }


                    }
                }
                // Here the empty check comes before the comma is trimmed, so the length test below
                // always passes when it is reached.
                if (stringBuffer.length() == 0) {
                    showToast("请选择要删除的购物车列表");
                    break;
                }

                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }
                showLoadingDialog("");
                // Code 2 makes onSuccess show the server message and schedule a reload.
                new Mall().delCart(stringBuffer.toString(), this, 2);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        // The code tells which request finished: 0 for cartList, 1 for changeBuyNum and 2 for
        // delCart.
        switch (what) {
            case 0:
                arrayList.clear();
                // Clearing and refilling keeps the same list objects, so the adapter and the loops
                // go on reading current data.
                arrayList.addAll(AppJsonUtil.getArrayList(result, CartInfo.class));


                for (CartInfo cartInfo : arrayList) {
                    // Registering the children as sub-items lets expandAll show every group's
                    // items right after the refresh.
                    cartInfo.setSubItems(cartInfo.getChild());
                }

                list.clear();
                list.addAll(arrayList);
                adapter.notifyDataSetChanged();

                adapter.expandAll();


                calcTotal();

                if (menuItem != null)
                    menuItem.setTitle("编辑");

                // A reload always leaves edit mode, which matches the menu title and bar
                // visibility set here.
                isEdit = false;
                adapter.setEdit(isEdit);

                linerlyDelete.setVisibility(View.GONE);
                linerlyJiesuan.setVisibility(View.VISIBLE);

                break;
            case 1:
                calcTotal();
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The reload runs 200 ms later through the handler, and onPause cancels it if the
                // screen goes away first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onResume();
                    }
                }, 200);
                break;
        }
        super.onSuccess(result, call, response, what);
    }


    @Override
    public void adapterInfotoActiity(Object data, int what) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // CartInfo.ChildBean.
        item = (CartInfo.ChildBean) data;
        switch (what) {
            case 0:
                // 修改购物车数量
                showLoadingDialog("");
                // The total is recalculated from the local quantity at once, and again when the
                // server answers with code 1.
                new Mall().changeBuyNum(item.getCart_id(), item.getBuy_num(), this, 1);
                calcTotal();
                break;
            case 1:
                calcTotal();
                break;
            default:
                break;
        }
    }

    /**
     * Each number goes through its decimal string into BigDecimal before the multiply. So mul(3,
     * 0.1) gives 0.3, where plain double arithmetic gives 0.30000000000000004.
     */
    public Double mul(Number value1, Number value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1.doubleValue()));
        BigDecimal b2 = new BigDecimal(Double.toString(value2.doubleValue()));
        return b1.multiply(b2).doubleValue();
    }

    public Double add(Number value1, Number value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1.doubleValue()));
        BigDecimal b2 = new BigDecimal(Double.toString(value2.doubleValue()));
        return b1.add(b2).doubleValue();
    }

    /**
     * Float.valueOf throws NumberFormatException when buy_num or shop_price is not numeric.
     * Example: one chosen item with buy_num "2" and shop_price "12.5", plus one item not chosen,
     * gives 25.0 and the label "￥25.00". With nothing chosen the label reads "￥0.00".
     */
    private void calcTotal() {
        totalPrice = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            for (int j = 0; j < arrayList.get(i).getChild().size(); j++) {
                if (arrayList.get(i).getChild().get(j).isChoose()) {
                    // 当前选中要买的数量
                    String num = arrayList.get(i).getChild().get(j).getBuy_num();
                    // 当前选中的价格
                    String price = arrayList.get(i).getChild().get(j).getShop_price();
                    // 当前选中商品总价格
                    Double total = mul(Float.valueOf(num), Float.valueOf(price));
                    totalPrice += total;
                }

            }
        }

        if (totalPrice > 0) {
            tvprice.setText("￥" + df.format(totalPrice));
        } else {
            tvprice.setText("￥0.00");
        }
    }

}
