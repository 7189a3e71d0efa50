package com.tormedor.datatrans.tools.datatool.sms.depend;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.provider.Telephony;

import com.tormedor.datatrans.common.App;

/**
 * Opens the platform's screen for the default SMS app: the request to make this app the default,
 * or, to hand the role back, the default apps settings where the user picks another one. The
 * request is started for a result, so it needs an activity; this one closes when it returns.
 */
public class SmsActivity extends Activity {
    static final String EXTRA_IS_DEFAULT = "isDefault";

    public static void setSmsDefault(boolean isDefault) {
        Intent intent = new Intent(App.getApp(), SmsActivity.class);
        intent.putExtra(EXTRA_IS_DEFAULT, isDefault);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getApp().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request;
        if (!getIntent().getBooleanExtra(EXTRA_IS_DEFAULT, true)) {
            request = new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            request = getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_SMS);
        } else {
            request = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
            request.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, getPackageName());
        }
        startActivityForResult(request, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
