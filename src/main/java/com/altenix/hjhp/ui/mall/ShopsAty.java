/*
 * Shows one shop's home page: a header with the shop's images, name and collect button, a
 * two-column goods grid with a banner header, sort tabs and a slide-in category drawer. Every
 * goods load goes through Mall.shopHomepage with the current shop_id, sort, keyword and cat_mark,
 * and the reply comes back to onSuccess, whose what code picks the handling. Code 0 rebuilds
 * everything, 1 replaces the goods only, 2 appends a page and 3 flips the collect state. page,
 * listGen and loadMoreGen together keep paging in step, so a page fetched for an older list is not
 * appended to a newer one. initData must run before any reply arrives, since the handlers use the
 * adapters and header views it creates.
 */
package com.altenix.hjhp.ui.mall;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.HotGoodsAdapter;
import com.altenix.hjhp.adapter.ShopDrawAdapter;
import com.altenix.hjhp.adapter.ShopsFrontFgtAdapter;
import com.altenix.hjhp.bean.ShopInfo;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @desc: 商家主页
 */

public class ShopsAty extends BaseAty implements PtrHandler, BaseQuickAdapter.OnItemClickListener {


    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @Bind(R.id.iv_head)
    SimpleDraweeView ivHead;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_shop_cat_desc)
    TextView tvShopCatDesc;
    @Bind(R.id.imgv_shop_bg)
    SimpleDraweeView imgvShopBg;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.rv_draw)
    RecyclerView rvDraw;
    @Bind(R.id.ll_draw)
    LinearLayout llDraw;
    @Bind(R.id.im_price_option)
    ImageView priceOption;

    private HotGoodsAdapter mHotGoodsAdapter;
    private List<BaseFragment> fragments;
    private ShopsFrontFgtAdapter mAdapter;
    /**
     * Shop id from the launching intent; it is sent with every request and passed on to the search
     * screen.
     */
    private String shop_id = "";
    /**
     * Sort code sent with each request: "0" to "2" are the first three tab positions, and "3" and
     * "4" are the two price directions of the fourth tab.
     */
    private String sort = "0";
    /**
     * Last page appended to the grid; code 0 and 1 replies set it back to 1, and load-more asks
     * for page + 1.
     */
    private int page = 1;
    /**
     * Counts code 0 and 1 replies; a load-more reply is applied only if no such reply came after
     * it was asked for.
     */
    private int listGen = 0;
    /**
     * Value of listGen taken when the last load-more request was sent; a code 2 reply is dropped
     * unless listGen still equals it.
     */
    private int loadMoreGen = 0;
    private String keyword = "";
    private String user_id = "";
    /**
     * Category id sent as the filter; it is set from the drawer and also used to mark the matching
     * drawer row after a full load.
     */
    private String cat_mark = "all";
    /**
     * Direction of the price sort, flipped each time the price tab is selected or reselected; true
     * gives sort "3" and the up arrow.
     */
    private boolean is_top = false;
    /**
     * Collect state as "0" or "1", taken from the full-load reply and flipped locally when a
     * collect request succeeds.
     */
    private String isCollect = "0";
    ShopInfo shopInfo;
    /**
     * False until the first onResume, so only later resumes reload.
     */
    boolean isResume;
    /**
     * Banner image inside the grid header, kept by getHeaderView so full loads can set the ad
     * picture.
     */
    private SimpleDraweeView imgvPic;
    private ShopDrawAdapter shopDrawAdapter;
    /**
     * Tracks whether the drawer is open; openAnima and closeAnima set it themselves.
     */
    private boolean isDraw = false;
    MaterialDialog callDialog;
    private List<ShopInfo.CategoryBean> categoryList;
    private List<ShopInfo.GoodsBean> goodsList;


    @Override
    public int getLayoutId() {
        return R.layout.shops_aty;
    }

    @Override
    public void initData() {
        shop_id = getIntent().getStringExtra("shop_id");
        keyword = getIntent().getStringExtra("keyword");
        PtrInitHelper.initPtr(this, ptrLayout);
        ptrLayout.setPtrHandler(this);
        // The drawer starts hidden, since isDraw is still false here.
        if (!isDraw){
            llDraw.setVisibility(View.GONE);
        }
        categoryList = new ArrayList<>();
        goodsList = new ArrayList<>();
        // Four pages back the tabs; setupWithViewPager builds the tab row from the pager adapter,
        // giving the positions 0 to 3 that are used as sort codes below.
        fragments = new ArrayList<>();
        fragments.add(new ShopsFrontFgt());
        fragments.add(new ShopsFrontFgt());
        fragments.add(new ShopsFrontFgt());
        fragments.add(new ShopsFrontFgt());
        mHotGoodsAdapter = new HotGoodsAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mHotGoodsAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is given goodsList itself, so clearing and refilling that list and then
        // notifying is enough to redraw the grid.
        mAdapter = new ShopsFrontFgtAdapter(R.layout.item_shops_front, goodsList);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        rvDraw.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.expandAll();
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Remember which list this page belongs to; see the check in onSuccess case 2.
                loadMoreGen = listGen;
                new Mall().shopHomepage(shop_id, UserManger.getXiaoquInfo().getProject_id(), sort, (page + 1) + "", keyword, UserManger.getU_id(), cat_mark, ShopsAty.this, 2);
            }
        }, recyclerView);
        // Keeps load-more from firing at once when the first data does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        View headerView = getHeaderView(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner opens a goods page only when the shop has a goods id for its ad
                // image.
                if (!TextUtils.isEmpty(shopInfo.getShop().getAd_img_goods_id())){
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", shopInfo.getShop().getAd_img_goods_id());
                    startActivity(GoodsDatailsAty.class, bundle);
                }
            }
        });
        mAdapter.addHeaderView(headerView);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 0 to 2 send their position as the sort code; tab 3 overrides it below.
                sort = tab.getPosition() + "";
                // Example: with is_top false, selecting the price tab sets it true, so sort
                // becomes "3" and the up arrow shows. Selecting another tab and then the price tab
                // again gives "4".
                if (tab.getPosition() == 3) {
                    is_top = !is_top;
                    if (is_top) {
                        sort = "3";
                        priceOption.setImageResource(R.drawable.imgv_sort_top);
                    } else {
                        sort = "4";
                        priceOption.setImageResource(R.drawable.imgv_sort_bot);
                    }
                }
                showLoadingDialog("");
                // A sort change reloads page 1 with code 1, which replaces the goods but leaves
                // the header and drawer as they are.
                new Mall().shopHomepage(shop_id, UserManger.getXiaoquInfo().getProject_id(), sort, "1", keyword, UserManger.getU_id(), cat_mark, ShopsAty.this, 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the price tab flips direction again and updates the arrow icon.
                if (tab.getPosition() == 3) {
                    is_top = !is_top;
                    if (is_top) {
                        sort = "3";
                        priceOption.setImageResource(R.drawable.imgv_sort_top);
                    } else {
                        sort = "4";
                        priceOption.setImageResource(R.drawable.imgv_sort_bot);
                    }
                    showLoadingDialog("");
                    new Mall().shopHomepage(shop_id, UserManger.getXiaoquInfo().getProject_id(), sort, "1", keyword, UserManger.getU_id(), cat_mark, ShopsAty.this, 1);
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", goodsList.get(position).getGoods_id());
                startActivity(GoodsDatailsAty.class, bundle);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the drawer is showing, a press outside its on-screen bounds closes it and is
        // consumed by returning true, so it does not reach the view underneath. During the 300 ms
        // close animation the drawer is still VISIBLE, so another outside press starts the close
        // again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (llDraw.getVisibility() == View.VISIBLE) {
                Rect drawRect = new Rect();
                llDraw.getGlobalVisibleRect(drawRect);
                if (!drawRect.contains((int) ev.getX(), (int) ev.getY())) {
                    closeAnima();
                    isDraw = false;
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void requestData() {
        // First load: shows the loading state and asks with code 0, so the reply fills the header,
        // drawer and goods.
        showLoadingContent();
        new Mall().shopHomepage(shop_id, UserManger.getXiaoquInfo().getProject_id(), sort, "1", keyword, UserManger.getU_id(), cat_mark, this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets the flag. Each later return to this screen reloads with code
        // 0 and the current sort, keyword and category, which also refreshes the collect state.
        if (isResume) {
            new Mall().shopHomepage(shop_id, UserManger.getXiaoquInfo().getProject_id(), sort, "1", keyword, UserManger.getU_id(), cat_mark, this, 0);
        }
        isResume = true;
    }


    @OnClick({R.id.imgv_back, R.id.imgv_search, R.id.imgv_shopping_cart, R.id.tv_collection, R.id.tv_goods_classify, R.id.tv_call})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgv_back:
                finish();
                break;
            case R.id.imgv_search:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("shop_id", shop_id);
                startActivity(MallSearchAty.class, bundle);
                break;
            case R.id.imgv_shopping_cart:
                startActivity(ShoppingCartAty.class, null);
                break;
            case R.id.tv_collection:
                showLoadingDialog("");
                // The button's look changes only in onSuccess case 3, after the request succeeds;
                // on error it stays as it was.
                new Mall().collectShop(UserManger.getU_id(), shopInfo.getShop().getShop_id(), this, 3);
                break;
            case R.id.tv_goods_classify:
                // Toggles the drawer open or shut according to isDraw.
                if (isDraw) {
                    closeAnima();
                    isDraw = false;
                } else {
                    openAnima();
                    isDraw = true;
                }
                break;
            case R.id.tv_call:
                callDialog();
                break;
        }
    }

    @Override
    public void onSuccess(String str, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Full load: replaces goods and categories, builds a new drawer adapter with the
                // current category marked, and redraws the shop header.
                shopInfo = AppJsonUtil.getObject(str, ShopInfo.class);
                goodsList.clear();
                goodsList.addAll(shopInfo.getGoods());
                mAdapter.setNewData(goodsList);
                categoryList.clear();
                categoryList.addAll(shopInfo.getCategory());
                shopDrawAdapter = new ShopDrawAdapter(R.layout.item_shops_draw, categoryList);
                shopDrawAdapter.setContext(this);
                rvDraw.setAdapter(shopDrawAdapter);
                shopDrawAdapter.setOnItemClickListener(this);
                // Marks the last category whose cat_id equals cat_mark. When none matches, as with
                // the starting "all" unless a category carries that id, row 0 is marked.
                int selected = 0;
                for (int i = 0; i < categoryList.size(); i++) {
                    if (TextUtils.equals(cat_mark, categoryList.get(i).getCat_id())) {
                        selected = i;
                    }
                }
                shopDrawAdapter.setPosition(selected);
                // Codes 0 and 1 both start a new list. page goes back to 1, listGen moves on so
                // older load-more replies are ignored, the pull header is released, and load-more,
                // possibly ended by an earlier empty page, is turned back on.
                page = 1;
                listGen++;
                ptrLayout.refreshComplete();
                mAdapter.setEnableLoadMore(true);
                imgvShopBg.setImageURI(shopInfo.getShop().getShop_img());
                ivHead.setImageURI(shopInfo.getShop().getShop_avatar());
                tvShopName.setText(shopInfo.getShop().getShop_name());
                tvShopCatDesc.setText(shopInfo.getShop().getCat_desc());
                // imgvPic was set when initData built the grid header, so this relies on initData
                // having run.
                imgvPic.setImageURI(shopInfo.getShop().getAd_img());
                isCollect = shopInfo.getShop().getIs_collect();
                // Any value other than "0" is drawn as collected, with the yellow star.
                if (isCollect.equals("0")) {
                    Drawable drawable = getResources().getDrawable(R.drawable.imgv_star);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollection.setCompoundDrawables(drawable, null, null, null);
                    tvCollection.setBackgroundResource(R.drawable.shape_round_white);
                    tvCollection.setTextColor(getResources().getColor(R.color.white));
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.imgv_star_yellow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollection.setCompoundDrawables(drawable, null, null, null);
                    tvCollection.setBackgroundResource(R.drawable.shape_round_yellow);
                    tvCollection.setTextColor(getResources().getColor(R.color.btn_yellow));
                }
                break;
            // Sort, pull-to-refresh and category replies: only the goods list is replaced, and the
            // header, drawer and collect state are left as they were.
            case 1:
                shopInfo = AppJsonUtil.getObject(str, ShopInfo.class);
                goodsList.clear();
                goodsList.addAll(shopInfo.getGoods());
                mAdapter.notifyDataSetChanged();
                page = 1;
                listGen++;
                ptrLayout.refreshComplete();
                mAdapter.setEnableLoadMore(true);
                break;
            case 2:
                // Example: a load-more sent when listGen was 2 stores loadMoreGen 2. If a sort
                // reply lands first, listGen becomes 3 and this page, built for the old sort, is
                // skipped rather than appended.
                if (loadMoreGen != listGen) {
                    break;
                }
                shopInfo = AppJsonUtil.getObject(str, ShopInfo.class);
                List<ShopInfo.GoodsBean> newData = shopInfo.getGoods();
                // An empty page means the end: loadMoreEnd stops further requests until a code 0
                // or 1 reply turns load-more back on. page grows only when goods were added.
                if (newData.size() > 0) {
                    mAdapter.addData(newData);
                    mAdapter.loadMoreComplete();
                    page++;
                } else {
                    mAdapter.loadMoreEnd();
                }
                break;
            // The new state comes from the local isCollect, not from the reply: "1" becomes "0"
            // and "0" becomes "1", and any other value is left unchanged.
            case 3:
                if (isCollect.equals("1")) {
                    isCollect = "0";
                    Drawable drawable = getResources().getDrawable(R.drawable.imgv_star);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollection.setCompoundDrawables(drawable, null, null, null);
                    tvCollection.setBackgroundResource(R.drawable.shape_round_white);
                    tvCollection.setTextColor(getResources().getColor(R.color.white));
                } else if (isCollect.equals("0")) {
                    isCollect = "1";
                    Drawable drawable = getResources().getDrawable(R.drawable.imgv_star_yellow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollection.setCompoundDrawables(drawable, null, null, null);
                    tvCollection.setBackgroundResource(R.drawable.shape_round_yellow);
                    tvCollection.setTextColor(getResources().getColor(R.color.btn_yellow));
                }
                break;
        }
        super.onSuccess(str, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Releases the pull-to-refresh header so it does not stay in the refreshing state after a
        // failed request.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh starts only when the grid cannot scroll further up, that is, when it is
        // at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Refresh keeps the current sort, keyword and category and reloads page 1 with code 1.
        new Mall().shopHomepage(shop_id, UserManger.getXiaoquInfo().getProject_id(), sort, "1", keyword, UserManger.getU_id(), cat_mark, this, 1);
    }

    private View getHeaderView(int count, View.OnClickListener listener) {
        // Inflated with the grid's parent for its layout parameters but not attached; the adapter
        // adds it as a header.
        View view = getLayoutInflater().inflate(R.layout.item_shops_front_head, (ViewGroup) recyclerView.getParent(), false);
        imgvPic = (SimpleDraweeView) view.findViewById(R.id.imgv_pic);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Returns a listener that removes the clicked view from the adapter's headers;
     * getRemoveFooterListener does the same for footers.
     */
    private View.OnClickListener getRemoveHeaderListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.removeHeaderView(v);
            }
        };
    }

    private View.OnClickListener getRemoveFooterListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.removeFooterView(v);
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        showLoadingDialog("");
        cat_mark = shopInfo.getCategory().get(position).getCat_id();
        new Mall().shopHomepage(shop_id, UserManger.getXiaoquInfo().getProject_id(), sort, "1", keyword, UserManger.getU_id(), shopInfo.getCategory().get(position).getCat_id(), this, 1);

        shopDrawAdapter.setPosition(position);
        shopDrawAdapter.notifyDataSetChanged();
        closeAnima();
        // If another tab was showing, moving the pager to page 0 also selects tab 0, whose
        // listener sends its own code 1 request with sort "0".
        mViewPager.setCurrentItem(0);
        priceOption.setImageResource(R.drawable.imgv_price_option);

    }

    /**
     * Slides the drawer in from one full width to the left over 300 ms. It is made visible first
     * so the animation shows.
     */
    public void openAnima() {
        isDraw = true;
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(300);
        llDraw.setVisibility(View.VISIBLE);
        llDraw.startAnimation(animation);
    }

    /**
     * Slides the drawer out to the left over 300 ms and hides it only when the animation ends, so
     * it stays VISIBLE, and dispatchTouchEvent still treats it as showing, until then.
     */
    public void closeAnima() {
        isDraw = false;
        TranslateAnimation childClearAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        childClearAnimation.setDuration(300);
        childClearAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llDraw.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        llDraw.startAnimation(childClearAnimation);
    }


    /**
     * Builds a new dialog on each call, showing the shop's hotline; cancel dismisses it.
     */
    private void callDialog() {
        callDialog = new MaterialDialog(this);
        callDialog.setMDMessage("联系方式:" + shopInfo.getShop().getCustomer_service_hotline());
        callDialog.setMDNoTitle(true);
        callDialog.setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                // ACTION_DIAL only fills the number into the dialer; the user still places the
                // call there.
                Intent intent =
                        new Intent("android.intent.action.DIAL", Uri.parse("tel:" + shopInfo.getShop().getCustomer_service_hotline()));
                startActivity(intent);
            }
        });
        callDialog.setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                callDialog.dismiss();
            }
        });
        callDialog.show();
    }
}
