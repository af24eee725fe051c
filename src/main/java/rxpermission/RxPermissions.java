/*
 * Requests runtime permissions for a fragment and returns the outcome as a reactive stream.
 * request rejects an empty input and combines a start trigger with a pending signal. It then maps
 * the result through RequestPermissionsFunction, which checks each permission's current status and
 * asks the system for missing ones. The per-name results are buffered in groups the size of the
 * request, and each group is mapped with ToListMapper.
 */
package rxpermission;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import helper.PermissionHelper;
import mappers.ToListMapper;
import operators.BufferObservable;
import operators.DrainEmpty;
import observable.core.LocationSingle;
import sources.Outcome;
import validation.ObservableChecks;

import ru.pelrafen.ui.base.view.BaseFragment;

public final class RxPermissions
{
    /**
     * Marker value that starts the chain; its content is never read here.
     */
    public static final Object TRIGGER = new Object();
    public PermissionHelper helper;

    public RxPermissions(BaseFragment fragment)
    {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        // Uses the fragment's child fragment manager, so the helper's PermissionFragment is
        // managed under this fragment.
        helper = new PermissionHelper(this, fragmentManager);
    }

    public final LocationSingle<Boolean> request(final String... permissions)
    {
        LocationSingle trigger = LocationSingle.just(TRIGGER);
        RequestPermissionsFunction f2 = new RequestPermissionsFunction(this, permissions);
        RxPermissions rxPermissions = f2.rxPermissions;
        String[] permissions1 = f2.permissions;
        rxPermissions.getClass();
        // An empty request throws IllegalArgumentException.
        if(permissions1.length == 0)
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        LocationSingle pending = null;
        for(final String permission:permissions1)
            if(!rxPermissions.helper.getFragment().pendingRequests.containsKey(permission))
            {
                // If any name has no pending request yet, pending becomes DrainEmpty.EMPTY and the
                // scan stops.
                pending = DrainEmpty.EMPTY;
                break;
            }
        // every requested permission already has a pending request
        if(pending == null)
            pending = LocationSingle.just(TRIGGER);
        if(trigger == null)
            trigger = LocationSingle.just(TRIGGER);
        else
        {
            Objects.requireNonNull(pending, "source2 is null");
            LocationSingle[] sources=new LocationSingle[] {trigger, pending};
            Outcome result=new Outcome(3, sources);
            // The trigger and pending sources are combined through Outcome and the zip-array
            // function, with two as the second argument.
            trigger = result.flatMap(ObservableChecks.ZIP_ARRAY, 2);
        }
        LocationSingle flatMap = trigger.flatMap(new RequestPermissionsFunction(f2.rxPermissions, permissions1), Integer.MAX_VALUE);
        int source=permissions1.length;
        flatMap.getClass();
        ObservableChecks.checkPositive(source, "count");
        ObservableChecks.checkPositive(source, "skip");
        // Count and skip both equal the number of names, which matches the one Permission each
        // name produces. For a request of three permissions, results are taken three at a time.
        BufferObservable result1=new BufferObservable(flatMap, source, source);
        // ToListMapper then maps each group to the emitted value.
        LocationSingle result3=result1.flatMap(new ToListMapper(28), Integer.MAX_VALUE);
        Objects.requireNonNull(result3, "source is null");
        return result3;
    }

    public RxPermissions() {}
}
