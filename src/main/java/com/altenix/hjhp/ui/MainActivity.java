/*
 * Hosts the main tabbed screen, where a radio group picks which of five fragments is shown in one
 * container. switchFragment adds a fragment the first time it is chosen and afterwards only shows
 * or hides it. initData restores the dismissed state of a hint image, registers push alias and
 * tags, and registers a logout receiver. It then wires the tab listeners. The mall and live tabs
 * only show a toast and revert to the tab held in nowcheckedId. The mine tab needs a logged-in
 * user. Pressing back twice within 3000 ms closes every activity.
 */
package com.altenix.hjhp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppManger;
import com.android.frame.util.UpdateManager;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.index.IndexFgt;
import com.altenix.hjhp.ui.live.LiveFgt;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.ui.mall.MallFgt;
import com.altenix.hjhp.ui.mine.MineFgt;
import com.altenix.hjhp.ui.rscenter.RentSaleCenterFgt;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MainActivity extends BaseAty {

    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.rb_mall)
    RadioButton rbMall;
    @Bind(R.id.rb_center)
    RadioButton rbCenter;
    @Bind(R.id.rb_live)
    RadioButton rbLive;
    @Bind(R.id.rb_mine)
    RadioButton rbMine;
    @Bind(R.id.rb_index)
    RadioButton rbIndex;
    @Bind(R.id.tv_index)
    TextView tvIndex;
    @Bind(R.id.imgv_toast)
    ImageView imgv_toast;
    /**
     * Private preference file whose "imgv_toast" flag records whether the hint image was tapped
     * away.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editer;


    private IndexFgt indexFgt;
    private MallFgt mallFgt;
    private RentSaleCenterFgt rentSaleCenterFgt;
    private LiveFgt liveFgt;
    private MineFgt mineFgt;
    /**
     * Fragments already added to main_frame_content. switchFragment checks this list to choose
     * between add and show.
     */
    private List<Fragment> loadFragments = new ArrayList<>();
    /**
     * Tab order by index is 0 index, 1 mall, 2 rent/sale center, 3 live and 4 mine. The check
     * listener and the logout receiver rely on these positions.
     */
    private List<BaseFragment> fragments;
    /**
     * Time of the previous back press in milliseconds. It starts at 0, so the first press always
     * shows the toast.
     */
    private long lastTime;

    private LogoutBroadcast logoutBroadcast;
    private IntentFilter intentFilter;

    /**
     * The tab whose fragment is currently shown. Refused tabs call radioGroup.check with this id
     * to restore the selection.
     */
    private int nowcheckedId = R.id.rb_index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes the status bar translucent. The flag is added to the window before the base
        // class's onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        //判断是否已经显示过引导页，控制显示
        sp = getSharedPreferences("imgv_toast", Context.MODE_PRIVATE);
        editer = sp.edit();
        // A missing key reads as false, so the hint stays visible until it has been tapped once.
        if (sp.getBoolean("imgv_toast", false)) {
            imgv_toast.setVisibility(View.GONE);
        } else {
            imgv_toast.setVisibility(View.VISIBLE);
        }
        //极光
        JPushInterface.setAlias(this, 123456789, UserManger.getU_id());
        Set<String> stringSet = new HashSet<>();
        stringSet.add(UserManger.getXiaoquInfo().getProject_id());
        JPushInterface.setTags(this, 12345678, stringSet);

        indexFgt = new IndexFgt();
        mallFgt = new MallFgt();
        rentSaleCenterFgt = new RentSaleCenterFgt();
        liveFgt = new LiveFgt();
        mineFgt = new MineFgt();

        intentFilter = new IntentFilter();
        intentFilter.addAction("app_exit_out");
        logoutBroadcast = new LogoutBroadcast();
        // On API 33 and above the receiver is registered as not exported, so only broadcasts sent
        // from inside this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(logoutBroadcast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(logoutBroadcast, intentFilter);
        }

        fragments = new ArrayList<>();
        fragments.add(indexFgt);
        fragments.add(mallFgt);
        fragments.add(rentSaleCenterFgt);
        fragments.add(liveFgt);
        fragments.add(mineFgt);
        // The first tab is checked before the listener is attached, so the first fragment is shown
        // here directly rather than through onCheckedChanged.
        rbIndex.setChecked(true);
        tvIndex.setSelected(true);
        switchFragment(fragments.get(0));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_mall and rb_live have no case, so checking them switches nothing; their click
                // listeners undo the check.
                switch (checkedId) {
                    case R.id.rb_index:
                        nowcheckedId = checkedId;
                        switchFragment(fragments.get(0));
                        tvIndex.setSelected(true);

                        break;
                    case R.id.rb_center:
                        nowcheckedId = checkedId;
                        switchFragment(fragments.get(2));
                        tvIndex.setSelected(false);
                        break;
                    case R.id.rb_mine:
                        //跳转到个人中心之前判断是否登录
                        if (UserManger.isLogin()) {
                            nowcheckedId = checkedId;
                            switchFragment(fragments.get(4));
                            tvIndex.setSelected(false);
                        }
                        break;
                }
            }
        });
        rbMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("该功能暂未开放");
                // Re-checking the previous id fires onCheckedChanged for that tab, which shows its
                // already-loaded fragment again through reSetFragment.
                radioGroup.check(nowcheckedId);
            }
        });
        rbLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("该功能暂未开放");
                radioGroup.check(nowcheckedId);
            }
        });
    }

    @Override
    public void requestData() {
        //检查app更新
        UpdateManager updateManager = new UpdateManager(this, "https://www.app-host.example:8000/home/Update/checkUpdate");
        updateManager.startUpdate(false);

    }

    @Override
    @OnClick({R.id.imgv_toast, R.id.rb_mine})
    public void onClick(View view) {
        // ButterKnife calls this for imgv_toast and rb_mine only. The base class handles the view
        // first.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rb_mine:
                //跳转到个人中心之前判断是否登录
                if (!UserManger.isLogin()) {
                    startActivity(LoginAty.class, null);
                    radioGroup.check(nowcheckedId);
                }
                break;
            case R.id.imgv_toast:
                imgv_toast.setVisibility(View.GONE);
                // Storing true makes initData hide the hint on later launches. apply writes the
                // change to disk asynchronously.
                editer.putBoolean("imgv_toast", true);
                editer.apply();//保存标签显示成功

                break;
        }
    }

    //重新选择fragment
    private void reSetFragment(Fragment fragment) {
        // Every loaded fragment is hidden, including the target, and then the target is shown.
        // Both steps run in one transaction, so only the target ends visible.
        FragmentTransaction mFragmentTransction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment1 : loadFragments) {
            mFragmentTransction.hide(fragment1);
        }
        mFragmentTransction.show(fragment);
        // hide/show does not move a fragment through its lifecycle, so onResume is called directly
        // to let the shown tab react.
        fragment.onResume();
        mFragmentTransction.commit();
    }

    public void switchFragment(Fragment fragment) {
        FragmentTransaction mFragmentTransction = getSupportFragmentManager().beginTransaction();
        if (loadFragments.contains(fragment)) {
            reSetFragment(fragment);
        } else {//添加并隐藏其他的显示
            for (Fragment fragment1 : loadFragments) {
                mFragmentTransction.hide(fragment1);
            }
            // First selection of a fragment: the others are hidden, this one is added, and it is
            // recorded so later selections go through reSetFragment.
            mFragmentTransction.add(R.id.main_frame_content, fragment).commit();
            loadFragments.add(fragment);
        }
    }

    @Override
    public void onBackPressed() {//连按两次退出app
        // Example: a press at 10000 ms stores lastTime. A press at 12500 gives 2500 < 3000 and
        // kills all activities. A press at 14000 instead gives 4000, so the toast shows again.
        if (System.currentTimeMillis() - lastTime < 3000) {
            AppManger.getInstance().killAllActivity();
        } else {
            showToast("连按两次退出app");
        }
        // Updated on every press, so each press starts a new 3000 ms window.
        lastTime = System.currentTimeMillis();
    }

    /**
     * 退出登陆
     */
    class LogoutBroadcast extends BroadcastReceiver {
        /**
         * Handles the "app_exit_out" broadcast by returning to the index tab. Checking rbIndex
         * also fires onCheckedChanged, which shows fragment 0 again and sets nowcheckedId.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            switchFragment(fragments.get(0));
            tvIndex.setSelected(true);
            rbIndex.setChecked(true);
            rbMine.setChecked(false);
        }
    }

}
