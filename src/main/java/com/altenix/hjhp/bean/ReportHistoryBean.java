// One repair order of the history list, shaped as ReportDetailsInfo.
package com.altenix.hjhp.bean;

public class ReportHistoryBean extends ReportDetailsInfo {
}
