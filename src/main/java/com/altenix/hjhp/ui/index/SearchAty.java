/*
 * Lets the user pick a search category and send a keyword to the matching list screen. requestData
 * fetches the current community's categories under request 0, and onSuccess stores them, shows the
 * first one's name as the field hint and opens the category popup. Picking a popup row records its
 * index in mPosition. The search button then reads that category's srch_mark to choose the target
 * activity, passing the typed keyword and closing this screen.
 */
package com.altenix.hjhp.ui.index;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.SearchAdapter;
import com.altenix.hjhp.bean.Search;
import com.altenix.hjhp.http.Index;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mall.GoodsListAty;
import com.altenix.hjhp.ui.mall.ShopsListAty;
import com.altenix.hjhp.ui.neighborhood.CommunityNewsAty;
import com.altenix.hjhp.ui.rscenter.BuyAndRentHouseAty;
import com.altenix.hjhp.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:搜索界面
 */
public class SearchAty extends BaseAty {
    @Bind(R.id.imgv_back)
    ImageView imgvBack;
    @Bind(R.id.imgv_bot_arrow)
    ImageView imgvBotArrow;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    private PopupWindow popupWindow;
    private SearchAdapter adapter;
    /**
     * Null until request 0 succeeds; both the popup and the search button read it.
     */
    private List<Search> searchList;

    @Override
    public int getLayoutId() {
        return R.layout.search_aty;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.imgv_back, R.id.imgv_bot_arrow, R.id.tv_search})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgv_back:
                finish();
                break;
            case R.id.imgv_bot_arrow:
                popupSearch();
                break;
            case R.id.tv_search:
                // mPosition starts at 0, so the first category is used if the user never picks
                // one. Marks 1 to 5 map to goods, shops, houses for sale, houses for rent and
                // community news; any other mark does nothing and leaves the screen open.
                switch (searchList.get(mPosition).getSrch_mark()) {
//                    商品搜索
                    case 1:
                        finish();
                        Bundle bundle = new Bundle();
                        // The keyword goes out exactly as typed and may be empty.
                        bundle.putString("keyword", etSearch.getText().toString());
                        startActivity(GoodsListAty.class, bundle);
                        break;
//                    商家搜索
                    case 2:
                        finish();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("keyword", etSearch.getText().toString());
                        startActivity(ShopsListAty.class, bundle2);
                        break;
//                    二手房出售
                    case 3:
                        finish();
                        Bundle bundle3 = new Bundle();
                        // Both house marks open BuyAndRentHouseAty and differ only in the type
                        // extra: 0 for mark 3, 1 for mark 4.
                        bundle3.putInt("type", 0);
                        bundle3.putString("keyword", etSearch.getText().toString());
                        startActivity(BuyAndRentHouseAty.class, bundle3);
                        break;
//                    二手房出租
                    case 4:
                        finish();
                        Bundle bundle4 = new Bundle();
                        bundle4.putInt("type", 1);
                        bundle4.putString("keyword", etSearch.getText().toString());
                        startActivity(BuyAndRentHouseAty.class, bundle4);
                        break;
//                    社区搜索
                    case 5:
                        finish();
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("keyword", etSearch.getText().toString());
                        startActivity(CommunityNewsAty.class, bundle5);
                        break;

                }
                break;
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Index().search(UserManger.getXiaoquInfo().getProject_id(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                searchList = AppJsonUtil.getArrayList(result, Search.class);
                // Expects at least one category; the first entry's name becomes the hint, matching
                // mPosition's starting value of 0.
                etSearch.setHint(searchList.get(0).getSrch_name());
                popupSearch();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Index into searchList of the chosen category; the popup sets it and the search button reads
     * it.
     */
    private int mPosition = 0;


    private void popupSearch() {
        // The popup is built once and afterwards only re-shown, so its adapter is built over the
        // searchList held at that first build.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(imgvBotArrow);
            return;
        }
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_popup_search, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A 1 dp divider in the app background colour separates the rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 1)).color(getResources().getColor(R.color.app_bg)).build());
        adapter = new SearchAdapter(R.layout.item_search, searchList, this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // A pick updates the hint and mPosition, tells the adapter the chosen row, redraws
                // the list and closes the popup; the search itself waits for the search button.
                String search = adapter.getItem(position).getSrch_name();
                mPosition = position;
                etSearch.setHint(search);
                adapter.setPosition(position);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        popupWindow.setContentView(view);
        // With a transparent background drawable set, focusable and outside-touchable let a touch
        // outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(imgvBotArrow);
    }
}
