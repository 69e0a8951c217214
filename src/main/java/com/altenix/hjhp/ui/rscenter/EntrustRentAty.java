/*
 * Runs a form for offering a home for rent, either as a new entry or, when an r_s_id extra is
 * given, prefilled from a saved entry and resubmitted under that id. Requests are tagged with a
 * what code. requestData loads dictionary lists (what 0), and that reply fills the house type and
 * facility tag grids and, in edit mode, fetches the saved entry (what 2). publish validates the
 * form and submits it (what 1), and that reply shows the server message and closes the screen.
 * Picked photos and image URLs from the saved entry share one Uri list, which is split again at
 * submit.
 */
package com.altenix.hjhp.ui.rscenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.GridChoosePhotoAdapter;
import com.android.frame.ui.BasePhotoActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.jph.takephoto.model.TResult;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.HouseTagAdapter;
import com.altenix.hjhp.bean.DictoinaryInfo;
import com.altenix.hjhp.bean.HouseTag;
import com.altenix.hjhp.bean.RentalOrder;
import com.altenix.hjhp.http.RentalCenter;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.MyGridView;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EntrustRentAty extends BasePhotoActivity {
	@Bind(R.id.m_toolbar)
	Toolbar mToolbar;
	@Bind(R.id.grid_view_1)
	MyGridView gridView1;
	@Bind(R.id.grid_view_2)
	MyGridView gridView2;
	@Bind(R.id.edit_hall_num)
	EditText editHallNum;
	@Bind(R.id.edit_toilet_num)
	EditText editToiletNum;
	@Bind(R.id.edit_area)
	EditText editArea;
	@Bind(R.id.edit_rent)
	EditText editRent;
	@Bind(R.id.edit_house_desc)
	EditText editHouseDesc;
	@Bind(R.id.edit_linkname)
	EditText editLinkname;
	@Bind(R.id.edit_linktel)
	EditText editLinktel;
	/**
	 * r_type and pay_way are never read from an EditText: they come from the tag and wheel choices
	 * or from the saved entry. project_id comes from the community picker or from the saved entry.
	 */
	String project_id,pay_way,r_type,linkname;
	String house_title,room_num,hall_num,toilet_num,area,rent,supporting_facilities,house_desc,linktel;
	private DictoinaryInfo dictoinaryInfo;
	@Bind(R.id.edit_room_num)
	EditText editRoomNum;
	@Bind(R.id.edit_house_title)
	EditText editHouseTitle;
	private RentalCenter rentalCenter;
	/**
	 * house_img holds only local files, and it is rebuilt at each publish.
	 */
	List<File> house_img;
	private GridChoosePhotoAdapter choosePhotoAdapter;
	/**
	 * Backs the photo grid. It mixes file Uris added by takeSuccess with Uris parsed from the
	 * saved entry's image URLs.
	 */
	private List<Uri> imgList;
	private HouseTagAdapter genreAdapter;
	private List<HouseTag> genreList;
	private HouseTagAdapter assortAdapter;
	private List<HouseTag> assortList;
	@Bind(R.id.linerly_community)
	LinearLayout linerlyCommunity;
	@Bind(R.id.linerly_pay_type)
	LinearLayout linerlyPayType;
	@Bind(R.id.recyclerView)
	RecyclerView recyclerView;
	@Bind(R.id.fbtn_confirm)
	FButton fbtnConfirm;
	@Bind(R.id.tv_project_name)
	TextView tvProjectName;
	private FormBotomDialogBuilder paytypeDialog;
	@Bind(R.id.tv_pay_way)
	TextView tvPayWay;
	List<String> netImgs;
	StringBuffer stringImgs;
	/**
	 * Id of a saved entry, taken from the launching intent. It is null or empty for a new entry,
	 * and it is passed to entrustRent in both cases.
	 */
	private String r_s_id ;
	private RentalOrder rentalOrder;
	@Override
	public int getLayoutId() {
		return R.layout.rs_entrust_rent_aty;
	}

	/**
	 * The lists and adapters are created before any request runs, because onSuccess later refills
	 * genreList and assortList in place and relies on the adapters already holding those same
	 * lists.
	 */
	@Override
	public void initData() {
		initToolbar(mToolbar, "委托出租");
		// getStringExtra can still return null here; r_s_id then stays null and the screen behaves
		// as a new entry.
		if(getIntent().getExtras()!=null){
			r_s_id=getIntent().getStringExtra("r_s_id");
		}
		rentalCenter=new RentalCenter();
		house_img=new ArrayList<>();
		genreList=new ArrayList<>();
		netImgs=new ArrayList<>();
		genreAdapter=new HouseTagAdapter(this,genreList, R.layout.item_house_tag);
		gridView1.setAdapter(genreAdapter);
		assortList=new ArrayList<>();
		assortAdapter=new HouseTagAdapter(this,assortList, R.layout.item_house_tag);
		gridView2.setAdapter(assortAdapter);
		imgList=new ArrayList<>();
		choosePhotoAdapter=new GridChoosePhotoAdapter(this,imgList);
		recyclerView.setAdapter(choosePhotoAdapter);
		recyclerView.setLayoutManager(new GridLayoutManager(this,3));
		// The adapter calls back when its add-photo cell is tapped, and initPhotoDialog, inherited
		// from BasePhotoActivity, handles the choice.
		choosePhotoAdapter.setListener(new GridChoosePhotoAdapter.OnChoosePhotoListener() {
			@Override
			public void toChoosePhoto() {
				initPhotoDialog();
			}
		});
		gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// House type is single-choice: every tag is cleared before the tapped one is
				// marked. Tapping B after A therefore leaves only B chosen, with r_type holding
				// B's tag.
				for(HouseTag tag:genreList){
					tag.setChoose(false);
				}
				r_type=genreList.get(position).getTag();
				genreList.get(position).setChoose(true);
				genreAdapter.notifyDataSetChanged();
			}
		});
		gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Facilities are multi-choice: a tap flips only that tag. The chosen set is read
				// back at submit by getSupporting_facilities.
				assortList.get(position).setChoose(!assortList.get(position).isChoose());
				assortAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void requestData() {
		// Only the dictionary is requested here. The saved entry, if any, is fetched from that
		// reply, so the tag lists exist before its choices are matched against them.
		showLoadingContent();
		rentalCenter.dictionary(this,0);
	}

	@Override
	public void takeSuccess(TResult result) {
		// The compressed copy's path is stored as a file Uri, so publish later treats it as a
		// local upload rather than a URL.
		imgList.add(Uri.fromFile(new File(result.getImage().getCompressPath())));
		choosePhotoAdapter.notifyDataSetChanged();
	}

	@Override
	public void takeFail(TResult result, String msg) {

	}

	@Override
	public void takeCancel() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 100 is the one onClick uses for the community picker; its result supplies
		// project_id and the name shown.
		if(resultCode==RESULT_OK && requestCode==100){
			project_id=data.getStringExtra("project_id");
			String project_name=data.getStringExtra("project_name");
			tvProjectName.setText(project_name);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	@OnClick({R.id.linerly_community,R.id.fbtn_confirm,R.id.linerly_pay_type})
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.linerly_pay_type://选择支付方式
				showPayType();
				break;
			case R.id.linerly_community://选择小区
				new Bundle();
				// Opens the community list and waits for its result under code 100.
				startActivityForResult(AllProjectAty.class,null,100);
				break;
			case R.id.fbtn_confirm://提交
				publish();
				break;
		}
	}


	@Override
	public void onSuccess(String result, Call call, Response response, int what) {
		// Replies are told apart by what: 0 is the dictionary, 1 is the submission and 2 is the
		// saved entry.
		if(what==0){
			dictoinaryInfo = AppJsonUtil.getObject(result, DictoinaryInfo.class);
			// The lists are cleared and refilled rather than replaced, because the adapters hold
			// these exact list objects. Clearing also keeps a repeated reply from duplicating
			// tags.
			genreList.clear();
			for (DictoinaryInfo.TypetBean typetBean : dictoinaryInfo.getR_type_list()) {
				genreList.add(new HouseTag(typetBean.getParam_val()));
			}
			genreAdapter.notifyDataSetChanged();
			assortList.clear();
			for (DictoinaryInfo.TypetBean typetBean : dictoinaryInfo.getSupporting_list()) {
				assortList.add(new HouseTag(typetBean.getParam_val()));
			}
			assortAdapter.notifyDataSetChanged();
			// The saved entry is fetched only once the tags exist. The return ends this call for
			// what 0 in edit mode.
			if(!TextUtils.isEmpty(r_s_id)){
				rentalCenter.entrustRentInfo(r_s_id,this,2);
				return;
			}
		}else if(what==1){
			showToast(AppJsonUtil.getResultInfo(result).getMessage());
			finish();
		}else if(what==2){
			// Fills the form from the saved entry. pay_way, project_id, r_type and linkname are
			// also set as fields, so publish passes validation without the user choosing them
			// again.
			rentalOrder=AppJsonUtil.getObject(result,RentalOrder.class);
			pay_way=rentalOrder.getPay_way();
			project_id=rentalOrder.getProject_id();
			editRoomNum.setText(rentalOrder.getRoom_num());
			editHallNum.setText(rentalOrder.getHall_num());
			editToiletNum.setText(rentalOrder.getToilet_num());
			editArea.setText(rentalOrder.getArea());
			linkname=rentalOrder.getLinkname();
			editLinkname.setText(linkname);
			editLinktel.setText(rentalOrder.getLinktel());
			tvProjectName.setText(rentalOrder.getProject_name());
			editRent.setText(rentalOrder.getRent());
			editHouseDesc.setText(rentalOrder.getHouse_desc());
			editHouseTitle.setText(rentalOrder.getHouse_title());
			tvPayWay.setText(rentalOrder.getPay_way());
			r_type=rentalOrder.getR_type();
			// Marks the saved house type among the dictionary tags by exact string match. A value
			// not in the dictionary leaves no tag marked, while r_type still holds it.
			for(int i=0;i<genreList.size();i++){
				if(genreList.get(i).getTag().equals(r_type)){
					genreList.get(i).setChoose(true);
				}
			}
			genreAdapter.notifyDataSetChanged();
			String s=rentalOrder.getSupporting_facilities();
			List<String> strings;
			strings=new ArrayList<>();
			// The saved facilities come as one comma-joined string, the same form
			// getSupporting_facilities builds. For "A,C" the tags A and C are marked and B stays
			// clear.
			String[] arr=s.split(",");
			List<String>  list=Arrays.asList(arr);
			strings.addAll(list);
			for(int j=0;j<assortList.size();j++){
				for(int k=0;k<strings.size();k++){
					if(assortList.get(j).getTag().equals(strings.get(k))){
						assortList.get(j).setChoose(true);
					}
				}
			}
			assortAdapter.notifyDataSetChanged();
			// The saved images arrive as a JSON array of URL strings, and each becomes a Uri in
			// imgList beside any photos already picked.
			netImgs.clear();
			netImgs.addAll(JSON.parseArray(rentalOrder.getHouse_img(), String.class));
			for (String s1 : netImgs) {
				imgList.add(Uri.parse(s1));
			}
			choosePhotoAdapter.notifyDataSetChanged();
		}

		super.onSuccess(result, call, response, what);
	}

	/**
	 * A login is required first. Then every text field is copied into its String field and the
	 * required values are checked in a fixed order; the first empty one shows its prompt and stops
	 * the submission.
	 */
	private void publish() {
		if (!UserManger.isLogin()) {
			startActivity(LoginAty.class, null);
            return;
		}
            house_title=editHouseTitle.getText().toString();
            room_num=editRoomNum.getText().toString();
            hall_num=editHallNum.getText().toString();
            toilet_num=editToiletNum.getText().toString();
            area=editArea.getText().toString();
            rent=editRent.getText().toString();
            supporting_facilities=getSupporting_facilities();//配套设施
            house_desc=editHouseDesc.getText().toString();
            linkname=editLinkname.getText().toString();
            linktel=editLinktel.getText().toString();
		if(TextUtils.isEmpty(house_title)){
			showToast("请输入房屋标题");
			return;
		}
            if(TextUtils.isEmpty(project_id)){
                showToast("请选择小区");
                return;
            }
            if(TextUtils.isEmpty(room_num)){
                showToast("请输入户型数量信息");
                return;
            }
            if(TextUtils.isEmpty(hall_num)){
                showToast("请输入房间信息");
                return;
            }
            if(TextUtils.isEmpty(toilet_num)){
                showToast("请输入房间信息");
                return;
            }
            if(TextUtils.isEmpty(rent)){
                showToast("请输入租金要求");
                return;
            }
            if(TextUtils.isEmpty(area)){
                showToast("请输入建筑面积");
                return;
            }
            if(TextUtils.isEmpty(r_type)){
                showToast("请选择出租房屋类型");
                return;
            }
            if(TextUtils.isEmpty(pay_way)){
                showToast("请选择出租支付方式");
                return;
            }
            if(TextUtils.isEmpty(house_desc)){
                showToast("请输入描述信息");
                return;
            }
            if(TextUtils.isEmpty(linkname)){
                showToast("请输入联系人姓名");
                return;
            }
            if(TextUtils.isEmpty(linktel)){
                showToast("请输入联系人电话");
                return;
            }
		// Splits imgList back into remote and local images by scheme: a Uri whose scheme starts
		// with "http" counts as already uploaded. For example, two remote Uris and one picked
		// photo give netImgs two strings and house_img one File.
		house_img.clear();
		netImgs.clear();
		for(Uri uri:imgList){
			if(uri.getScheme().startsWith("http")){
				netImgs.add(uri.toString());
			}else{
				house_img.add(new File(uri.getPath()));
			}
		}
		// Joins the remote URLs with commas and no trailing separator, so a and b become "a,b"; an
		// empty list gives an empty string.
		stringImgs = new StringBuffer();
		for(String s:netImgs){
			if(stringImgs.length() > 0){
				stringImgs.append("," + s);
			}else{
				stringImgs.append(s);
			}
		}
            // At least one image, local or remote, is required.
            if(Toolkit.listIsEmpty(house_img)&& TextUtils.isEmpty(stringImgs.toString())){
                showToast("请选择房屋图片");
                return;
            }
			showLoadingDialog("");
			// The reply arrives in onSuccess as what 1.
			rentalCenter.entrustRent(UserManger.getU_id(),project_id,room_num,hall_num,toilet_num,area,rent,r_type,supporting_facilities,pay_way,
					house_desc,linkname,linktel,house_img,house_title,r_s_id,stringImgs.toString(),this,1);
	}

	/**
	 * Joins the chosen facility tags with commas in grid order. With A and C chosen out of A, B
	 * and C the result is "A,C"; with none chosen it is an empty string, which publish does not
	 * reject.
	 */
	private String getSupporting_facilities() {
		StringBuffer stringBuffer=new StringBuffer();
		for(HouseTag houseTag:assortList){
			if(houseTag.isChoose()){
				if(stringBuffer.length() >0){
					stringBuffer.append(","+houseTag.getTag());
				}else{
					stringBuffer.append(houseTag.getTag());
				}
			}
		}
		return stringBuffer.toString();
	}
	/**
	 * The dialog is built once and then reused; later calls only show it, so its items stay as
	 * read on the first call. Building it reads dictoinaryInfo, which only the what 0 reply sets.
	 */
	private void showPayType() {
		if(paytypeDialog!=null){
			paytypeDialog.show();
		}else{
			paytypeDialog=new FormBotomDialogBuilder(this);
			View view= LayoutInflater.from(this).inflate(R.layout.dialog_house_paytype,null);
			final List<String> typeList=new ArrayList<>();
			for (DictoinaryInfo.TypetBean typetBean : dictoinaryInfo.getPay_way_list()) {
				typeList.add(typetBean.getParam_val());
			}
			final WheelView wheelView= (WheelView) view.findViewById(R.id.wheel_view);
			wheelView.setAdapter(new WheelAdapter() {
				@Override
				public int getItemsCount() {
					return typeList.size();
				}

				@Override
				public String getItem(int index) {
					return typeList.get(index);
				}

				@Override
				public int indexOf(Object o) {
					return typeList.indexOf(o);
				}
			});
			// Without wrap-around, the wheel stops at the first and last pay way.
			wheelView.setCyclic(false);
			// Settling on an item takes it as the pay way at once and closes the dialog.
			wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(int index) {
					pay_way=typeList.get(index);
					tvPayWay.setText(pay_way);
					paytypeDialog.dismiss();
				}
			});
			// This button also takes the wheel's current item as the pay way, then closes the
			// dialog.
			view.findViewById(R.id.fbtn_cancle).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pay_way=typeList.get(wheelView.getCurrentItem());
					tvPayWay.setText(pay_way);
					paytypeDialog.dismiss();
				}
			});
			paytypeDialog.setFB_AddCustomView(view);
			paytypeDialog.show();
		}
	}
}
