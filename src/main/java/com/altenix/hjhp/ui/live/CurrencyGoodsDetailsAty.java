/*
 * Shows one goods item fetched by id and lets a logged-in user pick a spec and a quantity in a
 * bottom dialog, then creates an order and opens CurrencyConfirmAty for it. requestData sends
 * oneGoods with code 0; onSuccess, on that code, parses OneGoods, fills the banner, texts and HTML
 * description, and keeps the object and its spec list. The buy button sends logged-out users to
 * LoginAty; otherwise showPopup builds the dialog on first use and reuses it after. The dialog's
 * confirm sends subOrders with code 1, and onSuccess turns that reply into the seven extras
 * CurrencyConfirmAty reads.
 */
package com.altenix.hjhp.ui.live;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CurrencyOrderBean;
import com.altenix.hjhp.bean.OneGoods;
import com.altenix.hjhp.http.Generaltrade;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.BannerInItUtils;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.SelectNumberBtn;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CurrencyGoodsDetailsAty extends BaseAty {


    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.tv_subtitle)
    TextView subtitle;
    @Bind(R.id.tv_price)
    TextView price;
    @Bind(R.id.tv_market_price)
    TextView marketPrice;
    @Bind(R.id.tv_shop_num)
    TextView shopNum;
    @Bind(R.id.fbtn_link)
    FButton fbtnLink;
    @Bind(R.id.web_view)
    WebView webView;
    private String goodId;
    private List<String> goodsBannerImgs;
    /**
     * Null until the first code-0 reply is parsed; showPopup returns at once while it is null, so
     * the buy button opens nothing before details load.
     */
    private OneGoods oneGoods;
    /**
     * Name and price of the chosen spec, defaulting to the first spec when the dialog is built and
     * replaced on each tag tap; both are sent with subOrders.
     */
    private String specName;
    private String specPrice;
    private List<OneGoods.SpecBean> specTags;
    /**
     * Built on the first showPopup and reused afterwards, so its texts, tags and listeners come
     * from oneGoods as it was at that first build.
     */
    private FormBotomDialogBuilder popupDialog;
    /**
     * Quantity kept as text, starting at "1" and updated from the selector's text; it is sent to
     * subOrders as it stands.
     */
    private String number = "1";

    @Override
    public int getLayoutId() {
        return R.layout.currency_goods_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "商品详情");
        goodId = getIntent().getStringExtra("g_id");
        goodsBannerImgs = new ArrayList<>();
        specTags = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Code 0 routes the reply to the branch of onSuccess that fills the details.
        new Generaltrade().oneGoods(goodId, this, 0);

    }

    @OnClick({R.id.fbtn_link})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_link:
                // A logged-out user gets a toast and the login screen, and the return keeps the
                // dialog from opening.
                if (!UserManger.isLogin()) {
                    showToast("请登录");
                    startActivity(LoginAty.class, null);
                    return;
                }
                showPopup();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:

                // The whole reply is parsed into oneGoods, which showPopup and the order request
                // later read.
                oneGoods = AppJsonUtil.getObject(result, OneGoods.class);
                goodsBannerImgs.clear();
                goodsBannerImgs = oneGoods.getGoods().getGoods_banner_imgs();
                BannerInItUtils.getInstance().initBanner(banner, goodsBannerImgs, 5000, null);
                title.setText(oneGoods.getGoods().getGoods_name());
                subtitle.setText(oneGoods.getGoods().getCla_name());
                price.setText("￥" + oneGoods.getGoods().getPrice());
                marketPrice.setText("￥" + oneGoods.getGoods().getMarket_price());
                // setFlags replaces the paint's existing flags, so the market price is drawn
                // anti-aliased with a line through it.
                marketPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                shopNum.setText(oneGoods.getGoods().getGoods_bought_number() + "人购买");
                specTags.clear();
                // specTags now refers to the parsed spec list, which the dialog's TagAdapter is
                // built from when first shown.
                specTags = oneGoods.getSpec();
                webView.getSettings().setSupportZoom(false);
                webView.getSettings().setJavaScriptEnabled(true);
                // The goods description is HTML text, loaded with an empty base URL and with
                // JavaScript turned on just above.
                webView.loadDataWithBaseURL("", oneGoods.getGoods().getGoods_item(), "text/html", "UTF-8", "");
                break;
            case 1:
                // Code 1 is the subOrders reply; its fields go into the bundle under the keys
                // CurrencyConfirmAty reads.
                CurrencyOrderBean currencyOrderBean = AppJsonUtil.getObject(result, CurrencyOrderBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("orders_number", currencyOrderBean.getOrders_number());
                bundle.putString("goods_num", currencyOrderBean.getGoods_num());
                bundle.putString("money", currencyOrderBean.getMoney());
                bundle.putString("goods_name", currencyOrderBean.getGoods_name());
                bundle.putString("s_name", currencyOrderBean.getS_name());
                bundle.putString("s_price", currencyOrderBean.getS_price());
                bundle.putString("user_phone", currencyOrderBean.getUser_phone());
                startActivity(CurrencyConfirmAty.class,bundle);
                break;
            default:
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    private void showPopup() {
        if (oneGoods == null) {
            return;
        }
        // A dialog already built is shown again as is, keeping the last chosen spec, quantity and
        // tag selection.
        if (popupDialog != null) {
            popupDialog.show();
        } else {
            popupDialog = new FormBotomDialogBuilder(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_current_goods_details, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText(oneGoods.getGoods().getGoods_name());
            TextView tvSubtitle = (TextView) view.findViewById(R.id.tv_subtitle);
            tvSubtitle.setText(oneGoods.getGoods().getCla_name());
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvPrice.setText("￥" + oneGoods.getGoods().getPrice());
            SimpleDraweeView imgvHead = (SimpleDraweeView) view.findViewById(R.id.imgv_head);
            // get(0) needs the goods to have at least one banner image.
            imgvHead.setImageURI(oneGoods.getGoods().getGoods_banner_imgs().get(0));
            ImageView imgvClose = (ImageView) view.findViewById(R.id.imgvc_close);
            imgvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupDialog.dismiss();
                }
            });
            FButton fbtnDetermine = (FButton) view.findViewById(R.id.fbtn_determine);
            SelectNumberBtn snbNum = (SelectNumberBtn) view.findViewById(R.id.snb_num);
            final LayoutInflater mInflater = LayoutInflater.from(this);
            final TagFlowLayout mFlowLayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
            // The selector starts at "1", matching the initial value of number.
            snbNum.setNum("1");
            TagAdapter<OneGoods.SpecBean> tagAdapter = new TagAdapter<OneGoods.SpecBean>(specTags) {

                @Override
                public View getView(FlowLayout parent, int position, OneGoods.SpecBean s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                            mFlowLayout, false);
                    tv.setText(s.getS_name());
                    return tv;
                }


            };
            // With at least one spec, the first tag is preselected and its name and price become
            // the defaults, so confirming without a tap still sends a spec; e.g. specs A at 10 and
            // B at 12 start as A, showing ￥10.
            if (!oneGoods.getSpec().isEmpty()) {
                tagAdapter.setSelectedList(0);
                tvPrice.setText("￥" + oneGoods.getSpec().get(0).getPrice());
                specName = oneGoods.getSpec().get(0).getS_name();
                specPrice = oneGoods.getSpec().get(0).getPrice();
            }
            mFlowLayout.setAdapter(tagAdapter);
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Each tap replaces specName and specPrice with the spec at that position and
                    // shows its price in the dialog.
                    specName = oneGoods.getSpec().get(position).getS_name();
                    specPrice = oneGoods.getSpec().get(position).getPrice();
                    tvPrice.setText("￥" + specPrice);
                    return true;
                }
            });
            // The quantity is taken by watching the selector's inner text view, so number follows
            // each change the selector makes to that text.
            TextView tvNum = (TextView) snbNum.findViewById(R.id.tv_select_num);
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

                    // An empty tag selection blocks the order with a toast; otherwise the dialog
                    // closes, the loading dialog shows and subOrders runs.
                    if (mFlowLayout.getSelectedList().size() == 0) {
                        showToast("请选择规格");
                    } else {
                        popupDialog.dismiss();
                        showLoadingDialog("");
                        // Sends the user id, quantity text, goods id and chosen spec; code 1
                        // routes the reply to the branch of onSuccess that opens the confirm
                        // screen.
                        new Generaltrade().subOrders(UserManger.getU_id(), number, oneGoods.getGoods().getId(), specName, specPrice, CurrencyGoodsDetailsAty.this, 1);
                    }

                }
            });
            popupDialog.setFB_AddCustomView(view);
            popupDialog.show();
        }
    }
}
