package com.valnetec.sdkyy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad event record: counts each event code in the "yy" preferences (key = the code as text).
 */
public class YyManager {
    private static YyManager m_instance;
    private final Context m_context;
    private final SharedPreferences preferences;

    private YyManager(Context context) {
        m_context = context;
        preferences = context.getSharedPreferences("yy", Context.MODE_PRIVATE);
    }

    /**
     * One instance for the process, kept on the application context.
     */
    public static synchronized YyManager getYy(Context context) {
        Context app = context.getApplicationContext();
        if (m_instance == null || m_instance.m_context != app) {
            m_instance = new YyManager(app);
        }
        return m_instance;
    }

    public synchronized void addAction(int code) {
        String key = String.valueOf(code);
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }
}
