/*
 * Reduces a suggest response to a list of distinct locality names for the callback, or an empty
 * list on error. Only items tagged "locality" are kept. Each title loses a leading settlement-type
 * word through AddressSearcher.CITY_PREFIX_PATTERN, then surrounding whitespace is trimmed.
 * Missing or empty names are dropped.
 */
package app.search;

import com.yandex.mapkit.SpannableString;
import com.yandex.mapkit.search.SuggestItem;
import com.yandex.mapkit.search.SuggestResponse;
import com.yandex.mapkit.search.SuggestSession;

import app.utils.IterableUtils;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.text.StringUtils;

public final class LocalitySuggestListener implements SuggestSession.SuggestListener {
  public final Function1 callback;

  public LocalitySuggestListener(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public void onError(com.yandex.runtime.Error t) {
    EmptyList msg = EmptyList.INSTANCE;
    this.callback.invoke(msg);
  }

  @Override
  public void onResponse(SuggestResponse response) {
    List<SuggestItem> items = response.getItems();
    ArrayList<SuggestItem> localities = new ArrayList<>();

    for (SuggestItem item : items) {
      if (item.getTags().contains("locality")) {
        localities.add(item);
      }
    }

    ArrayList<String> names = new ArrayList<>();

    for (SuggestItem item : localities) {
      SpannableString title = item.getTitle();
      String text;
      String name;
      if (title != null && (text = title.getText()) != null) {
        // Removes one leading type word and the whitespace after it, so "город Казань" becomes
        // "Казань".
        String stripped = AddressSearcher.CITY_PREFIX_PATTERN.pattern.matcher(text).replaceAll("");
        name = StringUtils.trim(stripped).toString();
      } else {
        name = null;
      }

      if (name != null) {
        names.add(name);
      }
    }

    ArrayList<String> nonEmpty = new ArrayList<>();

    for (String name : names) {
      // A title that trims to nothing, such as a type word followed only by spaces, is skipped
      // here.
      if (name.length() > 0) {
        nonEmpty.add(name);
      }
    }

    // Drop duplicates while keeping the order of the suggestions
    List result = IterableUtils.toList(new LinkedHashSet<>(nonEmpty));
    this.callback.invoke(result);
  }
}
