/*
 * Sets up a third-party Banner carousel in one of two fixed presets and starts it. The class keeps
 * no data beyond its single lazily created instance, which every getInstance call returns.
 * initBanner chains the setters with style 1 and a background-to-foreground transition.
 * setBannerDetails adds titles, an autoplay switch and indicator gravity 6, with style 5 and a
 * depth-page transition. In both presets, start is the last call, after every setter.
 */
package com.altenix.hjhp.utils;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 管理轮播图
 */

public class BannerInItUtils {

    // 单例模式
    private static BannerInItUtils bannerInItUtils = null;

    /**
     * Private, so getInstance is the only way to get an object.
     */
    private BannerInItUtils() {

    }

    public static BannerInItUtils getInstance() {

        // Created on the first request and reused by every later call.
        if (bannerInItUtils == null) {
            bannerInItUtils = new BannerInItUtils();
        }
        return bannerInItUtils;
    }

    /**
     * 初始化轮播图
     *
     * @param banner           ui组件
     * @param imgList          轮播图图片地址集合
     * @param delayTime        轮播图切换间隔时间
     * @param onBannerListener 轮播图点击回调
     */

    public void initBanner(Banner banner, List<?> imgList, int delayTime, OnBannerListener onBannerListener) {

        //设置Banner的样式
        banner.setImages(imgList)
               .setBannerStyle(1)
                //设置动画
              .setBannerAnimation(Transformer.BackgroundToForeground)
                //设置图片加载器
              .setImageLoader(new FrescoImageLoader())
                //设置图片间隔时间
              .setDelayTime(delayTime)
                //设置点击监听
              .setOnBannerListener(onBannerListener)
              .start();
    }

    /**
     * 首页轮播图值设置
     */
    public void setBannerDetails(Banner banner, List<?> imgList, List<String> titlesList, OnBannerListener onBannerListener, boolean isAutoPlay, int delayTime) {
        //设置Banner的样式
        banner.setBannerStyle(5);
        // Each call makes a new FrescoImageLoader for this banner instead of sharing one.
        banner.setImageLoader(new FrescoImageLoader());
        //设置图片集合
        banner.setImages(imgList);
        banner.setBannerAnimation(Transformer.DepthPage);

        //设置轮播的标题
        banner.setBannerTitles(titlesList);
        //设置图片点击事件
        banner.setOnBannerListener(onBannerListener);
        //设置轮播图点是否处于可以自动轮播状态
        banner.isAutoPlay(isAutoPlay);

        //设置轮播间隔时间
        banner.setDelayTime(delayTime);
        //设置指示器的位置
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
