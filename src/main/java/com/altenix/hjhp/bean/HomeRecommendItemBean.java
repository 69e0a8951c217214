// One recommended goods item of the home page.
package com.altenix.hjhp.bean;

public class HomeRecommendItemBean extends MallInfo.GoodsBean {
}
