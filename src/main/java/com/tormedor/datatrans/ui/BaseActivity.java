package com.tormedor.datatrans.ui;

import android.os.Bundle;

import androidx.core.app.ComponentActivity;

import com.tormedor.datatrans.common.App;

/**
 * Base of the app's screens: a LifecycleOwner that keeps App.currActivity on the screen in front.
 */
public class BaseActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.currActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.currActivity = this;
    }
}
