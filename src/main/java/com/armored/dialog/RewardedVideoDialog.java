/*
 * Shows a titleless two-button dialog; yes asks AppActivity to show its rewarded video, and either
 * button then closes the dialog.
 */
package com.armored.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.princess.mermaidsalon.R;

import org.cocos2dx.cpp.AppActivity;

/** Offers a video for the reward. Accepting shows the rewarded video; either button closes it. */
public class RewardedVideoDialog extends Dialog implements View.OnClickListener {

    public RewardedVideoDialog(Activity a) {
        super(a);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_rewarded);

        findViewById(R.id.dlg_rewarded_yes).setOnClickListener(this);
        findViewById(R.id.dlg_rewarded_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other view, which here is the no button, only closes the dialog.
        if (v.getId() == R.id.dlg_rewarded_yes)
            AppActivity.showRewardedVideo();
        // Reached for both buttons after the optional show call, so a click always closes the
        // dialog.
        dismiss();
    }
}
