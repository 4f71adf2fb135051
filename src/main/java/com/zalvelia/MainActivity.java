package com.zalvelia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvelia.ads.UnityHelp;

/**
 * The screen the intro slider opens. It starts the ads, and Back shows one before it closes.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityHelp.getInstance().init(this);
    }

    @Override
    public void onBackPressed() {
        UnityHelp.getInstance().showAd(this, new UnityHelp.AdCalbackListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
