/*
 * Pairs a list of commodity categories with a list of goods. The goods reuse the GoodsBean type
 * nested in LifeHomeIndex rather than defining their own.
 */
package com.altenix.hjhp.bean;

import java.util.List;

public class CommodityList {

    private List<ClaBean> cla;
    private List<LifeHomeIndex.GoodsBean> goods;

    public List<ClaBean> getCla() {
        return cla;
    }

    public void setCla(List<ClaBean> cla) {
        this.cla = cla;
    }

    public List<LifeHomeIndex.GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<LifeHomeIndex.GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Holds only a category name and numrow string. The two lists are independent, and nothing in
     * this class links a goods item to its category.
     */
    public static class ClaBean {
        private String cla_name;
        private String numrow;

        public String getCla_name() {
            return cla_name;
        }

        public void setCla_name(String cla_name) {
            this.cla_name = cla_name;
        }

        public String getNumrow() {
            return numrow;
        }

        public void setNumrow(String numrow) {
            this.numrow = numrow;
        }
    }
}
