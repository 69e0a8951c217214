// Stand-in for com.android.frame's base fragment (written from the app's callers): the screen life cycle.
package com.android.frame.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;

import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Inflates getLayoutId(), binds it with ButterKnife, calls initData(); the first time the
 * fragment becomes visible (user-visible hint and not hidden) requestData() runs when
 * setIsInitRequestData() says so, later ones call onUserVisible(), hiding calls onUserInvisible().
 */
public abstract class BaseFragment extends Fragment implements HttpListener, View.OnClickListener {

    private boolean isPrepared;
    private boolean isFirstVisible = true;
    private boolean hasAnimation = true;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    /** Whether requestData() runs when the fragment is first visible. */
    public boolean setIsInitRequestData() {
        return true;
    }

    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        isPrepared = true;
        if (getUserVisibleHint() && !isHidden()) userVisible();
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        isPrepared = false;
        isFirstVisible = true;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isPrepared) return;
        if (!isVisibleToUser) onUserInvisible();
        else if (!isHidden()) userVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isPrepared) return;
        if (hidden) onUserInvisible();
        else if (getUserVisibleHint()) userVisible();
    }

    private void userVisible() {
        if (!isFirstVisible) {
            onUserVisible();
            return;
        }
        isFirstVisible = false;
        if (setIsInitRequestData()) requestData();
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
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }

    /** bundle (may be null) becomes the extras. */
    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(intent(cls, bundle));
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intent(cls, bundle), requestCode);
    }

    private Intent intent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) intent.putExtras(bundle);
        return intent;
    }

    public void showToast(String msg) {
        if (getActivity() != null && !TextUtils.isEmpty(msg))
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /** A modal progress dialog, until the answer comes. */
    public void showLoadingDialog(String msg) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        loadingDialog.show();
    }

    /** The loading dialog for a page's first content. */
    public void showLoadingContentDialog() {
        showLoadingDialog("");
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /** false: isFinish() closes the host screen without transition animation. */
    public void setHasAnimiation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    /** Closes the host screen (if not yet closing), as setHasAnimiation() says. */
    public void isFinish() {
        Activity activity = getActivity();
        if (activity == null) return;
        if (!activity.isFinishing()) activity.finish();
        if (!hasAnimation) activity.overridePendingTransition(0, 0);
    }
}
