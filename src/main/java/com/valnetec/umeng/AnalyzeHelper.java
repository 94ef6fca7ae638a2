/*
 * preInit keeps the context, app key and channel in static fields, while init, the page and event
 * hooks and exit return without doing anything. AD_TYPE and AD_ACTION name the ad kind and the
 * stage passed to onAdEvent.
 */
package com.valnetec.umeng;

import android.content.Context;

import java.util.Map;

public class AnalyzeHelper {

    /**
     * Any later call overwrites the stored values.
     */
    public static void preInit(Context context, String appkey, String channel) {
        n_context = context;
        n_appkey = appkey;
        n_channel = channel;
    }
    public static void init(){}

    public enum AD_TYPE {
        BANNER_AD, VIDEO_AD, INSERT_AD, SPLASH_AD
    }

    public enum AD_ACTION {
        LOAD, ERROR, SHOW, CLICK, FINISH, CLOSE
    }

    public static void pageStart(String pageName){
    }

    public static void pageEnd(String pageName){
    }

    public static void onEvent(String eventName, Map<String, Object> map) {

    }

    public static void onAdEvent(AD_TYPE type, AD_ACTION action, String tag, String msg) {
    }

    public static void exit(){
    }

    private static Context n_context;
    private static String n_appkey = "";
    private static String n_channel = "";
}
