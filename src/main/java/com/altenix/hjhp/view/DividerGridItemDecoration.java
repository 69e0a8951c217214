/*
 * Adds nothing to RecyclerView.ItemDecoration, so the inherited defaults draw no dividers and add
 * no offsets.
 */
package com.altenix.hjhp.view;

import android.support.v7.widget.RecyclerView;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
}
