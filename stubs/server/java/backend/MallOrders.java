/*
 * Stand-in backend, mall comments, cart and checkout: a goods item's comments (goods_comments), each
 * user's cart (table carts {cart_id, user_id, spec_id, buy_num}), the order preview and the orders
 * made from it (mall_orders, one per shop, sharing the orders_number that is paid; unpaid at first).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Refused;

class MallOrders {

    static void register(Backend b) {
        Store s = b.store;
        b.on("mall/Comment/comlist", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : Store.page(Account.newest(s.where("goods_comments", "goods_id", r.get("goods_id"))), r.get("page"), 10)) {
                JSONObject user = s.find("users", "id", c.getString("user_id")), p = s.find("projects", "project_id", c.getString("project_id"));
                JSONObject o = Store.pick(c, "create_time", "com_content", "com_star", "spec_name");
                o.put("head_img", Account.info(user).getString("head_img"));
                o.put("username", user.getString("nickname"));
                o.put("project_name", p == null ? "" : p.getString("project_name"));
                out.add(o);
            }
            return out;
        });

        String m = "mall/Order/";
        b.on(m + "addCart", r -> {
            String user = Account.user(s, r.get("user_id")).getString("id");
            JSONObject spec = spec(s, r.get("spec_id"))[1], cart = null;
            for (JSONObject c : s.where("carts", "user_id", user)) if (c.getString("spec_id").equals(spec.getString("spec_id"))) cart = c;
            int num = num(r.get("buy_num")) + (cart == null ? 0 : cart.getIntValue("buy_num"));
            stock(spec, num);
            if (cart == null) {
                cart = new JSONObject(true);
                cart.put("cart_id", s.id());
                cart.put("user_id", user);
                cart.put("spec_id", spec.getString("spec_id"));
                cart.put("create_time", Store.now());
                s.t("carts").add(cart);
            }
            cart.put("buy_num", String.valueOf(num));
            r.msg = "加入成功";
            return null;
        });
        b.on(m + "cartList", r -> group(s, Account.newest(s.where("carts", "user_id", Account.user(s, r.get("user_id")).getString("id"))), true));
        b.on(m + "changeBuyNum", r -> {
            JSONObject cart = s.find("carts", "cart_id", r.get("cart_id"));
            if (cart == null) throw new Refused("该商品已不在购物车中");
            int num = num(r.get("buy_num"));
            stock(spec(s, cart.getString("spec_id"))[1], num);
            cart.put("buy_num", String.valueOf(num));
            return null;
        });
        b.on(m + "delCart", r -> {
            List<String> ids = Arrays.asList(r.need("cart_id", "请选择要删除的购物车列表").split(","));
            s.t("carts").removeIf(c -> ids.contains(c.getString("cart_id")));
            r.msg = "删除成功";
            return null;
        });
        b.on(m + "orderPreview", r -> preview(s, r, carts(s, r)));
        b.on(m + "buyNow", r -> preview(s, r, bought(s, r)));
        // One unpaid order per shop under one payment number; the amounts from the stored specs.
        b.on(m + "createOrder", r -> {
            String user = Account.user(s, r.get("user_id")).getString("id");
            JSONObject a = s.find("addresses", "id", r.get("id"));
            if (a == null || !user.equals(a.getString("user_id"))) throw new Refused("请选择收货地址");
            boolean cart = "1".equals(r.get("type"));
            List<JSONObject> lines = cart ? carts(s, r) : bought(s, r);
            String number = "P" + s.id();
            BigDecimal total = BigDecimal.ZERO;
            for (Object g : group(s, lines, false)) {
                JSONObject shop = (JSONObject) g, o = new JSONObject(true);
                o.put("s_o_id", s.id());
                o.put("s_o_number", "S" + s.id());
                o.put("orders_number", number);
                o.put("user_id", user);
                o.put("shop_id", shop.getString("shop_id"));
                o.put("s_o_status", "1");
                o.putAll(Store.pick(a, "username", "phone", "province", "city", "area", "add_item"));
                o.put("o_note", r.get("o_note"));
                o.put("s_o_amount", shop.getString("amount"));
                o.put("s_o_postage", shop.getString("postage"));
                o.put("s_o_discount", "0.00");
                o.put("should_pay", shop.getString("should_pay"));
                o.put("deliver_company", "");
                o.put("deliver_msg", "");
                o.put("goods", shop.getJSONArray("child"));
                o.put("create_time", Store.now());
                s.t("mall_orders").add(o);
                total = total.add(shop.getBigDecimal("should_pay"));
            }
            if (cart) s.t("carts").removeAll(lines);
            JSONObject o = new JSONObject(true);
            o.put("orders_number", number);
            o.put("should_pay", total.toPlainString());
            r.msg = "下单成功";
            return o;
        });
    }

    /**
     * The payment of the mall orders under a number that are not closed, as Pay reads it (pay_status
     * "2" once paid), or null; refused when all of them are closed.
     */
    static JSONObject payment(Store s, String number) {
        List<JSONObject> orders = s.where("mall_orders", "orders_number", number);
        if (orders.isEmpty()) return null;
        JSONObject o = new JSONObject(true);
        o.put("orders_number", number);
        o.put("pay_status", "2");
        orders.removeIf(x -> "6".equals(x.getString("s_o_status")));
        if (orders.isEmpty()) throw new Refused("该订单已关闭");
        for (JSONObject x : orders) if ("1".equals(x.getString("s_o_status"))) o.put("pay_status", "1");
        o.put("details", new JSONArray());
        return o;
    }

    /** The goods item and the spec of a spec id. */
    private static JSONObject[] spec(Store s, String id) {
        for (JSONObject g : s.t("goods"))
            for (Object x : g.getJSONArray("specs"))
                if (id.equals(((JSONObject) x).getString("spec_id"))) return new JSONObject[]{g, (JSONObject) x};
        throw new Refused("请选择产品规格");
    }

    private static int num(String n) {
        if (!n.matches("\\d{1,6}") || Integer.parseInt(n) < 1) throw new Refused("请选择数量");
        return Integer.parseInt(n);
    }

    private static void stock(JSONObject spec, int num) {
        if (num > spec.getIntValue("spec_left_num")) throw new Refused("库存不足，仅剩" + spec.getIntValue("spec_left_num") + "件");
    }

    /** The user's chosen cart rows (cart_id_str), refused when none is theirs. */
    private static List<JSONObject> carts(Store s, Backend.Req r) {
        String user = Account.user(s, r.get("user_id")).getString("id");
        List<String> ids = Arrays.asList(r.get("cart_id_str").split(","));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : s.where("carts", "user_id", user)) if (ids.contains(c.getString("cart_id"))) out.add(c);
        if (out.isEmpty()) throw new Refused("请选择要结算的商品");
        return out;
    }

    /** The one line of a buy-now. */
    private static List<JSONObject> bought(Store s, Backend.Req r) {
        Account.user(s, r.get("user_id"));
        JSONObject c = new JSONObject(true);
        c.put("spec_id", spec(s, r.get("spec_id"))[1].getString("spec_id"));
        c.put("buy_num", String.valueOf(num(r.get("buy_num"))));
        return new ArrayList<>(Arrays.asList(c));
    }

    /**
     * Lines grouped by shop (CartInfo / GoodsOrderDetailsBean.GoodsBean); for an order each shop also
     * gets its amount, postage (the dearest of its goods') and should_pay, stock checked.
     */
    private static JSONArray group(Store s, List<JSONObject> lines, boolean cart) {
        Map<String, JSONObject> shops = new LinkedHashMap<>();
        for (JSONObject c : lines) {
            JSONObject[] gs = spec(s, c.getString("spec_id"));
            if (!cart) stock(gs[1], c.getIntValue("buy_num"));
            JSONObject shop = shops.get(gs[0].getString("shop_id"));
            if (shop == null) {
                shop = Store.pick(s.find("shops", "shop_id", gs[0].getString("shop_id")), "shop_id", "shop_name", "shop_avatar");
                shop.put("child", new JSONArray());
                shop.put("amount", BigDecimal.ZERO.setScale(2));
                shop.put("postage", BigDecimal.ZERO.setScale(2));
                shops.put(shop.getString("shop_id"), shop);
            }
            JSONObject line = Store.pick(gs[0], "goods_id", "goods_name", "goods_thumb");
            line.putAll(Store.pick(gs[1], "spec_id", "spec_name", "shop_price"));
            line.put("buy_num", c.getString("buy_num"));
            if (cart) line.put("cart_id", c.getString("cart_id"));
            shop.getJSONArray("child").add(line);
            shop.put("amount", shop.getBigDecimal("amount").add(gs[1].getBigDecimal("shop_price").multiply(new BigDecimal(c.getString("buy_num")))));
            shop.put("postage", shop.getBigDecimal("postage").max(gs[0].getBigDecimal("postage")));
        }
        JSONArray out = new JSONArray();
        for (JSONObject shop : shops.values()) {
            if (cart) {
                shop.remove("amount");
                shop.remove("postage");
            } else {
                shop.put("should_pay", shop.getBigDecimal("amount").add(shop.getBigDecimal("postage")).toPlainString());
                shop.put("amount", shop.getBigDecimal("amount").toPlainString());
                shop.put("postage", shop.getBigDecimal("postage").toPlainString());
            }
            out.add(shop);
        }
        return out;
    }

    /** The checkout page (GoodsOrderDetailsBean): the default address, the shops' lines and totals. */
    private static JSONObject preview(Store s, Backend.Req r, List<JSONObject> lines) {
        JSONObject o = new JSONObject(true), address = null;
        for (JSONObject a : s.where("addresses", "user_id", Account.user(s, r.get("user_id")).getString("id")))
            if ("1".equals(a.getString("is_def"))) address = Store.pick(a, "id", "username", "phone", "province", "city", "area", "add_item");
        o.put("address", address);
        JSONArray goods = group(s, lines, false);
        BigDecimal amount = BigDecimal.ZERO.setScale(2), postage = amount;
        for (Object g : goods) {
            amount = amount.add(((JSONObject) g).getBigDecimal("amount"));
            postage = postage.add(((JSONObject) g).getBigDecimal("postage"));
        }
        o.put("total_amount", amount.toPlainString());
        o.put("total_postage", postage.toPlainString());
        o.put("total_discount", "0.00");
        o.put("should_pay", amount.add(postage).toPlainString());
        o.put("goods", goods);
        return o;
    }
}
