/*
 * Shows one post, fetched by its id, together with its comment list, and handles commenting,
 * collecting, deleting and calling the poster. requestData and pull-to-refresh load page 1 with
 * request code 0, which fills the header views, the image grid and the messages; load-more fetches
 * page+1 with code 1 and appends the results. Every request uses this activity as its callback,
 * and onSuccess dispatches on the integer code: 2 flips isColl and redraws the menu, 3 closes the
 * screen, and 4 clears the input and reloads. The options menu shown depends on whether the
 * current user id equals user_id from the intent.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.view.dialog.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.FleaMessageAdapter;
import com.altenix.hjhp.bean.FleaAndCommunity;
import com.altenix.hjhp.http.Market;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.CustomLoadMoreView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FleaDetailsAty extends BaseAty implements PtrHandler {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.imgv_portrait)
    SimpleDraweeView imgvPortrait;
    @Bind(R.id.txt_name)
    TextView txtName;
    @Bind(R.id.txt_address)
    TextView txtAddress;
    @Bind(R.id.txt_time)
    TextView txtTime;
    @Bind(R.id.txt_see)
    TextView txtSee;
    @Bind(R.id.txt_price)
    TextView txtPrice;
    @Bind(R.id.txt_content)
    TextView txtContent;
    @Bind(R.id.nineGrid)
    NineGridView nineGrid;
    @Bind(R.id.txt_leave)
    TextView txtLeave;
    @Bind(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.activity_flea_details_aty)
    CoordinatorLayout activityFleaDetailsAty;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @Bind(R.id.et_leave)
    EditText etLeave;
    @Bind(R.id.txt_publish)
    TextView txtPublish;

    /**
     * Collected flag kept as the server's string: "1" and "0" choose the star icon in
     * onPrepareOptionsMenu, and any other value leaves the icon as it is.
     */
    private String isColl = "0";
    /**
     * The last comment page successfully appended. It is reset to 1 on every code-0 load and goes
     * up only when a code-1 load returns at least one message.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter; code 0 clears and refills it in place.
     */
    private List<FleaAndCommunity.MessageBean> messages;
    private FleaMessageAdapter fleaMessageAdapter;
    /**
     * id and user_id come from the intent extras "id" and "user_id". id keys every request, and
     * user_id is compared with the current user's id to choose the menu.
     */
    private String id;
    private String user_id;
    /**
     * True only while the app bar is fully expanded (offset 0); checkCanDoRefresh uses it to allow
     * or block pull-to-refresh.
     */
    private boolean isExpand;
    /**
     * Null until the first code-0 success; publishing and the phone menu item do nothing while it
     * is null.
     */
    private FleaAndCommunity fleaAndCommunity;
    MaterialDialog callDialog1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flea_details_aty;
    }

    /**
     * Wires the pull-to-refresh layout, the comment list and the app bar listener. No request is
     * sent here; requestData starts the first load.
     */
    @Override
    public void initData() {
        initToolbar(mToolbar, "帖子详情");
        id = getIntent().getStringExtra("id");
        user_id = getIntent().getStringExtra("user_id");
        PtrInitHelper.initPtr(this, ptrLayout);
        ptrLayout.setPtrHandler(this);
        messages = new ArrayList<>();
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 1))//线宽1dp
                .color(getResources().getColor(R.color.app_bg))//颜色和透明度,
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fleaMessageAdapter = new FleaMessageAdapter(R.layout.item_community_comment, messages);
        recyclerView.setAdapter(fleaMessageAdapter);
        fleaMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one appended, e.g. page 3 when page is 2. page
                // itself only advances in onSuccess code 1, so a failed request leaves it
                // unchanged and the same page is requested next time.
                new Market().oneMarket(id, page + 1 + "", UserManger.getU_id(), FleaDetailsAty.this, 1);
            }
        }, recyclerView);
        recyclerView.setHasFixedSize(true);
        fleaMessageAdapter.setLoadMoreView(new CustomLoadMoreView());
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 only when the app bar is fully expanded; any collapse gives a
                // negative value and turns refresh off.
                if (verticalOffset == 0) {
                    isExpand = true;

                } else {
                    isExpand = false;
                }
            }
        });

    }

    /**
     * Publishing checks login first and only then whether a post is loaded; if no post is loaded
     * yet, the click does nothing.
     */
    @Override
    @OnClick({R.id.txt_publish})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.txt_publish:
                if (!UserManger.isLogin()) {
                    showToast("请登录");
                    startActivity(LoginAty.class, null);
                    break;
                }
                if (fleaAndCommunity == null) {
                    break;
                }
                // The text is sent exactly as typed; an empty field still sends a request.
                String leaveContent = etLeave.getText().toString();
                showLoadingDialog("");
                // Needs fleaAndCommunity from a successful first load (what 0) and a stored xiaoqu
                // info.
                new Market().subMessage(fleaAndCommunity.getId(), UserManger.getU_id(), UserManger.getXiaoquInfo().getProject_id(), UserManger.getXiaoquInfo().getProject_name(), leaveContent, this, 4);
                break;
        }
    }

    /**
     * Loads page 1 with code 0, the same request that pull-to-refresh and a successful comment
     * post send.
     */
    @Override
    public void requestData() {
        showLoadingContent();
        new Market().oneMarket(id, "1", UserManger.getU_id(), this, 0);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Replaces the whole post, and isColl is refreshed from the server so the star
                // icon follows the latest state.
                fleaAndCommunity = AppJsonUtil.getObject(result, FleaAndCommunity.class);
                isColl = fleaAndCommunity.getIs_coll();
                imgvPortrait.setImageURI(fleaAndCommunity.getA_head_img());
                txtName.setText(fleaAndCommunity.getA_nickname());
                txtAddress.setText(fleaAndCommunity.getProject_name());
                txtSee.setText(fleaAndCommunity.getA_see_num());
                txtTime.setText(fleaAndCommunity.getCreate_time());
                // The price is prefixed with the fullwidth yen sign, e.g. a_price "50" shows as
                // ￥50.
                txtPrice.setText("￥" + fleaAndCommunity.getA_price());
                txtContent.setText(fleaAndCommunity.getA_profile());
                // The comment count is shown in parentheses after the label, e.g. a count of 3
                // gives 留言(3).
                txtLeave.setText("留言(" + fleaAndCommunity.getMessage_count() + ")");
                ArrayList<ImageInfo> imageInfo = new ArrayList<ImageInfo>();
                List<String> imageDetails = fleaAndCommunity.getA_show_imgs();
                // A null image list still leads to setAdapter with an empty list, so images from
                // an earlier load are replaced.
                if (imageDetails != null) {
                    for (String imageDetail : imageDetails) {
                        // Each URL serves as both the thumbnail and the full-size image.
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(imageDetail);
                        info.setBigImageUrl(imageDetail);
                        imageInfo.add(info);
                    }
                }

                // The empty braces create an anonymous subclass with no overrides.
                NineGridViewClickAdapter nineGridAdpter = new NineGridViewClickAdapter(this, imageInfo) {};
                nineGrid.setAdapter(nineGridAdpter);
                // Clearing and refilling keeps the adapter's list reference. page resets to 1
                // because every code-0 request asks for page "1".
                messages.clear();
                messages.addAll(fleaAndCommunity.getMessage());
                fleaMessageAdapter.setNewData(messages);
                page = 1;
                ptrLayout.refreshComplete();
                // Load-more is turned back on because loadMoreEnd in code 1 may have stopped it
                // after the last page.
                fleaMessageAdapter.setEnableLoadMore(true);
                // Rebuilds the menu so onPrepareOptionsMenu applies the new isColl.
                invalidateOptionsMenu();
                break;
            case 1:
                // Only the message array of the response is read; an empty array means there are
                // no more pages.
                List<FleaAndCommunity.MessageBean> data = JSON.parseArray(AppJsonUtil.getString(result, "message"), FleaAndCommunity.MessageBean.class);
                if (data.size() > 0) {
                    fleaMessageAdapter.addData(data);
                    // Example: with page 1 loaded and a non-empty page 2 arriving, page becomes 2
                    // and the next request asks for 3.
                    page++;
                    fleaMessageAdapter.loadMoreComplete();
                } else {
                    fleaMessageAdapter.loadMoreEnd();
                }
                break;
            case 2:
                // Toggles the flag locally instead of reading the server reply: "0" becomes "1",
                // and anything else becomes "0".
                if (isColl.equals("0")) {
                    isColl = "1";
                } else {
                    isColl = "0";
                }
                invalidateOptionsMenu();
                break;
            case 3:
                // Code 3 only follows the delete confirmed in the options menu, so the screen
                // closes.
                finish();
                break;
            case 4:
                // After a comment is posted, the post reloads from page 1, which also resets page
                // and turns load-more back on; the input is cleared only on success.
                new Market().oneMarket(id, "1", UserManger.getU_id(), this, 0);
                etLeave.setText("");
                break;
        }
        // The base handler runs after every code, including codes this switch does not match.
        super.onSuccess(result, call, response, what);
    }


    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Stops the refresh indicator whichever request failed, so a failed code-0 load does not
        // leave it running.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh starts only when the list is scrolled to its top and the app bar is fully
        // expanded.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header) && isExpand;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Market().oneMarket(id, "1", UserManger.getU_id(), this, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The post's owner (current id equals user_id from the intent) gets the delete menu;
        // everyone else gets the phone menu.
        if (UserManger.getU_id().equals(user_id)) {
            getMenuInflater().inflate(R.menu.menu_flea_delete, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_flea_phone, menu);
        }
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The delete request is sent only from the positive button, and its success arrives as
            // code 3.
            case R.id.menu_flea_delete:

                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("提示");
                dialog.setMessage("是否删除帖子？");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new Market().dieTie(id, UserManger.getU_id(), FleaDetailsAty.this, 3);
                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.create();
                dialog.show();
                break;
            case R.id.menu_flea_collection:
                // Only logged-in users send the toggle, and the star changes only after the server
                // answers with code 2.
                if (UserManger.isLogin()) {
                    showLoadingDialog("");
                    new Market().addOrDieCollection(id, UserManger.getU_id(), this, 2);
                    break;
                } else {
                    showToast("请登录");
                    startActivity(LoginAty.class, null);
                    break;
                }
            case R.id.menu_flea_phone:
                if (UserManger.isLogin()) {
                    // Without a loaded post there is no phone number to show, so the tap is
                    // ignored.
                    if (fleaAndCommunity != null) {
                        callDialog();
                    }
                    break;
                } else {
                    showToast("请登录");
                    startActivity(LoginAty.class, null);
                    break;
                }

        }
        // Returns true for every item, so items not handled here are still reported as consumed.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_flea_collection);
        // The star icon is set only for non-owners, from isColl.
        if (!UserManger.getU_id().equals(user_id)) {
            if (isColl.equals("1")) {
                item.setIcon(R.drawable.imgv_star1);
            } else if (isColl.equals("0")) {
                item.setIcon(R.drawable.imgv_star2);
            }
        }

        return true;
    }


    /**
     * Builds a new dialog on each call. Confirm opens the dialer through ACTION_DIAL with a tel:
     * URI holding the poster's number, so no call is placed until the user presses call there.
     */
    private void callDialog() {
        callDialog1 = new MaterialDialog(this);
        callDialog1.setMDMessage("联系方式:" + fleaAndCommunity.getA_phone());
        callDialog1.setMDNoTitle(true);
        callDialog1.setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fleaAndCommunity.getA_phone()));
                startActivity(intent);
            }
        });

        callDialog1.setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                // Dismisses through the field, which holds the dialog just built by this call.
                callDialog1.dismiss();
            }
        });

        callDialog1.show();
    }
}
