/*
 * Shows one community post with its author header, image grid and paged comment list, and lets the
 * user comment, favourite the post, or delete it if they wrote it. Every request goes through
 * Interaction with this activity as the callback, and the request code tells onSuccess what
 * finished: 0 loads the post and first comment page, 1 appends a comment page, 2 toggles the
 * favourite, 3 closes after a delete, and 4 reloads after a comment is sent. The post id and
 * author user_id come from the launching intent. isColl holds the favourite state that
 * onPrepareOptionsMenu turns into a star icon, and isExpand limits pull-to-refresh to a fully open
 * app bar.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.content.DialogInterface;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.CommunityMessageAdapter;
import com.altenix.hjhp.bean.Community;
import com.altenix.hjhp.http.Interaction;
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

/**
 * @描述 社区帖子详情Aty
 */
public class CommunityPostDetailsAty extends BaseAty implements PtrHandler {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.imgv_portrait)
    SimpleDraweeView imgvPortrait;
    @Bind(R.id.txt_name)
    TextView txtName;
    @Bind(R.id.txt_time)
    TextView txtTime;
    @Bind(R.id.txt_address)
    TextView txtAddress;
    @Bind(R.id.txt_see)
    TextView txtSee;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.txt_content)
    TextView txtContent;
    @Bind(R.id.nineGrid)
    NineGridView nineGrid;
    @Bind(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @Bind(R.id.activity_flea_details_aty)
    CoordinatorLayout activityFleaDetailsAty;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.et_leave)
    EditText etLeave;
    @Bind(R.id.txt_publish)
    TextView txtPublish;
    /**
     * Null until the first code-0 load succeeds; sending a comment checks it first.
     */
    private Community community;
    private CommunityMessageAdapter communityMessageAdapter;
    /**
     * Last comment page shown; load-more requests page+1.
     */
    private int page = 1;
    private List<Community.MessageBean> messages;
    private String id;
    private String user_id;
    /**
     * True only while the app bar offset is 0, and false before the first offset callback.
     */
    private boolean isExpand;
    /**
     * Favourite flag as the server sends it, "1" or "0"; it stays "0" until the post loads.
     */
    private String isColl = "0";

    @Override
    public int getLayoutId() {
        return R.layout.community_post_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "帖子详情");
        // Missing extras leave id and user_id null. A null user_id never equals the current user
        // id, so the viewer is treated as not the author.
        id = getIntent().getStringExtra("id");
        user_id = getIntent().getStringExtra("user_id");
        PtrInitHelper.initPtr(this, ptrLayout);
        ptrLayout.setPtrHandler(this);
        messages = new ArrayList<>();
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 1.0F))
                .color(getResources().getColor(R.color.app_bg))
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        communityMessageAdapter = new CommunityMessageAdapter(R.layout.item_community_comment, messages);
        recyclerView.setAdapter(communityMessageAdapter);

        communityMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next comment page. page moves up only when that page has rows, so
                // after page 2 arrives the next request is "3".
                new Interaction().oneHd(id, UserManger.getU_id(), (page + 1) + "", CommunityPostDetailsAty.this, 1);
            }
        }, recyclerView);
        recyclerView.setHasFixedSize(true);
        communityMessageAdapter.setLoadMoreView(new CustomLoadMoreView());
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and a negative offset as it
                // collapses, so any collapse of the header turns refresh off.
                if (verticalOffset == 0) {
                    isExpand = true;
                } else {
                    isExpand = false;
                }
            }
        });
    }

    @OnClick({R.id.txt_publish})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.txt_publish:
                if (!UserManger.isLogin()) {
                    showToast("请登录");
                    startActivity(LoginAty.class, null);
                } else {
                    // Before the post has loaded there is no post id to attach the comment to, so
                    // the tap does nothing.
                    if (community == null) {
                        break;
                    }
                    String leaveContent = etLeave.getText().toString();
                    showLoadingDialog("");
                    // The comment is tied to the user's current project id and name and to the
                    // loaded post; code 4 reloads the post on success.
                    new Interaction().subMessage(UserManger.getU_id(), UserManger.getXiaoquInfo().getProject_id(), UserManger.getXiaoquInfo().getProject_name(), leaveContent, community.getId(), this, 4);
                }
                break;
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // This is the same code-0 request used by refresh and after commenting, and it always asks
        // for comment page "1".
        new Interaction().oneHd(id, UserManger.getU_id(), "1", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The parsed object fills the header, and its nested message list seeds the
                // comments.
                community = AppJsonUtil.getObject(result, Community.class);
                imgvPortrait.setImageURI(community.getA_head_img());
                txtName.setText(community.getA_nickname());
                txtAddress.setText(community.getProject_name());
                txtSee.setText(community.getMessage_count());
                txtTime.setText(community.getCreate_time());
                txtContent.setText(community.getA_profile());
                txtTitle.setText(community.getA_title());
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                List<String> imageDetails = community.getA_show_imgs();
                // A post without images gives an empty list, so the grid shows nothing. Each URL
                // serves as both the thumbnail and the full image.
                if (imageDetails != null) {
                    for (String imageDetail : imageDetails) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(imageDetail);
                        info.setBigImageUrl(imageDetail);
                        imageInfo.add(info);
                    }
                }

                nineGrid.setAdapter(new NineGridViewClickAdapter(this, imageInfo) {

                });

                // The list is refilled in place rather than replaced, so the adapter and load-more
                // keep working on the same list.
                messages.clear();
                messages.addAll(community.getMessage());
                communityMessageAdapter.setNewData(messages);
                // page resets to 1 so load-more restarts at page 2 after any reload.
                page = 1;
                ptrLayout.refreshComplete();
                communityMessageAdapter.setEnableLoadMore(true);
                // Taking the server's flag and invalidating the menu makes onPrepareOptionsMenu
                // redraw the star.
                isColl = community.getIs_coll();
                invalidateOptionsMenu();
                break;
            case 1:
                List<Community.MessageBean> data = JSON.parseArray(AppJsonUtil.getString(result, "message"), Community.MessageBean.class);
                // An empty page ends load-more; otherwise the rows are appended and page advances
                // by one.
                if (data.size() > 0) {
                    communityMessageAdapter.addData(data);
                    page += 1;
                    communityMessageAdapter.loadMoreComplete();
                } else {
                    communityMessageAdapter.loadMoreEnd();
                }
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The flag is flipped locally without reloading: "0" becomes "1", and any other
                // value becomes "0".
                if (isColl.equals("0")) {
                    isColl = "1";
                } else {
                    isColl = "0";
                }
                invalidateOptionsMenu();
                break;
            case 3:
                finish();
                break;
            case 4:
                // Reloading page 1 shows the new comment and resets paging, and the input is then
                // cleared.
                new Interaction().oneHd(id, UserManger.getU_id(), "1", this, 0);
                etLeave.setText("");
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Stops the refresh spinner whichever request failed.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh needs both the list at its top and the app bar fully open, so a partly collapsed
        // header blocks it.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header) && isExpand;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Interaction().oneHd(id, UserManger.getU_id(), "1", this, 0);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The post's author gets the delete menu and anyone else gets the other menu; when user_id
        // is null, the second one is used.
        if (UserManger.getU_id().equals(user_id)) {
            getMenuInflater().inflate(R.menu.menu_flea_delete, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_flea_no_phone, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Toggles the favourite on the server with code 2; logged-out users are sent to login
            // instead.
            case R.id.menu_community_collection:
                if (!UserManger.isLogin()) {
                    showToast("请登录");
                    startActivity(LoginAty.class, null);
                } else {
                    showLoadingDialog("");
                    new Interaction().addOrDieCollection(UserManger.getU_id(), id, this, 2);
                }

                break;
            case R.id.menu_flea_delete:
                // Deletion needs confirmation: the positive button sends the delete with code 3,
                // and success closes the screen.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("提示");
                dialog.setMessage("是否删除帖子？");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog("0");
                        new Interaction().dieTie(UserManger.getU_id(), id, CommunityPostDetailsAty.this, 3);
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
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_community_collection);
        // Only non-authors get a star: "1" shows imgv_star1, "0" shows imgv_star2, and any other
        // value leaves the icon unchanged.
        if (!UserManger.getU_id().equals(user_id)) {
            if (isColl.equals("1")) {
                item.setIcon(R.drawable.imgv_star1);
            } else if (isColl.equals("0")) {
                item.setIcon(R.drawable.imgv_star2);
            }
        }
        return true;
    }
}
