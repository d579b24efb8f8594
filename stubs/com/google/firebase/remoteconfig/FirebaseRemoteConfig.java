/*
 * Fetches copy the static SERVER map on the main looper rather than reach a server.
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config. Its server side is SERVER, which holds nothing unless a
 * test's own call puts values there; a fetch copies it on the main thread.
 */
public class FirebaseRemoteConfig {
    public static final Map<String, String> SERVER = new HashMap<String, String>();
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<String, String>();
    private Map<String, String> fetched = new HashMap<String, String>();
    private Map<String, String> active = new HashMap<String, String>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null)
            instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Reads a defaultsMap of entries, each a key and a value, from an XML resource. */
    public void setDefaults(int resourceId) {
        XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId);
        try {
            String key = null, text = "";
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG)
                    text = "";
                else if (event == XmlPullParser.TEXT)
                    text = parser.getText();
                else if (event == XmlPullParser.END_TAG && parser.getName().equals("key"))
                    key = text;
                else if (event == XmlPullParser.END_TAG && parser.getName().equals("value"))
                    defaults.put(key, text);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable defaults resource " + resourceId, e);
        } finally {
            parser.close();
        }
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    /**
     * Ignores cacheExpirationSeconds, so every call refetches; Firebase instead serves cached
     * values younger than that.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        final Task<Void> task = new Task<Void>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fetched = new HashMap<String, String>(SERVER);
                task.complete(true);
            }
        });
        return task;
    }

    /**
     * Always true here; Firebase returns false when nothing fetched is waiting or it was already
     * activated.
     */
    public boolean activateFetched() {
        active = fetched;
        return true;
    }

    public String getString(String key) {
        if (active.containsKey(key))
            return active.get(key);
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }
}
