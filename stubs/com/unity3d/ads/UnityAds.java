// Stand-in for the Unity Ads SDK, which no registry here serves: it reaches no ad network. Once
// initialized every placement is ready, and a shown ad completes at once.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {

    public enum UnityAdsError {}

    public enum FinishState { COMPLETED }

    public enum UnityAdsInitializationError {}

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = true;
        listener.onInitializationComplete();
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!isReady(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "not initialized");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        for (IUnityAdsListener l : listeners) {
            l.onUnityAdsStart(placementId);
        }
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        for (IUnityAdsListener l : listeners) {
            l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
