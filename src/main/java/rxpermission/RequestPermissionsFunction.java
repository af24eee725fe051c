/*
 * Builds the stream of Permission results for one request and ignores the value it is applied to.
 * Each name becomes one source, in input order. A permission already granted yields a granted
 * result, and one revoked by policy yields a denied result without asking. Any other name waits on
 * a PermissionSubject held in the fragment's pendingRequests, and an existing subject is reused.
 * Names that got a new subject are then requested from the system together with request code 42,
 * which PermissionFragment matches when the answer comes back.
 */
package rxpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import functions.MapFunction;
import helper.PermissionHelper;
import operators.BufferObservable;
import observable.core.LocationSingle;
import reactive.ObservableConfig;
import sources.Outcome;
import subjects.PermissionSubject;
import validation.ObservableChecks;

public final class RequestPermissionsFunction implements MapFunction
{
    /**
     * Names in the order the caller gave them; the result sources follow this order.
     */
    public final String[] permissions;
    public final RxPermissions rxPermissions;

    public RequestPermissionsFunction(RxPermissions rxPermissions, String[] permissions)
    {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public Object apply(Object o)
    {
        RxPermissions rxPermissions = this.rxPermissions;
        String[] permissions = this.permissions;
        rxPermissions.getClass();
        List<LocationSingle> list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();
        for(String permission : permissions)
        {
            final PermissionHelper helper = rxPermissions.helper;
            // The helper's fragment must be attached to an activity when apply runs; otherwise an
            // IllegalStateException is thrown.
            Context activity = helper.getFragment().getActivity();
            if(activity == null)
                throw new IllegalStateException("This fragment must be attached to an activity.");
            if(activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            {
                // A granted result carries shouldShowRationale false.
                list.add(LocationSingle.just(new Permission(permission, true, false)));
            }
            else
            {
                Fragment fragment = helper.getFragment();
                Context fragmentActivity = fragment.getActivity();
                if(fragmentActivity == null)
                    throw new IllegalStateException("This fragment must be attached to an activity.");
                if(fragmentActivity.getPackageManager().isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName()))
                {
                    // A policy-revoked name is reported as denied without a rationale and is never
                    // passed to requestPermissions.
                    list.add(LocationSingle.just(new Permission(permission, false, false)));
                }
                else
                {
                    PermissionSubject subject = (PermissionSubject) helper.getFragment().pendingRequests.get(permission);
                    if(subject == null)
                    {
                        unrequestedPermissions.add(permission);
                        subject = new PermissionSubject();
                        // Registered before requestPermissions runs below, so
                        // onRequestPermissionsResult can find the subject.
                        helper.getFragment().pendingRequests.put(permission, subject);
                    }
                    list.add(subject);
                }
            }
        }
        if(!unrequestedPermissions.isEmpty())
        {
            final String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            PermissionFragment fragment = rxPermissions.helper.getFragment();
            TextUtils.join(", ", unrequestedPermissionsArray);
            fragment.getClass();
            // Only names that got a new subject are asked for, all in one system call. If every
            // name was decided or already pending, no system request is made.
            rxPermissions.helper.getFragment().requestPermissions(unrequestedPermissionsArray, 42);
        }
        // Each source is either an immediate value or a subject that emits once and completes, so
        // each name produces one Permission.
        Outcome result = new Outcome(4, list);
        int prefetch = ObservableConfig.BUFFER_SIZE;
        ObservableChecks.checkPositive(prefetch, "bufferSize");
        return new BufferObservable(result, prefetch);
    }
}
