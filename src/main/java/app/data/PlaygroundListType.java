/*
 * Captures the generic type ArrayList<PlaygroundItemResponse> so Gson can deserialize a JSON array
 * into typed items.
 */
package app.data;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

public final class PlaygroundListType extends TypeToken<ArrayList<PlaygroundItemResponse>> {

}
