/*
 * Turns a map search response for one location into an address model and passes it to the
 * callback, or passes null on an error or an empty result. Only the first result is used. Its
 * toponym metadata supplies city, street and house through AddressSearcher.findComponentName.
 * Short and full address text each fall back step by step when parts are missing, so neither
 * address string is null.
 */
package app.search;

import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.search.Address;
import com.yandex.mapkit.search.Response;
import com.yandex.mapkit.search.Session;
import com.yandex.mapkit.search.ToponymObjectMetadata;

import app.utils.ArrayUtils;
import app.utils.IterableUtils;

import java.util.List;

import ru.pelrafen.data.model.local.AutocompleteAddressModel;

import app.text.StringUtils;

import ui.playgrounds.callbacks.AddPlaygroundClickAction;

public final class AddressSearchListener implements Session.SearchListener {
  /**
   * Receives the model on success, or null when the search fails or finds nothing.
   */
  public final AddPlaygroundClickAction callback;
  /**
   * Copied into the model as its coordinates in place of the found object's own geometry.
   */
  public final LatLng location;
  public final AddressSearcher searcher;

  public AddressSearchListener(AddPlaygroundClickAction callback, LatLng location, AddressSearcher searcher) {
    this.callback = callback;
    this.location = location;
    this.searcher = searcher;
  }

  @Override
  public void onSearchError(com.yandex.runtime.Error error) {
    this.callback.invoke(null);
  }

  @Override
  public void onSearchResponse(Response response) {
    List<GeoObjectCollection.Item> children = response.getCollection().getChildren();
    GeoObjectCollection.Item firstItem = (GeoObjectCollection.Item) IterableUtils.firstOrNull(children);
    GeoObject geoObject;
    if (firstItem != null) {
      geoObject = firstItem.getObj();
    } else {
      geoObject = null;
    }

    AddPlaygroundClickAction callback = this.callback;
    if (geoObject == null) {
      callback.invoke(null);
    } else {
      // When metadata is absent, address stays null, so every component lookup is skipped and city
      // is set to null.
      ToponymObjectMetadata metadata = geoObject.getMetadataContainer().getItem(ToponymObjectMetadata.class);
      Address address = null;
      if (metadata != null) {
        address = metadata.getAddress();
      }

      AutocompleteAddressModel model = new AutocompleteAddressModel();
      model.setLatLng(location);
      AddressSearcher searcher = this.searcher;
      model.setCity(address != null
          ? AddressSearcher.findComponentName(searcher, address, Address.Component.Kind.LOCALITY) : null);
      String[] elements = new String[2];
      String part;
      if (address != null) {
        part = AddressSearcher.findComponentName(searcher, address, Address.Component.Kind.STREET);
      } else {
        part = null;
      }

      elements[0] = part;
      if (address != null) {
        part = AddressSearcher.findComponentName(searcher, address, Address.Component.Kind.HOUSE);
      } else {
        part = null;
      }

      elements[1] = part;
      // Street and house are joined with a comma and nulls are skipped. Street "Main" and house
      // "5" give "Main, 5", and a house alone gives "5".
      String shortAddress = IterableUtils.joinToString(kotlin.collections.ArraysKt.filterNotNull(elements), ", ", null, null, null, 62);
      // A blank join, meaning no street and no house, falls back to the object name and then to an
      // empty string.
      if (StringUtils.isBlank(shortAddress)) {
        shortAddress = geoObject.getName();
        if (shortAddress == null) {
          shortAddress = "";
        }
      }

      model.setShortAddress(shortAddress);
      String fullAddress;
      // The full address prefers the formatted address, then the object name, then the short
      // address, so it is never null.
      if (address != null && (fullAddress = address.getFormattedAddress()) != null) {
      } else {
        fullAddress = geoObject.getName();
        if (fullAddress == null) {
          fullAddress = model.getShortAddress();
        }
      }

      model.setFullAddress(fullAddress);
      callback.invoke(model);
    }
  }
}
