// The home page's tips section; no caller reads a member.
package com.altenix.hjhp.bean;

public class IndexTips {
}
