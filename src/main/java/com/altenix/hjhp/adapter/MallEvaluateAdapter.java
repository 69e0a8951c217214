/*
 * Binds each purchased goods line into an editable review row and writes the user's input back
 * into the item. Tapping the comment text opens a bottom dialog prefilled with the current
 * comment; its button copies the edited text into the item and rebinds the row. The rating bar is
 * editable and stores each change into the item as a string, so the list itself carries the review
 * data.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.frame.ui.BaseActivity;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.MallComment;

import info.hoang8f.widget.FButton;

import java.util.List;

/**
 * Description:商城商品评论适配器
 */
public class MallEvaluateAdapter extends BaseQuickAdapter<MallComment.GoodsBean, BaseViewHolder> {

    private BaseActivity mContext;
    private String starNum;// 评分

    public MallEvaluateAdapter(@LayoutRes int layoutResId, @Nullable List<MallComment.GoodsBean> data, Context context) {
        super(layoutResId, data);
        // The context must be a BaseActivity; its inflater, toast and system services are used by
        // the dialog and rating callbacks.
        mContext = (BaseActivity) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallComment.GoodsBean item) {


        SimpleDraweeView imgv_head = helper.getView(R.id.imgv_head);
        imgv_head.setImageURI(item.getGoods_thumb());
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_spec, item.getSpec_name())
                .setText(R.id.tv_price, "￥" + item.getShop_price())
                .setText(R.id.tv_sum, "数量x" + item.getBuy_num())
                .setText(R.id.et_comment, item.getCom_content());
        final RatingBar star = helper.getView(R.id.rb_star);
        // The listener is cleared before the rating is set because a recycled holder still carries
        // the listener from its previous item, which would otherwise store this row's stars into
        // that earlier item.
        star.setOnRatingBarChangeListener(null);
        // The stored star value is a numeric string, such as "4.0" written by the listener below,
        // and is parsed back into the bar.
        star.setRating(Float.valueOf(item.getCom_star()));
        star.setIsIndicator(false);


        TextView tvComment = helper.getView(R.id.et_comment);
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final FormBotomDialogBuilder dialog = new FormBotomDialogBuilder(mContext, true);
                View view = mContext.getLayoutInflater().inflate(R.layout.dialog_comment, null);
                FButton fbtnComment = (FButton) view.findViewById(R.id.fbtn_comment);
                final EditText etComment = (EditText) view.findViewById(R.id.et_comment);
                etComment.setFocusable(true);
                etComment.setFocusableInTouchMode(true);
                etComment.requestFocus();
                etComment.setText(item.getCom_content());

                fbtnComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String contnet = etComment.getText().toString();
                        item.setCom_content(contnet);
                        // Rebinding the row makes the comment view, whose id is also set in the
                        // text chain above, show the new text.
                        notifyItemChanged(helper.getPosition());
                        dialog.dismiss();
                    }
                });
                dialog.setFB_AddCustomView(view);
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is requested from the show callback so the edit box is
                        // attached and focused first; flag 1 is SHOW_IMPLICIT.
                        imm.showSoftInput(etComment, 1);
                    }
                });
                dialog.show();
            }
        });
        star.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A zero rating shows a prompt but is still stored, as "0.0"; any other value is
                // stored the same way, so 3.5 becomes "3.5".
                if (rating == 0.0) {
                    mContext.showToast("请评价");
                    item.setCom_star(rating + "");
                } else {
                    item.setCom_star(rating + "");
                }
            }
        });
    }
}
