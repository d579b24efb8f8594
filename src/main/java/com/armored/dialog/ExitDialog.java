/*
 * Shows a titleless yes-or-no dialog over the given activity; both buttons close it, and only yes
 * then finishes that activity.
 */
package com.armored.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.princess.mermaidsalon.R;

import org.cocos2dx.cpp.ArmoredSDK;

/**
 * Asks whether to leave the game, named by the game name that ArmoredSDK got. Yes ends the
 * activity, no closes the dialog.
 */
public class ExitDialog extends Dialog implements View.OnClickListener {

    /**
     * The activity that yes finishes; it is also the context the dialog is built on.
     */
    public Activity mExitActivity;

    public ExitDialog(Activity a) {
        super(a);
        mExitActivity = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android refuses a window feature once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_exit);

        ((TextView) findViewById(R.id.dlg_exit_text)).setText("Do you want to exit " + ArmoredSDK.getGameName() + "?");
        findViewById(R.id.dlg_exit_yes).setOnClickListener(this);
        findViewById(R.id.dlg_exit_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before finish keeps the dialog's window from outliving the activity that yes
        // ends.
        dismiss();
        if (v.getId() == R.id.dlg_exit_yes)
            mExitActivity.finish();
    }
}
