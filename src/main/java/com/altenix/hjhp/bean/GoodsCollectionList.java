// One goods item the user collected.
package com.altenix.hjhp.bean;

public class GoodsCollectionList extends MallInfo.GoodsBean {
}
