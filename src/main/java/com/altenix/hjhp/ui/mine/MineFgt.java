/*
 * Shows the signed-in user's profile page with a left drawer menu. It loads the user-center record
 * through Userinfo, paints the names, avatar, identity label and four capped order badges in
 * onSuccess, and routes every tappable id through one onClick switch to other screens or dialogs.
 * requestData loads with a loading dialog; onResume repeats the load on every resume after the
 * first, and only while logged in. The cache entry clears storage on a worker thread and reports
 * back through handler, which updates the size label on the looper thread.
 */
package com.altenix.hjhp.ui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AppUserInfo;
import com.altenix.hjhp.http.Userinfo;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.ui.index.inform.InformActionAty;
import com.altenix.hjhp.ui.index.property.FeeHistoryAty;
import com.altenix.hjhp.ui.index.reportrepair.ReportHistoryAty;
import com.altenix.hjhp.ui.mine.bindingcommunity.CommunityBindingAty;
import com.altenix.hjhp.ui.mine.community.CommunityLifeAty;
import com.altenix.hjhp.ui.mine.complaints.ComplaintsAty;
import com.altenix.hjhp.ui.mine.order.MallOrderAty;
import com.altenix.hjhp.ui.mine.order.OrderManagerAty;
import com.altenix.hjhp.ui.mine.person.PersonalInformationAty;
import com.altenix.hjhp.ui.mine.setting.AboutMeAty;
import com.altenix.hjhp.ui.mine.setting.AccountManagerAty;
import com.altenix.hjhp.ui.mine.wallet.MineWalletAty;
import com.altenix.hjhp.utils.CacheDataManager;
import com.altenix.hjhp.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class MineFgt extends BaseFgt {

    /**
     * Stays false until the end of the first onResume and is never reset; it gates the refetch
     * there.
     */
    boolean isResume;
    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    @Bind(R.id.iv_head)
    SimpleDraweeView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_identity)
    TextView tvIdentity;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.wait_pay_num)
    TextView waitPayNum;
    @Bind(R.id.wait_receipt_num)
    TextView waitReceiptNum;
    @Bind(R.id.wait_comment_num)
    TextView waitCommentNum;
    @Bind(R.id.tv_order_manager)
    TextView tvOrderManager;
    @Bind(R.id.tv_contribution_record)
    TextView tvContributionRecord;
    @Bind(R.id.tv_report_and_repair)
    TextView tvReportAndRepair;
    @Bind(R.id.tv_community_life)
    TextView tvCommunityLife;
    @Bind(R.id.tv_community_binding)
    TextView tvCommunityBinding;
    @Bind(R.id.tv_mine_collect)
    TextView tvMineCollect;
    @Bind(R.id.iv_menu_head)
    SimpleDraweeView ivMenuHead;
    @Bind(R.id.tv_menu_name)
    TextView tvMenuName;
    @Bind(R.id.tv_menu_phone)
    TextView tvMenuPhone;
    @Bind(R.id.tv_feedback)
    TextView tvFeedback;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_cache_size)
    TextView tvCacheSize;
    @Bind(R.id.wait_pending_delivery)
    TextView waitPendingDelivery;
    /**
     * Last parsed profile, replaced on each successful response with what 0.
     */
    AppUserInfo appUserInfo;
    /**
     * Taken from the profile response. It is null until the first response arrives and is passed
     * as-is to the personal information screen.
     */
    private String unionid;
    @Bind(R.id.tv_account_setting)
    TextView tvAccountSetting;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. That
     * lets the worker in clearCache post a message that runs there and touches views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is handled; clearCache sends it when the size after clearing starts with
            // 0. Other codes are ignored.
            switch (msg.what) {
                case 0:
                    showToast("清理完成");
                    try {
                        // Re-reads the size so the label reflects the cleared cache. If this
                        // throws, only the stack trace is printed and the old text stays.
                        tvCacheSize.setText(CacheDataManager.getTotalCacheSize(getActivity()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.mine_layout;
    }

    @Override
    @OnClick({R.id.iv_setting, R.id.tv_comment,
            R.id.tv_pending_delivery, R.id.tv_y_money, R.id.ll_wallet,
            R.id.tv_pay, R.id.iv_shopping, R.id.tv_receipt, R.id.tv_order_manager,
            R.id.tv_all, R.id.tv_contribution_record, R.id.tv_report_and_repair,
            R.id.tv_community_life, R.id.tv_community_binding, R.id.tv_mine_collect, R.id.tv_integral_mall,
            R.id.tv_account_setting,
            R.id.imgv_notice, R.id.tv_feedback, R.id.ll_cache, R.id.tv_about_me, R.id.tv_exit, R.id.tv_person})
    public void onClick(View view) {
        // Ids that open MallOrderAty differ only by the item number in the bundle: all 0, pay 1,
        // pending delivery 2, receipt 3, comment 4. The ids in @OnClick must match the listeners
        // the binder installs.
        switch (view.getId()) {
            case R.id.tv_comment:
                Bundle bundle = new Bundle();
                bundle.putInt("item", 4);
                startActivity(MallOrderAty.class,bundle);
                break;
            case R.id.iv_setting:
                drawerLayout.openDrawer(Gravity.LEFT);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.LEFT); //用来解除控件对滑动的锁定
                break;
            case R.id.iv_shopping:
                showToast("暂未开放");
                break;
            case R.id.imgv_notice:
                 startActivity(InformActionAty.class,null);
                break;
            // Sends the current unionid, which is null if no profile response has been parsed yet.
            case R.id.tv_person:
                Bundle person = new Bundle();
                person.putString("unionid",unionid);
                startActivity(PersonalInformationAty.class,person);
                break;
            case R.id.ll_wallet:
                startActivity(MineWalletAty.class,null);
                break;
            case R.id.tv_pay:
                Bundle pay = new Bundle();
                pay.putInt("item", 1);
                startActivity(MallOrderAty.class,pay);
                break;
            case R.id.tv_pending_delivery:
                Bundle tv_pending_delivery = new Bundle();
                tv_pending_delivery.putInt("item", 2);
                startActivity(MallOrderAty.class,tv_pending_delivery);
                break;
            case R.id.tv_receipt:
                Bundle tv_receipt = new Bundle();
                tv_receipt.putInt("item", 3);
                startActivity(MallOrderAty.class,tv_receipt);
                break;
            case R.id.tv_all:
                Bundle tv_all = new Bundle();
                tv_all.putInt("item", 0);
                startActivity(MallOrderAty.class,tv_all);
                break;
            case R.id.tv_order_manager:
                startActivity(OrderManagerAty.class,null);
                break;
            case R.id.tv_contribution_record:
                startActivity(FeeHistoryAty.class,null);
                break;
            // Opens the same screen as the tv_community_binding case, but passes the type string
            // 7. The binding entry passes no bundle at all.
            case R.id.tv_y_money:
                Bundle tv_y_money = new Bundle();
                tv_y_money.putString("type","7");
                startActivity(CommunityBindingAty.class,tv_y_money);
                break;
            case R.id.tv_report_and_repair:
                startActivity(ReportHistoryAty.class,null);
                break;
            case R.id.tv_community_life:
                startActivity(CommunityLifeAty.class,null);
                break;
            case R.id.tv_community_binding:
                startActivity(CommunityBindingAty.class,null);
                break;
            case R.id.tv_mine_collect:
                startActivity(MineCollectAty.class,null);
                break;
            case R.id.tv_integral_mall:
                showToast("暂未开放");
                break;
            case R.id.tv_account_setting:
                startActivity(AccountManagerAty.class,null);
                break;
            case R.id.tv_about_me:
                startActivity(AboutMeAty.class,null);
                break;
            case R.id.tv_feedback:
                startActivity(ComplaintsAty.class,null);
                break;
            // Asks first. Only the positive button starts the clearing thread; the negative button
            // just dismisses.
            case R.id.ll_cache:
                AlertDialog.Builder cacheDialog = new AlertDialog.Builder(getActivity());
                cacheDialog.setMessage("是否清除缓存数据");
                cacheDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                cacheDialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing runs off the main thread, and its outcome comes back through
                        // handler, not through this listener.
                        new Thread(new clearCache()).start();
                    }


                });
                cacheDialog.create();
                cacheDialog.show();
                break;
            case R.id.tv_exit:
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setMessage("是否退出登录");
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Marks the session logged out and stores a fresh AppUserInfo in place of
                        // the old profile.
                        UserManger.setIsLogin(false);
                        UserManger.setUserInfo(new AppUserInfo());
                        drawerLayout.closeDrawer(GravityCompat.START); //点击退出登录之后将侧滑关闭
                        //发送广播退出登录
                        Intent intent = new Intent();
                        // This fragment only sends the app_exit_out action; any receivers
                        // registered for it handle the rest.
                        intent.setAction("app_exit_out");
                        getActivity().sendBroadcast(intent);
                    }
                });
                dialog.create();
                dialog.show();
                break;
        }
    }

    /**
     * Runs once during setup. If reading the cache size throws, tvCacheSize keeps its layout text.
     */
    @Override
    public void initData() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.LEFT); //用来解除控件对滑动的锁定
        try {
            tvCacheSize.setText(CacheDataManager.getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume. Afterwards, returning here refetches the profile with what
        // 0 so onSuccess repaints everything, but only if still logged in.
        if (isResume) {
            if (UserManger.isLogin()) {
                new Userinfo().usercenter(UserManger.getU_id(), this, 0);
            }
        }
        // Set after the check, so the very first call always sees false.
        isResume = true;
    }

    /**
     * Looks up the platform dimension named status_bar_height. getIdentifier returns 0 when the
     * name is absent, and then the method returns 0 instead of a pixel height.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Unlike onResume, this request is not gated by UserManger.isLogin and shows the loading
     * dialog first.
     */
    @Override
    public void requestData() {
        showLoadingContentDialog();
        new Userinfo().usercenter(UserManger.getU_id(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Parses the raw JSON body into the profile object that every view update below
                // reads.
                appUserInfo = AppJsonUtil.getObject(result, AppUserInfo.class);
                tvName.setText(appUserInfo.getNickname());
                tvPhone.setText(appUserInfo.getUsername());
                if ("请设置默认房屋".equals(appUserInfo.getApliy_type_desc())) {
                    tvIdentity.setVisibility(View.GONE);
                } else {
                    tvIdentity.setVisibility(View.VISIBLE);
                    tvIdentity.setText(appUserInfo.getApliy_type_desc());
                }
                // Repeats the placeholder check above and also hides the label for a null or empty
                // description. It runs last, so its visibility decision is the one that stays.
                if (TextUtils.isEmpty(appUserInfo.getApliy_type_desc()) || "请设置默认房屋".equals(appUserInfo.getApliy_type_desc())) {
                    tvIdentity.setVisibility(View.GONE);
                } else {
                    tvIdentity.setVisibility(View.VISIBLE);
                    tvIdentity.setText(appUserInfo.getApliy_type_desc());
                }
                // A non-empty unionid hides the account setting entry; an empty or null one shows
                // it.
                unionid = appUserInfo.getUnionid();
                if (!TextUtils.isEmpty(unionid)) {
                    tvAccountSetting.setVisibility(View.GONE);
                } else {
                    tvAccountSetting.setVisibility(View.VISIBLE);
                }
                // Both avatars load the same head image URI.
                ivHead.setImageURI(appUserInfo.getHead_img());
                ivMenuHead.setImageURI(appUserInfo.getHead_img());
                tvMenuName.setText(appUserInfo.getNickname());
                tvMenuPhone.setText(appUserInfo.getUsername());


                // Badge rule shared by the four counters: 0 hides the badge, 1 to 98 show the
                // number, and 99 or more show 99. For example, 5 shows 5 and 150 shows 99; a
                // negative count takes the number branch.
                int paynum = appUserInfo.getWait_pay_num();
                if (paynum == 0) {
                    waitPayNum.setVisibility(View.GONE);
                } else {
                    waitPayNum.setVisibility(View.VISIBLE);
                    if (paynum < 99) {
                        waitPayNum.setText(String.valueOf(paynum));
                    } else {
                        waitPayNum.setText("99");
                    }
                }


                int receiptNum = appUserInfo.getWait_receipt_num();
                if (receiptNum == 0) {
                    waitReceiptNum.setVisibility(View.GONE);
                } else {
                    waitReceiptNum.setVisibility(View.VISIBLE);
                    if (receiptNum < 99) {
                        waitReceiptNum.setText(String.valueOf(receiptNum));
                    } else {
                        waitReceiptNum.setText("99");
                    }
                }


                int commentNum = appUserInfo.getWait_comment_num();
                if (commentNum == 0) {
                    waitCommentNum.setVisibility(View.GONE);
                } else {
                    waitCommentNum.setVisibility(View.VISIBLE);
                    if (commentNum < 99) {
                        waitCommentNum.setText(String.valueOf(commentNum));
                    } else {
                        waitCommentNum.setText("99");
                    }

                }


                // getWait_send_num drives the waitPendingDelivery badge under the same rule.
                int Wait_send_num = appUserInfo.getWait_send_num();
                if (Wait_send_num == 0) {
                    waitPendingDelivery.setVisibility(View.GONE);
                } else {
                    waitPendingDelivery.setVisibility(View.VISIBLE);
                    if (Wait_send_num < 99) {
                        waitPendingDelivery.setText(String.valueOf(Wait_send_num));
                    } else {
                        waitPendingDelivery.setText("99");
                    }

                }
                break;
        }
        // Runs for every what after the switch, so the base class handling happens after the views
        // are updated.
        super.onSuccess(result, call, response, what);
    }


    /**
     * Worker task for the cache entry: it clears the cache, waits, measures again, and posts
     * message 0 only when the new size text starts with 0.
     */
    class clearCache implements Runnable{
        @Override
        public void run() {
            try {
                // Any exception from clearing, sleeping or measuring is caught and dropped below,
                // so no message is sent and no toast appears.
                CacheDataManager.clearAllCache(getActivity());
                // Waits 1000 ms before measuring the cache size again.
                Thread.sleep(1000);
                // Success is judged only by the text from getTotalCacheSize beginning with the
                // character 0. Any other first character sends no message, so there is no toast
                // and no label refresh.
                if (CacheDataManager.getTotalCacheSize(getActivity()).startsWith("0")) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
            }
        }
    }
}
