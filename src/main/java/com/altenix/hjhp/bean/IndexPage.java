/*
 * Gathers the sections of one index page into a single object. These are banner entries, tips,
 * service entries, news, a single hd activity, homemark items, a middle banner, a market block, a
 * mall block, house listings, tip_for_wx entries and weather. It only stores and returns
 * references: no method builds, copies or checks a section, so any section is null until set and a
 * list setter keeps the caller's list. Two nested static classes hold the mall block and the
 * weather block.
 */
package com.altenix.hjhp.bean;

import java.util.List;

public class IndexPage {

    /**
     * banner is a list of IndexBannerInfo, while banner_mid below is one IndexBannerInfo, so the
     * same element type fills both a list and a single slot.
     */
    private List<IndexBannerInfo> banner;
    private IndexTips tips;
    private List<IndexServiceBean> service;
    private List<IndexNewsBean> news;
    private IndexHdInfo hd;
    /**
     * homemark, market and house reuse bean types from this package; house holds
     * HomeSaleCenterItemBean summaries.
     */
    private List<HomeLiveChildBean> homemark;
    private IndexBannerInfo banner_mid;
    private HomeNeighborBean market;
    private IndexMall mall;
    private List<HomeSaleCenterItemBean> house;
    /**
     * tip_for_wx is a list while weather is a single object; a caller checks the list for null
     * before iterating.
     */
    private List<TipForWx> tip_for_wx;
    private Weather weather;

    public List<TipForWx> getTip_for_wx() {
        return tip_for_wx;
    }

    public void setTip_for_wx(List<TipForWx> tip_for_wx) {
        this.tip_for_wx = tip_for_wx;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }

    public IndexMall getMall() {
        return mall;
    }

    public void setMall(IndexMall mall) {
        this.mall = mall;
    }

    public List<IndexBannerInfo> getBanner() {
        return banner;
    }

    public void setBanner(List<IndexBannerInfo> banner) {
        this.banner = banner;
    }

    public IndexTips getTips() {
        return tips;
    }

    public void setTips(IndexTips tips) {
        this.tips = tips;
    }

    public List<IndexServiceBean> getService() {
        return service;
    }

    public void setService(List<IndexServiceBean> service) {
        this.service = service;
    }

    public List<IndexNewsBean> getNews() {
        return news;
    }

    public void setNews(List<IndexNewsBean> news) {
        this.news = news;
    }

    public IndexHdInfo getHd() {
        return hd;
    }

    public void setHd(IndexHdInfo hd) {
        this.hd = hd;
    }


    public List<HomeLiveChildBean> getHomemark() {
        return homemark;
    }

    public void setHomemark(List<HomeLiveChildBean> homemark) {
        this.homemark = homemark;
    }

    public HomeNeighborBean getMarket() {
        return market;
    }

    public void setMarket(HomeNeighborBean market) {
        this.market = market;
    }


    public IndexBannerInfo getBanner_mid() {
        return banner_mid;
    }

    public void setBanner_mid(IndexBannerInfo banner_mid) {
        this.banner_mid = banner_mid;
    }

    public List<HomeSaleCenterItemBean> getHouse() {
        return house;
    }

    public void setHouse(List<HomeSaleCenterItemBean> house) {
        this.house = house;
    }

    /**
     * Nested block for the mall section: one IndexBannerInfo plus two lists of different element
     * types for hot and recommended goods. Its fields have package-private access, so code in
     * com.altenix.hjhp.bean can read and write them without the accessors.
     */
    public static class IndexMall {

        IndexBannerInfo banner;
        List<HomeCommunityMallBean> hot_goods;
        List<HomeRecommendItemBean> recom_goods;

        public IndexBannerInfo getBanner() {
            return banner;
        }

        public void setBanner(IndexBannerInfo banner) {
            this.banner = banner;
        }

        public List<HomeCommunityMallBean> getHot_goods() {
            return hot_goods;
        }

        public void setHot_goods(List<HomeCommunityMallBean> hot_goods) {
            this.hot_goods = hot_goods;
        }

        public List<HomeRecommendItemBean> getRecom_goods() {
            return recom_goods;
        }

        public void setRecom_goods(List<HomeRecommendItemBean> recom_goods) {
            this.recom_goods = recom_goods;
        }
    }

    /**
     * Nested block for weather data. Every value, temperatures and air included, is a String, so
     * max_tmp and min_tmp are neither compared nor validated here and a caller parses them before
     * any maths.
     */
    public static class Weather {
        private String week;
        private String day;
        private String icon;
        private String tmp;
        private String max_tmp;
        private String min_tmp;
        private String air;
        private String city;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTmp() {
            return tmp;
        }

        public void setTmp(String tmp) {
            this.tmp = tmp;
        }

        public String getMax_tmp() {
            return max_tmp;
        }

        public void setMax_tmp(String max_tmp) {
            this.max_tmp = max_tmp;
        }

        public String getMin_tmp() {
            return min_tmp;
        }

        public void setMin_tmp(String min_tmp) {
            this.min_tmp = min_tmp;
        }

        public String getAir() {
            return air;
        }

        public void setAir(String air) {
            this.air = air;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
