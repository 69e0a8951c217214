/*
 * Shows and edits the signed-in user's profile. requestData fetches the profile, and taps on the
 * avatar, nickname, birthday, sex, address and phone rows either open another screen or send an
 * update through Userinfo, with this activity as the callback. Every request carries an integer
 * tag, and onSuccess switches on that tag to apply the matching change. Tags 0 to 4 must therefore
 * stay in step between the senders and that switch. Values chosen before a request, the birthday
 * string and the avatar file, are kept in fields and read back when the response arrives, while
 * nickname edits return through onActivityResult.
 */
package com.altenix.hjhp.ui.mine.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BasePhotoActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AppUserInfo;
import com.altenix.hjhp.http.Userinfo;
import com.altenix.hjhp.utils.UserManger;

import java.io.File;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class PersonalInformationAty extends BasePhotoActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.imgv_head)
    SimpleDraweeView imgvHead;
    @Bind(R.id.relatively_head)
    LinearLayout relativelyHead;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.relatively_nickname)
    LinearLayout relativelyNickname;
    @Bind(R.id.tv_birth)
    TextView tvBirth;
    @Bind(R.id.relatively_birth)
    RelativeLayout relativelyBirth;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.relatively_sex)
    RelativeLayout relativelySex;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.relatively_address)
    RelativeLayout relativelyAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.relatively_phone)
    RelativeLayout relativelyPhone;

    @Override
    public int getLayoutId() {
        return R.layout.personal_information_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "个人中心");
        // getStringExtra can still return null even when extras exist; TextUtils.isEmpty treats
        // null as empty. The phone row is therefore hidden only when a non-empty unionid was
        // passed.
        if (getIntent().getExtras() != null) {
            unionid = getIntent().getStringExtra("unionid");
        }
        if (!TextUtils.isEmpty(unionid)) {
            relativelyPhone.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Tag 0 routes the response to the onSuccess branch that fills every profile view.
        new Userinfo().index(new UserManger().getU_id(), this, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the nickname row's startActivityForResult call, and result code 1
        // is the one UpdateNicknameAty sets along with the nickname extra. Backing out of the
        // editor returns the default result code, so the text is left unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // 修改昵称返回
        if (requestCode == 1 && resultCode == 1) {
            tvNickname.setText(data.getStringExtra("nickname"));
        }
    }

    @OnClick({R.id.tv_nickname, R.id.relatively_birth, R.id.tv_sex, R.id.imgv_head,
            R.id.relatively_address, R.id.relatively_phone,})
    @Override
    public void onClick(View view) {
        // super.onClick runs first. The switch then covers the six ids listed in @OnClick; any
        // other id matches no case and does nothing.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgv_head:
                initPhotoDialog();
                break;
            case R.id.tv_nickname:
                // Opens the nickname editor with request code 1, the value onActivityResult checks
                // for.
                startActivityForResult(UpdateNicknameAty.class, null, 1);
                break;
            case R.id.relatively_birth:
                setBirthday();
                break;
            case R.id.tv_sex:
                showSexDialog();
                break;
            case R.id.relatively_address:
                startActivity(AddressListAty.class, null);
                break;
            case R.id.relatively_phone:
                startActivity(BindingPhoneAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Tag 0 is the profile fetch, 1 and 2 are the two sex choices, 3 is the birthday and 4 is
        // the avatar upload. Update branches show the locally chosen value and do not parse the
        // result.
        switch (what) {
            case 0:
                // The whole response becomes an AppUserInfo object; its username is what the phone
                // row displays.
                AppUserInfo appUserInfo = AppJsonUtil.getObject(result, AppUserInfo.class);
                tvNickname.setText(appUserInfo.getNickname());
                tvBirth.setText(appUserInfo.getBirthday());
                tvSex.setText(appUserInfo.getSex());
                imgvHead.setImageURI(appUserInfo.getHead_img());
                tvPhone.setText(appUserInfo.getUsername());
                break;
            case 1:
                // The sex dialog closes only after the server accepts the choice, so it stays open
                // while the request runs. It already exists here, because only its own buttons
                // send tags 1 and 2.
                setSexDialog.dismiss();
                tvSex.setText("男");
                break;
            case 2:
                setSexDialog.dismiss();
                tvSex.setText("女");
                break;
            case 3:
                // Shows the string the picker stored just before sending the request.
                tvBirth.setText(mBirthday);
                break;
            case 4:
                // Displays the local compressed file kept in mPortrait rather than reloading the
                // image from the server.
                imgvHead.setImageURI(Uri.fromFile(mPortrait));
                break;
        }
        super.onSuccess(result, call, response, what);
    }


    /**
     * 设置生日
     */
    private void setBirthday() {
        // The picker shows only year, month and day wheels, matching the first three labels. On
        // selection it formats the date, stores it and sends it while a loading dialog is shown.
        TimePickerView pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The pattern zero-pads month and day to two digits. The field must be set before
                // the request, because tag 3 in onSuccess reads it back.
                mBirthday = DateTool.dateToStr(date, "yyyy-MM-dd");
                showLoadingDialog("");
                new Userinfo().setBirthday(new UserManger().getU_id(), mBirthday, PersonalInformationAty.this, 3);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setTitleBgColor(Color.WHITE)
                .build();

        pickerView.show();
    }
    /**
     * 获得状态栏的高度
     */
    public int getStatusBarHeight(Context context) {

        int statusHeight = 0;
        // getIdentifier looks up the platform dimension by name and returns 0 when no such
        // resource exists. In that case the method returns 0 instead of failing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusHeight;
    }
    /**
     * Created on first use and then kept, so later taps reuse the same dialog and listeners.
     * onSuccess also uses this field to close the dialog after a sex update.
     */
    FormBotomDialogBuilder setSexDialog;

    private void showSexDialog() {
        if (setSexDialog != null) {
            setSexDialog.show();
        } else {
            setSexDialog = new FormBotomDialogBuilder(this, true);
            // The inflated layout supplies two option labels and a button, which are given the
            // texts male, female and cancel below.
            View view = getLayoutInflater().inflate(R.layout.dialog_entrust_edit, null);
            TextView tv_top = (TextView) view.findViewById(R.id.tv_top);
            TextView tv_bot = (TextView) view.findViewById(R.id.tv_bot);
            TextView fbtn_confirm = (TextView) view.findViewById(R.id.fbtn_confirm);

            tv_top.setText("男");
            tv_bot.setText("女");
            fbtn_confirm.setText("取消");
            tv_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog("");
                    // Male is sent as code 1 with tag 1 and female as code 2 with tag 2, so
                    // onSuccess knows which label to show.
                    new Userinfo().setSex(new UserManger().getU_id(), "1", PersonalInformationAty.this, 1);
                }
            });
            tv_bot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog("");
                    new Userinfo().setSex(new UserManger().getU_id(), "2", PersonalInformationAty.this, 2);
                }
            });
            fbtn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog and sends nothing.
                    setSexDialog.dismiss();
                }
            });
            setSexDialog.setFB_AddCustomView(view);
            setSexDialog.show();
        }
    }

    @Override
    public void takeSuccess(final TResult result) {
        // The body runs on the UI thread. mPortrait must be assigned before the upload because tag
        // 4 in onSuccess displays that same file.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPortrait = new File(result.getImage().getCompressPath());
                new Userinfo().setHeadimg(new UserManger().getU_id(), mPortrait, PersonalInformationAty.this, 4);
            }
        });
    }

    /**
     * A failed or cancelled capture sends nothing, so the shown avatar stays as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {
    }

    /**
     * Birthday in yyyy-MM-dd form, written by the picker callback and read by tag 3 in onSuccess.
     */
    private String mBirthday;
    /**
     * File most recently uploaded as the avatar, read by tag 4 in onSuccess.
     */
    private File mPortrait;
    /**
     * Taken from the intent extra; when non-empty, the phone row is hidden.
     */
    private String unionid;
}
