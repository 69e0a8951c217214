/*
 * Shows a paged list of evaluations for one product, with pull-to-refresh and load-more. A bottom
 * bar lets the user favourite the product, open the shop or cart, and pick a spec and quantity to
 * add to the cart or buy at once. initData reads the product id, shop id and detail object from
 * the intent, and requestData and the handlers rely on that. Every network reply comes back
 * through onSuccess or onError with a request code: 1 replaces the list, 2 appends a page, 3
 * confirms a cart add and 4 flips the favourite state.
 */
package com.altenix.hjhp.ui.mall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.GoodsEvaluateAdapter;
import com.altenix.hjhp.bean.GoodsDetailsInfo;
import com.altenix.hjhp.bean.GoodsEvaluate;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.CustomLoadMoreView;
import com.altenix.hjhp.view.SelectNumberBtn;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <p>
 * 描述：产品评论页面
 */
public class GoodsEvaluateAty extends BaseAty implements PtrHandler {
    @Bind(R.id.btn_shops)
    TextView btnShops;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @Bind(R.id.imgv_collect_2)
    ImageView imgvCollect2;
    @Bind(R.id.imgv_back_2)
    ImageView imgvBack2;
    @Bind(R.id.goods_evaluate_aty)
    LinearLayout goodsEvaluateAty;

    private GoodsEvaluateAdapter mAdapter;

    private List<GoodsEvaluate> list;
    /**
     * Last page successfully loaded, counted from 1. Load-more asks for page + 1, and this value
     * only advances when that page comes back non-empty.
     */
    private int page = 1;
    private String goods_id = "";
    private String shop_id = "";
    private GoodsDetailsInfo goodsDetailsInfo;
    @Bind(R.id.imgv_cart)
    ImageView imgvCart;
    @Bind(R.id.tv_add_shoppingcart)
    TextView tvAddShoppingcart;
    @Bind(R.id.tv_buy)
    TextView tvBuy;

    /**
     * type is set by the bottom-bar click just before the dialog opens and is read when the
     * dialog's confirm button is pressed. number follows the quantity view's text and starts at
     * "1".
     */
    private String specId, number = "1", type;
    private FormBotomDialogBuilder addShoppingcartDialong;

    @Override
    public int getLayoutId() {
        return R.layout.goods_evaluate_aty;
    }

    @Override
    public void initData() {
        goods_id = getIntent().getStringExtra("goods_id");
        shop_id = getIntent().getStringExtra("shop_id");
        // goodsDetailsInfo is required: the spec tags, the favourite state and the dialog contents
        // are all read from it.
        goodsDetailsInfo = (GoodsDetailsInfo) getIntent().getSerializableExtra("goods_details_info");
        PtrInitHelper.initPtr(this, ptrLayout);
        ptrLayout.setPtrHandler(this);

        list = new ArrayList<>();
        specTags = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsEvaluateAdapter(R.layout.item_goods_evaluate, list);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtils.dp2px(this, 1)).color(getResources().getColor(R.color.gray)).build());
        mAdapter.expandAll();

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more requests are sent with code 2, so onSuccess appends them instead of replacing
        // the list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Mall().comlist(goods_id, (page + 1) + "", GoodsEvaluateAty.this, 2);
            }
        }, recyclerView);
        // Turns load-more off when the first page does not fill the screen, so a short list does
        // not trigger an immediate second request.
        mAdapter.disableLoadMoreIfNotFullPage();

        specTags.clear();
        specTags = goodsDetailsInfo.getSpec();

        // The favourite icon is set only for "0" or "1". Any other value leaves the layout's
        // default image, and the toggle in onSuccess will not change it either.
        isCollect = goodsDetailsInfo.getIs_collect();
        if (isCollect.equals("0")) {
            imgvCollect2.setImageResource(R.drawable.imgv_star_black);
        } else if (isCollect.equals("1")) {
            imgvCollect2.setImageResource(R.drawable.imgv_mine_collect);
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Code 1 marks a first-page load, which onSuccess handles by resetting page and replacing
        // the list.
        new Mall().comlist(goods_id, page + "", this, 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods_evaluate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.btn_shops, R.id.tv_add_shoppingcart, R.id.tv_buy, R.id.imgv_back_2, R.id.imgv_collect_2, R.id.imgv_cart})
    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, and then the id decides the action.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_shops:
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", shop_id);
                startActivity(ShopsAty.class, bundle);
                break;
            case R.id.tv_add_shoppingcart:
                // The same dialog serves both buttons. Only this field differs, and the confirm
                // listener reads it on each press.
                type = "shoppingcart";
                showAddShoppingCartDialog();
                break;
            case R.id.tv_buy:
                type = "buynow";
                showAddShoppingCartDialog();
                break;
            case R.id.imgv_back_2:
                finish();
                break;
            case R.id.imgv_collect_2:
                collectionGoods();
                break;
            case R.id.imgv_cart:
                startActivity(ShoppingCartAty.class, null);
                break;
        }
    }

    private String isCollect = "0";

    private void collectionGoods() {
        if (!UserManger.isLogin()) {
            showToast("请登录");
            startActivity(LoginAty.class, null);
        } else {
            showLoadingDialog("");
            // Code 4 reply toggles isCollect locally in onSuccess. The response body is not read
            // to learn the new state.
            new Mall().collect(UserManger.getU_id(), goodsDetailsInfo.getGoods_id(), this, 4);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the spec dialog when the screen comes back into view, for example after the login
        // or order screen opened from its confirm button.
        if (addShoppingcartDialong != null) {
            addShoppingcartDialong.dismiss();
        }
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int what) {
        switch (what) {
            case 1:
                page = 1;
                // For example, after three pages have loaded, a refresh drops all of them and
                // shows only the new first page, with page back at 1.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(t, GoodsEvaluate.class));
                mAdapter.setNewData(list);
                ptrLayout.refreshComplete();
                mAdapter.setEnableLoadMore(true);
                break;
            case 2:
                List<GoodsEvaluate> data = AppJsonUtil.getArrayList(t, GoodsEvaluate.class);
                // For example, with page = 2, load-more asks for "3". Ten items set page to 3 and
                // append them. An empty reply ends loading and leaves page at 2, so a later
                // refresh starts over.
                if (data.size() > 0) {
                    page++;
                    mAdapter.addData(data);
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
                break;
            case 3:
                showToast("加入成功");
                // Cart replies only arrive from the dialog's confirm button, so the dialog has
                // already been built by this point.
                addShoppingcartDialong.dismiss();
                break;
            case 4:
                if (isCollect.equals("1")) {
                    isCollect = "0";
                    imgvCollect2.setImageResource(R.drawable.imgv_star_black);
                } else if (isCollect.equals("0")) {
                    isCollect = "1";
                    imgvCollect2.setImageResource(R.drawable.imgv_mine_collect);
                }
                break;
        }
        // The base handler runs after every code, including codes not matched above.
        super.onSuccess(t, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Ends the pull header on any failed request, so a failed refresh does not leave it
        // spinning.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        // Pull-to-refresh starts only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, view1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        page = 1;
        // Same request as requestData, but without the loading overlay, since the pull header
        // already shows progress.
        new Mall().comlist(goods_id, page + "", this, 1);
    }

    private String specName, specPrice;
    private List<GoodsDetailsInfo.SpecBean> specTags;

    private void showAddShoppingCartDialog() {
        // The dialog is built once and reused, so its spec choice and quantity persist between
        // openings.
        if (addShoppingcartDialong != null) {
            addShoppingcartDialong.show();
        } else {
            addShoppingcartDialong = new FormBotomDialogBuilder(GoodsEvaluateAty.this);
            View view = getLayoutInflater().inflate(R.layout.dialog_current_goods_details, null);

            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText(goodsDetailsInfo.getGoods_name());

            TextView tvSubtitle = (TextView) view.findViewById(R.id.tv_subtitle);
            tvSubtitle.setText(goodsDetailsInfo.getGoods_subtitle());

            TextView price = (TextView) view.findViewById(R.id.tv_price);
            price.setText("￥" + goodsDetailsInfo.getGoods_price());

            SimpleDraweeView imgvHead = (SimpleDraweeView) view.findViewById(R.id.imgv_head);
            // Uses the first product image, so goods_imgs must hold at least one entry.
            imgvHead.setImageURI(goodsDetailsInfo.getGoods_imgs().get(0));

            ImageView imgvClose = (ImageView) view.findViewById(R.id.imgvc_close);
            imgvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addShoppingcartDialong.dismiss();
                }
            });

            FButton fbtnDetermine = (FButton) view.findViewById(R.id.fbtn_determine);

            SelectNumberBtn snbNum = (SelectNumberBtn) view.findViewById(R.id.snb_num);

            // Same id as price above, so this is the same TextView, and spec clicks overwrite the
            // base price shown there.
            final TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);

            final LayoutInflater mInflater;
            final TagFlowLayout mFlowLayout;
            mInflater = LayoutInflater.from(this);
            mFlowLayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
            // Set before the text watcher is attached, so this does not update number. The field
            // already starts at "1".
            snbNum.setNum("1");
            TagAdapter<GoodsDetailsInfo.SpecBean> tagAdapter = new TagAdapter<GoodsDetailsInfo.SpecBean>(specTags) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsDetailsInfo.SpecBean s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.tv, mFlowLayout, false);
                    tv.setText(s.getSpec_name());
                    return tv;
                }
            };
            mFlowLayout.setAdapter(tagAdapter);
            final TextView tvStock = (TextView) view.findViewById(R.id.tv_stock);
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    specName = goodsDetailsInfo.getSpec().get(position).getSpec_name();
                    specPrice = goodsDetailsInfo.getSpec().get(position).getShop_price();
                    specId = goodsDetailsInfo.getSpec().get(position).getSpec_id();

                    tvPrice.setText("￥" + specPrice);
                    tvStock.setVisibility(View.VISIBLE);
                    tvStock.setText("库存:" + goodsDetailsInfo.getSpec().get(position).getSpec_left_num());
                    return true;
                }
            });

            // The first spec is preselected so that specId, price and stock are valid without a
            // click. This is skipped when there is no spec entry.
            if (!specTags.isEmpty()) {
                tagAdapter.setSelectedList(0);

                tvPrice.setText("￥" + goodsDetailsInfo.getSpec().get(0).getShop_price());
                tvStock.setVisibility(View.VISIBLE);
                tvStock.setText("库存:" + goodsDetailsInfo.getSpec().get(0).getSpec_left_num());
                specId = goodsDetailsInfo.getSpec().get(0).getSpec_id();
            }

            TextView tvNum = (TextView) snbNum.findViewById(R.id.tv_select_num);
            // Every edit of the quantity text, through the selector or otherwise, is copied into
            // number as typed. An empty text is caught on confirm.
            tvNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    number = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            fbtnDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManger.isLogin()) {
                        showToast("请登录");
                        startActivity(LoginAty.class, null);
                    } else {

                        // For example, the spec defaults to the first tag and the quantity to "1",
                        // so a single press sends addCart with that spec and quantity. The reply
                        // arrives with code 3.
                        if (type.equals("shoppingcart")) {
                            //加入购物车
                            if (mFlowLayout.getSelectedList().size() == 0) {
                                showToast("请选择产品规格");
                            } else if (TextUtils.isEmpty(number)) {
                                showToast("请选择数量");
                            } else {
                                showLoadingDialog("");
                                new Mall().addCart(UserManger.getU_id(), specId, number, GoodsEvaluateAty.this, 3);
                            }
                        } else if (type.equals("buynow")) {
                            //立即购买
                            if (mFlowLayout.getSelectedList().size() == 0) {
                                showToast("请选择产品规格");
                            } else if (TextUtils.isEmpty(specId)) {
                                showToast("请选择规格");
                            } else if (TextUtils.isEmpty(number)) {
                                showToast("请选择数量");
                            } else {
                                // The order screen receives the spec, quantity and the "buynow"
                                // marker instead of a cart entry.
                                Bundle bundle = new Bundle();
                                bundle.putString("spec_id", specId);
                                bundle.putString("buy_num", number);
                                bundle.putString("type", "buynow");
                                startActivity(GoodsOrderDetailsAty.class, bundle);
                            }
                        }

                    }

                }
            });

            // The content view is attached only once, while building. Later openings show the same
            // view.
            addShoppingcartDialong.setFB_AddCustomView(view);
            addShoppingcartDialong.show();
        }
    }

}
