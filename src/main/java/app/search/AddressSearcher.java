/*
 * Wraps an online search manager and a single suggest session to offer locality suggestions for
 * typed text. Requests are limited to a fixed bounding box and to geographic suggestion types.
 * Blank input answers the callback at once with an empty list and makes no request. Other input
 * goes to LocalitySuggestListener, which filters and cleans the results. findComponentName is a
 * static helper that AddressSearchListener also uses to pull named parts from an address.
 */
package app.search;

import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.search.Address;
import com.yandex.mapkit.search.SearchFactory;
import com.yandex.mapkit.search.SearchManager;
import com.yandex.mapkit.search.SearchManagerType;
import com.yandex.mapkit.search.Session;
import com.yandex.mapkit.search.SuggestOptions;
import com.yandex.mapkit.search.SuggestSession;
import com.yandex.mapkit.search.SuggestType;

import kotlin.collections.EmptyList;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import app.text.StringUtils;

import app.text.CompiledPattern;

/**
 * Обертка над Yandex Mapkit Search Manager для автодополнения (suggest).
 */
public final class AddressSearcher {

  public final SearchManager searchManager;
  public final SuggestSession suggestSession;
  public Session session;
  /**
   * Southwest and northeast corners, given as latitude and longitude pairs, that bound every
   * suggest request.
   */
  public static final BoundingBox BOUNDING_BOX = new BoundingBox(new Point(41.0, 19.0), new Point(82.0, 180.0));
  // Тип населённого пункта в начале названия
  public static final CompiledPattern CITY_PREFIX_PATTERN = new CompiledPattern(
      Pattern.compile("^(посёлок городского типа|рабочий посёлок|город|село|посёлок|поселок|деревня|станица|хутор|аул|пгт)\\s+", 66)
  );

  public AddressSearcher() {
    this.searchManager = SearchFactory.getInstance().createSearchManager(SearchManagerType.ONLINE);
    // The suggest session is created once here and reused for every call to suggest.
    this.suggestSession = this.searchManager.createSuggestSession();
  }

  /**
   * The callback receives either an empty list right away or the locality names from the listener.
   */
  public final void suggest(String text, Function1 callback) {
    if (StringUtils.isBlank(text)) {
      EmptyList empty = EmptyList.INSTANCE;
      callback.invoke(empty);
    } else {
      LocalitySuggestListener listener = new LocalitySuggestListener(callback);
      SuggestSession session = this.suggestSession;
      BoundingBox boundingBox = BOUNDING_BOX;
      SuggestOptions options = (new SuggestOptions()).setSuggestTypes(SuggestType.GEO.value);
      session.suggest(text, boundingBox, options, listener);
    }
  }

  /**
   * Scans the components in order and returns the name of the first one whose kinds include the
   * requested kind, or null when none does. For example, an address with region, locality and
   * street components asked for STREET returns the street's name.
   */
  public static final String findComponentName(AddressSearcher searcher, Address address, Address.Component.Kind kind) {
    List<Address.Component> components = address.getComponents();
    Iterator<Address.Component> iterator = components.iterator();
    Address.Component found = null;

    while (iterator.hasNext()) {
      Address.Component component = iterator.next();
      if (component.getKinds().contains(kind)) {
        found = component;
        break;
      }
    }

    return found != null ? found.getName() : null;
  }

}
