/*
 * Collects a phone number, description, price and photos and submits them as a market listing.
 * requestData asks for the common config (code 1), whose value caps the photo grid and is shown in
 * tvSpec; photos reach imgList through takeSuccess. The release button validates the inputs and
 * calls Market.subMarket with code 0. A successful reply shows the server's message and closes the
 * screen.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.adapter.GridChoosePhotoAdapter;
import com.android.frame.ui.BasePhotoActivity;
import com.android.frame.util.AppJsonUtil;
import com.jph.takephoto.model.TResult;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CommonConfig;
import com.altenix.hjhp.http.Market;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.utils.UserManger;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发布
 */

public class ReleaseAty extends BasePhotoActivity {


    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerview;
    GridChoosePhotoAdapter adapter;
    List<Uri> imgList;//图片布局数据集合
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.fbtn_release)
    FButton fbtnRelease;
    @Bind(R.id.release_aty)
    LinearLayout releaseAty;
    @Bind(R.id.tv_spec)
    TextView tvSpec;

    private CommonConfig commonConfig;
    private String phone;


    @Override
    public int getLayoutId() {
        return R.layout.release_aty;
    }

    @Override
    public void initData() {
        // Relies on the toolbar's layout: child 0 must be an ImageView used as the back button and
        // child 1 a TextView for the title, or the casts throw ClassCastException.
        ImageView toolView = (ImageView) mToolbar.getChildAt(0);

        toolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tt = (TextView) mToolbar.getChildAt(1);
        tt.setText("发布");
        imgList = new ArrayList<>();
        // The grid uses the application context and three columns; the adapter is built over
        // imgList, which publish reads.
        adapter = new GridChoosePhotoAdapter(getApplicationContext(), imgList);
        recyclerview.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerview.setAdapter(adapter);
        adapter.setListener(new GridChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                initPhotoDialog();
            }
        });

    }

    @Override
    @OnClick(R.id.fbtn_release)
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_release:
                // iten_id holds the phone text and is sent as the first argument of subMarket.
                String iten_id = etPhone.getText().toString();
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请输入号码...");
                    break;

                }
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("内容不能为空...");
                    break;
                }

                List<File> im = new ArrayList<>();
                for (Uri uri : imgList) {
                    im.add(new File(uri.getPath()));
                }
                // Checks run in the order phone, content, photos, price; the first failure shows
                // its toast and breaks out without sending.
                if (im.size() < 1) {
                    showToast("请添加图片...");
                    break;
                }
                String price = etPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    showToast("价格不能为空...");
                    break;
                }
                showLoadingDialog("");
                // The argument order here puts project id before user id and price before content.
                new Market().subMarket(iten_id, UserManger.getXiaoquInfo().getProject_id(), UserManger.getU_id(),
                        UserManger.getXiaoquInfo().getProject_name(), price, content, im, this, 0);

                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            // The toast text is the message field of the parsed result.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        } else if (what == 1) {
            commonConfig = AppJsonUtil.getObject(result, CommonConfig.class);
            String max = commonConfig.getS_market_file_max().getS_content();
            // Example: an s_content of "9" limits the grid to 9 photos and shows 最多上传9图片; a
            // non-numeric value throws NumberFormatException.
            adapter.setMax_size(Integer.parseInt(max));
            tvSpec.setText("最多上传" + Integer.parseInt(max) + "图片");
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void requestData() {
        // Code 1 routes the reply to the photo-limit branch of onSuccess.
        new Vipuser().commonConfig("", this, 1);

    }

    @Override
    public void takeSuccess(TResult result) {
        // Adds the compressed image and redraws the grid; failed or cancelled picks leave imgList
        // unchanged.
        imgList.add(Uri.fromFile(new File(result.getImage().getCompressPath())));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


}
