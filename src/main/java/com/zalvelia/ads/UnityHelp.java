/*
 * Wraps the Unity Ads SDK in one lazily created shared instance that an app calls to show ads.
 * init registers a listener and starts the SDK with the game id and test flag; showAd later picks
 * a placement and shows it. showAd reports back through AdCalbackListener.onAdClosed, either after
 * the ad ends or fails, or immediately when no ad can be shown. That immediate case covers two
 * situations: too little time has passed since the last show, or the placement is not ready. init
 * must run first, because readiness depends on the SDK having started.
 */
package com.zalvelia.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class UnityHelp {
    private static UnityHelp instance;
    private boolean testMODE = false;
    private String idUnity = "YOUR_UNITY_GAME_ID";
    private String placementID = "Interstitial_Android";
    String TAG = "ADs";
    /**
     * TimeReload is the minimum gap in milliseconds between shows. timeLoad is when the last show
     * was requested; it starts at 0, so the first call passes the gap check.
     */
    public static long TimeReload = 3000;
    public static long timeLoad = 0;
    /**
     * Holds the callback of the latest started show, and the show callbacks read this field.
     * Starting a new show therefore redirects an earlier ad's callbacks to the new caller.
     */
    private AdCalbackListener adCalbackListener;
    public interface AdCalbackListener{
        void onAdClosed();
    }

    private UnityHelp() {
    }

    public static UnityHelp getInstance() {
        if (instance == null) {
            instance = new UnityHelp();
        }
        return instance;
    }

    public void init(Context context) {
        try {
            // The SDK listener only logs readiness; errors, starts and finishes are ignored here.
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                    Log.d(TAG, "onUnityAdsReady- " + placementId);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

                }

                @Override
                public void onUnityAdsStart(String placementId) {

                }
            });
            // The init result is not acted on, so a failed start only shows up later, when showAd
            // finds the placement not ready.
            UnityAds.initialize(context, idUnity, testMODE, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAd(Context context, AdCalbackListener adListener) {
        try {
            // Chooses between the two placements with equal odds on each call.
            if (new Random().nextBoolean()){
                placementID = "Interstitial_Android";
            }else {
                placementID = "Rewarded_Android";
            }
            // Example: with timeLoad 10000 and TimeReload 3000, a show is allowed only once the
            // clock passes 13000; at 12500 the caller's onAdClosed runs at once.
            if (timeLoad+TimeReload < System.currentTimeMillis()) {
                if (UnityAds.isReady(placementID)) {
                    // Stored before show so that the show callbacks reach this caller.
                    adCalbackListener = adListener;
                    // The context must be an Activity, since show needs one.
                    UnityAds.show((Activity) context, placementID, new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                            Log.d(TAG, "inter_onUnityAdsShowFailure");
                            // A failed show is reported as closed, so the caller can carry on.
                            if (adCalbackListener != null) {
                                adCalbackListener.onAdClosed();
                            }
                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {
                            Log.d(TAG, "inter_onUnityAdsShowStart");
                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {
                            Log.d(TAG, "inter_onUnityAdsShowClick");
                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                            Log.d(TAG, "inter_onUnityAdsShowComplete");
                            // Any completion state, finished or skipped, is reported the same way
                            // as closed.
                            if (adCalbackListener != null) {
                                adCalbackListener.onAdClosed();
                            }
                        }
                    });
                    // The gap is counted from when the show was requested, not from when the ad
                    // ended.
                    timeLoad = System.currentTimeMillis();
                } else {
                    // Not ready: the timestamp is left alone, so the next call can try again
                    // straight away.
                    adListener.onAdClosed();
                }
            } else {
                adListener.onAdClosed();
            }
        } catch (Exception e) {
            // If an exception is caught here, no callback is made to the caller.
            e.printStackTrace();
        }
    }
}
