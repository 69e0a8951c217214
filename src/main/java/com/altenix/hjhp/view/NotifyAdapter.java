/*
 * Contract for an adapter that reports its item count and builds a view for each position.
 */
package com.altenix.hjhp.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class NotifyAdapter {
    public  abstract View getView(int position, ViewGroup parent);
    public abstract int getCount();
}
