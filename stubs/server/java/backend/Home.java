/*
 * Stand-in backend, home page (Index.appindex): every section is read from the stored banners,
 * notices, services, news, posts, home-keeping services, flea items, houses and goods of the community;
 * the kinds of search it offers (Index.search), and the upload of a voice note (Index.uploadAudioApi).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import backend.Backend.Refused;

class Home {

    static void register(Backend b) {
        Store s = b.store;
        b.on("home/Index/appindex", r -> {
            JSONObject p = s.find("projects", "project_id", r.get("project_id"));
            if (p == null) throw new Refused("请先选择小区");
            String pid = p.getString("project_id");
            JSONObject o = new JSONObject(true);
            o.put("banner", banners(s, "index"));

            JSONArray tips = new JSONArray();
            for (JSONObject n : Account.newest(s.where("notices", "project_id", pid))) {
                JSONObject t = Store.pick(n, "nbd_id", "title");
                String level = n.getString("prio_level");
                t.put("type_level_color", "1".equals(level) ? "#F5484A" : "2".equals(level) ? "#FF9800" : "#3F8CF5");
                t.put("type_level_txt", "1".equals(level) ? "紧急" : "2".equals(level) ? "重要" : "通知");
                tips.add(t);
            }
            o.put("tip_for_wx", tips);

            JSONObject w = s.find("weather", "city_id", p.getString("city_id"));
            if (w != null) {
                JSONObject weather = Store.pick(w, "city", "icon", "tmp", "max_tmp", "min_tmp", "air");
                Calendar c = Calendar.getInstance();
                weather.put("week", "星期" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1));
                weather.put("day", new SimpleDateFormat("MM月dd日").format(new Date()));
                o.put("weather", weather);
            }

            JSONArray service = new JSONArray();
            for (JSONObject x : s.where("services", "home", "1")) service.add(Store.pick(x, "s_name", "s_setname", "s_img", "external_link"));
            o.put("service", service);

            JSONArray news = new JSONArray();
            for (JSONObject n : Store.page(Account.newest(new ArrayList<>(s.t("news"))), "1", 3)) news.add(Store.pick(n, "id", "n_title", "n_lie_img", "cla_name"));
            o.put("news", news);

            List<JSONObject> posts = Account.newest(s.where("posts", "project_id", pid));
            if (!posts.isEmpty()) {
                JSONObject hd = Store.pick(posts.get(0), "id", "cla_name", "a_profile", "create_time");
                hd.put("a_show_imgs", first(posts.get(0), "a_show_imgs"));
                hd.put("message_count", String.valueOf(s.where("post_comments", "t_id", hd.getString("id")).size()));
                o.put("hd", hd);
            }

            JSONArray homemark = new JSONArray();
            for (JSONObject h : s.where("homemark", "city_id", p.getString("city_id")))
                if ("1".equals(h.getString("recom"))) homemark.add(Store.pick(h, "id", "cla_name", "recom_img"));
            o.put("homemark", homemark);

            JSONArray mid = banners(s, "index_mid");
            o.put("banner_mid", mid.isEmpty() ? null : mid.get(0));

            List<JSONObject> flea = Account.newest(s.where("market", "project_id", pid));
            JSONObject market = Store.pick(s.seed.getJSONObject("market_card"), "icon", "title1");
            market.put("title2", "已有" + flea.size() + "件闲置好物");
            JSONArray goods = new JSONArray();
            for (JSONObject f : Store.page(flea, "1", 3)) {
                JSONObject g = Store.pick(f, "id", "a_price");
                g.put("a_show_imgs", first(f, "a_show_imgs"));
                g.put("recom_title", f.getString("a_profile"));
                goods.add(g);
            }
            market.put("goods", goods);
            o.put("market", market);

            JSONArray house = new JSONArray();
            for (JSONObject h : Store.page(Account.newest(s.where("houses", "project_id", pid)), "1", 3)) house.add(house(s, h));
            o.put("house", house);

            List<JSONObject> sold = goods(s, pid);
            sold.sort((x, y) -> y.getIntValue("goods_sale_num") - x.getIntValue("goods_sale_num"));
            JSONObject mall = new JSONObject(true);
            JSONArray mallBanner = banners(s, "mall_index");
            mall.put("banner", mallBanner.isEmpty() ? null : mallBanner.get(0));
            JSONArray hot = new JSONArray(), recom = new JSONArray();
            for (JSONObject g : Store.page(sold, "1", 3)) {
                JSONObject x = Store.pick(g, "goods_id", "goods_name", "goods_thumb", "mark");
                x.put("goods_price", price(g));
                hot.add(x);
            }
            for (JSONObject g : sold) {
                if (!"1".equals(g.getString("is_recom"))) continue;
                JSONObject x = Store.pick(g, "goods_id", "goods_name", "goods_sale_num", "goods_thumb");
                x.put("goods_price", price(g));
                recom.add(x);
            }
            mall.put("hot_goods", hot);
            mall.put("recom_goods", recom);
            o.put("mall", mall);
            return o;
        });
        // the kinds of search the home page offers (SearchAty's popup)
        b.on("home/Index/search", r -> s.t("search_types"));
        // a report's voice note (ReportAndRepairFgt), kept as uploads are; the report then sends its file_url
        b.on("home/Index/uploadAudioApi", r -> {
            Backend.Upload audio = r.files.get("audio_file");
            if (audio == null || audio.bytes.length == 0) throw new Refused("请先录音");
            JSONObject o = new JSONObject(true);
            o.put("file_url", b.save(audio));
            return o;
        });
    }

    /** Banners of a position (index, index_mid, mall_index, mall, rent, live) as IndexBannerInfo. */
    static JSONArray banners(Store s, String position) {
        JSONArray out = new JSONArray();
        for (JSONObject x : s.where("banners", "position", position)) out.add(Store.pick(x, "ad_id", "jump_type", "img", "content_detail", "ad_content"));
        return out;
    }

    /** The goods of the shops that serve a community. */
    static List<JSONObject> goods(Store s, String projectId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : s.t("goods")) {
            JSONObject shop = s.find("shops", "shop_id", g.getString("shop_id"));
            if (shop != null && shop.getJSONArray("project_ids").contains(projectId)) out.add(g);
        }
        return out;
    }

    /** A goods item's price: its cheapest spec. */
    static String price(JSONObject goods) {
        BigDecimal min = null;
        for (Object o : goods.getJSONArray("specs")) {
            BigDecimal p = ((JSONObject) o).getBigDecimal("shop_price");
            if (min == null || p.compareTo(min) < 0) min = p;
        }
        return min == null ? "0.00" : min.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** A house as the lists read it (HomeSaleCenterItemBean / HouseInfo); the price text from type and price. */
    static JSONObject house(Store s, JSONObject h) {
        JSONObject x = Store.pick(h, "type", "r_s_id", "project_id", "room_num", "hall_num", "toilet_num", "area", "house_title", "face");
        x.put("house_img", first(h, "house_img"));
        x.put("project_name", s.find("projects", "project_id", h.getString("project_id")).getString("project_name"));
        x.put("price_desc", h.getString("price") + ("1".equals(h.getString("type")) ? "万" : "元/月"));
        return x;
    }

    /** The first entry of a list field, or "". */
    static String first(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        return a == null || a.isEmpty() ? "" : a.getString(0);
    }
}
