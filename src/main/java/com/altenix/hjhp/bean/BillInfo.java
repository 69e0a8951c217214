// One month of the wallet's bill history, its records as sub items.
package com.altenix.hjhp.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BillInfo extends AbstractExpandableItem<BillInfo.SonBean> implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    private String month;
    private String all_money;
    private List<SonBean> son;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public List<SonBean> getSon() {
        return son;
    }

    public void setSon(List<SonBean> son) {
        this.son = son;
    }

    public static class SonBean implements MultiItemEntity {
        @Override
        public int getItemType() {
            return 1;
        }

        private String ymd;
        private String his;
        private String s_one;
        private String s_two;
        private String s_type;
        private String s_money;
        private String s_icon;

        public String getYmd() {
            return ymd;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }

        public String getHis() {
            return his;
        }

        public void setHis(String his) {
            this.his = his;
        }

        public String getS_one() {
            return s_one;
        }

        public void setS_one(String s_one) {
            this.s_one = s_one;
        }

        public String getS_two() {
            return s_two;
        }

        public void setS_two(String s_two) {
            this.s_two = s_two;
        }

        public String getS_type() {
            return s_type;
        }

        public void setS_type(String s_type) {
            this.s_type = s_type;
        }

        public String getS_money() {
            return s_money;
        }

        public void setS_money(String s_money) {
            this.s_money = s_money;
        }

        public String getS_icon() {
            return s_icon;
        }

        public void setS_icon(String s_icon) {
            this.s_icon = s_icon;
        }
    }
}
