/*
 * Stand-in backend, the property screens: a house's unpaid bills and the order that pays
 * them (PropertyPayment), the payment check (Pay: billing, so an order is paid only when a test marks
 * it, pay_status "2"; top-ups and repair bills are settled in HomeServices), repair work orders
 * (WorkOrder) and the notices and activities (NbdAct).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import backend.Backend.Refused;

class Property {

    static final String[] WO_STATUS = {"", "处理中", "已完成", "", "待支付"};

    static void register(Backend b) {
        Store s = b.store;
        String pp = "home/PropertyPayment/";
        // The house's unpaid bills, oldest first, with the payment settings (config property_*) and
        // whether the office locked the unit.
        b.on(pp + "getPropertyBilling", r -> {
            JSONObject room = room(s, r.get("room_id")), unit = s.unit(room.getString("project_id"), room.getString("unit_address"));
            JSONObject o = new JSONObject(true);
            o.put("is_locked", "1".equals(unit.getString("is_locked")) ? "1" : "0");
            o.put("allow_pay", s.find("config", "s_setname", "property_allow_pay").getString("s_content"));
            o.put("force_latefee", s.find("config", "s_setname", "property_force_latefee").getString("s_content"));
            o.put("default_pay_latefee", s.find("config", "s_setname", "property_default_latefee").getString("s_content"));
            o.put("billing_entity_id", unit.getString("unit_id"));
            o.put("prepay_amount", unit.containsKey("prepay_amount") ? unit.getString("prepay_amount") : "0.00");
            JSONArray list = new JSONArray();
            for (JSONObject bill : bills(s, room)) {
                if (!"0".equals(bill.getString("pay_status"))) continue;
                JSONObject x = Store.pick(bill, "period", "latefee_amount");
                x.put("should_pay", amount(bill, false).toPlainString());
                x.put("child_b_ids", bill.getString("b_id"));
                JSONArray child = new JSONArray();
                for (Object c : bill.getJSONArray("child")) {
                    JSONObject y = Store.pick((JSONObject) c, "expense_name");
                    y.put("outstanding_amount", ((JSONObject) c).getString("amount"));
                    child.add(y);
                }
                x.put("child", child);
                list.add(x);
            }
            list.sort((x, y) -> ((JSONObject) x).getString("period").compareTo(((JSONObject) y).getString("period")));
            o.put("bill_list", list);
            return o;
        });
        // An unpaid order for the chosen bills ([{child_b_ids, pay_latefee}]), its amount computed here.
        b.on(pp + "createOrder", r -> {
            JSONObject room = room(s, r.get("room_id"));
            if (!r.get("billing_entity_id").equals(s.unit(room.getString("project_id"), room.getString("unit_address")).getString("unit_id")))
                throw new Refused("缴费单位有误");
            JSONArray details = JSON.parseArray(r.get("details").isEmpty() ? "[]" : r.get("details"));
            if (details.isEmpty()) throw new Refused("请先选择缴费项目");
            List<JSONObject> mine = bills(s, room);
            BigDecimal total = BigDecimal.ZERO;
            for (Object d : details) {
                JSONObject bill = s.find("bills", "b_id", ((JSONObject) d).getString("child_b_ids"));
                if (bill == null || !mine.contains(bill) || !"0".equals(bill.getString("pay_status"))) throw new Refused("账单已缴或不存在");
                total = total.add(amount(bill, "1".equals(((JSONObject) d).getString("pay_latefee"))));
            }
            JSONObject order = new JSONObject(true);
            order.put("orders_number", "WY" + s.id());
            order.put("room_id", room.getString("id"));
            order.put("details", details);
            order.put("should_pay", total.toPlainString());
            order.put("pay_status", "1");
            order.put("create_time", Store.now());
            s.t("property_orders").add(order);
            return Store.pick(order, "orders_number", "should_pay");
        });

        // WeChat's parameters for an unpaid order; with no merchant account behind them WeChat takes
        // no payment, and the order stays unpaid.
        b.on("home/Pay/appwxpay", r -> {
            JSONObject order = order(s, r.get("orders_number"));
            if ("2".equals(order.getString("pay_status"))) throw new Refused("该订单已支付");
            JSONObject p = new JSONObject(true);
            p.put("appId", "YOUR_WECHAT_APP_ID");
            p.put("partnerId", "");
            p.put("prepayId", order.getString("orders_number"));
            p.put("packageValue", "Sign=WXPay");
            p.put("nonceStr", s.id());
            p.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.put("sign", "");
            return p;
        });
        // "2" when paid; a paid order is then settled: its bills under its number as receipt, a
        // top-up into the unit's prepayment, a repair bill's work order done.
        b.on("home/Pay/checkPay", r -> {
            JSONObject order = order(s, r.get("orders_number")), o = new JSONObject(true);
            boolean paid = "2".equals(order.getString("pay_status"));
            if (paid) HomeServices.settle(s, order);
            for (Object d : paid && order.containsKey("details") ? order.getJSONArray("details") : new JSONArray()) {
                JSONObject bill = s.find("bills", "b_id", ((JSONObject) d).getString("child_b_ids"));
                if (!"0".equals(bill.getString("pay_status"))) continue;
                bill.put("pay_status", "1");
                bill.put("pay_latefee", ((JSONObject) d).getString("pay_latefee"));
                bill.put("receipt_no", order.getString("orders_number"));
                bill.put("pay_date", Store.now().substring(0, 10));
                bill.put("pay_method", "在线支付");
            }
            o.put("status", paid ? "2" : "1");
            return o;
        });

        String wo = "home/WorkOrder/";
        b.on(wo + "addWo", r -> {
            JSONObject user = Account.user(s, r.get("user_id")), room = room(s, r.get("room_id"));
            if (!room.getString("user_id").equals(user.getString("id"))) throw new Refused("房屋信息有误");
            JSONObject cat = s.find("wo_categories", "cat_id", r.get("cat_id"));
            if (cat == null) throw new Refused("请先选择报事分类");
            JSONObject o = new JSONObject(true);
            o.put("wo_id", s.id());
            o.put("user_id", user.getString("id"));
            o.put("room_id", room.getString("id"));
            o.put("project_id", room.getString("project_id"));
            o.put("cat_id", cat.getString("cat_id"));
            o.put("cat_name", cat.getString("cat_name"));
            o.put("content", r.need("content", "请输入报事内容"));
            o.put("voice_url", r.get("voice_url"));
            o.put("voice_length", r.get("voice_length"));
            JSONArray imgs = new JSONArray();
            for (int i = 0; r.files.containsKey("img" + i); i++) imgs.add(b.save(r.files.get("img" + i)));
            o.put("img_url", imgs);
            o.put("full_name", room.getString("username"));
            o.put("wo_status", "1");
            o.put("create_time", Store.now());
            s.t("work_orders").add(o);
            r.msg = "提交成功";
            return null;
        });
        // The user's work orders of a house with one status, newest first.
        b.on(wo + "woList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject o : Account.newest(s.where("work_orders", "room_id", r.get("room_id")))) {
                if (!o.getString("user_id").equals(r.get("user_id")) || !o.getString("wo_status").equals(r.get("wo_status"))) continue;
                JSONObject x = Store.pick(o, "wo_id", "project_id", "cat_name", "content", "full_name", "wo_status", "create_time");
                x.put("wo_status_text", WO_STATUS[o.getIntValue("wo_status")]);
                out.add(x);
            }
            return out;
        });

        String n = "home/NbdAct/";
        b.on(n + "getNbdList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject x : newest(s.where("notices", "project_id", r.get("project_id"))))
                out.add(Store.pick(x, "nbd_id", "title", "desc", "img_url", "publish_time", "prio_level"));
            return out;
        });
        b.on(n + "getActivityList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject x : newest(s.where("activities", "project_id", r.get("project_id"))))
                out.add(Store.pick(x, "activity_id", "title", "s_title", "img_url", "content_img", "publish_time"));
            return out;
        });
        // The page of a notice (type "1") or an activity (type "2"), an activity's picture above its text.
        b.on(n + "getNbdActDetail", r -> {
            boolean act = "2".equals(r.get("type"));
            JSONObject x = s.find(act ? "activities" : "notices", act ? "activity_id" : "nbd_id", r.get("detail_id"));
            if (x == null || !x.getString("project_id").equals(r.get("project_id"))) throw new Refused("该内容不存在");
            JSONObject o = new JSONObject(true);
            o.put("content", (act ? "<p><img src=\"" + r.base + x.getString("content_img") + "\"/></p>" : "") + x.getString("content"));
            return o;
        });
    }

    static JSONObject room(Store s, String id) {
        JSONObject o = s.find("user_rooms", "id", id);
        if (o == null) throw new Refused("请先选择房屋信息");
        return o;
    }

    private static List<JSONObject> bills(Store s, JSONObject room) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : s.where("bills", "project_id", room.getString("project_id")))
            if (x.getString("unit_address").equals(room.getString("unit_address"))) out.add(x);
        return out;
    }

    /** A bill's charges, with its late fee when asked. */
    private static BigDecimal amount(JSONObject bill, boolean latefee) {
        BigDecimal t = latefee ? bill.getBigDecimal("latefee_amount") : BigDecimal.ZERO;
        for (Object c : bill.getJSONArray("child")) t = t.add(((JSONObject) c).getBigDecimal("amount"));
        return t.setScale(2);
    }

    private static JSONObject order(Store s, String number) {
        JSONObject o = s.find("property_orders", "orders_number", number);
        if (o == null) o = MallOrders.payment(s, number);
        if (o == null) o = s.find("work_orders", "orders_number", number);
        if (o == null) o = Life.payable(s, number);
        if (o == null) throw new Refused("订单不存在");
        return o;
    }

    private static List<JSONObject> newest(List<JSONObject> rows) {
        rows.sort((x, y) -> y.getString("publish_time").compareTo(x.getString("publish_time")));
        return rows;
    }
}
