/*
 * Fragment screen where a resident files a repair or incident report. It loads the resident's
 * default house, then lets them pick a category, type text, attach up to three photos and record a
 * short voice note, and submits everything as one work order. Every network reply comes back to
 * onSuccess and is told apart by its what code: 0 is the default house, 1 the audio upload, 2 the
 * project config and 3 the submission. Activity results 100 and 200 bring back a newly chosen
 * house and category. A house must be known before a category can be chosen or a report submitted.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.adapter.GridChoosePhotoAdapter;
import com.android.frame.ui.BasePhotoFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.jph.takephoto.model.TResult;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CommonConfig;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.http.Index;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.http.WorkOrder;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mine.bindingcommunity.CommunityBindingAty;
import com.altenix.hjhp.utils.AMRAudioRecorder;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.MarqueeTextView;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ReportAndRepairFgt extends BasePhotoFragment {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.tv_notice)
    MarqueeTextView tvNotice;
    @Bind(R.id.imgv_call)
    ImageView imgvCall;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerview;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_classify)
    TextView tvClassify;
    @Bind(R.id.tv_record)
    TextView tvRecord;
    @Bind(R.id.tv_record_hint)
    TextView tvRecordHint;
    @Bind(R.id.ll_call)
    LinearLayout llCall;
    @Bind(R.id.linerly_nohouse)
    LinearLayout linerlyNohouse;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.linerly_house)
    LinearLayout linerlyHouse;
    @Bind(R.id.tv_house_address)
    TextView tvHouseAddress;
    @Bind(R.id.tv_update_imgv_info)
    TextView tvUpdateImgvInfo;
    @Bind(R.id.edit_content)
    EditText editContent;
    /**
     * Current house. It stays null until the default-house reply or the house picker supplies one,
     * and every action that needs a room id checks it first.
     */
    private CommunityBindingBean communityBindingBean;
    /**
     * Set to true once a recording of 2 to 30 seconds is accepted. While it is true, a tap on the
     * record view plays the note instead of recording.
     */
    private boolean isRecord;
    private MediaRecorder recorder;
    /**
     * Server path of the uploaded voice note, set by the what 1 reply. It is null before any
     * upload and empty after the user deletes the note.
     */
    private String file_url;
    /**
     * startTime and endTime bracket one recording in wall-clock milliseconds. Their difference
     * decides whether the clip is kept.
     */
    private long startTime;
    private long endTime;
    /**
     * time is the duration text shown on the record view, such as "12s". times holds the bare
     * seconds that are sent with the work order.
     */
    private String time;
    private String times;
    /**
     * Local path of the latest recorder output, used for both the upload and playback.
     */
    private String filePath;
    /**
     * Read from the fragment arguments in initToolbar. When it is true, the back arrow is hidden.
     */
    protected boolean isShowInIndex;
    GridChoosePhotoAdapter adapter;
    /**
     * Photo URIs shown by the grid and sent with the work order. takeSuccess appends to this list.
     */
    List<Uri> list;
    /**
     * Category id returned by the picker. It is cleared whenever the house changes, because the
     * picker is opened with that house's room id.
     */
    private String cat_id;
    /**
     * Project config from the what 2 reply. callDialog does nothing while it is null.
     */
    private CommonConfig commonConfig;
    MaterialDialog callDialog1;
    private MediaPlayer mPlayer;
    private AMRAudioRecorder amrAudioRecorder;
    /**
     * External-storage folder that holds the recordings. initData creates it if it is absent.
     */
    private final String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mypath";
    ;
    AlertDialog dialog;
    private static final int RESULT_CODE_STARTAUDIO = 0;

    @Override
    public int getLayoutId() {
        return R.layout.report_repair_fgt;
    }

    @Override
    public void initData() {
        // Toolbar setup comes first, because initToolbar reads the arguments and needs mToolbar to
        // be bound already.
        initToolbar(mToolbar, "报事报修");
        //指定FileRecorder要把音频频文件放的路径

        File destDir = new File(fileDir);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        list = new ArrayList<>();
        adapter = new GridChoosePhotoAdapter(getContext(), list);
        // Caps the grid at three photos, which matches the three grid columns.
        adapter.setMax_size(3);
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerview.setAdapter(adapter);
        // Tapping the adapter's add cell calls back here. A photo that is taken successfully ends
        // up in takeSuccess.
        adapter.setListener(new GridChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                initPhotoDialog();
            }
        });

        // Needed for onCreateOptionsMenu to add the history menu entry.
        setHasOptionsMenu(true);
        tvRecord.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Deleting the note resets isRecord, file_url and times, so the next tap records
                // again and a later submission sends no audio. The recorder's file is also
                // cleared.
                new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("是否要删除该语音？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        isRecord = false;
                        file_url = "";
                        times = "";
                        tvRecord.setText("发送语音");
                        if (amrAudioRecorder != null)
                            amrAudioRecorder.clear();
                        tvRecord.setBackgroundResource(R.drawable.imgv_recording_gray);
                    }
                }).setNegativeButton("取消", null).show();
                // Returning true consumes the long press, so the ordinary record or play click
                // does not also fire.
                return true;
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_history, menu);
        super.onCreateOptionsMenu(menu, inflater);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The history screen gets the current house when one is known; otherwise it gets an empty
        // bundle.
        if (item.getItemId() == R.id.menu_history) {
            Bundle bundle = new Bundle();
            if (communityBindingBean != null)
                bundle.putSerializable("info", communityBindingBean);
            startActivity(ReportHistoryAty.class, bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();

        // Request code 0 routes the default-house reply to the first branch of onSuccess.
        new Userroom().getDefaultRoom(UserManger.getU_id(), this, 0);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void takeSuccess(TResult result) {
        // Stores the compressed image path rather than the original, so the work order carries the
        // smaller file.
        list.add(Uri.fromFile(new File(result.getImage().getCompressPath())));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    public void initToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle("");
        // Relies on the toolbar's child order: the last child is the title text and the one before
        // it is the back arrow. Any other order would break these casts.
        TextView tv_title = (TextView) (toolbar.getChildAt(toolbar.getChildCount() - 1));
        tv_title.setText(title);
        if (getArguments() != null)
            isShowInIndex = getArguments().getBoolean("isShowInIndex", false);
        ImageView iv_return = (ImageView) (toolbar.getChildAt(toolbar.getChildCount() - 2));
        if (isShowInIndex)
            iv_return.setVisibility(View.GONE);

        ((BaseAty) getActivity()).setSupportActionBar(toolbar);

        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Code 100 is the house picker. The new house replaces the one shown, and the old
            // category is cleared because categories depend on the room.
            if (requestCode == 100) {
                linerlyNohouse.setVisibility(View.GONE);
                linerlyHouse.setVisibility(View.VISIBLE);
                communityBindingBean = (CommunityBindingBean) data.getExtras().getSerializable("info");
                cat_id = "";
                tvClassify.setText("");
                tvName.setText("户名：" + communityBindingBean.getUsername() + communityBindingBean.getApliy_type_item());
                tvPhone.setText(communityBindingBean.getPhone());
                tvHouseAddress.setText(communityBindingBean.getProject_name() + communityBindingBean.getUnit_address());
                // Fetches the new project's config as what 2, so the hints and hotline follow the
                // chosen house.
                new Vipuser().commonConfig(communityBindingBean.getProject_id(), this, 2);

            } else if (requestCode == 200) {
                // Code 200 is the category picker. A missing cat_id becomes empty, which addReport
                // treats as no category chosen.
                cat_id = data.getExtras().getString("cat_id", "");
                String cat_name = data.getExtras().getString("cat_name");
                tvClassify.setText(cat_name);
            }
        }
    }

    @Override
    @OnClick({R.id.imgv_call, R.id.fbtn_confirm, R.id.tv_classify, R.id.tv_record, R.id.linerly_nohouse, R.id.linerly_house})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.imgv_call://打电话
                callDialog();
                break;
            case R.id.fbtn_confirm://添加报事报修
                addReport();
                break;
            case R.id.tv_classify://分类选择
                if (communityBindingBean == null)
                    showToast("请先选择房屋信息");
                else {
                    Bundle bundle = new Bundle();
                    bundle.putString("room_id", communityBindingBean.getId());
                    startActivityForResult(ReportClassifyAty.class, bundle, 200);
                }
                break;
            case R.id.tv_record:
                // After an accepted recording, this tap plays it back. Otherwise it starts
                // recording and opens a dialog whose dismissal ends the recording.
                if (isRecord)
                    playRecord();
                else {
                    startTime = System.currentTimeMillis();
                    startRecord();
                    // The positive button has no body. Pressing it only dismisses the dialog, and
                    // the dismiss listener does the real work.
                    dialog = new AlertDialog.Builder(getContext()).setTitle("录音中...").setPositiveButton("说完了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            stopRecord();
                            endTime = System.currentTimeMillis();
                            // Clips under 2000 ms or over 30000 ms are discarded. For example,
                            // 12700 ms is kept: integer division gives 12, so the view shows "语音
                            // 12s" and times is "12".
                            if (endTime - startTime < 2000) {
                                showToast("录音时间太短");
                                amrAudioRecorder.clear();
                            } else if (endTime - startTime > 30000) {
                                showToast("录音时间不能超过30s");
                                amrAudioRecorder.clear();
                            } else {
                                times = (endTime - startTime) / 1000 + "";
                                time = (endTime - startTime) / 1000 + "s";
                                tvRecord.setText("语音 " + time);
                                tvRecord.setBackgroundResource(R.drawable.imgv_recording_blue);
                                isRecord = true;

                                showLoadingDialog("");
                                File file = new File(filePath);
                                // Uploads with what 1. file_url is filled only when that reply
                                // arrives.
                                new Index().uploadAudioApi(file, ReportAndRepairFgt.this, 1);
                            }
                        }
                    }).create();
                    // Outside taps cannot close the dialog, so recording ends through the button
                    // or the back key; both reach onDismiss.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                }
                break;
            case R.id.linerly_nohouse:
            // Both house rows open the binding picker with type "1". The result comes back as code
            // 100.
            case R.id.linerly_house: {//选择房屋
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                startActivityForResult(CommunityBindingAty.class, bundle, 100);
                break;
            }
        }
    }

    private void addReport() {
        String content = editContent.getText().toString();
        // Checks house, then category, then text, and toasts the first one missing. Audio and
        // photos are optional, so file_url, times and list may be empty or unset.
        if (communityBindingBean == null)
            showToast("请先选择房屋信息");
        else if (TextUtils.isEmpty(cat_id))
            showToast("请先选择报事分类");
        else if (TextUtils.isEmpty(content))
            showToast("请输入报事内容");
        else {
            showLoadingDialog("");
            // The submission reply is routed to what 3.
            new WorkOrder().addWo(UserManger.getU_id(), communityBindingBean.getId(), cat_id, content, file_url, list, times, this, 3);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what 0 is the default house. A null parse means no house is bound, so the picker row is
        // shown and the call row is hidden.
        if (what == 0) {
            communityBindingBean = AppJsonUtil.getObject(result, CommunityBindingBean.class);

            if (communityBindingBean != null) {
                linerlyNohouse.setVisibility(View.GONE);
                linerlyHouse.setVisibility(View.VISIBLE);

                tvName.setText("户名：" + communityBindingBean.getUsername() + communityBindingBean.getApliy_type_item());
                tvPhone.setText(communityBindingBean.getPhone());
                tvHouseAddress.setText(communityBindingBean.getProject_name() + communityBindingBean.getUnit_address());
            } else {
                linerlyNohouse.setVisibility(View.VISIBLE);
                linerlyHouse.setVisibility(View.GONE);
            }
            if (communityBindingBean == null)
                llCall.setVisibility(View.GONE);
            else {
                llCall.setVisibility(View.VISIBLE);
                // The config needed by the call dialog, the hints and the notice is fetched only
                // once a house is known.
                new Vipuser().commonConfig(communityBindingBean.getProject_id(), this, 2);
            }
        } else if (what == 1) {
            // what 1 is the audio upload reply. The server path is kept for the submission.
            file_url = AppJsonUtil.getString(result, "file_url");
        } else if (what == 2) {
            commonConfig = AppJsonUtil.getObject(result, CommonConfig.class);
            // what 2 fills the voice and photo hints and the hotline notice from config values.
            tvRecordHint.setText("报事语言不得超过" + commonConfig.getWo_voice_max().getS_content() + "秒,长按可删除该录音");
            tvUpdateImgvInfo.setText("最多上传" + commonConfig.getWo_img_max().getS_content() + "张照片");
            tvNotice.setText("温馨提示:如遇紧急情况请拨打电话    " + commonConfig.getWorkorder_hotline().getS_content());
        } else if (what == 3) {
            // what 3 shows the server message, closes this screen and opens the history screen
            // with the same house.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            getActivity().finish();
            Bundle bundle = new Bundle();
            if (communityBindingBean != null)
                bundle.putSerializable("info", communityBindingBean);
            startActivity(ReportHistoryAty.class, bundle);
            setHasAnimiation(false);
            isFinish();

        }
        // Every branch, including an unmatched code, falls through to the base handler.
        super.onSuccess(result, call, response, what);
    }

    private void startRecord() {
        // Each recording gets a new recorder writing into fileDir, which replaces the earlier
        // instance.
        amrAudioRecorder = new AMRAudioRecorder(fileDir);
        amrAudioRecorder.start();
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        // stopRecord must follow startRecord. It captures the output path that the upload and
        // playback use.
        amrAudioRecorder.stop();
        filePath = amrAudioRecorder.getAudioFilePath();
    }

    public void playRecord() {
        // A tap during playback is ignored. Otherwise a fresh player is built for each tap.
        if (mPlayer == null || !mPlayer.isPlaying()) {
            try {
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(filePath);
                // Releasing the player when playback ends leaves mPlayer null, so the next tap
                // builds a new one.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                    }
                });
                mPlayer.prepare();
                mPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
                // Releasing the player on failure leaves mPlayer null, so a later tap tries again
                // from scratch.
                if (mPlayer != null) {
                    mPlayer.release();
                    mPlayer = null;
                }
                showToast("播放失败");
            }
        }
    }


    @Override
    public void onDestroy() {
        // Frees the player if the fragment is destroyed during playback.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // The host activity is finished along with this fragment.
        getActivity().finish();
        super.onDestroy();
    }


    /**
     * 显示拨打报事热线的对话框
     */
    private void callDialog() {
        // communityBindingBean is read without a null check, so this is reached only from the
        // call row, which is visible once a house is loaded. Taps are ignored until the config
        // has arrived.
        if (commonConfig == null)
            return;
        callDialog1 = new MaterialDialog(getActivity());
        callDialog1.setMDMessage("当前小区：" + communityBindingBean.getProject_name() + "\n联系方式：" +
                commonConfig.getWorkorder_hotline().getS_content());
        callDialog1.setMDNoTitle(true);
        callDialog1.setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                // ACTION_DIAL only opens the dialer with the hotline filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + commonConfig.getWorkorder_hotline().getS_content()));
                startActivity(intent);
            }
        });
        callDialog1.setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                callDialog1.dismiss();
            }
        });
        callDialog1.show();
    }

}
