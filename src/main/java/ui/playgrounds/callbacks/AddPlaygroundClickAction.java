/*
 * Bundles the handlers of the add-playground map screen into one Function1 and picks the behaviour
 * by the kind fixed at construction. Kinds 0 to 5 react to clicks: close the activity, open
 * address search, go on to setup, zoom in, zoom out, or request location permission. Any other
 * kind, such as the 6 used by PlaygroundCameraListener, receives an address lookup result and
 * applies it to the fragment. Every branch returns Unit.INSTANCE.
 */
package ui.playgrounds.callbacks;

import app.views.FragmentNavigator;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;

import com.bumptech.glide.f_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.search.LatLng;

import ru.pelrafen.data.model.local.AutocompleteAddressModel;
import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.main.playgrounds.add.map.AddPlaygroundMapFragment;
import ru.pelrafen.ui.main.playgrounds.add.search.SearchAddressFragment;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;

public final class AddPlaygroundClickAction implements Function1 {
    public final AddPlaygroundMapFragment fragment;
    /**
     * Values outside 0 to 5 all take the address-result branch in invoke.
     */
    public final int kind;

    public AddPlaygroundClickAction(AddPlaygroundMapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

  @Override
  public Object invoke(Object obj) {
      switch (this.kind) {
          case 0:
              // Each click branch casts before the null check. An argument of another type fails
              // with ClassCastException, and a null one fails in checkNotNullParameter.
              AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
              Intrinsics.checkNotNullParameter(appCompatImageView, "it");
              // getActivity is null once the fragment is detached, and then the click does
              // nothing.
              Activity activity = this.fragment.getActivity();
              if (activity != null) {
                  activity.finish();
              }
              return Unit.INSTANCE;
          case 1:
            AppCompatTextView appCompatTextView = (AppCompatTextView) obj;
            Intrinsics.checkNotNullParameter(appCompatTextView, "it");
            // Without a navigator no screen is opened.
            FragmentNavigator activityComponent = ((AddPlaygroundMapFragment) this.fragment).getActivityComponent();
            if (activityComponent != null) {
                activityComponent.open(new SearchAddressFragment());
            }
            return Unit.INSTANCE;
          case 2:
            // The clicked view is not used here. The step only proceeds once the presenter holds a
            // selected address, so the click does nothing before an address result has been
            // applied.
            AutocompleteAddressModel selectedAddress = ((AddPlaygroundMapFragment) this.fragment).getPresenter().getSelectedAddress();
            if (selectedAddress != null) {
                BaseFragment baseFragment = this.fragment;
                FragmentNavigator activityComponent2 = ((AddPlaygroundMapFragment) baseFragment).getActivityComponent();
                if (activityComponent2 != null) {
                    String fullAddress = selectedAddress.getFullAddress();
                    LatLng latLng = selectedAddress.getLatLng();
                    String city = selectedAddress.getCity();
                    // checkNotNull throws if the address has no full text, before any bundle is
                    // built. The lat-lng and city may be null and are stored as they are.
                    Intrinsics.checkNotNull(fullAddress);
                    // These three keys form the arguments bundle that SetupPlaygroundFragment is
                    // given.
                    Bundle bundle = new Bundle();
                    bundle.putString("bundle_address", fullAddress);
                    bundle.putSerializable("bundle_lat_lng", latLng);
                    bundle.putString("bundle_city", city);
                    SetupPlaygroundFragment setupFragment = new SetupPlaygroundFragment();
                    setupFragment.setArguments(bundle);
                    activityComponent2.open(setupFragment);
                }
            }
            return Unit.INSTANCE;
          case 3:
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) obj;
            Intrinsics.checkNotNullParameter(appCompatImageView2, "it");
            ((AddPlaygroundMapFragment) this.fragment).zoomBy(1.0f);
            return Unit.INSTANCE;
          case 4:
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) obj;
            Intrinsics.checkNotNullParameter(appCompatImageView3, "it");
            ((AddPlaygroundMapFragment) this.fragment).zoomBy(-1.0f);
            return Unit.INSTANCE;
          case 5:
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) obj;
            Intrinsics.checkNotNullParameter(appCompatImageView4, "it");
            ((AddPlaygroundMapFragment) this.fragment).requestLocationPermission();
            return Unit.INSTANCE;
          default:
            // Result of an address lookup; applied only while the view still exists
            AutocompleteAddressModel autocompleteAddressModel = (AutocompleteAddressModel) obj;
            // A null result leaves the text, the presenter's selection and the enabled state
            // unchanged.
            if (autocompleteAddressModel != null) {
                AddPlaygroundMapFragment addPlaygroundMapFragment2 = (AddPlaygroundMapFragment) this.fragment;
                // The result arrives after a search that runs after a camera move, so the fragment
                // may already have lost its view by then.
                if (addPlaygroundMapFragment2.isAdded() && addPlaygroundMapFragment2.getView() != null) {
                    f_2.G(addPlaygroundMapFragment2).setText(autocompleteAddressModel.getShortAddress());
                    // The address stored in the presenter here is what the kind 2 branch later
                    // reads to build the setup screen's arguments.
                    addPlaygroundMapFragment2.getPresenter().setSelectedAddress(autocompleteAddressModel);
                    f_2.u(addPlaygroundMapFragment2).setEnabled(true);
                }
            }
            return Unit.INSTANCE;
      }
  }
}
