package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the Cocos2d-x engine's activity. The engine and its renderer are not here: the
 * game's view is a plain black view, over which AppActivity lays its own overlay.
 */
public class Cocos2dxActivity extends Activity {

    private boolean virtualButtonEnabled = true;

    public void setEnableVirtualButton(boolean enabled) {
        virtualButtonEnabled = enabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View gameView = new View(this);
        gameView.setBackgroundColor(Color.BLACK);
        if (!virtualButtonEnabled) {
            gameView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        setContentView(gameView);
    }
}
