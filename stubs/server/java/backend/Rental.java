/*
 * Stand-in backend, the rental and sale centre: houses for sale (type "1", price in 万) and for rent
 * (type "2", the rent in price), their lists, details and viewing bookings, demands (求购/求租) and
 * entrusts with photos. The dictionary is the table rental_params {list, param_val, min/max for
 * price ranges, by/desc for sorts}. My entrusts and bookings are answered in Mine.java.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import backend.Backend.Refused;
import backend.Backend.Req;

class Rental {

    static final String[] LISTS = {"r_type_list", "supporting_list", "pay_way_list", "face_list",
            "rent_price_range", "sale_price_range", "rent_sort", "sale_sort"};

    static void register(Backend b) {
        Store s = b.store;
        String rc = "home/RentalCenter/";

        b.on(rc + "index", r -> {
            String type = r.get("house_type");
            if (!type.equals("1") && !type.equals("2")) throw new Refused("类型错误");
            JSONObject o = new JSONObject(true);
            o.put("banner", Home.banners(s, "rent"));
            JSONArray house = new JSONArray();
            for (JSONObject h : Store.page(Account.newest(s.where("houses", "type", type)), "1", 10)) house.add(Home.house(s, h));
            o.put("house", house);
            return o;
        });
        b.on(rc + "dictionary", r -> {
            JSONObject o = new JSONObject(true);
            for (String list : LISTS) {
                JSONArray a = new JSONArray();
                for (JSONObject p : s.where("rental_params", "list", list)) {
                    JSONObject x = Store.pick(p, "param_val");
                    x.put("param_sort", String.valueOf(a.size() + 1));
                    a.add(x);
                }
                o.put(list, a);
            }
            return o;
        });
        b.on(rc + "saleList", r -> list(s, r, "1", "sale"));
        b.on(rc + "rentList", r -> list(s, r, "2", "rent"));

        b.on(rc + "houseDetail", r -> {
            JSONObject h = s.find("houses", "r_s_id", r.get("r_s_id"));
            if (h == null || !h.getString("type").equals(r.get("type"))) throw new Refused("该房源不存在");
            JSONObject x = Store.pick(h, "r_s_id", "room_num", "hall_num", "toilet_num", "area", "price", "floor", "face",
                    "house_title", "house_desc", "linkname", "linktel", "create_time", "r_type", "pay_way", "house_img");
            x.put("price_desc", Home.house(s, h).getString("price_desc"));
            List<JSONObject> books = s.where("bookings", "r_s_id", h.getString("r_s_id"));
            JSONArray users = new JSONArray();
            boolean mine = false;
            for (JSONObject bk : books) {
                mine |= bk.getString("user_id").equals(r.get("user_id"));
                JSONObject u = s.find("users", "id", bk.getString("user_id"));
                JSONObject bu = Store.pick(bk, "user_id");
                bu.put("head_img", u == null ? "/img/avatar.png" : Account.info(u).getString("head_img"));
                users.add(bu);
            }
            x.put("is_book", mine ? "1" : "0");
            x.put("book_num", String.valueOf(books.size()));
            x.put("book_user", users);
            List<String> has = Arrays.asList(h.getString("supporting_facilities").split(","));
            JSONArray facilities = new JSONArray();
            for (JSONObject p : s.where("rental_params", "list", "supporting_list")) {
                JSONObject f = Store.pick(p, "param_val");
                f.put("ischecked", has.contains(p.getString("param_val")) ? "1" : "0");
                facilities.add(f);
            }
            x.put("supporting_facilities", facilities);
            return x;
        });
        b.on(rc + "book", r -> {
            JSONObject user = Account.user(s, r.get("user_id"));
            JSONObject h = s.find("houses", "r_s_id", r.get("r_s_id"));
            if (h == null || !h.getString("type").equals(r.get("type"))) throw new Refused("该房源不存在");
            if (h.getString("user_id").equals(user.getString("id"))) throw new Refused("不能预约自己的房源");
            for (JSONObject bk : s.where("bookings", "r_s_id", h.getString("r_s_id")))
                if (bk.getString("user_id").equals(user.getString("id"))) throw new Refused("您已预约过该房源");
            if (!r.get("linksex").equals("1") && !r.get("linksex").equals("2")) throw new Refused("请选择称呼");
            JSONObject bk = new JSONObject(true);
            bk.put("b_id", s.id());
            bk.put("type", h.getString("type"));
            bk.put("r_s_id", h.getString("r_s_id"));
            bk.put("user_id", user.getString("id"));
            bk.put("linksex", r.get("linksex"));
            bk.put("linkname", r.need("linkname", "请输入姓名"));
            bk.put("linktel", Account.phone(r.need("linktel", "请输入联系电话")));
            bk.put("create_time", Store.now());
            s.t("bookings").add(bk);
            r.msg = "预约成功";
            return null;
        });

        b.on(rc + "purchaseDemand", r -> {
            JSONObject d = entry(s, r, "demands", "sell_asker");
            d.put("price", r.get("price"));
            d.put("floor", r.need("floor", "请输入楼层"));
            d.put("face", param(s, "face_list", r.get("face"), "请选择朝向"));
            d.put("demand_desc", r.need("demand_desc", "请输入描述信息"));
            return saved(s, r, "demands", d);
        });
        b.on(rc + "rentDemand", r -> {
            JSONObject d = entry(s, r, "demands", "rent_asker");
            d.put("rent", number(r.need("rent", "请输入租金要求"), "请输入正确的租金"));
            d.put("r_type", param(s, "r_type_list", r.get("r_type"), "请选择房屋类型"));
            d.put("demand_desc", r.need("demand_desc", "请输入描述信息"));
            return saved(s, r, "demands", d);
        });
        b.on(rc + "entrustSale", r -> {
            JSONObject h = entry(s, r, "houses", "1");
            h.put("price", number(r.need("price", "请输入售价"), "请输入正确的售价"));
            h.put("floor", r.need("floor", "请输入楼层"));
            h.put("face", param(s, "face_list", r.get("face"), "请选择朝向"));
            return saved(s, r, "houses", house(b, r, h));
        });
        b.on(rc + "entrustRent", r -> {
            JSONObject h = entry(s, r, "houses", "2");
            h.put("price", number(r.need("rent", "请输入租金要求"), "请输入正确的租金"));
            h.put("r_type", param(s, "r_type_list", r.get("r_type"), "请选择出租房屋类型"));
            h.put("pay_way", param(s, "pay_way_list", r.get("pay_way"), "请选择出租支付方式"));
            for (String f : r.get("supporting_facilities").split(","))
                if (!f.isEmpty()) param(s, "supporting_list", f, "配套设施有误");
            h.put("supporting_facilities", r.get("supporting_facilities"));
            return saved(s, r, "houses", house(b, r, h));
        });
    }

    /** A page of houses of a type, filtered by community, keyword and the dictionary's price range, in its sort. */
    static JSONArray list(Store s, Req r, String type, String kind) {
        List<JSONObject> rows = new ArrayList<>();
        JSONObject range = r.get("price").isEmpty() ? null : row(s, kind + "_price_range", r.get("price"), "价格范围有误");
        String kw = r.get("keyword");
        for (JSONObject h : Account.newest(s.where("houses", "type", type))) {
            if (!r.get("project_id").isEmpty() && !r.get("project_id").equals(h.getString("project_id"))) continue;
            String project = s.find("projects", "project_id", h.getString("project_id")).getString("project_name");
            if (!kw.isEmpty() && !(h.getString("house_title") + project + h.getString("house_desc")).contains(kw)) continue;
            double price = h.getDoubleValue("price");
            if (range != null && (price < range.getDoubleValue("min") || price >= range.getDoubleValue("max"))) continue;
            rows.add(h);
        }
        if (!r.get("sort").isEmpty()) {
            JSONObject sort = row(s, kind + "_sort", r.get("sort"), "排序方式有误");
            String by = sort.getString("by");
            Comparator<JSONObject> c = by.equals("create_time") ? Comparator.comparing(h -> h.getString(by))
                    : Comparator.comparingDouble(h -> h.getDoubleValue(by));
            rows.sort(sort.getBooleanValue("desc") ? c.reversed() : c);
        }
        JSONArray out = new JSONArray();
        for (JSONObject h : Store.page(rows, r.get("page"), 10)) out.add(Home.house(s, h));
        return out;
    }

    /**
     * A new demand or house of the user (or, with r_s_id, the user's own one to edit, as a copy)
     * with the fields both kinds share.
     */
    static JSONObject entry(Store s, Req r, String table, String type) {
        JSONObject user = Account.user(s, r.get("user_id"));
        JSONObject e = new JSONObject(true);
        if (!r.get("r_s_id").isEmpty()) {
            JSONObject old = s.find(table, "r_s_id", r.get("r_s_id"));
            if (old == null || !type.equals(old.getString("type")) || !user.getString("id").equals(old.getString("user_id")))
                throw new Refused("该委托不存在");
            e = old.clone();
        } else {
            e.put("r_s_id", "");
            e.put("type", type);
            e.put("user_id", user.getString("id"));
            for (String k : table.equals("houses") ? new String[]{"house_title", "price", "floor", "face", "r_type", "pay_way", "supporting_facilities"}
                    : new String[]{"price", "floor", "face", "rent", "r_type"}) e.put(k, "");
        }
        if (s.find("projects", "project_id", r.get("project_id")) == null) throw new Refused("请选择小区");
        e.put("project_id", r.get("project_id"));
        e.put("room_num", number(r.need("room_num", "请输入户型数量信息"), "请输入正确的户型"));
        e.put("hall_num", number(r.need("hall_num", "请输入房间信息"), "请输入正确的户型"));
        e.put("toilet_num", number(r.need("toilet_num", "请输入房间信息"), "请输入正确的户型"));
        e.put("area", number(r.need("area", "请输入建筑面积"), "请输入正确的建筑面积"));
        e.put("linkname", r.need("linkname", "请输入联系人姓名"));
        e.put("linktel", Account.phone(r.need("linktel", "请输入联系人电话")));
        return e;
    }

    /** A house's title, description and photos: the kept URLs of img_url, then the uploads house_img1..N. */
    static JSONObject house(Backend b, Req r, JSONObject h) {
        h.put("house_title", r.need("house_title", "请输入房屋标题"));
        h.put("house_desc", r.need("house_desc", "请输入描述信息"));
        JSONArray imgs = new JSONArray();
        for (String u : r.get("img_url").split(","))
            if (!u.trim().isEmpty()) imgs.add(u.trim().startsWith(r.base) ? u.trim().substring(r.base.length()) : u.trim());
        for (int i = 1; r.files.containsKey("house_img" + i); i++) imgs.add(b.save(r.files.get("house_img" + i)));
        if (imgs.isEmpty()) throw new Refused("请选择房屋图片");
        h.put("house_img", imgs);
        return h;
    }

    /** Stores a new entry (or puts the edited copy in place of the old one). */
    static Object saved(Store s, Req r, String table, JSONObject e) {
        if (e.getString("r_s_id").isEmpty()) {
            e.put("r_s_id", s.id());
            e.put("create_time", Store.now());
            s.t(table).add(e);
            r.msg = "发布成功";
        } else {
            List<JSONObject> t = s.t(table);
            t.set(t.indexOf(s.find(table, "r_s_id", e.getString("r_s_id"))), e);
            r.msg = "修改成功";
        }
        return null;
    }

    /** A dictionary row of a list by its display value, or a refusal. */
    static JSONObject row(Store s, String list, String value, String refusal) {
        for (JSONObject p : s.where("rental_params", "list", list))
            if (p.getString("param_val").equals(value)) return p;
        throw new Refused(refusal);
    }

    static String param(Store s, String list, String value, String refusal) {
        return row(s, list, value, refusal).getString("param_val");
    }

    /** A number (not negative) as typed, or a refusal. */
    static String number(String v, String refusal) {
        try {
            if (Double.parseDouble(v) >= 0) return v;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refused(refusal);
    }
}
