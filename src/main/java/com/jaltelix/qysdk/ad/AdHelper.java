/*
 * Keeps a static registry of the platform's ad objects: init() builds one SDK holder and one
 * manager per ad kind by reflection from the package chosen by platform, and the static getters
 * hand them out by fixed list index. The host app registers an IAdAdapter separately. The managers
 * call its hooks through getAdapter() when ads load, fail or close, so the adapter must be
 * registered before any ad event. init() has to run before any getter, or the getters read an
 * empty list. showPrivacyPolicy hands the consent dialog to a fresh PrivacyPolicyHelper.
 */
package com.jaltelix.qysdk.ad;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class AdHelper {
    /**
     * Selects the package the reflected classes load from, e.g. "com.jaltelix.qysdk.vivo.SDKHolder".
     */
    private static final String platform="vivo";
    private static ArrayList<IADSDKHolder> sdkHolders = new ArrayList<IADSDKHolder>();//SDK管理类
    private static ArrayList<IBannerManager> bannerManagers = new ArrayList<IBannerManager>();//Banner管理类
    private static ArrayList<IRewardVideoManager> rewardVideoManagers = new ArrayList<IRewardVideoManager>();//激励视频管理类
    private static ArrayList<IInteractionManager> interactionManagers = new ArrayList<IInteractionManager>();//插屏管理类
    private static ArrayList<INativeInteractionManager> nativeInteractionManagers = new ArrayList<INativeInteractionManager>();//原生广告管理类

    /**
     * The returned index is the holder's position in registration order. The getters below read
     * index 0, the first one registered, but for getNativeInteractionMgr, which reads index 1.
     */
    private static int registerSdkHolder(IADSDKHolder holder) {
        sdkHolders.add(holder);
        return sdkHolders.size() - 1;
    }

    private static int registerBannerManager(IBannerManager manager) {
        bannerManagers.add(manager);
        return bannerManagers.size() - 1;
    }

    private static int registerRewardVideoManager(IRewardVideoManager manager) {
        rewardVideoManagers.add(manager);
        return rewardVideoManagers.size() - 1;
    }

    private static int registerInteractionManager(IInteractionManager manager) {
        interactionManagers.add(manager);
        return interactionManagers.size() - 1;
    }
    private static int registerNativeInteractionManager(INativeInteractionManager manager) {
        nativeInteractionManagers.add(manager);
        return nativeInteractionManagers.size() - 1;
    }


    /**
     * Loads the class by full name and calls its public no-arg constructor, so the object differs
     * from any instance that class's own getInstance() creates. Any failure, such as a class that
     * is absent or cannot be instantiated, prints the stack trace and returns null. The caller
     * then registers that null, so the matching getter later returns null.
     */
    private static Object instanceByReflect(String className) {
        try {
            Class clazz = Class.forName(className);
            return clazz.newInstance();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Calling this a second time appends a second set of objects, but the getters keep returning
     * the first set because they read fixed indexes.
     */
    public static void init() {
        //加载SDK
        registerSdkHolder((IADSDKHolder) instanceByReflect("com.jaltelix.qysdk."+platform+".SDKHolder"));

        //加载Banner管理器
        registerBannerManager((IBannerManager) instanceByReflect("com.jaltelix.qysdk."+platform+".BannerManager"));

        //加载视频广告管理器
        registerRewardVideoManager((IRewardVideoManager) instanceByReflect("com.jaltelix.qysdk."+platform+".RewardVideoManagers"));

        //加载插屏广告管理器
        registerInteractionManager((IInteractionManager)instanceByReflect("com.jaltelix.qysdk."+platform+".InteractionManager"));
        //加载原生模板与原生插屏广告管理器
        registerNativeInteractionManager((INativeInteractionManager)instanceByReflect("com.jaltelix.qysdk."+platform+".NativeTemplateManager"));
        // Must stay after the template registration: this object lands at index 1, which
        // getNativeInteractionMgr reads, while the template manager holds index 0.
        registerNativeInteractionManager((INativeInteractionManager)instanceByReflect("com.jaltelix.qysdk."+platform+".NativeInteractionManager"));
    }

    private static IAdAdapter adAdapter;
    public static void registerAdapter(IAdAdapter adapter) {
        adAdapter = adapter;
    }

    public static IAdAdapter getAdapter() {
        if (adAdapter == null) {
            // Fails fast with an AssertionError when called before registerAdapter, for example
            // from an ad callback that fires before the host has registered.
            throw new AssertionError("need registerAdapter first!");
        }
        return adAdapter;
    }
    /**
     * 获取Banner管理类
     * @return Banner管理类
     */
    public static IBannerManager getBannerMgr() {
        // Before init() the list is empty and get(0) throws IndexOutOfBoundsException; the same
        // holds for the other getters.
        return bannerManagers.get(0);
    }

    /**
     * 获取激励视频管理类
     * @return 激励视频管理类
     */
    public static IRewardVideoManager getRewardVideoMgr() {
        return rewardVideoManagers.get(0);
    }

    /**
     * 获取插屏管理类
     * @return 全屏插屏视频管理类
     */
    public static IInteractionManager getInteractionMgr() {
        return interactionManagers.get(0);
    }
    /**
     * 获取原生模板管理类
     * @return 原生模板管理类
     */
    public static INativeInteractionManager getNativeTemplateMgr() {
        return nativeInteractionManagers.get(0);
    }

    /**
     * 获取原生广告管理类
     * @return 原生广告管理类
     */
    public static INativeInteractionManager getNativeInteractionMgr() {
        return nativeInteractionManagers.get(1);
    }

    public static void showPrivacyPolicy(Context context, FrameLayout frameLayout, Boolean isReshow){
        PrivacyPolicyHelper helper = new PrivacyPolicyHelper();
        helper.show(context, frameLayout, isReshow);
    }

    /**
     * 获取SDK管理类
     * @return SDK管理类
     */
    public static IADSDKHolder getSDKHolder() {
        return sdkHolders.get(0);
    }
}
