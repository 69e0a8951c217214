/*
 * Stand-in backend, the neighbourhood: community news with likes (news_attitudes), the forum's posts
 * (Interaction: posts, post_comments, post_collects) and the flea market (Market: market,
 * market_comments, market_collects): read one with its comments, comment, collect, delete my own,
 * publish with photos. The forum's list is in Lists, my posts and collections in Mine.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.Backend.Refused;
import backend.Backend.Req;

class Neighbourhood {

    static void register(Backend b) {
        Store s = b.store;
        String n = "home/Communitynews/";
        // The categories of the news whose title holds n_title, and one page of those of a category.
        b.on(n + "index", r -> {
            Set<String> names = new LinkedHashSet<>();
            List<JSONObject> news = new ArrayList<>();
            for (JSONObject x : Account.newest(new ArrayList<>(s.t("news")))) {
                if (!x.getString("n_title").contains(r.get("n_title"))) continue;
                names.add(x.getString("cla_name"));
                if (r.get("cla_name").isEmpty() || r.get("cla_name").equals(x.getString("cla_name"))) news.add(x);
            }
            JSONArray cla = new JSONArray(), datas = new JSONArray();
            for (String name : names) cla.add(new JSONObject().fluentPut("cla_name", name));
            for (JSONObject x : Store.page(news, r.get("page"), 10)) {
                JSONObject o = Store.pick(x, "id", "n_title", "n_lie_img", "cla_name", "create_time");
                o.put("support", String.valueOf(attitudes(s, x.getString("id"), "1")));
                datas.add(o);
            }
            JSONObject out = new JSONObject(true);
            out.put("cla", cla);
            out.put("datas", datas);
            return out;
        });
        // One news item; self is the user's attitude ("1" like, "2" dislike, "0" none).
        b.on(n + "oneHd", r -> {
            JSONObject x = s.find("news", "id", r.get("id"));
            if (x == null) throw new Refused("该新闻不存在");
            JSONObject o = Store.pick(x, "n_title", "cla_name", "create_time", "n_content");
            o.put("support", String.valueOf(attitudes(s, x.getString("id"), "1")));
            o.put("opposition", String.valueOf(attitudes(s, x.getString("id"), "2")));
            JSONObject mine = attitude(s, x.getString("id"), r.get("user_id"));
            o.put("self", mine == null ? "0" : mine.getString("attitude"));
            return o;
        });
        // One attitude per user and news item.
        b.on(n + "newsAttitude", r -> {
            String uid = Account.user(s, r.get("user_id")).getString("id");
            if (s.find("news", "id", r.get("onl_id")) == null) throw new Refused("该新闻不存在");
            if (!"1".equals(r.get("attitude")) && !"2".equals(r.get("attitude"))) throw new Refused("操作有误");
            if (attitude(s, r.get("onl_id"), uid) != null) throw new Refused("您已经表过态了");
            JSONObject a = new JSONObject(true);
            a.put("onl_id", r.get("onl_id"));
            a.put("user_id", uid);
            a.put("attitude", r.get("attitude"));
            a.put("create_time", Store.now());
            s.t("news_attitudes").add(a);
            r.msg = "1".equals(r.get("attitude")) ? "点赞成功" : "已表态";
            return null;
        });

        String i = "home/Interaction/";
        b.on(i + "allCla", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : s.t("post_classes")) out.add(Store.pick(c, "cla_name"));
            return out;
        });
        b.on(i + "oneHd", r -> {
            JSONObject p = item(s, "posts", r.get("id"), "该帖子不存在");
            return one(s, p, "post_comments", "post_collects", r, false);
        });
        b.on(i + "subMessage", r -> comment(s, "posts", "post_comments", r, "该帖子不存在"));
        b.on(i + "addOrDieCollection", r -> collect(s, "posts", "post_collects", r, "该帖子不存在"));
        b.on(i + "dieTie", r -> remove(s, "posts", "post_comments", "post_collects", r, "该帖子不存在"));
        b.on(i + "subMarket", r -> {
            JSONObject p = publish(b, r);
            if (s.find("post_classes", "cla_name", r.get("cla_name")) == null) throw new Refused("请选择标签");
            p.put("cla_name", r.get("cla_name"));
            p.put("a_title", r.need("a_title", "标题不能为空"));
            p.put("is_hot", "0");
            s.t("posts").add(p);
            r.msg = "发布成功";
            return null;
        });

        String m = "home/Market/";
        // Flea items of every community, newest first; the chosen ones (is_hot "1") when asked.
        b.on(m + "index", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject x : s.t("market")) if (!"1".equals(r.get("is_hot")) || "1".equals(x.getString("is_hot"))) rows.add(x);
            return Mine.posts(s, rows, r.get("page"), true);
        });
        // One flea item; its first page counts as a view.
        b.on(m + "oneMarket", r -> {
            JSONObject x = item(s, "market", r.get("id"), "该闲置不存在");
            if (r.get("page").isEmpty() || "1".equals(r.get("page"))) x.put("a_see_num", x.getIntValue("a_see_num") + 1);
            return one(s, x, "market_comments", "market_collects", r, true).fluentPut("a_phone", x.getString("a_phone"));
        });
        b.on(m + "subMessage", r -> comment(s, "market", "market_comments", r, "该闲置不存在"));
        b.on(m + "addOrDieCollection", r -> collect(s, "market", "market_collects", r, "该闲置不存在"));
        b.on(m + "dieTie", r -> remove(s, "market", "market_comments", "market_collects", r, "该闲置不存在"));
        b.on(m + "subMarket", r -> {
            JSONObject x = publish(b, r);
            x.put("a_phone", Account.phone(r.get("a_phone")));
            BigDecimal price;
            try {
                price = new BigDecimal(r.get("a_price"));
            } catch (NumberFormatException e) {
                throw new Refused("请输入正确的价格");
            }
            if (price.signum() < 0) throw new Refused("请输入正确的价格");
            x.put("a_price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
            x.put("a_see_num", 0);
            x.put("is_hot", "0");
            s.t("market").add(x);
            r.msg = "发布成功";
            return null;
        });
    }

    private static int attitudes(Store s, String newsId, String attitude) {
        int c = 0;
        for (JSONObject a : s.where("news_attitudes", "onl_id", newsId)) if (attitude.equals(a.getString("attitude"))) c++;
        return c;
    }

    private static JSONObject attitude(Store s, String newsId, String userId) {
        for (JSONObject a : s.where("news_attitudes", "onl_id", newsId)) if (userId.equals(a.getString("user_id"))) return a;
        return null;
    }

    private static JSONObject item(Store s, String table, String id, String refusal) {
        JSONObject x = s.find(table, "id", id);
        if (x == null) throw new Refused(refusal);
        return x;
    }

    /** A post or flea item with its author, whether the user collected it, and a page of its comments (oldest first, by floor). */
    private static JSONObject one(Store s, JSONObject x, String comments, String collects, Req r, boolean market) {
        JSONObject o = Mine.posts(s, Collections.singletonList(x), "1", market).getJSONObject(0);
        List<JSONObject> all = s.where(comments, "t_id", x.getString("id"));
        all.sort((a, c) -> a.getString("create_time").compareTo(c.getString("create_time")));
        o.put("message_count", String.valueOf(all.size()));
        o.put("is_coll", collection(s, collects, r.get("user_id"), x.getString("id")) == null ? "0" : "1");
        JSONArray message = new JSONArray();
        for (JSONObject c : Store.page(all, r.get("page"), 10)) {
            JSONObject u = s.find("users", "id", c.getString("user_id"));
            JSONObject e = Store.pick(c, "project_name", "create_time", "user_content");
            e.put("user_nickname", u == null ? "" : u.getString("nickname"));
            e.put("user_head_img", u == null ? "/img/avatar.png" : Account.info(u).getString("head_img"));
            e.put("user_floor", String.valueOf(all.indexOf(c) + 1));
            message.add(e);
        }
        o.put("message", message);
        return o;
    }

    private static JSONObject collection(Store s, String collects, String userId, String id) {
        for (JSONObject c : s.where(collects, "user_id", userId)) if (id.equals(c.getString("t_id"))) return c;
        return null;
    }

    private static Object comment(Store s, String table, String comments, Req r, String refusal) {
        String uid = Account.user(s, r.get("user_id")).getString("id");
        item(s, table, r.get("t_id"), refusal);
        JSONObject c = new JSONObject(true);
        c.put("id", s.id());
        c.put("t_id", r.get("t_id"));
        c.put("user_id", uid);
        c.put("project_name", project(s, r).getString("project_name"));
        c.put("user_content", r.need("user_content", "请输入留言内容"));
        c.put("create_time", Store.now());
        s.t(comments).add(c);
        r.msg = "留言成功";
        return null;
    }

    /** Collects the item, or drops it from the collection when it is there already. */
    private static Object collect(Store s, String table, String collects, Req r, String refusal) {
        String uid = Account.user(s, r.get("user_id")).getString("id");
        item(s, table, r.get("t_id"), refusal);
        JSONObject c = collection(s, collects, uid, r.get("t_id"));
        if (c != null) {
            s.t(collects).remove(c);
            r.msg = "已取消收藏";
            return null;
        }
        c = new JSONObject(true);
        c.put("user_id", uid);
        c.put("t_id", r.get("t_id"));
        c.put("create_time", Store.now());
        s.t(collects).add(c);
        r.msg = "收藏成功";
        return null;
    }

    /** Deletes the user's own item with its comments and collections. */
    private static Object remove(Store s, String table, String comments, String collects, Req r, String refusal) {
        String uid = Account.user(s, r.get("user_id")).getString("id");
        JSONObject x = item(s, table, r.get("t_id"), refusal);
        if (!uid.equals(x.getString("user_id"))) throw new Refused("只能删除自己发布的内容");
        s.t(table).remove(x);
        s.t(comments).removeIf(c -> x.getString("id").equals(c.getString("t_id")));
        s.t(collects).removeIf(c -> x.getString("id").equals(c.getString("t_id")));
        r.msg = "删除成功";
        return null;
    }

    /** A new post or flea item of the user in the community, with its text and the photos a_show_imgs1..N kept. */
    private static JSONObject publish(Backend b, Req r) {
        Store s = b.store;
        JSONObject x = new JSONObject(true);
        x.put("id", s.id());
        x.put("user_id", Account.user(s, r.get("user_id")).getString("id"));
        JSONObject p = project(s, r);
        x.put("project_id", p.getString("project_id"));
        x.put("project_name", p.getString("project_name"));
        x.put("a_profile", r.need("a_profile", "内容不能为空"));
        JSONArray imgs = new JSONArray();
        for (int k = 1; r.files.containsKey("a_show_imgs" + k); k++) imgs.add(b.save(r.files.get("a_show_imgs" + k)));
        x.put("a_show_imgs", imgs);
        x.put("create_time", Store.now());
        return x;
    }

    private static JSONObject project(Store s, Req r) {
        JSONObject p = s.find("projects", "project_id", r.get("project_id"));
        if (p == null) throw new Refused("请先选择小区");
        return p;
    }
}
