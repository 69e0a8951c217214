/*
 * Shows one repair report and lets the user act on it. initData reads wo_id and project_id from
 * the intent and sets up a three-column image grid; requestData fetches the details, and
 * onSuccess, keyed by request code, either fills the views and shows or hides the pay, comment and
 * details buttons, or after a comment submission toasts the server message and closes the screen.
 * The voice note is streamed with a MediaPlayer whose state is tracked by mPlayer, isPlay and
 * lastPlay and released on completion, error, failed setup or destroy. The comment dialog is built
 * once and reused, and the follow-up buttons, the comment submit and playback all read
 * reportDetailsInfo, which is assigned only when the detail request succeeds.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ShowGridImgsAdapter;
import com.altenix.hjhp.bean.ReportDetailsInfo;
import com.altenix.hjhp.http.WorkOrder;
import com.altenix.hjhp.ui.BaseAty;
import com.orhanobut.logger.Logger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ReportDetailsAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_wo_id)
    TextView tvWoId;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_cat_name)
    TextView tvCatName;
    @Bind(R.id.tv_full_name)
    TextView tvFullName;
    @Bind(R.id.tv_bill_time)
    TextView tvBillTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_voice)
    TextView tvVoice;
    @Bind(R.id.linerly_voice)
    LinearLayout linerlyVoice;
    @Bind(R.id.tv_look_details)
    TextView tvLookDetails;
    @Bind(R.id.tv_voice_type)
    TextView tvVoiceType;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    @Bind(R.id.tv_comment)
    TextView tvComment;

    /**
     * Sends both the detail request (code 0x0) and the comment submission (code 0x1); it is
     * created in initData, so requestData and the dialog depend on initData having run.
     */
    private WorkOrder workOrder;

    /**
     * Backing list handed to adapter; onSuccess appends the report's image URLs to it.
     */
    private List<String> imgvs;
    private ShowGridImgsAdapter adapter;

    /**
     * Created on the first showComment call and kept, so the form and its state survive between
     * openings.
     */
    private FormBotomDialogBuilder dialogBuilder;

    /**
     * Stay empty strings when the intent carries no extras; with extras present they take whatever
     * getString returns for each key, null when a key is missing.
     */
    private String wo_id = "";
    private String project_id = "";
    /**
     * Non-null from playRecord until completion, an error, a failed setup or onDestroy releases
     * it.
     */
    private MediaPlayer mPlayer;
    /**
     * Shared by every opening of the dialog, so a choice made earlier still counts if the user
     * reopens the dialog and confirms.
     */
    String satisfaction_level = "";//满意度
    /**
     * isPlay is set when playRecord starts and cleared by the completion callback or when loading
     * fails. lastPlay is the start time used for the 2000 ms gap.
     */
    boolean isPlay;
    long lastPlay;

    @Override
    public int getLayoutId() {
        return R.layout.report_details_aty;
    }

    /**
     * One-time setup: toolbar, request helper, ids from the intent, and the image grid, which
     * starts empty and is filled by onSuccess.
     */
    @Override
    public void initData() {
        initToolbar(mToolbar, "报事详情");
        workOrder = new WorkOrder();

        if (getIntent().getExtras() != null) {
            wo_id = getIntent().getExtras().getString("wo_id");
            project_id = getIntent().getExtras().getString("project_id");
        }

        imgvs = new ArrayList<>();
        adapter = new ShowGridImgsAdapter(R.layout.item_grid_imgv, imgvs);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Dividers use a 5 dp margin converted to pixels by DensityUtils.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).margin(DensityUtils.dp2px(this, 5f)).build());
    }

    /**
     * Shows the loading state and requests the report; code 0x0 is what onSuccess later receives
     * as what == 0.
     */
    @Override
    public void requestData() {
        showLoadingContent();
        workOrder.woDetail(wo_id, project_id, this, 0x0);
    }

    /**
     * Pay and details both open ReportConfirmOrderAty with the loaded reportDetailsInfo and differ
     * only in the type extra, "2" for pay and "1" for details.
     */
    @OnClick({R.id.tv_pay, R.id.tv_comment, R.id.tv_voice, R.id.tv_look_details})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_pay:
                Bundle bundle_pay = new Bundle();
                bundle_pay.putSerializable("info", reportDetailsInfo);
                bundle_pay.putString("type", "2");
                startActivity(ReportConfirmOrderAty.class, bundle_pay);
                break;
            case R.id.tv_comment:
                showComment();
                break;
            case R.id.tv_voice:
                // Playback starts only when at least 2000 ms have passed since the last start and
                // nothing is playing; started at 10000 ms, a tap at 11500 ms is ignored (1500 <
                // 2000), while one at 12000 ms passes if the first clip has finished.
                if (System.currentTimeMillis() - lastPlay >= 2000 && !isPlay) {
                    // The loading dialog stays up until onPrepared, onError or the catch block in
                    // playRecord dismisses it.
                    showLoadingDialog("");
                    playRecord();
                }
                break;

            case R.id.tv_look_details:
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", reportDetailsInfo);
                bundle.putString("type", "1");
                startActivity(ReportConfirmOrderAty.class, bundle);
                break;
        }
    }

    /**
     * Streams the report's voice URL directly; it either stops and resets a player that is already
     * playing, or builds a new one and prepares it asynchronously.
     */
    public void playRecord() {
        // Both values are set before preparing, so taps while preparing are rejected
        // by the check in onClick.
        isPlay = true;
        lastPlay = System.currentTimeMillis();
        // A player that is already playing is stopped and reset here, and no new clip is started
        // on this call.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.reset();
        } else {
            // prepareAsync() returns at once; playback starts when the source at getVoice_url is ready.
            try {
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(reportDetailsInfo.getVoice_url());
                // Releases the player and clears isPlay once the clip ends, while lastPlay is kept
                // so the 2000 ms gap still counts from the start.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        //播放完成后关闭mediaPlay
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                        isPlay = false;
                    }
                });
                // The player is started only here, once preparation has finished and the loading
                // dialog is gone.
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        dismissLoadingDialog();
//      播放
                        mediaPlayer.start();
                    }
                });
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener; clearing isPlay lets a later tap retry once the 2000 ms
                // gap has passed.
                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        dismissLoadingDialog();
                        mp.release();
                        mPlayer = null;
                        isPlay = false;
                        showToast("语音加载失败");
                        return true;
                    }
                });
                //异步准备
                mPlayer.prepareAsync();
            } catch (Exception e) {
                // Reached when setDataSource or the setup throws, including when reportDetailsInfo
                // has not been loaded yet; the partly built player is released and isPlay cleared
                // so the next tap can retry.
                dismissLoadingDialog();
                if (mPlayer != null) {
                    mPlayer.release();
                    mPlayer = null;
                }
                isPlay = false;
                showToast("语音加载失败");
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases any player, whether playing or still preparing, so audio stops and its native
     * resources are freed when the screen closes.
     */
    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        isPlay = false;
        super.onDestroy();
    }

    /**
     * Dispatches on the request code: 0 is the detail response from requestData, 0x1 the comment
     * submission from the dialog, and any other code only reaches super.onSuccess.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            // From here on reportDetailsInfo is non-null, which the pay, details, comment and
            // voice actions rely on.
            reportDetailsInfo = AppJsonUtil.getObject(result, ReportDetailsInfo.class);

            tvWoId.setText("No." + reportDetailsInfo.getWo_id());
            tvStatus.setText(reportDetailsInfo.getWo_status_text());
            tvCatName.setText(reportDetailsInfo.getCat_name());
            tvFullName.setText(reportDetailsInfo.getFull_name());
            tvBillTime.setText(reportDetailsInfo.getCreate_time());
            tvContent.setText(reportDetailsInfo.getContent());
            // addAll appends to the list the adapter already holds, and setNewData hands the same
            // list back so the grid redraws.
            imgvs.addAll(reportDetailsInfo.getImg_url());
            adapter.setNewData(imgvs);
            // An empty or null voice URL hides both the voice row and its type label; otherwise
            // the text is the fixed prefix, the reported length and "s", so a length of 12 shows
            // the prefix followed by "12s".
            if (!TextUtils.isEmpty(reportDetailsInfo.getVoice_url())) {
                tvVoice.setText("语音" + reportDetailsInfo.getVoice_length() + "s");
            } else {
                linerlyVoice.setVisibility(View.GONE);
                tvVoiceType.setVisibility(View.GONE);
            }
            // Each button is visible only when its flag is exactly the string "1"; any other value
            // hides it.
            if (reportDetailsInfo.getShow_pay().equals("1")) {
                tvPay.setVisibility(View.VISIBLE);
            } else {
                tvPay.setVisibility(View.GONE);
            }

            if (reportDetailsInfo.getShow_comment().equals("1")) {
                tvComment.setVisibility(View.VISIBLE);
            } else {
                tvComment.setVisibility(View.GONE);
            }

            if (reportDetailsInfo.getShow_detail().equals("1")) {
                tvLookDetails.setVisibility(View.VISIBLE);
            } else {
                tvLookDetails.setVisibility(View.GONE);
            }

        } else if (what == 0x1) {
            // After a comment submission the server's message is shown and the screen closes.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }
        // Runs for every request code, after the views have been updated.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Holds the views of the comment form; the constructor binds them at once, so the fields are
     * ready as soon as new ViewHolder returns.
     */
    static class ViewHolder {
        @Bind(R.id.ratingbar_service_score)
        RatingBar ratingbarServiceScore;
        @Bind(R.id.ratingbar_service_atitude)
        RatingBar ratingbarServiceAtitude;
        @Bind(R.id.ratingbar_service_efficiency)
        RatingBar ratingbarServiceEfficiency;
        @Bind(R.id.ratingbar_service_quality)
        RatingBar ratingbarServiceQuality;
        @Bind(R.id.radiobtn_1)
        RadioButton radiobtn1;
        @Bind(R.id.radiobtn_2)
        RadioButton radiobtn2;
        @Bind(R.id.radiobtn_3)
        RadioButton radiobtn3;
        @Bind(R.id.radiobtn_4)
        RadioButton radiobtn4;
        @Bind(R.id.radiobtn_5)
        RadioButton radiobtn5;
        @Bind(R.id.edit_content)
        EditText editContent;
        @Bind(R.id.fbtn_confirm)
        FButton fbtnConfirm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the comment dialog on first use and shows the same instance afterwards, so ratings,
     * text and the chosen satisfaction level carry over between openings.
     */
    private void showComment() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        } else {
            dialogBuilder = new FormBotomDialogBuilder(this, true);
            // Inflated without a parent; the view becomes the dialog's custom content further
            // down.
            View view = LayoutInflater.from(this).inflate(R.layout.report_comment_layout, null);
            final ViewHolder viewHolder = new ViewHolder(view);
            // The five labels map by index to radiobtn1 through radiobtn5.
            final String[] satisfaction_levels = new String[]{"非常满意", "满意", "比较满意", "不满意", "其他"};

            // One listener serves all five radio buttons and the confirm button and switches on
            // the clicked id.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.radiobtn_1:
                            satisfaction_level = satisfaction_levels[0];
                            break;
                        case R.id.radiobtn_2:
                            satisfaction_level = satisfaction_levels[1];
                            break;
                        case R.id.radiobtn_3:
                            satisfaction_level = satisfaction_levels[2];
                            break;
                        case R.id.radiobtn_4:
                            satisfaction_level = satisfaction_levels[3];
                            break;
                        case R.id.radiobtn_5:
                            satisfaction_level = satisfaction_levels[4];
                            break;
                        case R.id.fbtn_confirm:
                            // Confirm is refused until a radio button has been picked; the ratings
                            // are not checked and are sent even at zero.
                            if (TextUtils.isEmpty(satisfaction_level)) {
                                showToast("请选择满意程度");
                            } else {
                                String remark = viewHolder.editContent.getText().toString();
                                // getRating returns a float, so appending "" gives text such as
                                // "3.5" or "4.0".
                                String service_score = viewHolder.ratingbarServiceScore.getRating() + "";
                                String service_atitude = viewHolder.ratingbarServiceAtitude.getRating() + "";
                                String service_efficiency = viewHolder.ratingbarServiceEfficiency.getRating() + "";
                                String service_quality = viewHolder.ratingbarServiceQuality.getRating() + "";
                                showLoadingDialog("");
                                // Uses the project and order ids from the loaded report, not the
                                // intent; code 0x1 makes onSuccess show the reply and close the
                                // screen, and the dialog is dismissed at once without waiting for
                                // that reply.
                                workOrder.woSubComment(reportDetailsInfo.getProject_id(), reportDetailsInfo.getWo_id(), service_score, service_atitude, service_efficiency, service_quality, satisfaction_level, remark, ReportDetailsAty.this, 0x1);
                                dialogBuilder.dismiss();
                            }
                            break;
                    }
                }
            };

            viewHolder.radiobtn1.setOnClickListener(onClickListener);
            viewHolder.radiobtn2.setOnClickListener(onClickListener);
            viewHolder.radiobtn3.setOnClickListener(onClickListener);
            viewHolder.radiobtn4.setOnClickListener(onClickListener);
            viewHolder.radiobtn5.setOnClickListener(onClickListener);
            viewHolder.fbtnConfirm.setOnClickListener(onClickListener);

            dialogBuilder.setFB_AddCustomView(view);
            dialogBuilder.show();
        }

    }


    /**
     * Parsed detail response; null until the first successful detail request.
     */
    private ReportDetailsInfo reportDetailsInfo;


    /**
     * Local path chosen by fileDownload, written from its worker thread.
     */
    String filePath;


    /**
     * Downloads a URL into the HJHP folder on external storage on a background thread, then asks
     * the UI thread to dismiss the loading dialog and play.
     */
    private void fileDownload(final String urlStr) {
        final String fileDir = Environment.getExternalStorageDirectory() + "/HJHP/";
        new Thread() {
            @Override
            public void run() {
                super.run();
                OutputStream output = null;
                try {
                    URL url = new URL(urlStr);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    String[] urls = urlStr.split("\\/");
                    filePath = fileDir + urls[urls.length - 1];
                    File file = new File(filePath);
                    Logger.i("文件路径是" + filePath);
                    InputStream input = conn.getInputStream();
                    // A file that already exists under that name is not downloaded again.
                    if (file.exists()) {
                        System.out.println("exits");
                        //跳过下载的过程，直接播放
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                playRecord();
                            }
                        });
                        return;
                    } else {
                        //下载
                        Logger.i("文件下载中");
                        file.createNewFile();
                        output = new FileOutputStream(file);
                        // Copies in 4 KB chunks; read returns -1 at end of stream, and only the
                        // first len bytes of each read are written.
                        byte[] buffer = new byte[4 * 1024];// 每次读入4K缓冲再写入
                        int len;
                        while ((len = input.read(buffer)) != -1) {
                            output.write(buffer, 0, len);
                        }
                        output.flush();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs once the try block ends, whether the copy completed or an exception was
                    // caught; unless closing the file throws, the dialog dismissal and playRecord
                    // are then posted to the UI thread, since both touch views.
                    try {
                        if (output != null) {
                            output.close();
                        }
                        System.out.println("success");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                playRecord();
                            }
                        });
                    } catch (IOException e) {
                        System.out.println("fail");
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

}
