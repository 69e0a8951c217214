package com.altenix.hjhp.ui.live;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.EntertainmentClubAdapter;
import com.altenix.hjhp.bean.EntertainmentClubBean;
import com.altenix.hjhp.ui.BaseFgt;

import java.util.ArrayList;

/**
 * One page of EntertainmentClubAty: the club list (EntertainmentClubAdapter). No endpoint serves
 * clubs, so it shows the empty view.
 */
public class EntertainmentClubFgt extends BaseFgt {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void initData() {
        EntertainmentClubAdapter adapter = new EntertainmentClubAdapter(R.layout.tv, new ArrayList<EntertainmentClubBean>());
        adapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.empty_view, null));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void requestData() {
    }
}
