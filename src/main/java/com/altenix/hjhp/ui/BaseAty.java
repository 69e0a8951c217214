package com.altenix.hjhp.ui;

import com.android.frame.ui.BaseActivity;

/**
 * Description: 所有界面的基类
 */
public abstract class BaseAty extends BaseActivity {
}
