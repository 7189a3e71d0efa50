package com.tormedor.datatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.protobuf.Empty;

import io.grpc.mm.GrpcAndroidManagerServiceGrpc;

import org.junit.Test;

public class StartTest extends ServerTest {

    @Test
    public void theAppServesWhatMainActivityStarted() throws Exception {
        pumpFor(1000);
        TextView text = main.findViewById(R.id.tv_main_msg);
        assertEquals(main.getString(R.string.device_not_connected), text.getText().toString());
        assertTrue(GrpcAndroidManagerServiceGrpc.newBlockingStub(channel)
                .getAppState(Empty.getDefaultInstance()).getIsForceGround());
    }
}
