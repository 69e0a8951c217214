package com.altenix.hjhp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.XiaoquList;

import java.util.List;

/**
 * 小区列表Adapter: a group per initial letter, its projects as children.
 * Keeps the caller's list, so notifyDataSetChanged shows its new content.
 */
public class XiaoquListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<XiaoquList> list;

    public XiaoquListAdapter(Context context, List<XiaoquList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<XiaoquList.XiaoquInfo> son = list.get(groupPosition).getSon();
        return son == null ? 0 : son.size();
    }

    @Override
    public XiaoquList getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public XiaoquList.XiaoquInfo getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getSon().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv0_xiaoqu, parent, false);
        ((TextView) convertView.findViewById(R.id.tv_letter)).setText(getGroup(groupPosition).getPy());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv1_xiaoqu, parent, false);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getChild(groupPosition, childPosition).getProject_name());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
