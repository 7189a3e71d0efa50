/*
 * Lists the permissions the app needs, one row per requested item, each with a button that fires
 * the matching PermissionTool request. The static itemList decides which rows appear; checkNeedGo
 * and goAndWait fill it and open the screen, and goAndWait blocks its caller on countDownLatch
 * until the screen is destroyed. refresh rebuilds the rows on create and on every resume, so
 * returning from a system permission page updates each row's granted state. currActivity holds the
 * single live instance, and a newer one finishes the older.
 */
package com.tormedor.datatrans.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedor.datatrans.R;
import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.PermissionTool;

import io.grpc.mm.GrpcPermissionRequestItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class PermissionActivity extends BaseActivity {

    /**
     * onCreate replaces it, and onDestroy clears it only if it still points at that same instance.
     */
    static PermissionActivity currActivity;

    public static void checkNeedGo() {
        // hasPermission is true only when storage, SMS and app-usage are all granted, so the
        // screen opens, with a row for each of the three, when any one of them is missing.
        boolean hasPermission = PermissionTool.hasPermissionStorage() && PermissionTool.hasPermissionSms() && PermissionTool.hasAppUsagePermission();
        if (!hasPermission) {
            itemList = Arrays.asList(GrpcPermissionRequestItem.file, GrpcPermissionRequestItem.sms, GrpcPermissionRequestItem.appUsage);
            go();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Log.s("进入权限->" + currActivity);
            // The older instance is finished before currActivity is reassigned, so its later
            // onDestroy sees the new instance and does not release the latch.
            if (currActivity != null) {
                currActivity.finish();
            }
            currActivity = this;
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_permission);
        getWindow().getDecorView().setKeepScreenOn(true);

        recycle_permission = findViewById(R.id.recycle_permission);

        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the thread waiting in goAndWait when the screen closes, granted or not, but not
        // when it is only recreated (a rotation) or replaced by a newer instance.
        // Counting down a latch already at zero does nothing.
        if (currActivity == this) {
            currActivity = null;
            if (countDownLatch != null && !isChangingConfigurations()) {
                countDownLatch.countDown();
            }
        }
    }

    RecyclerView recycle_permission;
    RecyclerView.Adapter adapter;

    /**
     * Rebuilds dataList from itemList, then creates the adapter and layout manager only once.
     * Later calls just notify the existing adapter, which reads dataList directly rather than
     * keeping a copy.
     */
    public void refresh() {
        initDataList();
        if (adapter == null) {
            adapter = new RecyclerView.Adapter() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_permission_item, parent, false);
                    return new RecyclerView.ViewHolder(inflate) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ImageView img = holder.itemView.findViewById(R.id.img_permission);
                    TextView title = holder.itemView.findViewById(R.id.tv_permission_title);
                    TextView des = holder.itemView.findViewById(R.id.tv_permission_des);
                    View btnAllow = holder.itemView.findViewById(R.id.btn_allow);
                    holder.itemView.findViewById(R.id.btn_allow_ok);
                    // position indexes dataList, the same list getItemCount sizes, so rows and
                    // data stay aligned as long as dataList changes only right before
                    // notifyDataSetChanged.
                    PerData perData = dataList.get(position);
                    img.setImageResource(perData.img);
                    title.setText(perData.title);
                    des.setText(perData.des);
                    // A granted permission hides its Allow button, leaving the row as information
                    // only.
                    btnAllow.setVisibility(perData.isAllow ? View.GONE : View.VISIBLE);
                    btnAllow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // A failing request is printed and swallowed, so the row stays as
                                // it is until the next refresh.
                                perData.request.run();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return dataList.size();
                }
            };
            recycle_permission.setLayoutManager(new LinearLayoutManager(this));
            recycle_permission.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * One row: a drawable id, title and description string ids, whether the permission was held
     * when the row was built, and the action that asks for it.
     */
    public static class PerData {

        public PerData(int img, int title, int des, boolean isAllow, Runnable request) {
            this.img = img;
            this.title = title;
            this.des = des;
            this.isAllow = isAllow;
            this.request = request;
        }

        public int img;
        public int title;
        public int des;
        public boolean isAllow;
        Runnable request;
    }

    public List<PerData> dataList = new ArrayList<>();

    /**
     * Adds rows in a fixed order (file, default SMS, SMS, app usage, contacts, calendar, call
     * log), whatever itemList's order. isAllow is read here, so it is only as fresh as the last
     * refresh. A null or empty itemList is replaced with a new empty list and yields no rows.
     * Example: itemList [appUsage, file] gives a file row, then an app-usage row.
     */
    public void initDataList() {
        dataList.clear();
        if (itemList == null || itemList.size() == 0) {
            itemList = new ArrayList<>();
        }
        if (itemList.contains(GrpcPermissionRequestItem.file)) {
            dataList.add(new PerData(R.drawable.poppup_ico_files, R.string.files_permission, R.string.files_usage_for_data_management_and_transfer,
                    PermissionTool.hasPermissionStorage(), new Runnable() {
                @Override
                public void run() {
                    PermissionTool.requestFile();
                }
            }));
        }
        // smsDefault and sms share the SMS icon and texts but check and request different things,
        // so a list holding both shows two alike rows.
        if (itemList.contains(GrpcPermissionRequestItem.smsDefault)) {
            dataList.add(new PerData(R.drawable.poppup_ico_sms, R.string.sms_permission, R.string.sms_permission_for_data_management_such_as_view_or_export_your_messages,
                    PermissionTool.hasPermissionSmsDefault(), new Runnable() {
                @Override
                public void run() {
                    PermissionTool.requestSmsWrite();
                }
            }));
        }
        if (itemList.contains(GrpcPermissionRequestItem.sms)) {
            dataList.add(new PerData(R.drawable.poppup_ico_sms, R.string.sms_permission, R.string.sms_permission_for_data_management_such_as_view_or_export_your_messages,
                    PermissionTool.hasPermissionSms(), new Runnable() {
                @Override
                public void run() {
                    PermissionTool.requestSMS();
                }
            }));
        }
        if (itemList.contains(GrpcPermissionRequestItem.appUsage)) {
            dataList.add(new PerData(R.drawable.poppup_ico_aup, R.string.app_usage_permission, R.string.app_usage_permission_for_reading_the_storage_information_occupied_by_other_apps_in_the_phone,
                    PermissionTool.hasAppUsagePermission(), new Runnable() {
                @Override
                public void run() {
                    PermissionTool.requestAppUsagePermission();
                }
            }));
        }
        if (itemList.contains(GrpcPermissionRequestItem.contact)) {
            dataList.add(new PerData(R.drawable.poppup_ico_contacts, R.string.contacts_permission, R.string.contacts_usage_for_data_management,
                    PermissionTool.hasPermissionContact(), new Runnable() {
                @Override
                public void run() {
                    PermissionTool.requestContacts();
                }
            }));
        }
        if (itemList.contains(GrpcPermissionRequestItem.calendar)) {
            dataList.add(new PerData(R.drawable.poppup_ico_calendars, R.string.calendars_permission, R.string.calendars_usage_for_data_management_such_as_importing_or_exporting_your_reminders_and_events,
                    PermissionTool.hasPermissionCalendar(), new Runnable() {
                @Override
                public void run() {
                    PermissionTool.requestCalendar();
                }
            }));
        }
        if (itemList.contains(GrpcPermissionRequestItem.callLog)) {
            dataList.add(new PerData(R.drawable.poppup_ico_pclp, R.string.phone_call_logs_permission, R.string.phone_call_logs_usage_for_data_management_such_as_importing_or_exporting_your_phone_call_logs,
                    PermissionTool.hasPermissionCallLog(), new Runnable() {
                @Override
                public void run() {
                    PermissionTool.requestCallLog();
                }
            }));
        }
    }

    /**
     * Permissions still to show; null means nothing was asked for. filterPermission and goAndWait
     * replace it with copies rather than changing the list in place.
     */
    public static List<GrpcPermissionRequestItem> itemList = null;

    /**
     * Returns true for a null list without checking anything. Otherwise it drops granted items
     * from itemList, a lasting change, and returns true when none remain. Example: [file, sms]
     * with storage granted leaves [sms] and returns false.
     */
    public static boolean isAllPermissionOk() {
        if (itemList == null) {
            return true;
        }
        filterPermission();
        boolean isAllow = itemList.size() < 1;
        return isAllow;
    }

    public static void filterPermission() {
        // Copying first allows removal even when itemList came from Arrays.asList in checkNeedGo,
        // whose fixed-size list throws on remove.
        itemList = new ArrayList<>(itemList);
        if (itemList.contains(GrpcPermissionRequestItem.file) && PermissionTool.hasPermissionStorage()) {
            itemList.remove(GrpcPermissionRequestItem.file);
        }
        if (itemList.contains(GrpcPermissionRequestItem.smsDefault) && PermissionTool.hasPermissionSmsDefault()) {
            itemList.remove(GrpcPermissionRequestItem.smsDefault);
        }
        if (itemList.contains(GrpcPermissionRequestItem.sms) && PermissionTool.hasPermissionSms()) {
            itemList.remove(GrpcPermissionRequestItem.sms);
        }
        if (itemList.contains(GrpcPermissionRequestItem.appUsage) && PermissionTool.hasAppUsagePermission()) {
            itemList.remove(GrpcPermissionRequestItem.appUsage);
        }
        if (itemList.contains(GrpcPermissionRequestItem.contact) && PermissionTool.hasPermissionContact()) {
            itemList.remove(GrpcPermissionRequestItem.contact);
        }
        if (itemList.contains(GrpcPermissionRequestItem.calendar) && PermissionTool.hasPermissionCalendar()) {
            itemList.remove(GrpcPermissionRequestItem.calendar);
        }
        if (itemList.contains(GrpcPermissionRequestItem.callLog) && PermissionTool.hasPermissionCallLog()) {
            itemList.remove(GrpcPermissionRequestItem.callLog);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Made with a count of one on each goAndWait call that opens the screen, and counted down in
     * onDestroy; null until then.
     */
    public static CountDownLatch countDownLatch;

    /**
     * appUsage is dropped from the copy, so this path never shows the app-usage row. If everything
     * left is already granted, it returns at once without opening the screen. Otherwise it blocks
     * the calling thread until the screen is destroyed, so it cannot be called on the main thread,
     * which must create and later destroy the activity.
     */
    public static void goAndWait(List<GrpcPermissionRequestItem> itemList) {
        itemList = new ArrayList<>(itemList);
        PermissionActivity.itemList = itemList;
        PermissionActivity.itemList.remove(GrpcPermissionRequestItem.appUsage);
        if (isAllPermissionOk()) {
            return;
        }
        go();
        try {
            countDownLatch = new CountDownLatch(1);
            // Returns after the single countDown from onDestroy; an interrupt is rethrown as an
            // unchecked RuntimeException.
            countDownLatch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts the screen from App.currActivity rather than the application context, so an activity
     * must be recorded there.
     */
    public static void go() {
        Intent intent = new Intent(App.getApp(), PermissionActivity.class);
        App.currActivity.startActivity(intent);
    }


}
