package com.altenix.hjhp.ui.mine.complaints;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ComplaintsHistoryAdapter;
import com.altenix.hjhp.base.ComplaintsHistoryBean;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.http.Cpl;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 投诉建议: pick a type, write, submit (for the default room, if any); below, my earlier ones.
 * Replies: 0 the types, 1 the default room, 2 the history, 3 the submit.
 */
public class ComplaintsAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private ComplaintsHistoryAdapter mAdapter;
    private String projectId, roomId = "";

    @Override
    public int getLayoutId() {
        return R.layout.complaints_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "投诉建议");
        projectId = UserManger.getXiaoquInfo().getProject_id();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ComplaintsHistoryAdapter(R.layout.item_complaints_history, new ArrayList<ComplaintsHistoryBean>());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Cpl().getCPLType(projectId, this, 0);
        new Userroom().getDefaultRoom(UserManger.getU_id(), this, 1);
        new Cpl().getCPLList(UserManger.getU_id(), this, 2);
    }

    @OnClick(R.id.btn_submit)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each type button carries its type_id as its tag.
        View type = rgType.findViewById(rgType.getCheckedRadioButtonId());
        showLoadingDialog("");
        new Cpl().submitCPL(UserManger.getU_id(), projectId, roomId, type == null ? "" : (String) type.getTag(),
                etContent.getText().toString(), this, 3);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                for (JSONObject t : AppJsonUtil.getArrayList(result, JSONObject.class)) {
                    RadioButton rb = new RadioButton(this);
                    rb.setText(t.getString("type_name"));
                    rb.setTag(t.getString("type_id"));
                    rgType.addView(rb);
                }
                break;
            case 1:
                CommunityBindingBean room = AppJsonUtil.getObject(result, CommunityBindingBean.class);
                if (room != null) roomId = room.getId();
                break;
            case 2:
                mAdapter.setNewData(AppJsonUtil.getArrayList(result, ComplaintsHistoryBean.class));
                break;
            case 3:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                etContent.setText("");
                new Cpl().getCPLList(UserManger.getU_id(), this, 2);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
