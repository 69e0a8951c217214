/*
 * Shows exactly one row whose layout depends on the item type of a single NoImageNumBean: type 1,
 * 2 or 3 picks a one-, two- or three-image layout. getItemViewType reads the bean's type,
 * onCreateViewHolder inflates the matching layout into a holder subclass, and onBindViewHolder
 * hands the same bean to that holder's bindHolder, which loads image URLs into its
 * SimpleDraweeViews. setData must be called before the RecyclerView lays out, because
 * getItemViewType reads mData.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.NoImageNumBean;

import java.util.List;

/**
 * 按图片数量（1、2、3）选择布局的单项adapter
 */

public class NoImagenNumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * The one bean behind the single row; it is set through setData and passed to every bind.
     */
    private NoImageNumBean mData;

    public NoImagenNumAdapter(Context context){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TypeAbstartViewHolder viewHolder = null;
        // viewType is the bean's item type from getItemViewType; for example, 2 inflates
        // item_imege_two and wraps it in a TypeTwoHolder.
        switch (viewType){
            case 1:
                viewHolder=new TypeOneHolder(mLayoutInflater.inflate(R.layout.item_imege_one,parent,false));
                break;
            case 2:
                viewHolder=new TypeTwoHolder(mLayoutInflater.inflate(R.layout.item_imege_two,parent,false));
                break;
            case 3:
                viewHolder=new TypeThreeHolder(mLayoutInflater.inflate(R.layout.item_imege_three,parent,false));
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((TypeAbstartViewHolder)viewHolder).bindHolder(mData);
    }

    /**
     * Only stores the bean and does not notify the adapter, so the caller refreshes the list after
     * changing it.
     */
    public void setData(NoImageNumBean data) {
        mData = data;
    }

    @Override
    public int getItemCount() {
        // Always one row, however many images the bean holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.getItemType();
    }




    /**
     * Common base class, so onBindViewHolder can cast any holder created here and call bindHolder
     * without knowing which layout it has.
     */
    public abstract class TypeAbstartViewHolder extends RecyclerView.ViewHolder{
        //用于更新数据
        public abstract void bindHolder(NoImageNumBean model);

        public TypeAbstartViewHolder(View itemView){
            super(itemView);
        }
    }

    public class TypeOneHolder extends TypeAbstartViewHolder{

        SimpleDraweeView ImOne;

        public TypeOneHolder(View itemView){
            super(itemView);
            ImOne= (SimpleDraweeView) itemView.findViewById(R.id.im_one);
        }

        @Override
        public void bindHolder(NoImageNumBean model) {
            // Reads only the first URL, so the list needs at least one entry.
            List<String> image = model.getImage();
            ImOne.setImageURI(image.get(0));
        }
    }

    public class TypeTwoHolder extends TypeAbstartViewHolder{

        SimpleDraweeView ImTwoOnOne,ImTwoOnTwo;

        public TypeTwoHolder(View itemView) {
            super(itemView);
            ImTwoOnOne=(SimpleDraweeView) itemView.findViewById(R.id.im_two_one);
            ImTwoOnTwo=(SimpleDraweeView) itemView.findViewById(R.id.im_two_two);
        }

        @Override
        public void bindHolder(NoImageNumBean model) {
            // Needs at least two URLs; the first and second go to the two views in that order.
            List<String> image = model.getImage();
            ImTwoOnOne.setImageURI(image.get(0));
            ImTwoOnTwo.setImageURI(image.get(1));

        }
    }

    public class TypeThreeHolder extends TypeAbstartViewHolder{

        SimpleDraweeView ImThree;

        public TypeThreeHolder(View itemView) {
            super(itemView);
            ImThree=(SimpleDraweeView) itemView.findViewById(R.id.im_three);
        }

        @Override
        public void bindHolder(NoImageNumBean model) {
            List<String> image = model.getImage();
            for (String s : image) {
                ImThree.setImageURI(s);
            }
        }
    }

}
