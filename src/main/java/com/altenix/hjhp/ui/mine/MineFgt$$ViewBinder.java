/*
 * Wires the views of the mine layout into a MineFgt for ButterKnife. bind looks up each required
 * id inside the given source, stores the views MineFgt keeps as fields, and attaches a debouncing
 * click listener to every clickable id; each listener forwards to the single MineFgt.onClick.
 * unbind only clears the stored field references, so it is meant to follow bind on the same
 * target. The fields and ids here must match the @Bind fields and @OnClick ids declared in
 * MineFgt.
 */
package com.altenix.hjhp.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

/**
 * Assigns MineFgt fields directly, so those fields must stay visible within this package.
 */
public class MineFgt$$ViewBinder<T extends MineFgt> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed sequence. findRequiredView throws on the first id missing from the
   * layout, so binding stops there and later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. Each listener is attached right after its own lookup and before
    // this variable is overwritten, so moving a setOnClickListener below the next lookup would
    // hook it to the wrong view.
    View view;
    // The description string only appears in the error message when the id is absent.
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    // castView converts to the declared field type, here ImageView. It fails with a message naming
    // the field if the layout element has another type.
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled and the shared enable flag has been reset on the main thread. A rapid second tap,
    // even on another of these views, is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener calls the same method, and MineFgt.onClick tells the sources apart by
        // p0.getId(). A new clickable id needs a matching case there.
        target.onClick(p0);
      }
    });
    // Display-only views get a field but no listener; MineFgt fills them from the profile
    // response.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity'");
    target.tvIdentity = finder.castView(view, R.id.tv_identity, "field 'tvIdentity'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // MineFgt.initData and the setting and exit cases call methods on this field directly, so it
    // must be bound before those run.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    // The wait_* views are count badges. MineFgt.onSuccess sets the visibility of each one on
    // every profile response.
    view = finder.findRequiredView(source, R.id.wait_pay_num, "field 'waitPayNum'");
    target.waitPayNum = finder.castView(view, R.id.wait_pay_num, "field 'waitPayNum'");
    view = finder.findRequiredView(source, R.id.wait_receipt_num, "field 'waitReceiptNum'");
    target.waitReceiptNum = finder.castView(view, R.id.wait_receipt_num, "field 'waitReceiptNum'");
    view = finder.findRequiredView(source, R.id.wait_comment_num, "field 'waitCommentNum'");
    target.waitCommentNum = finder.castView(view, R.id.wait_comment_num, "field 'waitCommentNum'");
    view = finder.findRequiredView(source, R.id.tv_order_manager, "field 'tvOrderManager' and method 'onClick'");
    target.tvOrderManager = finder.castView(view, R.id.tv_order_manager, "field 'tvOrderManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contribution_record, "field 'tvContributionRecord' and method 'onClick'");
    target.tvContributionRecord = finder.castView(view, R.id.tv_contribution_record, "field 'tvContributionRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_report_and_repair, "field 'tvReportAndRepair' and method 'onClick'");
    target.tvReportAndRepair = finder.castView(view, R.id.tv_report_and_repair, "field 'tvReportAndRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_community_life, "field 'tvCommunityLife' and method 'onClick'");
    target.tvCommunityLife = finder.castView(view, R.id.tv_community_life, "field 'tvCommunityLife'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_collect, "field 'tvMineCollect' and method 'onClick'");
    target.tvMineCollect = finder.castView(view, R.id.tv_mine_collect, "field 'tvMineCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_community_binding, "field 'tvCommunityBinding' and method 'onClick'");
    target.tvCommunityBinding = finder.castView(view, R.id.tv_community_binding, "field 'tvCommunityBinding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Menu-side copies of the avatar, name and phone, filled from the same profile values as
    // ivHead, tvName and tvPhone.
    view = finder.findRequiredView(source, R.id.iv_menu_head, "field 'ivMenuHead'");
    target.ivMenuHead = finder.castView(view, R.id.iv_menu_head, "field 'ivMenuHead'");
    view = finder.findRequiredView(source, R.id.tv_menu_name, "field 'tvMenuName'");
    target.tvMenuName = finder.castView(view, R.id.tv_menu_name, "field 'tvMenuName'");
    view = finder.findRequiredView(source, R.id.tv_menu_phone, "field 'tvMenuPhone'");
    target.tvMenuPhone = finder.castView(view, R.id.tv_menu_phone, "field 'tvMenuPhone'");
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llLeft gets a field only; no click handling is attached to it.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.tv_account_setting, "field 'tvAccountSetting' and method 'onClick'");
    target.tvAccountSetting = finder.castView(view, R.id.tv_account_setting, "field 'tvAccountSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Shows the text from CacheDataManager and is refreshed after a cache clear.
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    view = finder.findRequiredView(source, R.id.wait_pending_delivery, "field 'waitPendingDelivery'");
    target.waitPendingDelivery = finder.castView(view, R.id.wait_pending_delivery, "field 'waitPendingDelivery'");
    // From here on, ids are bound for clicks only. No field is assigned, so MineFgt never holds
    // these views and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_person, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_receipt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_notice, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on this id open a confirmation dialog in MineFgt.onClick rather than a new screen.
    view = finder.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about_me, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cache, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_integral_mall, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shopping, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_y_money, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the fourteen click-only ids. With the nine field-plus-click views above, this gives
    // one listener for each of the twenty-three ids in the @OnClick list of MineFgt.onClick.
    view = finder.findRequiredView(source, R.id.tv_pending_delivery, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the twenty-three fields assigned in bind, so the fragment stops referencing
   * those views. Click listeners stay attached to the views themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.ivSetting = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvIdentity = null;
    target.tvPhone = null;
    target.drawerLayout = null;
    target.waitPayNum = null;
    target.waitReceiptNum = null;
    target.waitCommentNum = null;
    target.tvOrderManager = null;
    target.tvContributionRecord = null;
    target.tvReportAndRepair = null;
    target.tvCommunityLife = null;
    target.tvMineCollect = null;
    target.tvCommunityBinding = null;
    target.ivMenuHead = null;
    target.tvMenuName = null;
    target.tvMenuPhone = null;
    target.tvFeedback = null;
    target.llLeft = null;
    target.tvAccountSetting = null;
    target.tvCacheSize = null;
    target.waitPendingDelivery = null;
  }
}
