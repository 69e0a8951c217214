/*
 * Stand-in backend, life services: life goods by category and their orders (Generaltrade; tables
 * life_goods, life_orders with pay_status "0" unpaid / "1" paid), booking a home-keeping service
 * (Homemark; homemark_orders, o_type 0 to pay) and the wallet (Userwallet; wallet_records).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Refused;

class Life {

    static void register(Backend b) {
        Store s = b.store;
        String g = "lifehome/Generaltrade/";
        // Every category (the tabs), and one page of the city's goods, of one category when cla_name is given.
        b.on(g + "index", r -> {
            Map<String, Integer> cla = new LinkedHashMap<>();
            List<JSONObject> goods = new ArrayList<>();
            for (JSONObject x : s.t("life_goods")) {
                boolean here = x.getString("city_id").equals(r.get("city_id"));
                cla.merge(x.getString("cla_name"), here ? 1 : 0, Integer::sum);
                if (here && (r.get("cla_name").isEmpty() || r.get("cla_name").equals(x.getString("cla_name")))) goods.add(x);
            }
            JSONObject o = new JSONObject(true);
            JSONArray c = new JSONArray(), out = new JSONArray();
            for (Map.Entry<String, Integer> e : cla.entrySet()) {
                JSONObject x = new JSONObject(true);
                x.put("cla_name", e.getKey());
                x.put("numrow", String.valueOf(e.getValue()));
                c.add(x);
            }
            for (JSONObject x : Store.page(goods, r.get("page"), 10)) out.add(Store.pick(x, "id", "city_id", "cla_name", "goods_lie_img", "goods_name"));
            o.put("cla", c);
            o.put("goods", out);
            return o;
        });
        b.on(g + "oneGoods", r -> {
            JSONObject x = goods(s, r.get("g_id")), o = new JSONObject(true);
            JSONObject goods = Store.pick(x, "id", "goods_name", "cla_name", "market_price", "goods_bought_number", "goods_banner_imgs", "goods_item");
            BigDecimal min = null;
            for (Object sp : x.getJSONArray("spec")) {
                BigDecimal p = ((JSONObject) sp).getBigDecimal("price");
                if (min == null || p.compareTo(min) < 0) min = p;
            }
            goods.put("price", min == null ? "0.00" : min.toPlainString());
            o.put("goods", goods);
            o.put("spec", x.getJSONArray("spec"));
            return o;
        });
        // An unpaid order of one spec; its price and total are the server's.
        b.on(g + "subOrders", r -> {
            JSONObject user = Account.user(s, r.get("user_id")), x = goods(s, r.get("goods_id")), spec = null;
            for (Object sp : x.getJSONArray("spec")) if (((JSONObject) sp).getString("s_name").equals(r.get("s_name"))) spec = (JSONObject) sp;
            if (spec == null) throw new Refused("请选择规格");
            int num = count(r.get("goods_num"), "请选择购买数量");
            JSONObject o = new JSONObject(true);
            o.put("orders_number", "G" + s.id());
            o.put("user_id", user.getString("id"));
            o.put("goods_id", x.getString("id"));
            o.put("goods_name", x.getString("goods_name"));
            o.put("goods_img", x.getString("goods_lie_img"));
            o.put("s_name", spec.getString("s_name"));
            o.put("s_price", spec.getString("price"));
            o.put("goods_num", String.valueOf(num));
            o.put("money", spec.getBigDecimal("price").multiply(BigDecimal.valueOf(num)).toPlainString());
            o.put("user_phone", user.getString("username"));
            o.put("user_item", "");
            o.put("pay_status", "0");
            o.put("pay_time", "");
            o.put("pay_type", "");
            o.put("create_time", Store.now());
            s.t("life_orders").add(o);
            return Store.pick(o, "orders_number", "goods_num", "money", "goods_name", "s_name", "s_price", "user_phone");
        });
        b.on(g + "sureOrders", r -> {
            JSONObject o = lifeOrder(s, r.get("orders_number"));
            if (!"0".equals(o.getString("pay_status"))) throw new Refused("该订单已支付");
            o.put("user_phone", Account.phone(r.get("user_phone")));
            o.put("user_item", r.get("user_item"));
            return null;
        });
        b.on(g + "selOtherOrders", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject o : Account.newest(s.where("life_orders", "user_id", Account.user(s, r.get("user_id")).getString("id"))))
                out.add(Store.pick(o, "orders_number", "pay_status", "money", "goods_img", "goods_name", "s_name", "goods_num"));
            return out;
        });
        b.on(g + "selOneOrders", r -> lifeOrder(s, r.get("orders_number")).clone());
        b.on(g + "closeOrders", r -> {
            JSONObject o = lifeOrder(s, r.get("orders_number"));
            if (!o.getString("user_id").equals(Account.user(s, r.get("user_id")).getString("id"))) throw new Refused("该订单不存在");
            if (!"0".equals(o.getString("pay_status"))) throw new Refused("该订单已支付，不能关闭");
            s.t("life_orders").remove(o);
            r.msg = "订单已关闭";
            return null;
        });

        String h = "lifehome/Homemark/";
        b.on(h + "oneHomeMark", r -> {
            JSONObject x = homemark(s, r.get("cla_id"));
            JSONObject o = Store.pick(x, "cla_name", "cla_unit", "cla_price", "short_profile", "cla_item", "cla_phone", "banner_imgs");
            o.put("cla_id", x.getString("id"));
            int n = 0;
            String month = Store.now().substring(0, 7);
            for (JSONObject y : s.where("homemark_orders", "cla_id", x.getString("id"))) if (y.getString("create_time").startsWith(month)) n++;
            o.put("month_count", String.valueOf(n));
            return o;
        });
        // Bookable hours (each hour of open_time), this month's past days as closed, the default address.
        b.on(h + "inOrders", r -> {
            JSONObject x = homemark(s, r.get("cla_id")), user = Account.user(s, r.get("user_id")), o = new JSONObject(true);
            o.put("cla_id", x.getString("id"));
            o.put("cla_price", x.getString("cla_price"));
            String[] t = x.getString("open_time").split("-");
            JSONArray open = new JSONArray(), closed = new JSONArray();
            for (int i = Integer.parseInt(t[0].substring(0, 2)); i < Integer.parseInt(t[1].substring(0, 2)); i++) open.add(i + ":00");
            Calendar c = Calendar.getInstance();
            for (int d = c.get(Calendar.DAY_OF_MONTH) - 1; d >= 1; d--) {
                c.set(Calendar.DAY_OF_MONTH, d);
                closed.add(new SimpleDateFormat("yyyyMMdd").format(c.getTime()));
            }
            o.put("open_time", open);
            o.put("close_date", closed);
            JSONObject a = null;
            for (JSONObject y : s.where("addresses", "user_id", user.getString("id"))) if ("1".equals(y.getString("is_def"))) a = y;
            o.put("address", a == null ? null : Store.pick(a, "username", "phone", "province", "city", "area", "add_item"));
            return o;
        });
        // An unpaid booking (o_type 0); the total is the service's price times the quantity.
        b.on(h + "subOrders", r -> {
            JSONObject user = Account.user(s, r.get("user_id")), x = homemark(s, r.get("cla_id"));
            int num = count(r.get("cla_num"), "请选择服务数量");
            if (r.get("add_username").isEmpty() || r.get("add_item").isEmpty()) throw new Refused("请选择服务地址");
            String day;
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
                f.setLenient(false);
                day = new SimpleDateFormat("yyyy-MM-dd").format(f.parse(r.get("sub_year") + "-" + r.get("sub_month") + "-" + r.get("sub_day")));
            } catch (java.text.ParseException e) {
                throw new Refused("请选择预约日期");
            }
            if (day.compareTo(Store.now().substring(0, 10)) < 0) throw new Refused("预约日期已过，请重新选择");
            JSONObject o = new JSONObject(true);
            o.put("orders_number", "H" + s.id());
            o.put("user_id", user.getString("id"));
            o.put("cla_id", x.getString("id"));
            for (String k : new String[]{"cla_name", "cla_price", "cla_unit", "cla_img"}) o.put(k, x.getString(k));
            o.put("cla_num", String.valueOf(num));
            o.put("money", x.getBigDecimal("cla_price").multiply(BigDecimal.valueOf(num)).toPlainString());
            o.put("o_type", "0");
            for (String k : new String[]{"add_username", "add_phone", "add_province", "add_city", "add_area", "add_item", "user_item"}) o.put(k, r.get(k));
            o.put("sub_all_time", day + " " + r.get("sub_time"));
            o.put("create_time", Store.now());
            s.t("homemark_orders").add(o);
            return Store.pick(o, "orders_number");
        });

        String w = "home/Userwallet/";
        // Balance = recharges ("+") less spending ("-").
        b.on(w + "myAccount", r -> {
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            for (JSONObject x : s.where("wallet_records", "user_id", Account.user(s, r.get("id")).getString("id"))) {
                if ("+".equals(x.getString("s_type"))) in = in.add(x.getBigDecimal("s_money"));
                else out = out.add(x.getBigDecimal("s_money"));
            }
            JSONObject o = new JSONObject(true);
            o.put("balance", in.subtract(out).setScale(2).toPlainString());
            o.put("recharge", in.setScale(2).toPlainString());
            o.put("expenditure", out.setScale(2).toPlainString());
            return o;
        });
        // The records of one month or all, newest first, grouped by month (a page holds 6 months);
        // all_money is the month's spending.
        b.on(w + "accountSpending", r -> {
            Map<String, JSONObject> months = new LinkedHashMap<>();
            for (JSONObject x : Account.newest(s.where("wallet_records", "user_id", Account.user(s, r.get("user_id")).getString("id")))) {
                String t = x.getString("create_time"), m = t.substring(0, 7);
                if (!r.get("chose_month").isEmpty() && !r.get("chose_month").equals(m)) continue;
                JSONObject mo = months.computeIfAbsent(m, k -> {
                    JSONObject y = new JSONObject(true);
                    y.put("month", k);
                    y.put("all_money", BigDecimal.ZERO.setScale(2));
                    y.put("son", new JSONArray());
                    return y;
                });
                if ("-".equals(x.getString("s_type"))) mo.put("all_money", mo.getBigDecimal("all_money").add(x.getBigDecimal("s_money")));
                JSONObject son = Store.pick(x, "s_one", "s_two", "s_type", "s_money", "s_icon");
                son.put("ymd", t.substring(5, 10));
                son.put("his", t.substring(11, 16));
                mo.getJSONArray("son").add(son);
            }
            JSONArray out = new JSONArray();
            for (JSONObject mo : Store.page(new ArrayList<>(months.values()), r.get("page"), 6)) {
                mo.put("all_money", mo.getBigDecimal("all_money").toPlainString());
                out.add(mo);
            }
            return out;
        });
    }

    /** A life-goods or home-keeping order as the payment check sees it (pay_status "2" = paid), or null. */
    static JSONObject payable(Store s, String number) {
        JSONObject o = s.find("life_orders", "orders_number", number), h = s.find("homemark_orders", "orders_number", number);
        if (o == null && h == null) return null;
        JSONObject p = new JSONObject(true);
        p.put("orders_number", number);
        p.put("pay_status", o != null ? ("1".equals(o.getString("pay_status")) ? "2" : "1") : ("0".equals(h.getString("o_type")) ? "1" : "2"));
        return p;
    }

    private static JSONObject goods(Store s, String id) {
        JSONObject x = s.find("life_goods", "id", id);
        if (x == null) throw new Refused("该商品不存在");
        return x;
    }

    private static JSONObject homemark(Store s, String id) {
        JSONObject x = s.find("homemark", "id", id);
        if (x == null) throw new Refused("该服务不存在");
        return x;
    }

    private static JSONObject lifeOrder(Store s, String number) {
        JSONObject o = s.find("life_orders", "orders_number", number);
        if (o == null) throw new Refused("该订单不存在");
        return o;
    }

    private static int count(String v, String refusal) {
        if (!v.matches("[1-9]\\d{0,3}")) throw new Refused(refusal);
        return Integer.parseInt(v);
    }
}
