// Stand-in for XXPermissions (com.hjq.permissions), written from the app's calls: checks with
// ContextCompat.checkSelfPermission and requests through the activity result API of the
// ComponentActivity that holds the given context.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final IPermissionInterceptor DEFAULT_INTERCEPTOR = new IPermissionInterceptor() { };
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private static IPermissionInterceptor interceptor;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** The interceptor every later request passes through (the app's PermissionInterceptor). */
    public static void setInterceptor(IPermissionInterceptor permissionInterceptor) {
        interceptor = permissionInterceptor;
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    private static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Each permission is checked only with checkSelfPermission, unlike XXPermissions,
            // which checks special permissions such as floating windows or all-files access
            // through their own system settings, so those can answer differently here.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("A permission request needs a Context inside an Activity");
        }
        IPermissionInterceptor hooks = interceptor != null ? interceptor : DEFAULT_INTERCEPTOR;
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all)) {
            hooks.grantedPermissionRequest(activity, all, new ArrayList<>(all), true, callback);
            hooks.finishPermissionRequest(activity, all, true, callback);
        } else {
            hooks.launchPermissionRequest(activity, all, callback);
        }
    }

    /** The system request behind IPermissionInterceptor.launchPermissionRequest's default. */
    static void launch(IPermissionInterceptor hooks, Activity activity, List<String> all,
                       OnPermissionCallback callback) {
        // Only a ComponentActivity can ask here, because the request goes through its
        // ActivityResultRegistry; XXPermissions also accepts other activities, and it opens a
        // settings page for special permissions, which here simply go into the system dialog
        // request.
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("A permission request needs a ComponentActivity: " + activity);
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean doNotAskAgain = false;
                    for (String permission : all) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (!granted.isEmpty()) {
                        hooks.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
                    }
                    if (!denied.isEmpty()) {
                        hooks.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
                    }
                    hooks.finishPermissionRequest(activity, all, false, callback);
                });
        launcher[0].launch(all.toArray(new String[0]));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
