package com.armored.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.princess.mermaidsalon.R;

import org.cocos2dx.cpp.ArmoredSDK;

/**
 * Says that there is no connection. Its one button checks again and closes the dialog only once
 * there is one.
 */
public class InternetDialog extends Dialog implements View.OnClickListener {

    public InternetDialog(Activity a) {
        super(a);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before setContentView, as a feature cannot be requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_internet);

        findViewById(R.id.dlg_internet_retry).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Offline, the tap leaves the dialog up; it closes only when a retry finds a connection.
        if (ArmoredSDK.hasConnection(getContext()))
            dismiss();
    }
}
