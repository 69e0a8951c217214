/*
 * Lets the user pick a project from groups shown in an always-expanded list, with a letter side
 * bar to jump between groups and a search box. requestData asks Vipuser.choseProject for
 * everything with what 0, and each edit of the search box asks again with the typed text and what
 * 1. onSuccess refills the shared list in place, expands every group and rebuilds the letter
 * index. Picking a child either stores it and opens MainActivity or hands its project id and name
 * back to the caller, depending on pageType.
 */
package com.altenix.hjhp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONArray;
import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.XiaoquListAdapter;
import com.altenix.hjhp.bean.XiaoquList;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.SideBar;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseHeAty extends BaseAty implements SideBar.OnTouchingLetterChangedListener {

    private String pageType = "";
    //为空时选中后进入主页；为1时将所选项目返回上一页


    @Bind(R.id.expand_listview)
    ExpandableListView expandListview;
    @Bind(R.id.sideBar)
    SideBar sideBar;
    @Bind(R.id.dialot_textview)
    TextView dialotTextview;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_find)
    EditText etFind;

    /**
     * Holds one py value per group, in the same order as list, so an index here is also a group
     * position in the list view.
     */
    List<String> strs;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<XiaoquList> list;
    private XiaoquListAdapter adapter;
    private Vipuser vipuser;

    @Override
    public int getLayoutId() {
        return R.layout.xiaoqu_indexing_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择小区");
        if(getIntent().getExtras()!=null){
            pageType= getIntent().getExtras().getString("pageType","");
        }

        vipuser = new Vipuser();
        list = new ArrayList<>();


        expandListview.setGroupIndicator(null);
        adapter = new XiaoquListAdapter(this, list);
        expandListview.setAdapter(adapter);
        sideBar.setOnTouchingLetterChangedListener(this);
        sideBar.setTextView(dialotTextview);

        expandListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming every group click keeps groups from collapsing when tapped.
                return true;
            }
        });
        expandListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // A pageType other than empty or 1 skips both branches and only closes the page.
                if(pageType.equals("")){
                    UserManger.setXiaoquInfo(list.get(groupPosition).getSon().get(childPosition));
                    startActivity(MainActivity.class,null);
                }else if(pageType.equals("1")){
                    Intent intent=new Intent();
                    Bundle bundle=new Bundle();
                    bundle.putString("project_id",list.get(groupPosition).getSon().get(childPosition).getProject_id());
                    bundle.putString("project_name",list.get(groupPosition).getSon().get(childPosition).getProject_name());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                }
                setHasAnimiation(false);
                finish();
                return false;
            }
        });

        etFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change sends a new search with what 1, so clearing the box requests
                // with an empty name again.
                vipuser.choseProject(s.toString(),ChooseHeAty.this,1);
            }
        });
    }

    /**
     * 获取索引序列
     */
    private void initLetters() {
        strs = new ArrayList<>();
        for (XiaoquList s : list) {
            // Groups that share a py value leave duplicates here, and indexOf in
            // onTouchingLetterChanged then finds the first of them.
            strs.add(s.getPy());
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        vipuser.choseProject("",this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what 0 is the reply to the initial load, and what 1 is a search reply.
        if(what==0){
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result,XiaoquList.class));
            adapter.notifyDataSetChanged();
            for (int i = 0; i < list.size(); i++) {
                expandListview.expandGroup(i);
            }
            initLetters();
        }else if(what==1) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, XiaoquList.class));
            adapter.notifyDataSetChanged();
            Logger.i("json数据是" + JSONArray.toJSONString(list));
            // Collapsing and then expanding each group leaves every group of the new result
            // expanded.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < list.size(); i++) {
                        expandListview.collapseGroup(i);
                        expandListview.expandGroup(i);
                    }
                }
            });
            initLetters();
        }
    // The frame's onSuccess runs after the list is updated, for either what value.
    super.onSuccess(result,call,response,what);
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // A letter with no matching group is ignored; otherwise the list jumps to the first group
        // with that py value.
        if (strs.contains(s)) {
            int position = strs.indexOf(s);
            expandListview.setSelectedGroup(position);
        }
    }
}
