/*
 * Starts game analytics. init reads the app key and channel from XEnv and sets a wrapper type
 * through reflection. It then initialises UMConfigure, sets the game scenario and starts
 * UMGameAgent. The pause and resume hooks forward to UMGameAgent with XEnv's current activity, and
 * setDebug toggles the SDK's logging.
 */
package com.priroren.sdk;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.priroren.common.XLog;
import com.priroren.env.XClass;
import com.priroren.env.XEnv;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class XStat extends XClass
{
    @Override
    public void init(Activity activity) {
        super.init(activity);
        try {
            String UMENG_APPKEY = XEnv.getIns().getInfo("UMENG_APPKEY");
            String UMENG_CHANNEL = XEnv.getIns().getInfo("UMENG_CHANNEL");
            try {
                // The wrapper type is set by reflection, and each failure only prints its stack
                // trace, so SDK setup continues.
                Class<?> clazz = Class.forName("com.umeng.commonsdk.UMConfigure");
                Method m = clazz.getDeclaredMethod("setWraperType", String.class, String.class);
                m.setAccessible(true);
                m.invoke(null, "Cocos2d-x", "5.0.0");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            UMConfigure.init(activity, UMENG_APPKEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
            MobclickAgent.setScenarioType(activity, MobclickAgent.EScenarioType.E_DUM_GAME);
            UMGameAgent.init(activity);
        } catch (Exception e) {
            XLog.e(e.toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses XEnv's current activity, not the one passed to init.
        UMGameAgent.onPause(XEnv.getIns().getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        UMGameAgent.onResume(XEnv.getIns().getActivity());
    }

    @Override
    public void setDebug(boolean enableDebug) {
        UMConfigure.setLogEnabled(enableDebug);
    }
}
