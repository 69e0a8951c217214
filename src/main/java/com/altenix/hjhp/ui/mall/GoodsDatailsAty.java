/*
 * Runs a product detail screen for the product whose goods_id arrives in the launching intent.
 * initData wires the app-bar and scroll listeners. requestData, and every onResume after the
 * first, asks Mall.goodsDetail for the product, and onSuccess fills the views from the parsed
 * GoodsDetailsInfo. Server replies all come back through onSuccess keyed by request code: 0 for
 * details, 1 for add-to-cart, 2 for the favorite toggle. The tab radio group and the scroll view
 * share the measured offsets commentIndex and detailsIndex, while isScorlling briefly mutes
 * scroll-driven tab changes during a tapped jump. A spec bottom sheet, built on first use and then
 * reused, collects specId and number for adding to the cart or buying now.
 */
package com.altenix.hjhp.ui.mall;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.android.frame.view.dialog.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.GoodsDetailsInfo;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.BannerInItUtils;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.SelectNumberBtn;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品详情
 */

public class GoodsDatailsAty extends BaseAty {

    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.imgv_back)
    ImageView imgvBack;//返回键
    @Bind(R.id.imgv_collect_1)
    ImageView imgvCollect1;//收藏
    @Bind(R.id.imgv_shopping_cart)
    ImageView imgvShoppingCart;//购物车
    @Bind(R.id.relatly_title)
    RelativeLayout relatlyTitle;//第一标题
    @Bind(R.id.imgv_back_2)
    ImageView imgvBack2;
    @Bind(R.id.imgv_cart)
    ImageView imgvCart;
    @Bind(R.id.relatly_title_2)
    RelativeLayout relatlyTitle2;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @Bind(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_english_title)
    TextView tvEnglishTitle;
    @Bind(R.id.linerly_comment)
    LinearLayout linerlyComment;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.coordinator_Layout)
    CoordinatorLayout coordinatorLayout;
    @Bind(R.id.linerly_info)
    LinearLayout linerlyInfo;
    @Bind(R.id.linerly_details)
    LinearLayout linerlyDetails;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.radiobtn_good)
    RadioButton radiobtnGood;
    @Bind(R.id.radiobtn_comment)
    RadioButton radiobtnComment;
    @Bind(R.id.radiobtn_details)
    RadioButton radiobtnDetails;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.imgv_collect_2)
    ImageView imgvCollect2;
    @Bind(R.id.linerly_comment_all)
    LinearLayout linerlyCommentAll;
    @Bind(R.id.tv_good_name)
    TextView tvGoodName;
    @Bind(R.id.tv_goods_subtitle)
    TextView tvGoodsSubtitle;
    @Bind(R.id.tv_good_price)
    TextView tvGoodPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_goods_market_price)
    TextView tvGoodsMarket;
    @Bind(R.id.tv_fav_rate)
    TextView tvFavRate;
    @Bind(R.id.iv_user_head)
    SimpleDraweeView ivUserHead;
    @Bind(R.id.tv_user_name)
    TextView tvUserNmae;
    @Bind(R.id.tv_project_name)
    TextView tvProjectName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.imgv_call)
    ImageView imgvCall;


    /**
     * Built on the first add-to-cart or buy-now tap and reused afterwards, so its name, subtitle,
     * thumbnail and spec tags come from goodsDetailsInfo as it was at that first build.
     */
    private FormBotomDialogBuilder addShoppingcartDialong;
    /**
     * Set from the tapped spec tag; specPrice replaces the price line in the sheet.
     */
    private String specName, specPrice;
    /**
     * Spec id sent to addCart or passed on to the order screen; the sheet preselects the first
     * spec's id when specs exist.
     */
    private String specId;
    /**
     * The same list instance is handed to the tag adapter, so each detail response refills it with
     * clear and addAll instead of replacing it.
     */
    private List<GoodsDetailsInfo.SpecBean> specTags;
    /**
     * Scroll offsets in pixels where the comment and detail sections begin. Example: an info block
     * 1200 px tall and a comment block 400 px tall give commentIndex 1200 and detailsIndex 1600.
     */
    int commentIndex;
    int detailsIndex;
    /**
     * Either "shoppingcart" or "buynow", set just before the sheet opens so the reused confirm
     * button knows which branch to take.
     */
    private String type;
    /**
     * Quantity as text; the watcher on the number picker rewrites it on every edit, so it can
     * become empty.
     */
    private String number = "1";
    private GoodsDetailsInfo goodsDetailsInfo;
    private String goods_id = "";
    MaterialDialog callDialog;
    /**
     * Favorite state as "0" or "1": it is set from each detail response and flipped after a
     * successful favorite request.
     */
    private String isCollect = "0";
    private int mPositon = 0;
    /**
     * True for 300 ms after a tab tap, so the scroll listener does not re-check tabs while the
     * view animates.
     */
    boolean isScorlling = false;
    /**
     * Stays false through the first onResume, so the initial load comes only from requestData and
     * later resumes refresh the details.
     */
    boolean isResume;

    @Override
    public int getLayoutId() {
        return R.layout.goods_datails_aty;
    }

    @Override
    public void initData() {
        // Overwrites the "" default; getStringExtra returns null when the extra is absent.
        goods_id = getIntent().getStringExtra("goods_id");
        // Offset 0 means the app bar is fully expanded, and a magnitude of at least the total
        // scroll range means fully collapsed. Example: with a range of 500, offset -500 shows the
        // second title bar, while -250 matches neither branch and keeps whichever bar was last
        // shown.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    relatlyTitle.setVisibility(View.VISIBLE);
                    relatlyTitle2.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    relatlyTitle.setVisibility(View.GONE);
                    relatlyTitle2.setVisibility(View.VISIBLE);
                }
            }

        });

        // Created here so the tag adapter built later always receives a non-null list, even before
        // any response arrives.
        specTags = new ArrayList<>();
        List<String> imgv = new ArrayList<>();
        imgv.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1507737705649&di=6688217c998b3ed111880a0ce199ae68&imgtype=jpg&src=http%3A%2F%2Fimg3.imgtn.bdimg.com%2Fit%2Fu%3D2018727800%2C441040314%26fm%3D214%26gp%3D0.jpg");
        // Shows a one-image banner with a fixed URL and a 1000 ms interval until the detail
        // response replaces it with the product images and a 5000 ms interval.
        BannerInItUtils.getInstance().initBanner(banner, imgv, 1000, null);
        // Heights are zero until the first layout pass, so the section offsets are measured after
        // a 200 ms delay; they are measured again once the response changes the content.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reashIndexPosition();
            }
        }, 200);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll events caused by a tab tap are ignored so the tapped tab stays checked.
                if(!isScorlling){
                    if (scrollY == 0 || scrollY <= 0) {
                        radioGroup.check(R.id.radiobtn_good);
                    } else if (scrollY >= commentIndex && scrollY < detailsIndex-10) {
                        radioGroup.check(R.id.radiobtn_comment);
                    } else if (scrollY >= detailsIndex) {
                        radioGroup.check(R.id.radiobtn_details);
                    }

                }
            }

        });

    }

    /**
     * Sets the mute flag and schedules its reset 300 ms later, whether or not the smooth scroll
     * has finished by then.
     */
    public void scorling() {
        isScorlling = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isScorlling = false;
            }
        }, 300);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume; later resumes reload the details so the favorite state and
        // other data reflect changes made on other screens.
        if (isResume) {
            showLoadingDialog("");
            new Mall().goodsDetail(goods_id, UserManger.getU_id(), this, 0);
        }
        isResume = true;
    }

    @Override
    public void requestData() {
        showLoadingContent(0, 0);
        new Mall().goodsDetail(goods_id, UserManger.getU_id(), this, 0);
    }

    public void reashIndexPosition() {
        commentIndex = linerlyInfo.getHeight();
        // The details section starts below both the info block and the comment block; when the
        // comment block is GONE its height is 0 and the two offsets are equal.
        detailsIndex = commentIndex + linerlyComment.getHeight();
    }

    @Override
    @OnClick({R.id.imgv_call, R.id.tv_fav_rate, R.id.tv_more, R.id.btn_shops,
            R.id.tv_add_shoppingcart, R.id.tv_buy, R.id.imgv_shopping_cart, R.id.imgv_collect_1
            , R.id.imgv_back_2, R.id.imgv_back, R.id.radiobtn_good, R.id.radiobtn_comment, R.id.radiobtn_details,
            R.id.imgv_collect_2, R.id.imgv_cart})
    public void onClick(View view) {
        // The base class sees every click first, then the screen-specific handling below runs.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgv_call:
                // With no hotline only a toast is shown and no dialog opens.
                if(TextUtils.isEmpty(goodsDetailsInfo.getHotline())){
                    showToast("暂无客服电话");
                    return;
                }
                callDialog();
                break;
            case R.id.imgv_back:
                finish();
                break;
            // Both the rating text and "more" open the evaluation screen with the goods id, the
            // shop id and the whole detail object as a Serializable.
            case R.id.tv_fav_rate:
            case R.id.tv_more:
                Bundle bundle1 = new Bundle();
                bundle1.putString("goods_id", goods_id);
                bundle1.putString("shop_id", goodsDetailsInfo.getShop_id());
                bundle1.putSerializable("goods_details_info", goodsDetailsInfo);
                startActivity(GoodsEvaluateAty.class, bundle1);
                break;
            case R.id.btn_shops:
                Bundle bundle2 = new Bundle();
                bundle2.putString("shop_id", goodsDetailsInfo.getShop_id());
                startActivity(ShopsAty.class, bundle2);
                break;
            // type is assigned before the sheet opens; the confirm listener reads the field at
            // click time, so the reused sheet follows the latest tap.
            case R.id.tv_add_shoppingcart:
                type = "shoppingcart";
                showAddShoppingCartDialog();
                break;
            case R.id.tv_buy:
                type = "buynow";
                showAddShoppingCartDialog();
                break;
            case R.id.imgv_shopping_cart:
                startActivity(ShoppingCartAty.class, null);
                break;
            case R.id.imgv_collect_1:
                collectionGoods();
                break;
            case R.id.imgv_back_2:
                finish();
                break;
            // Besides scrolling to the top, the app bar is expanded again so the banner and first
            // title bar return.
            case R.id.radiobtn_good:
                scorling();
                scrollView.smoothScrollTo(0, 0);
                appBarLayout.setExpanded(true);
                break;
            case R.id.radiobtn_comment:
                scorling();
                // Offsets come from reashIndexPosition; before it has run both are 0 and these
                // taps scroll to the top.
                scrollView.smoothScrollTo(0, commentIndex);
                break;
            case R.id.radiobtn_details:
                scorling();
                scrollView.smoothScrollTo(0, detailsIndex);
                break;
            case R.id.imgv_collect_2:
                collectionGoods();
                break;
            case R.id.imgv_cart:
                startActivity(ShoppingCartAty.class, null);
                break;
        }
    }

    /**
     * A new dialog is built on every call. Its confirm button opens the dialer with a tel: URI via
     * ACTION_DIAL, which only pre-fills the number and does not place the call.
     */
    private void callDialog() {
        callDialog = new MaterialDialog(this);
        callDialog.setMDMessage("联系方式:" + goodsDetailsInfo.getHotline());
        callDialog.setMDNoTitle(true);
        callDialog.setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + goodsDetailsInfo.getHotline()));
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

    /**
     * 收藏商品
     */
    private void collectionGoods() {
        // Guests are sent to the login screen instead of starting a request.
        if (!UserManger.isLogin()) {
            showToast("请登录");
            startActivity(LoginAty.class, null);
        } else {
            showLoadingDialog("");
            // Request code 2; isCollect and both icons flip only when onSuccess receives this
            // code, not here.
            new Mall().collect(UserManger.getU_id(), goodsDetailsInfo.getGoods_id(), this, 2);
            // Copies the current isCollect into the cached detail object: "0" stays "0" and any
            // other value is stored as "1".
            if ("0".equals(isCollect)) {
                goodsDetailsInfo.setIs_collect("0");
            } else {
                goodsDetailsInfo.setIs_collect("1");
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The whole screen is rebuilt from this object, and later clicks and the spec
                // sheet read it as well.
                goodsDetailsInfo = AppJsonUtil.getObject(result, GoodsDetailsInfo.class);

                BannerInItUtils.getInstance().initBanner(banner, goodsDetailsInfo.getGoods_imgs(), 5000, new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                });
                tvGoodName.setText(goodsDetailsInfo.getGoods_name());
                tvGoodsSubtitle.setText(goodsDetailsInfo.getGoods_subtitle());
                tvGoodPrice.setText(goodsDetailsInfo.getGoods_price());
                tvNum.setText(goodsDetailsInfo.getGoods_sale_num() + "人购买");
                tvGoodsMarket.setText("¥" + goodsDetailsInfo.getGoods_market_price());
                // OR-ing the flag keeps the paint's existing flags and adds the strike-through for
                // the market price.
                tvGoodsMarket.getPaint().setFlags(tvGoodsMarket.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvFavRate.setText(goodsDetailsInfo.getFav_rate());
                // Without a comment the section is hidden, its height becomes 0, and the
                // re-measurement below moves detailsIndex up to commentIndex.
                if (goodsDetailsInfo.getComment() != null) {
                    linerlyComment.setVisibility(View.VISIBLE);
                    ivUserHead.setImageURI(goodsDetailsInfo.getComment().getHead_img());
                    tvUserNmae.setText(goodsDetailsInfo.getComment().getUsername());
                    tvProjectName.setText(goodsDetailsInfo.getComment().getProject_name());
                    tvTime.setText(goodsDetailsInfo.getComment().getCreate_time());
                    tvContent.setText(goodsDetailsInfo.getComment().getCom_content());
                } else {
                    linerlyComment.setVisibility(View.GONE);
                }
                // Posted to the scroll view so the heights are read after the new texts and
                // visibility changes have been laid out.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        reashIndexPosition();
                    }
                });

                webView.getSettings().setSupportZoom(false);//不支持缩放
                webView.getSettings().setJavaScriptEnabled(true);
                // WebView加载web资源
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setAppCacheEnabled(true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
                // The product description is HTML held in a string, loaded with an empty base URL
                // as UTF-8.
                webView.loadDataWithBaseURL("", goodsDetailsInfo.getGoods_content(), "text/html", "UTF-8", "");
                // Clearing before refilling keeps the list from growing when the details reload on
                // resume.
                specTags.clear();
                if (goodsDetailsInfo.getSpec() != null) {
                    specTags.addAll(goodsDetailsInfo.getSpec());
                }
                isCollect = goodsDetailsInfo.getIs_collect();
                // Values other than "0" or "1" leave both icons unchanged.
                if (isCollect.equals("0")) {
                    imgvCollect1.setImageResource(R.drawable.imgv_collection);
                    imgvCollect2.setImageResource(R.drawable.imgv_star_black);
                } else if (isCollect.equals("1")) {
                    imgvCollect1.setImageResource(R.drawable.imgv_bigfavorite_star1);
                    imgvCollect2.setImageResource(R.drawable.imgv_mine_collect);
                }
                // The call icon shows a different image depending on whether a hotline exists,
                // matching the check done on click.
                if (TextUtils.isEmpty(goodsDetailsInfo.getHotline())) {
                    imgvCall.setImageResource(R.drawable.imgv_apeech_bubble);
                } else {
                    imgvCall.setImageResource(R.drawable.imgv_call_blue);
                }
                break;
            // Add-to-cart succeeded, so the spec sheet closes.
            case 1:
                showToast("加入成功");
                addShoppingcartDialong.dismiss();
                break;
            case 2:
                // Flips the state locally on success instead of reloading the details; each
                // favorite request inverts it once.
                if (isCollect.equals("1")) {
                    isCollect = "0";
                    imgvCollect1.setImageResource(R.drawable.imgv_collection);
                    imgvCollect2.setImageResource(R.drawable.imgv_star_black);
                } else if (isCollect.equals("0")) {
                    isCollect = "1";
                    imgvCollect1.setImageResource(R.drawable.imgv_bigfavorite_star1);
                    imgvCollect2.setImageResource(R.drawable.imgv_mine_collect);
                }
                break;
        }
        // The base handler runs after the screen-specific update for every request code.
        super.onSuccess(result, call, response, what);
    }

    /**
     * 展示商品规格dialog
     */
    private void showAddShoppingCartDialog() {
        // Reopens the existing sheet unchanged, so an earlier spec selection and quantity are
        // still there.
        if (addShoppingcartDialong != null) {
            addShoppingcartDialong.show();
        } else {
            addShoppingcartDialong = new FormBotomDialogBuilder(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_current_goods_details, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText(goodsDetailsInfo.getGoods_name());
            TextView tvSubtitle = (TextView) view.findViewById(R.id.tv_subtitle);
            tvSubtitle.setText(goodsDetailsInfo.getGoods_subtitle());
            final TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvPrice.setText("￥" + goodsDetailsInfo.getGoods_price());
            SimpleDraweeView imgvHead = (SimpleDraweeView) view.findViewById(R.id.imgv_head);
            imgvHead.setImageURI(goodsDetailsInfo.getGoods_thumb());

            ImageView imgvClose = (ImageView) view.findViewById(R.id.imgvc_close);
            imgvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addShoppingcartDialong.dismiss();
                }
            });
            final FButton fbtnDetermine = (FButton) view.findViewById(R.id.fbtn_determine);
            SelectNumberBtn snbNum = (SelectNumberBtn) view.findViewById(R.id.snb_num);
            // Starts the picker at 1, matching the default of the number field.
            snbNum.setNum("1");

            final LayoutInflater mInflater = LayoutInflater.from(this);
            final TagFlowLayout mFlowLayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
            // Each tag is a TextView inflated from R.layout.tv without attaching it to the flow
            // layout, labelled with the spec name.
            final TagAdapter<GoodsDetailsInfo.SpecBean> tagAdapter = (new TagAdapter<GoodsDetailsInfo.SpecBean>(specTags) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsDetailsInfo.SpecBean s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.tv, mFlowLayout, false);
                    tv.setText(s.getSpec_name());
                    return tv;
                }
            });
            mFlowLayout.setAdapter(tagAdapter);

            final TextView tvStock = (TextView) view.findViewById(R.id.tv_stock);
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The position indexes getSpec() directly; this matches the tag order because
                    // specTags was filled from that same list.
                    specName = goodsDetailsInfo.getSpec().get(position).getSpec_name();
                    specPrice = goodsDetailsInfo.getSpec().get(position).getShop_price();
                    specId = goodsDetailsInfo.getSpec().get(position).getSpec_id();
                    tvPrice.setText("￥" + specPrice);
                    tvStock.setVisibility(View.VISIBLE);
                    tvStock.setText("库存:" + goodsDetailsInfo.getSpec().get(position).getSpec_left_num());

                    return true;
                }

            });
            // Preselect the first spec and show its price and stock. This is skipped when there
            // is no spec entry.
            if (!specTags.isEmpty()) {
                tagAdapter.setSelectedList(0);
                tvPrice.setText("￥" + goodsDetailsInfo.getSpec().get(0).getShop_price());
                tvStock.setVisibility(View.VISIBLE);
                tvStock.setText("库存:" + goodsDetailsInfo.getSpec().get(0).getSpec_left_num());
                specId = goodsDetailsInfo.getSpec().get(0).getSpec_id();
            }
            // Watches the picker's inner text view so that typed and button-driven changes both
            // reach number.
            final TextView tvNum = (TextView) snbNum.findViewById(R.id.tv_select_num);
            tvNum.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    number = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Checks run in order: login, then a selected tag, then the branch for the current
            // type. Buy-now also requires a non-empty specId and a non-empty quantity.
            fbtnDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManger.isLogin()) {
                        showToast("请登录");
                        startActivity(LoginAty.class, null);
                    } else if (mFlowLayout.getSelectedList().size() == 0) {
                        showToast("请选择产品规格");
                    } else if (type.equals("shoppingcart")) {
                        if (mFlowLayout.getSelectedList().size() == 0) {
                            showToast("请选择产品规格");
                        } else if (TextUtils.isEmpty(number)) {
                            showToast("请选择数量");
                        } else {
                            showLoadingDialog("");
                            // Request code 1; the sheet stays open until onSuccess closes it.
                            new Mall().addCart(UserManger.getU_id(), specId, number, GoodsDatailsAty.this, 1);
                        }
                    } else if (type.equals("buynow")) {
                        if (TextUtils.isEmpty(specId)) {
                            showToast("请选择规格");
                        } else if (TextUtils.isEmpty(number)) {
                            showToast("请选择数量");
                        } else {
                            // The sheet closes before the order screen opens, passing spec_id,
                            // buy_num and type "buynow".
                            addShoppingcartDialong.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("spec_id", specId);
                            bundle.putString("buy_num", number);
                            bundle.putString("type", "buynow");
                            startActivity(GoodsOrderDetailsAty.class, bundle);
                        }
                    }
                }
            });
            // The custom view is attached only on first creation; later calls reuse the sheet
            // through the show branch above.
            addShoppingcartDialong.setFB_AddCustomView(view);
            addShoppingcartDialong.show();
        }
    }
}
