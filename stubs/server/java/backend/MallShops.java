/*
 * Stand-in backend, mall catalogue and favourites: the category list, shop and goods lists, a shop's
 * home page, a goods item's page (comments from table goods_comments), and the goods and shops each
 * user collected (tables goods_collects, shop_collects).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backend.Backend.Refused;

class MallShops {

    static void register(Backend b) {
        Store s = b.store;
        b.on("mall/category/catlist", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : s.where("mall_categories", "parent_id", "0")) {
                JSONObject o = Store.pick(c, "cat_id", "cat_name");
                o.put("cat_img", c.getString("cat_icon"));
                out.add(o);
            }
            return out;
        });
        b.on("mall/Shop/shoplist", r -> {
            // the community's shops matching the keyword; the tabs are the categories they fall in
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject shop : s.t("shops"))
                if (shop.getJSONArray("project_ids").contains(r.get("project_id")) && (has(shop, "shop_name", r.get("keyword")) || has(shop, "cat_desc", r.get("keyword"))))
                    found.add(shop);
            JSONArray category = new JSONArray();
            category.add(cat("", "全部"));
            for (JSONObject c : s.where("mall_categories", "parent_id", "0"))
                for (JSONObject shop : found)
                    if (c.getString("cat_id").equals(shop.getString("cat_id"))) {
                        category.add(cat(c.getString("cat_id"), c.getString("cat_name")));
                        break;
                    }
            List<JSONObject> shops = new ArrayList<>();
            for (JSONObject shop : found) if (r.get("cat_id").isEmpty() || r.get("cat_id").equals(shop.getString("cat_id"))) shops.add(shop);
            JSONArray shoplist = new JSONArray();
            for (JSONObject shop : Store.page(shops, r.get("page"), 10)) {
                JSONObject o = Store.pick(shop, "shop_id", "shop_name", "shop_avatar", "cat_desc");
                List<JSONObject> sold = s.where("goods", "shop_id", shop.getString("shop_id"));
                sold.sort((x, y) -> y.getIntValue("goods_sale_num") - x.getIntValue("goods_sale_num"));
                o.put("goods", goods(Store.page(sold, "1", 3)));
                shoplist.add(o);
            }
            JSONObject o = new JSONObject(true);
            o.put("category", category);
            o.put("shoplist", shoplist);
            return o;
        });
        b.on("mall/Shop/shopHomepage", r -> {
            JSONObject shop = shop(s, r.get("shop_id"));
            JSONObject o = new JSONObject(true);
            JSONObject head = Store.pick(shop, "shop_id", "shop_name", "shop_avatar", "cat_desc", "shop_img", "ad_img", "ad_img_goods_id", "customer_service_hotline");
            head.put("is_collect", collected(s, "shop_collects", r.get("user_id"), "shop_id", shop.getString("shop_id")) == null ? "0" : "1");
            o.put("shop", head);
            // the drawer: all goods, then each sub-category the shop sells in
            List<JSONObject> all = s.where("goods", "shop_id", shop.getString("shop_id"));
            JSONArray category = new JSONArray();
            category.add(cat("all", "全部商品"));
            for (JSONObject c : s.t("mall_categories"))
                for (JSONObject g : all)
                    if (c.getString("cat_id").equals(g.getString("cat_id"))) {
                        category.add(cat(c.getString("cat_id"), c.getString("cat_name")));
                        break;
                    }
            o.put("category", category);
            String mark = r.get("cat_mark");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : all)
                if ((mark.isEmpty() || "all".equals(mark) || mark.equals(g.getString("cat_id")))
                        && (has(g, "goods_name", r.get("keyword")) || has(g, "goods_subtitle", r.get("keyword")))) list.add(g);
            sort(list, r.get("sort"));
            o.put("goods", goods(Store.page(list, r.get("page"), 10)));
            return o;
        });
        b.on("mall/Goods/goodslist", r -> {
            // the community's goods of the top category (cat_id1) matching the keyword; the tabs are
            // the sub-categories they fall in, the list those of cat_id2 ("" = all), sorted
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject g : Home.goods(s, r.get("project_id"))) {
                JSONObject c = s.find("mall_categories", "cat_id", g.getString("cat_id"));
                if ((r.get("cat_id1").isEmpty() || c != null && r.get("cat_id1").equals(c.getString("parent_id")))
                        && (has(g, "goods_name", r.get("keyword")) || has(g, "goods_subtitle", r.get("keyword")))) found.add(g);
            }
            JSONArray category = new JSONArray();
            category.add(cat("", "全部"));
            for (JSONObject c : s.t("mall_categories"))
                for (JSONObject g : found)
                    if (c.getString("cat_id").equals(g.getString("cat_id"))) {
                        category.add(cat(c.getString("cat_id"), c.getString("cat_name")));
                        break;
                    }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : found) if (r.get("cat_id2").isEmpty() || r.get("cat_id2").equals(g.getString("cat_id"))) list.add(g);
            sort(list, r.get("sort"));
            JSONObject o = new JSONObject(true);
            o.put("category", category);
            o.put("goodslist", goods(Store.page(list, r.get("page"), 10)));
            return o;
        });
        b.on("mall/Goods/goodsDetail", r -> {
            JSONObject g = s.find("goods", "goods_id", r.get("goods_id"));
            if (g == null) throw new Refused("该商品不存在");
            JSONObject o = Store.pick(g, "goods_id", "shop_id", "goods_name", "goods_subtitle", "goods_market_price", "goods_sale_num", "goods_thumb", "goods_imgs", "goods_content");
            o.put("goods_price", Home.price(g));
            o.put("hotline", s.find("shops", "shop_id", g.getString("shop_id")).getString("customer_service_hotline"));
            o.put("is_collect", collected(s, "goods_collects", r.get("user_id"), "goods_id", g.getString("goods_id")) == null ? "0" : "1");
            // the share of 4- and 5-star comments, and the newest comment
            List<JSONObject> coms = Account.newest(s.where("goods_comments", "goods_id", g.getString("goods_id")));
            int good = 0;
            for (JSONObject c : coms) if (c.getIntValue("com_star") >= 4) good++;
            o.put("fav_rate", coms.isEmpty() ? "暂无评价" : "好评率" + good * 100 / coms.size() + "%");
            JSONObject com = null;
            if (!coms.isEmpty()) {
                JSONObject c = coms.get(0), user = s.find("users", "id", c.getString("user_id"));
                JSONObject p = s.find("projects", "project_id", c.getString("project_id"));
                com = Store.pick(c, "create_time", "com_content");
                com.put("head_img", Account.info(user).getString("head_img"));
                com.put("username", user.getString("nickname"));
                com.put("project_name", p == null ? "" : p.getString("project_name"));
            }
            o.put("comment", com);
            o.put("spec", g.getJSONArray("specs"));
            return o;
        });
        b.on("mall/Shop/collect", r -> toggle(s, r, "shop_collects", "shop_id", shop(s, r.get("shop_id")).getString("shop_id")));
        b.on("mall/Goods/collect", r -> {
            JSONObject g = s.find("goods", "goods_id", r.get("goods_id"));
            if (g == null) throw new Refused("该商品不存在");
            return toggle(s, r, "goods_collects", "goods_id", g.getString("goods_id"));
        });
        b.on("mall/Goods/collectionList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : mine(s, r, "goods_collects")) list.add(s.find("goods", "goods_id", c.getString("goods_id")));
            return goods(Store.page(list, r.get("page"), 10));
        });
        b.on("mall/Shop/collectionList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : Store.page(mine(s, r, "shop_collects"), r.get("page"), 10))
                out.add(Store.pick(s.find("shops", "shop_id", c.getString("shop_id")), "shop_id", "shop_name", "shop_avatar", "cat_desc"));
            return out;
        });
    }

    /** Sort codes of the goods tabs: 0 as stored, 1 most sold, 2 newest, 3 cheapest, 4 dearest. */
    static void sort(List<JSONObject> list, String sort) {
        if ("1".equals(sort)) list.sort((x, y) -> y.getIntValue("goods_sale_num") - x.getIntValue("goods_sale_num"));
        else if ("2".equals(sort)) list.sort((x, y) -> y.getIntValue("goods_id") - x.getIntValue("goods_id"));
        else if ("3".equals(sort) || "4".equals(sort)) {
            list.sort((x, y) -> new java.math.BigDecimal(Home.price(x)).compareTo(new java.math.BigDecimal(Home.price(y))));
            if ("4".equals(sort)) java.util.Collections.reverse(list);
        }
    }

    /** Goods as the lists read them (MallInfo.GoodsBean). */
    static JSONArray goods(List<JSONObject> list) {
        JSONArray out = new JSONArray();
        for (JSONObject g : list) {
            JSONObject o = Store.pick(g, "goods_id", "goods_name", "goods_subtitle", "goods_sale_num", "goods_thumb");
            o.put("goods_price", Home.price(g));
            out.add(o);
        }
        return out;
    }

    private static JSONObject shop(Store s, String id) {
        JSONObject shop = s.find("shops", "shop_id", id);
        if (shop == null) throw new Refused("该店铺不存在");
        return shop;
    }

    private static JSONObject cat(String id, String name) {
        JSONObject o = new JSONObject(true);
        o.put("cat_id", id);
        o.put("cat_name", name);
        return o;
    }

    private static boolean has(JSONObject o, String key, String keyword) {
        return keyword.isEmpty() || o.getString(key).contains(keyword);
    }

    /** The user's favourite of the item in the table, or null. */
    private static JSONObject collected(Store s, String table, String userId, String key, String id) {
        for (JSONObject c : s.where(table, "user_id", userId)) if (id.equals(c.getString(key))) return c;
        return null;
    }

    /** Collects the item for the logged-in user, or drops it when already collected. */
    private static Object toggle(Store s, Backend.Req r, String table, String key, String id) {
        String user = Account.user(s, r.get("user_id")).getString("id");
        JSONObject c = collected(s, table, user, key, id);
        if (c != null) {
            s.t(table).remove(c);
            r.msg = "已取消收藏";
        } else {
            c = new JSONObject(true);
            c.put("user_id", user);
            c.put(key, id);
            c.put("create_time", Store.now());
            s.t(table).add(c);
            r.msg = "收藏成功";
        }
        return null;
    }

    /** The logged-in user's favourites in the table, newest first. */
    private static List<JSONObject> mine(Store s, Backend.Req r, String table) {
        return Account.newest(s.where(table, "user_id", Account.user(s, r.get("user_id")).getString("id")));
    }
}
