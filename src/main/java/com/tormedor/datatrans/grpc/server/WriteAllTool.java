package com.tormedor.datatrans.grpc.server;

import com.tormedor.datatrans.grpc.GrpcBeanInterface;
import com.tormedor.datatrans.tools.datatool.DataTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects beans and writes them through DataTool.writeAll in batches of at most LIMIT, adding
 * up the rows written.
 */
public class WriteAllTool<T extends GrpcBeanInterface> {
    /** The most DataTool.writeAll takes at once. */
    public static final int LIMIT = 500;

    final DataTool<T, ?> dataTool;
    final List<T> beans = new ArrayList<>();
    public int successCount = 0;

    public WriteAllTool(DataTool<T, ?> dataTool) {
        this.dataTool = dataTool;
    }

    public void onNext(T bean) {
        beans.add(bean);
        if (beans.size() >= LIMIT) {
            writeBeans();
        }
    }

    public void onCompleted() {
        writeBeans();
    }

    void writeBeans() {
        if (beans.size() > 0) {
            successCount += dataTool.writeAll(beans);
            beans.clear();
        }
    }
}
