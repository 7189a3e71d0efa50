/*
 * Shows whether a client device is connected and, on first creation, starts the gRPC server and
 * media scans once per process. While the activity's lifecycle is active, a client-connect
 * callback updates the status text and starts or stops MainService to match.
 */
package com.tormedor.datatrans.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.tormedor.datatrans.R;
import com.tormedor.datatrans.grpc.GrpcServer;
import com.tormedor.datatrans.tools.CommonTool;
import com.tormedor.datatrans.tools.datatool.androidmanager.OnClientConnectListener;
import com.tormedor.datatrans.tools.datatool.file.MediaTool;

public class MainActivity extends BaseActivity {

    public static boolean init = false;

    /**
     * Runs its body only once per process: init is set before the work starts, so any later
     * onCreate, such as after a rotation, returns early.
     */
    public static void initFirst() {
        if (init) {
            return;
        }
        init = true;
        GrpcServer.startServer();
        CommonTool.scanMedia(null, null);
        MediaTool.cacheThumbnail();
    }

    TextView tv_main_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().getDecorView().setKeepScreenOn(true);
        tv_main_msg = findViewById(R.id.tv_main_msg);
        initFirst();
        OnClientConnectListener.setOnClientConnect(getLifecycle(), new OnClientConnectListener() {
            @Override
            public void onClientConnectChange(boolean isConnect) {
                if (isConnect) {
                    tv_main_msg.setText(R.string.device_connected);
                    MainService.start();
                } else {
                    tv_main_msg.setText(R.string.device_not_connected);
                    MainService.stop();
                }
            }
        });
    }


}
