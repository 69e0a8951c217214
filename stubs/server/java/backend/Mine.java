/*
 * Stand-in backend, the Mine screens' lists and actions: complaints (Cpl), my posts and collected
 * posts (Interaction, Market), mall orders of a user by status (tables mall_orders, goods_comments),
 * home-keeping orders (homemark_orders) and rental entrusts and viewing bookings (demands, houses,
 * bookings) with the entrusts' details for editing. Collections are the tables post_collects and
 * market_collects {user_id, t_id}.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend.Refused;

class Mine {

    static final String[] ORDER_STATUS = {"", "待付款", "待发货", "待收货", "待评价", "已完成", "已取消"};
    static final String[] HOMEMARK_STATUS = {"待支付", "待服务", "已完成"};
    static final String[] CPL_STATUS = {"待处理", "处理中", "已处理"};
    static final List<String> RENTAL_TYPES = Arrays.asList("sell_asker", "rent_asker", "sell_consigner", "rent_consigner");

    static void register(Backend b) {
        Store s = b.store;

        b.on("home/Cpl/getCPLType", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject t : s.t("cpl_types")) out.add(t.clone());
            return out;
        });
        b.on("home/Cpl/submitCPL", r -> {
            JSONObject user = Account.user(s, r.get("user_id"));
            if (s.find("cpl_types", "type_id", r.get("type_id")) == null) throw new Refused("请选择投诉类型");
            String content = r.need("content", "请输入投诉内容");
            JSONObject room = s.find("user_rooms", "id", r.get("room_id"));
            if (!r.get("room_id").isEmpty() && (room == null || !room.getString("user_id").equals(user.getString("id")))) throw new Refused("房屋信息有误");
            JSONObject c = new JSONObject(true);
            c.put("cpl_id", s.id());
            c.put("user_id", user.getString("id"));
            c.put("project_id", r.get("project_id"));
            c.put("room_id", r.get("room_id"));
            c.put("type_id", r.get("type_id"));
            c.put("content", content);
            c.put("imgs_url", "");
            c.put("status", 0);
            c.put("create_time", Store.now());
            s.t("complaints").add(c);
            r.msg = "提交成功，我们会尽快处理";
            return null;
        });
        b.on("home/Cpl/getCPLList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : Account.newest(s.where("complaints", "user_id", Account.user(s, r.get("user_id")).getString("id")))) {
                JSONObject o = Store.pick(c, "cpl_id", "content", "imgs_url");
                o.put("type_name", s.find("cpl_types", "type_id", c.getString("type_id")).getString("type_name"));
                o.put("cpl_time", c.getString("create_time"));
                o.put("status_desc", CPL_STATUS[c.getIntValue("status")]);
                o.put("desc", c.getString("content"));
                out.add(o);
            }
            return out;
        });

        b.on("home/Interaction/mytie", r -> posts(s, s.where("posts", "user_id", Account.user(s, r.get("user_id")).getString("id")), r.get("page"), false));
        b.on("home/Interaction/myCollection", r -> posts(s, collected(s, "post_collects", "posts", r.get("user_id")), r.get("page"), false));
        b.on("home/Market/mytie", r -> posts(s, s.where("market", "user_id", Account.user(s, r.get("user_id")).getString("id")), r.get("page"), true));
        b.on("home/Market/myCollection", r -> posts(s, collected(s, "market_collects", "market", r.get("user_id")), r.get("page"), true));

        String m = "mall/Order/";
        b.on(m + "orderList", r -> {
            String st = r.get("s_o_status");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : s.where("mall_orders", "user_id", Account.user(s, r.get("user_id")).getString("id")))
                if (st.isEmpty() || "0".equals(st) || st.equals(o.getString("s_o_status"))) list.add(o);
            JSONArray out = new JSONArray();
            for (JSONObject o : Store.page(Account.newest(list), r.get("page"), 10)) {
                JSONObject x = Store.pick(o, "s_o_id", "s_o_number", "s_o_status", "should_pay", "orders_number", "goods");
                x.put("s_o_status_desc", ORDER_STATUS[o.getIntValue("s_o_status")]);
                out.add(x);
            }
            return out;
        });
        b.on(m + "closeOrder", r -> {
            order(s, r.get("s_o_id"), "1", "只有待付款的订单可以关闭").put("s_o_status", "6");
            r.msg = "订单已关闭";
            return null;
        });
        b.on(m + "confirmReceipt", r -> {
            order(s, r.get("s_o_id"), "3", "该订单还未发货").put("s_o_status", "4");
            r.msg = "已确认收货";
            return null;
        });
        b.on(m + "deleteOrder", r -> {
            JSONObject o = order(s, r.get("s_o_id"), null, null);
            if (!Arrays.asList("5", "6").contains(o.getString("s_o_status"))) throw new Refused("只能删除已完成或已取消的订单");
            s.t("mall_orders").remove(o);
            r.msg = "订单已删除";
            return null;
        });
        b.on(m + "orderDetail", r -> {
            JSONObject o = order(s, r.get("s_o_id"), null, null);
            JSONObject x = Store.pick(o, "s_o_number", "shop_id", "username", "phone", "province", "city", "area", "add_item",
                    "deliver_company", "deliver_msg", "s_o_amount", "s_o_postage", "s_o_discount", "o_note", "goods");
            x.putAll(Store.pick(s.find("shops", "shop_id", o.getString("shop_id")), "shop_name", "shop_avatar"));
            int st = o.getIntValue("s_o_status");
            x.put("deliver_status_desc", st == 6 ? "已取消" : st < 3 ? "待发货" : st == 3 ? "运输中" : "已签收");
            return x;
        });
        b.on(m + "comment", r -> {
            JSONObject o = order(s, r.get("s_o_id"), null, null);
            JSONObject x = Store.pick(o, "s_o_id");
            x.putAll(Store.pick(s.find("shops", "shop_id", o.getString("shop_id")), "shop_name", "shop_avatar"));
            JSONArray goods = new JSONArray();
            for (Object g : o.getJSONArray("goods")) {
                JSONObject line = ((JSONObject) g).clone();
                line.putIfAbsent("com_content", "");
                line.putIfAbsent("com_star", "5");
                goods.add(line);
            }
            x.put("goods", goods);
            return x;
        });
        b.on(m + "submitComment", r -> {
            JSONObject o = order(s, r.get("s_o_id"), "4", "该订单不是待评价状态");
            if (!o.getString("user_id").equals(r.get("user_id"))) throw new Refused("该订单不存在");
            JSONArray sent = JSON.parseArray(r.need("goods", "请填写评价"));
            for (Object g : o.getJSONArray("goods")) {
                JSONObject line = (JSONObject) g;
                for (Object e : sent) {
                    JSONObject c = (JSONObject) e;
                    if (!line.getString("spec_id").equals(c.getString("spec_id"))) continue;
                    int star = Math.max(1, Math.min(5, c.getIntValue("com_star")));
                    line.put("com_content", c.getString("com_content") == null ? "" : c.getString("com_content").trim());
                    line.put("com_star", String.valueOf(star));
                    JSONObject gc = Store.pick(line, "goods_id", "spec_id", "spec_name", "com_content", "com_star");
                    gc.put("user_id", o.getString("user_id"));
                    gc.put("project_id", r.get("project_id"));
                    gc.put("create_time", Store.now());
                    s.t("goods_comments").add(gc);
                }
            }
            o.put("s_o_status", "5");
            r.msg = "评价成功";
            return null;
        });

        b.on("lifehome/Homemark/selOtherOrders", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : s.where("homemark_orders", "user_id", Account.user(s, r.get("user_id")).getString("id")))
                // the app's tabs: o_type 0 lists what is not done yet (to pay, to serve), 1 what is done
                if (r.get("o_type").isEmpty() || r.get("o_type").equals("1") == (o.getIntValue("o_type") == 2)) list.add(o);
            JSONArray out = new JSONArray();
            for (JSONObject o : Store.page(Account.newest(list), r.get("page"), 10))
                out.add(Store.pick(o, "orders_number", "cla_name", "cla_price", "cla_unit", "cla_num", "o_type", "cla_img",
                        "add_province", "add_city", "add_area", "add_item", "sub_all_time"));
            return out;
        });
        b.on("lifehome/Homemark/selOneOrders", r -> {
            JSONObject o = s.find("homemark_orders", "orders_number", r.get("orders_number"));
            if (o == null) throw new Refused("该订单不存在");
            JSONObject x = o.clone();
            x.put("o_type", HOMEMARK_STATUS[o.getIntValue("o_type")]);
            return x;
        });

        String rc = "home/RentalCenter/";
        b.on(rc + "orderlist", r -> {
            String uid = Account.user(s, r.get("user_id")).getString("id"), type = rentalType(r.get("type"));
            JSONArray out = new JSONArray();
            if (type.endsWith("asker")) {
                // my demands, then my viewing bookings of houses on the same market (with b_id)
                for (JSONObject d : Account.newest(s.where("demands", "user_id", uid))) {
                    if (!type.equals(d.getString("type"))) continue;
                    JSONObject x = d.clone();
                    x.put("project_name", s.find("projects", "project_id", d.getString("project_id")).getString("project_name"));
                    x.put("price_desc", type.startsWith("sell") ? d.getString("price") + "万" : d.getString("rent") + "元/月");
                    x.put("house_img", "");
                    out.add(x);
                }
                for (JSONObject bk : Account.newest(s.where("bookings", "user_id", uid))) {
                    JSONObject h = s.find("houses", "r_s_id", bk.getString("r_s_id"));
                    if (h == null || !h.getString("type").equals(type.startsWith("sell") ? "1" : "2")) continue;
                    JSONObject x = Home.house(s, h);
                    x.putAll(Store.pick(bk, "b_id", "linkname", "linktel"));
                    x.put("demand_desc", h.getString("house_desc"));
                    out.add(x);
                }
            } else {
                for (JSONObject h : Account.newest(s.where("houses", "user_id", uid))) {
                    if (!h.getString("type").equals(type.startsWith("sell") ? "1" : "2")) continue;
                    JSONObject x = Home.house(s, h);
                    x.put("demand_desc", h.getString("house_desc"));
                    out.add(x);
                }
            }
            return out;
        });
        b.on(rc + "delEntrust", r -> {
            String type = rentalType(r.get("type"));
            JSONObject e = type.endsWith("asker") ? s.find("demands", "r_s_id", r.get("r_s_id")) : s.find("houses", "r_s_id", r.get("r_s_id"));
            if (e == null || !e.getString("type").equals(type.endsWith("asker") ? type : type.startsWith("sell") ? "1" : "2")) throw new Refused("该委托不存在");
            s.t(type.endsWith("asker") ? "demands" : "houses").remove(e);
            if (!type.endsWith("asker")) s.t("bookings").removeIf(bk -> r.get("r_s_id").equals(bk.getString("r_s_id")));
            r.msg = "删除成功";
            return null;
        });
        b.on(rc + "delBook", r -> {
            JSONObject bk = s.find("bookings", "b_id", r.get("b_id"));
            if (bk == null) throw new Refused("该预约不存在");
            s.t("bookings").remove(bk);
            r.msg = "预约已删除";
            return null;
        });
        // the publishing screens' edit mode: one stored demand or house of that kind
        b.on(rc + "purchaseDemandInfo", r -> rental(s, "demands", r.get("r_s_id"), "sell_asker"));
        b.on(rc + "rentDemandInfo", r -> rental(s, "demands", r.get("r_s_id"), "rent_asker"));
        b.on(rc + "entrustSaleInfo", r -> rental(s, "houses", r.get("r_s_id"), "1"));
        b.on(rc + "entrustRentInfo", r -> rental(s, "houses", r.get("r_s_id"), "2"));
    }

    /** A demand or house of the type, with its community's name (a house's rent is its price). */
    static JSONObject rental(Store s, String table, String id, String type) {
        JSONObject e = s.find(table, "r_s_id", id);
        if (e == null || !type.equals(e.getString("type"))) throw new Refused("该委托不存在");
        JSONObject x = e.clone();
        x.put("project_name", s.find("projects", "project_id", e.getString("project_id")).getString("project_name"));
        if ("2".equals(type)) x.put("rent", e.getString("price"));
        return x;
    }

    /** A page of posts (or flea items) as the lists read them, with their authors. */
    static JSONArray posts(Store s, List<JSONObject> rows, String page, boolean market) {
        JSONArray out = new JSONArray();
        for (JSONObject p : Store.page(Account.newest(rows), page, 10)) {
            JSONObject x = Store.pick(p, "id", "user_id", "project_name", "a_profile", "a_show_imgs", "create_time");
            JSONObject u = s.find("users", "id", p.getString("user_id"));
            x.put("a_nickname", u == null ? "" : u.getString("nickname"));
            x.put("a_head_img", u == null ? "/img/avatar.png" : Account.info(u).getString("head_img"));
            if (market) {
                x.putAll(Store.pick(p, "a_price", "a_see_num"));
            } else {
                x.putAll(Store.pick(p, "a_title", "cla_name"));
                x.put("message_count", String.valueOf(s.where("post_comments", "t_id", p.getString("id")).size()));
            }
            out.add(x);
        }
        return out;
    }

    /** The rows of a table that the user collected (in the collection table, by t_id). */
    static List<JSONObject> collected(Store s, String collects, String table, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : s.where(collects, "user_id", Account.user(s, userId).getString("id"))) {
            JSONObject p = s.find(table, "id", c.getString("t_id"));
            if (p != null) out.add(p);
        }
        return out;
    }

    /** A mall order; with status, refused with the words unless it has that status. */
    static JSONObject order(Store s, String id, String status, String refusal) {
        JSONObject o = s.find("mall_orders", "s_o_id", id);
        if (o == null) throw new Refused("该订单不存在");
        if (status != null && !status.equals(o.getString("s_o_status"))) throw new Refused(refusal);
        return o;
    }

    static String rentalType(String type) {
        if (!RENTAL_TYPES.contains(type)) throw new Refused("类型错误");
        return type;
    }
}
