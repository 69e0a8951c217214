// Stand-in for com.android.frame's base activity (written from the app's callers): the screen life cycle.
package com.android.frame.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.util.SPUtils;

import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

/**
 * onCreate: setContentView(getLayoutId()), ButterKnife.bind, initData(), requestData().
 * The HTTP answers dismiss the loading views; an error shows the server's message.
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpListener, View.OnClickListener {

    /** Whether onError shows the server's message. */
    protected boolean isShowToast = true;
    private boolean hasAnimation = true;
    private ProgressDialog loadingDialog;
    private FrameLayout loadingContent;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SPUtils.init(this);
        AppManger.getInstance().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        requestData();
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        AppManger.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        if (!hasAnimation) overridePendingTransition(0, 0);
    }

    /** false: the next finish() has no transition animation. */
    public void setHasAnimiation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        dismissLoadingDialog();
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        dismissLoadingDialog();
        if (isShowToast) showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }

    /** Hook for adapters to hand an item to the screen. */
    public void intoActivity(Object obj, int what, int position) {
    }

    /** The screens' toolbars carry their own title view, so the window title is not shown. */
    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Makes toolbar the action bar. As in BaseFgt, its last child shows the title and the one
     * before it is the back button, which closes the screen.
     */
    public void initToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle("");
        int n = toolbar.getChildCount();
        View last = n > 0 ? toolbar.getChildAt(n - 1) : null;
        View back = n > 1 ? toolbar.getChildAt(n - 2) : null;
        setSupportActionBar(toolbar);
        if (last instanceof TextView) ((TextView) last).setText(title);
        else toolbar.setTitle(title);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /** bundle (may be null) becomes the extras. */
    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(intent(cls, bundle));
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intent(cls, bundle), requestCode);
    }

    private Intent intent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        return intent;
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** A modal progress dialog, until the answer comes or dismissLoadingDialog(). */
    public void showLoadingDialog(String msg) {
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        loadingDialog.show();
    }

    /** A progress spinner over the content, until the answer comes or dismissLoadingDialog(). */
    public void showLoadingContent() {
        showLoadingContent(0, 0);
    }

    /** The same, over the content less top and bottom pixels. */
    public void showLoadingContent(int top, int bottom) {
        if (loadingContent == null) {
            loadingContent = new FrameLayout(this);
            loadingContent.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = top;
        params.bottomMargin = bottom;
        if (loadingContent.getParent() == null) ((ViewGroup) findViewById(android.R.id.content)).addView(loadingContent, params);
        else loadingContent.setLayoutParams(params);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        if (loadingContent != null && loadingContent.getParent() != null)
            ((ViewGroup) loadingContent.getParent()).removeView(loadingContent);
    }
}
