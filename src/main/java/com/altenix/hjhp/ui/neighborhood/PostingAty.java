/*
 * Lets the user write a post with a category tag, title, content and photos, and submit it.
 * requestData fetches all categories (code 0); that response fills tags with category names and
 * then requests the common config (code 2), whose value sets the photo grid's upper limit. The tag
 * dialog fills tvTag from tags, and photos arrive in list through takeSuccess. The publish menu
 * item checks the fields and sends everything with code 1, and a successful reply closes the
 * screen.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.adapter.GridChoosePhotoAdapter;
import com.android.frame.ui.BasePhotoActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.jph.takephoto.model.TResult;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CommonConfig;
import com.altenix.hjhp.bean.Community;
import com.altenix.hjhp.http.Interaction;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.utils.UserManger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我要发帖
 */

public class PostingAty extends BasePhotoActivity {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    /**
     * Category names shown in the tag wheel; filled from the code 0 response.
     */
    private List<String> tags;
    private List<Community.ClaBean> cla;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerview;
    GridChoosePhotoAdapter adapter;
    /**
     * Photo URIs in the order taken; the grid adapter is built over this list and publish reads
     * it.
     */
    List<Uri> list;//数据集合


    @Bind(R.id.tv_tag)
    TextView tvTag;

    @Bind(R.id.et_content)
    EditText etContent;

    @Bind(R.id.editTitle)
    EditText editTitle;

    FormBotomDialogBuilder tagDialog;

    private List<Community.ClaBean> claBeans;

    private CommonConfig commonConfig;

    public PostingAty() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.posting_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "我要发帖");
        cla = new ArrayList<>();
        list = new ArrayList<>();
        tags = new ArrayList<>();
        adapter = new GridChoosePhotoAdapter(this, list);
        recyclerview.setLayoutManager(new GridLayoutManager(this,3));
        recyclerview.setAdapter(adapter);
        // The grid asks for a new photo through this callback, which calls initPhotoDialog from
        // the base class.
        adapter.setListener(new GridChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                initPhotoDialog();
            }
        });

    }

    @Override
    public void requestData() {
        new Interaction().allCla(this, 0);
    }

    @Override
    @OnClick(R.id.ll_option)
    public void onClick(View view) {
        // The base class's onClick runs before the tag dialog opens.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_option:
                showTagDialog();
                break;

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {//所有分类
            claBeans = AppJsonUtil.getArrayList(result, Community.ClaBean.class);
            cla.clear();
            tags.clear();
            // Only the names go into tags; the ClaBean list stays in claBeans with the same
            // indexes.
            for (int i = 0; i < claBeans.size(); i++) {
                tags.add(claBeans.get(i).getCla_name());
            }
            // The config is requested only after categories arrive, so the photo limit is set once
            // tags are ready.
            new Vipuser().commonConfig("", this, 2);

        } else if (what == 1) {//发帖成功
            finish();
        } else if (what == 2) {//帖子图片数量上限配置
            commonConfig = AppJsonUtil.getObject(result, CommonConfig.class);
            // A non-numeric s_content makes Integer.parseInt throw NumberFormatException.
            String max = commonConfig.getS_hd_file_max().getS_content();
            adapter.setMax_size(Integer.parseInt(max));
        }
        // super.onSuccess runs for every code, after the branch above.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_publish:
                // Holds the category name picked in the dialog and is sent as the first argument
                // of subMarket.
                String iten_id = tvTag.getText().toString();
                if (TextUtils.isEmpty(iten_id)) {
                    showToast("标签不能为空...");
                    break;
                }
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("内容不能为空...");
                    break;
                }

                // Files are built from each URI's path, which matches the compressed paths added
                // in takeSuccess.
                List<File> im = new ArrayList<>();
                for (Uri uri : list) {
                    im.add(new File(uri.getPath()));
                }
                // Checks run in the order tag, content, photos, title; the first failure shows its
                // toast and leaves the switch without sending.
                if (im.size() < 1) {
                    showToast("请添加图片...");
                    break;
                }
                String title = editTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    showToast("标题不能为空...");
                    break;
                }

                showLoadingDialog("");
                // Code 1 makes onSuccess close the screen when the post succeeds.
                new Interaction().subMarket(iten_id, UserManger.getU_id(), UserManger.getXiaoquInfo().getProject_id(),
                        UserManger.getXiaoquInfo().getProject_name(), content, im, title, this, 1);

                break;
        }
        // Every path, including a failed check, returns the result of super.onOptionsItemSelected.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog is built on first use and reused afterwards, so later calls just show it again.
     */
    private void showTagDialog() {
        if (tagDialog != null) {
            tagDialog.show();
        } else {
            tagDialog = new FormBotomDialogBuilder(PostingAty.this);

            View view = LayoutInflater.from(PostingAty.this).inflate(R.layout.dialog_option_tag, null);
            WheelView whv = (WheelView) view.findViewById(R.id.wheel_view);
            TextView txtSubmit = (TextView) view.findViewById(R.id.txt_submit);
            //设置每个项的内容
            whv.setAdapter(new WheelAdapter() {
                @Override
                public int getItemsCount() {
                    return tags.size();
                }

                @Override
                public String getItem(int index) {
                    return tags.get(index);
                }

                @Override
                public int indexOf(Object o) {
                    return tags.indexOf(o);
                }
            });

            whv.setCyclic(false);
            // tvTag changes only when the wheel reports a selection; txtSubmit just dismisses the
            // dialog.
            whv.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    tvTag.setText(tags.get(index));
                }
            });
            txtSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tagDialog.dismiss();
                }
            });
            tagDialog.setFB_AddCustomView(view);
            tagDialog.show();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Stores the compressed image's path and redraws the grid; failed and cancelled picks are
        // ignored.
        list.add(Uri.fromFile(new File(result.getImage().getCompressPath())));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }
}
