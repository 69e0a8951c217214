// One comment of a goods item's comment list, shaped as the
// comment that the goods details carry.
package com.altenix.hjhp.bean;

public class GoodsEvaluate extends GoodsDetailsInfo.CommentBean {
}
