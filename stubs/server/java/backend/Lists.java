/*
 * Stand-in backend, lists behind the app's screens: paid property bills (PropertyPayment),
 * repair categories (WorkOrder), community services and their providers (Goodservice), the
 * home-keeping catalogue (Homemark) and the forum's posts by category (Interaction.index).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Refused;

class Lists {

    static void register(Backend b) {
        Store s = b.store;
        // Receipts of the room's paid bills (pay_status "1"), one per receipt_no, paid months in
        // [date_from, date_to] ("yyyy-MM", either may be empty), newest first.
        b.on("home/PropertyPayment/getPropertyBillingPay", r -> {
            JSONObject room = room(s, r.get("room_id"));
            String pid = room.getString("project_id"), address = room.getString("unit_address");
            String from = r.get("date_from"), to = r.get("date_to");
            JSONObject unit = s.unit(pid, address);
            Map<String, JSONObject> receipts = new LinkedHashMap<>();
            for (JSONObject bill : s.where("bills", "project_id", pid)) {
                String month = bill.getString("pay_date") == null ? "" : bill.getString("pay_date").substring(0, 7);
                if (!address.equals(bill.getString("unit_address")) || !"1".equals(bill.getString("pay_status"))
                        || (!from.isEmpty() && month.compareTo(from) < 0) || (!to.isEmpty() && month.compareTo(to) > 0)) continue;
                BigDecimal paid = "0".equals(bill.getString("pay_latefee")) ? BigDecimal.ZERO : bill.getBigDecimal("latefee_amount");
                for (Object c : bill.getJSONArray("child")) paid = paid.add(((JSONObject) c).getBigDecimal("amount"));
                JSONObject x = receipts.get(bill.getString("receipt_no"));
                if (x == null) {
                    x = Store.pick(bill, "receipt_no", "pay_date", "pay_method");
                    x.put("owner_name", unit != null && unit.containsKey("owner_name") ? unit.getString("owner_name") : room.getString("username"));
                    x.put("property_address", s.find("projects", "project_id", pid).getString("project_name") + address);
                    x.put("pay_amount", paid);
                    x.put("detail_period_str", bill.getString("period"));
                    receipts.put(bill.getString("receipt_no"), x);
                } else {
                    x.put("pay_amount", x.getBigDecimal("pay_amount").add(paid));
                    x.put("detail_period_str", x.getString("detail_period_str") + "," + bill.getString("period"));
                }
            }
            List<JSONObject> out = new ArrayList<>(receipts.values());
            for (JSONObject x : out) x.put("pay_amount", x.getBigDecimal("pay_amount").setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            out.sort((x, y) -> y.getString("pay_date").compareTo(x.getString("pay_date")));
            return out;
        });
        b.on("home/WorkOrder/woCategory", r -> {
            room(s, r.get("room_id"));
            JSONArray out = new JSONArray();
            for (JSONObject c : s.t("wo_categories")) out.add(Store.pick(c, "cat_id", "cat_name"));
            return out;
        });

        String g = "home/Goodservice/";
        // The community's services; near_num counts a service's providers.
        b.on(g + "index", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject x : s.where("goodservices", "project_id", r.get("project_id"))) {
                JSONObject o = Store.pick(x, "id", "cla_name", "cla_short_profile", "cla_img", "cla_type", "cla_unit");
                o.put("near_num", s.where("ambitus", "s_id", x.getString("id")).size());
                out.add(o);
            }
            return out;
        });
        // The providers of one service, nearest first.
        b.on(g + "oneService", r -> {
            service(s, r.get("project_id"), r.get("s_id"));
            List<JSONObject> items = s.where("ambitus", "s_id", r.get("s_id"));
            items.sort((x, y) -> x.getIntValue("distance") - y.getIntValue("distance"));
            JSONArray out = new JSONArray();
            for (JSONObject x : items) out.add(Store.pick(x, "id", "s_id", "i_img", "i_name", "i_province", "i_city", "i_area", "distance"));
            return out;
        });
        // One provider; with no i_id, the community's own (the provider of its type "2" service).
        b.on(g + "serviceItem", r -> {
            JSONObject item = null;
            if (!r.get("i_id").isEmpty()) {
                item = s.find("ambitus", "id", r.get("i_id"));
                if (item != null) service(s, r.get("project_id"), item.getString("s_id"));
            } else {
                for (JSONObject x : s.where("goodservices", "project_id", r.get("project_id")))
                    if (item == null && "2".equals(x.getString("cla_type"))) item = s.find("ambitus", "s_id", x.getString("id"));
            }
            if (item == null) throw new Refused("该服务不存在");
            return Store.pick(item, "id", "s_id", "i_name", "i_address", "i_phone", "i_open_time", "i_close_time",
                    "time_title", "profile_title", "i_profile", "i_province", "i_city", "i_area", "i_banner_imgs");
        });

        // The city's home-keeping services, grouped by homemark_types.
        b.on("lifehome/Homemark/index", r -> {
            JSONArray service = new JSONArray();
            for (JSONObject t : s.t("homemark_types")) {
                JSONArray son = new JSONArray();
                for (JSONObject h : s.where("homemark", "city_id", r.get("city_id"))) {
                    if (!t.getString("cla_type").equals(h.getString("cla_type"))) continue;
                    JSONObject x = Store.pick(h, "id", "cla_name", "cla_img");
                    x.put("cla_profile", h.getString("cla_short_profile"));
                    son.add(x);
                }
                if (son.isEmpty()) continue;
                JSONObject o = Store.pick(t, "cla_name");
                o.put("son", son);
                service.add(o);
            }
            JSONObject out = new JSONObject(true);
            out.put("service", service);
            return out;
        });

        // The forum's categories and one page of its posts, newest first, hot ones only when
        // is_hot is "1", of one category when cla_name is given.
        b.on("home/Interaction/index", r -> {
            List<JSONObject> posts = new ArrayList<>();
            for (JSONObject p : Account.newest(new ArrayList<>(s.t("posts"))))
                if ((!"1".equals(r.get("is_hot")) || "1".equals(p.getString("is_hot")))
                        && (r.get("cla_name").isEmpty() || r.get("cla_name").equals(p.getString("cla_name")))) posts.add(p);
            JSONArray datas = new JSONArray();
            for (JSONObject p : Store.page(posts, r.get("page"), 10)) {
                JSONObject d = Store.pick(p, "id", "user_id", "project_name", "create_time", "cla_name", "a_profile", "a_show_imgs");
                JSONObject user = s.find("users", "id", p.getString("user_id"));
                JSONObject info = user == null ? null : Account.info(user);
                d.put("a_nickname", info == null ? "" : info.getString("nickname"));
                d.put("a_head_img", info == null ? "/img/avatar.png" : info.getString("head_img"));
                d.put("message_count", String.valueOf(s.where("post_comments", "t_id", p.getString("id")).size()));
                datas.add(d);
            }
            JSONObject out = new JSONObject(true);
            out.put("cla", s.t("post_classes"));
            out.put("datas", datas);
            return out;
        });
    }

    /** A house binding (user_rooms) by id. */
    private static JSONObject room(Store s, String id) {
        JSONObject o = s.find("user_rooms", "id", id);
        if (o == null) throw new Refused("请先选择房屋信息");
        return o;
    }

    /** A service of the community. */
    private static JSONObject service(Store s, String projectId, String id) {
        JSONObject o = s.find("goodservices", "id", id);
        if (o == null || !o.getString("project_id").equals(projectId)) throw new Refused("该服务不存在");
        return o;
    }
}
