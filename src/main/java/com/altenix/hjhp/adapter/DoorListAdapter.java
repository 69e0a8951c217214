/*
 * Feeds a grid of doors, marking those whose ids appear in the doorId list. A door counts as
 * marked when String.valueOf of its id equals an entry in that list. Enabled marked doors get the
 * door selector background and red text, disabled marked doors get the not-clickable image, and
 * unmarked doors keep the layout's default look. isEnabled follows each Door's own flag, so the
 * hosting grid ignores taps on disabled doors.
 */
package com.altenix.hjhp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenix.hjhp.R;
import com.zenrelin.opendoor.api.Door;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class DoorListAdapter extends BaseAdapter {
    private List<Door> list;
    private List<String> doorId;
    private Context context;
    /**
     * Last holder bound; it is only used inside getView.
     */
    private ViewHolder holder;

    public DoorListAdapter(Context context, List<Door> objects, List<String> doorId) {
        // A null door list gives an empty adapter and drops the given doorId list as well;
        // otherwise doorId is kept as passed.
        if (objects == null) {
            list = new ArrayList<>();
            this.doorId = new ArrayList<>();
        } else {
            list = objects;
            this.doorId = doorId;
        }
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isEnabled(int position) {
        return list.get(position).isEnable();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_doorlist, null);
            holder.tvDoorName = (TextView) convertView.findViewById(R.id.tvDoorName);
            holder.tvDoorName.setTextColor(context.getResources().getColor(R.color.text_black_gray));
            holder.ivDoorImg = (ImageView) convertView.findViewById(R.id.ivDoorImg);
            // Captures the background the layout was inflated with, so recycled cells can be reset
            // to it.
            holder.defaultBg = holder.ivDoorImg.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Resets the look before marking, because a recycled cell may still show another door's
        // selector background or red text.
        holder.ivDoorImg.setBackgroundDrawable(holder.defaultBg);
        holder.tvDoorName.setTextColor(context.getResources().getColor(R.color.text_black_gray));
        if (isEnabled(position)) {
            // Every entry is checked, so a duplicate id only repeats the same styling.
            for (String id : doorId) {
                if (id.equals(String.valueOf(list.get(position).getDoorId()))) {
                    holder.ivDoorImg.setBackgroundResource(R.drawable.selector_door);
                    holder.tvDoorName.setTextColor(Color.RED);
                }
            }
        } else {
            for (String id : doorId) {
                if (id.equals(String.valueOf(list.get(position).getDoorId()))) {
                    holder.ivDoorImg.setBackgroundResource(R.drawable.img_door_notclick);
                    holder.tvDoorName.setTextColor(context.getResources().getColor(R.color.text_black_gray));
                }
            }


        }
        holder.tvDoorName.setText(list.get(position).getDoorName());
        return convertView;
    }

    private class ViewHolder {
        private TextView tvDoorName;
        private ImageView ivDoorImg;
        private Drawable defaultBg;
    }
}
