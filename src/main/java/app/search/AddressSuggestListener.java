/*
 * Converts address suggestions into AutocompleteAddressModel objects and passes the list to the
 * callback, or passes an empty list on error. Suggestions without a center are dropped first. Each
 * remaining suggestion supplies a short address from its title, city and country from its
 * subtitle, a full address, a distance and coordinates.
 */
package app.search;

import com.yandex.mapkit.LocalizedValue;
import com.yandex.mapkit.SpannableString;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.search.SuggestItem;
import com.yandex.mapkit.search.SuggestResponse;
import com.yandex.mapkit.search.SuggestSession;

import app.utils.IterableUtils;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import ru.pelrafen.data.model.local.AutocompleteAddressModel;

import converters.PointConverter;

import ui.suggest.callbacks.SuggestCallback;

public final class AddressSuggestListener implements SuggestSession.SuggestListener {
  /**
   * Called once per response or error, always with a list and never with null.
   */
  public final SuggestCallback callback;
  public final AddressSearcher searcher;

  public AddressSuggestListener(SuggestCallback callback, AddressSearcher searcher) {
    this.callback = callback;
    this.searcher = searcher;
  }

  @Override
  public void onError(com.yandex.runtime.Error t) {
    EmptyList msg = EmptyList.INSTANCE;
    this.callback.invoke(msg);
  }

  @Override
  public void onResponse(SuggestResponse response) {
    List<SuggestItem> items = response.getItems();
    // Only suggestions with coordinates can be placed on the map
    ArrayList<SuggestItem> withCenter = new ArrayList<>();
    for (SuggestItem item : items) {
      if (item.getCenter() != null) {
        withCenter.add(item);
      }
    }
    ArrayList<AutocompleteAddressModel> models = new ArrayList<>(CollectionUtils.sizeOrDefault(withCenter));
    for (SuggestItem item : withCenter) {
      AutocompleteAddressModel model = new AutocompleteAddressModel();
      SpannableString title = item.getTitle();
      LatLng latLng = null;
      // A missing title or subtitle leaves the matching field null rather than failing.
      model.setShortAddress(title != null ? title.getText() : null);
      SpannableString subtitle = item.getSubtitle();
      model.setCityCountry(subtitle != null ? subtitle.getText() : null);
      String displayText = item.getDisplayText();
      // Without display text, the full address is built as subtitle then title. For example,
      // "City, Country" and "Street 1" give "City, Country, Street 1".
      if (displayText == null) {
        SpannableString subtitle1 = item.getSubtitle();
        String subtitleText = subtitle1 != null ? subtitle1.getText() : null;
        SpannableString title1 = item.getTitle();
        String titleText = title1 != null ? title1.getText() : null;
        ArrayList<String> parts = new ArrayList<>();
        if (subtitleText != null) {
          parts.add(subtitleText);
        }
        if (titleText != null) {
          parts.add(titleText);
        }
        displayText = IterableUtils.joinToString(
            parts, ", ", null,
            null, null, 62);
      }
      model.setFullAddress(displayText);
      LocalizedValue distance = item.getDistance();
      // The cast drops the fraction, so 12.9 meters becomes 12. A missing distance leaves the
      // field null.
      model.setDistanceMeters(distance != null ? Integer.valueOf((int) distance.getValue()) : null);
      Point center = item.getCenter();
      // Items here were kept for having a center, so each model gets coordinates through
      // PointConverter.
      if (center != null) {
        latLng = PointConverter.toLatLng(center);
      }
      model.setLatLng(latLng);
      models.add(model);
    }
    // Models keep the order of the filtered suggestions.
    this.callback.invoke(models);
  }
}
