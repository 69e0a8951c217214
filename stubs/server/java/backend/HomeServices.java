/*
 * Stand-in backend, home and property services: the house's housekeeper (HouseKeeper), a repair
 * order's page, bill and rating (WorkOrder), and the unit's prepayment (预付金): its balance, the
 * top-up order and the bills it paid (PropertyPayment). Paid orders are settled here from checkPay.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Arrays;

import backend.Backend.Refused;

class HomeServices {

    static void register(Backend b) {
        Store s = b.store;
        // The keeper of the house's community.
        b.on("home/HouseKeeper/getKeeperInfo", r -> {
            JSONObject room = Property.room(s, r.get("room_id"));
            JSONObject k = s.find("keepers", "project_id", room.getString("project_id"));
            if (k == null) throw new Refused("该小区暂无管家");
            JSONObject o = Store.pick(k, "k_id", "k_name", "k_qq", "k_weixin", "k_tel", "k_img", "k_job");
            o.put("project_name", s.find("projects", "project_id", room.getString("project_id")).getString("project_name"));
            o.put("unit_address", room.getString("unit_address"));
            return o;
        });

        // A work order; the office adds the repair bill (bill_detail, orders_number, bill_time) and
        // moves it to "4" 待支付, paying makes it "2" 已完成, which may then be rated once.
        String wo = "home/WorkOrder/";
        b.on(wo + "woDetail", r -> {
            JSONObject o = workOrder(s, r);
            JSONObject x = Store.pick(o, "wo_id", "project_id", "wo_status", "cat_name", "full_name", "create_time", "content", "img_url",
                    "voice_url", "voice_length", "orders_number", "bill_time", "pay_status");
            JSONArray bill = o.containsKey("bill_detail") ? o.getJSONArray("bill_detail") : new JSONArray();
            BigDecimal total = BigDecimal.ZERO;
            for (Object d : bill) total = total.add(((JSONObject) d).getBigDecimal("detail_price"));
            x.put("wo_status_text", Property.WO_STATUS[o.getIntValue("wo_status")]);
            x.put("bill_detail", bill);
            x.put("should_pay", total.setScale(2).toPlainString());
            x.put("show_pay", "4".equals(o.getString("wo_status")) ? "1" : "0");
            x.put("show_comment", "2".equals(o.getString("wo_status")) && !o.containsKey("comment") ? "1" : "0");
            x.put("show_detail", bill.isEmpty() ? "0" : "1");
            return x;
        });
        b.on(wo + "woSubComment", r -> {
            JSONObject o = workOrder(s, r);
            if (!"2".equals(o.getString("wo_status"))) throw new Refused("工单尚未完成，暂不能评价");
            if (o.containsKey("comment")) throw new Refused("该工单已评价");
            if (!Arrays.asList("非常满意", "满意", "比较满意", "不满意", "其他").contains(r.get("satisfaction_level")))
                throw new Refused("请选择满意程度");
            JSONObject c = new JSONObject(true);
            for (String k : new String[]{"service_score", "service_atitude", "service_efficiency", "service_quality"}) {
                float f = r.get(k).matches("\\d+(\\.\\d+)?") ? Float.parseFloat(r.get(k)) : -1;
                if (f < 0 || f > 5) throw new Refused("评分有误");
                c.put(k, r.get(k));
            }
            c.put("satisfaction_level", r.get("satisfaction_level"));
            c.put("remarks", r.get("remarks"));
            c.put("create_time", Store.now());
            o.put("comment", c);
            r.msg = "评价成功";
            return null;
        });

        String pp = "home/PropertyPayment/";
        b.on(pp + "getPrePayInfo", r -> {
            JSONObject unit = unit(s, Property.room(s, r.get("room_id")));
            JSONObject o = new JSONObject(true);
            o.put("billing_entity_id", unit.getString("unit_id"));
            o.put("prepay_amount", prepay(unit).toPlainString());
            o.put("tips", s.seed.getString("prepay_tips"));
            o.put("is_locked", "1".equals(unit.getString("is_locked")) ? "1" : "0");
            o.put("allow_pay", config(s, "property_allow_pay"));
            o.put("unit_area", unit.getString("unit_area"));
            o.put("force_latefee", config(s, "property_force_latefee"));
            return o;
        });
        // An unpaid top-up order; the balance grows when checkPay finds it paid.
        b.on(pp + "prePayCreateOrder", r -> {
            JSONObject user = Account.user(s, r.get("user_id")), room = Property.room(s, r.get("room_id")), unit = unit(s, room);
            if (!room.getString("user_id").equals(user.getString("id"))) throw new Refused("房屋信息有误");
            if (!r.get("billing_entity_id").equals(unit.getString("unit_id"))) throw new Refused("缴费单位有误");
            if ("1".equals(unit.getString("is_locked"))) throw new Refused("单位被物业锁定不可缴费");
            if ("0".equals(config(s, "property_allow_pay"))) throw new Refused("当前小区暂时未开通手机app缴费功能");
            if (!r.get("recharge_money").matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(r.get("recharge_money")).signum() <= 0)
                throw new Refused("请输入正确的充值金额");
            JSONObject order = new JSONObject(true);
            order.put("orders_number", "YF" + s.id());
            order.put("kind", "prepay");
            order.put("room_id", room.getString("id"));
            order.put("user_id", user.getString("id"));
            order.put("should_pay", new BigDecimal(r.get("recharge_money")).setScale(2).toPlainString());
            order.put("pay_status", "1");
            order.put("create_time", Store.now());
            s.t("property_orders").add(order);
            return Store.pick(order, "orders_number", "should_pay");
        });
        // The bills the prepayment paid, one record per deduction, months in [date_from, date_to]
        // ("yyyy-MM", either may be empty), newest first.
        b.on(pp + "getPrePaymentOffsetDetail2", r -> {
            JSONObject room = Property.room(s, r.get("room_id"));
            String from = r.get("date_from"), to = r.get("date_to");
            JSONArray out = new JSONArray();
            for (JSONObject d : s.where("prepay_offsets", "project_id", room.getString("project_id"))) {
                String month = d.getString("date").substring(0, 7);
                if (!d.getString("unit_address").equals(room.getString("unit_address"))
                        || (!from.isEmpty() && month.compareTo(from) < 0) || (!to.isEmpty() && month.compareTo(to) > 0)) continue;
                JSONObject x = Store.pick(d, "date", "no", "billed_list");
                BigDecimal t = BigDecimal.ZERO;
                for (Object c : d.getJSONArray("billed_list")) t = t.add(((JSONObject) c).getBigDecimal("pay_amount"));
                x.put("pay_amount", t.setScale(2).toPlainString());
                out.add(x);
            }
            out.sort((x, y) -> ((JSONObject) y).getString("date").compareTo(((JSONObject) x).getString("date")));
            return out;
        });
    }

    /** Settles a paid order once: a top-up goes into the unit's balance, a repair bill's work order is done. */
    static void settle(Store s, JSONObject order) {
        if ("prepay".equals(order.getString("kind")) && !order.containsKey("settled_time")) {
            JSONObject unit = unit(s, Property.room(s, order.getString("room_id")));
            unit.put("prepay_amount", prepay(unit).add(order.getBigDecimal("should_pay")).toPlainString());
            order.put("settled_time", Store.now());
        }
        if ("4".equals(order.getString("wo_status"))) order.put("wo_status", "2");
    }

    private static JSONObject workOrder(Store s, Backend.Req r) {
        JSONObject o = s.find("work_orders", "wo_id", r.get("wo_id"));
        if (o == null || !o.getString("project_id").equals(r.get("project_id"))) throw new Refused("该工单不存在");
        return o;
    }

    private static JSONObject unit(Store s, JSONObject room) {
        return s.unit(room.getString("project_id"), room.getString("unit_address"));
    }

    private static BigDecimal prepay(JSONObject unit) {
        return new BigDecimal(unit.containsKey("prepay_amount") ? unit.getString("prepay_amount") : "0").setScale(2);
    }

    private static String config(Store s, String name) {
        return s.find("config", "s_setname", name).getString("s_content");
    }
}
