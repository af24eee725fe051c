/*
 * Binds one of three row types in a list adapter, chosen by kind. Kind 0 shows a booked game with
 * its playground, local start time, review button state and first picture. Kind 1 shows an address
 * suggestion with the typed query highlighted and the distance from a reference location. Any
 * other kind shows a schedule slot with its time, sign-up count and selection state. The untyped
 * fields extra and payload are read as different types by each kind, and parse errors from the
 * date paths are rethrown unchecked.
 */
package app.adapter;

import app.search.LatLng;

import android.content.Context;
import android.location.Location;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import imageloading.ImageRequests;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.util.DimensionUtils;

import adapters.MyGamesListAdapter;

import app.repository.BaseRepository;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.AutocompleteAddressModel;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundPicture;
import ru.pelrafen.data.model.remote.resposne.Schedule;

public final class MultiItemAdapter extends MyGamesListAdapter {

    /**
     * 0 for games, 1 for addresses, anything else for schedules; fixed at construction.
     */
    public final int kind;
    /**
     * Kind 0 reads an EventStatus here, kind 1 a Location or null, and other kinds a
     * SimpleDateFormat that parses schedule times.
     */
    public Object extra;
    /**
     * Kind 0 reads a SimpleDateFormat for game dates here, kind 1 the search query String, and
     * other kinds a SimpleDateFormat that formats schedule times.
     */
    public Serializable payload;

    /**
     * Sets up kind 0 with the active status and a yyyy-MM-dd date parser.
     */
    public MultiItemAdapter() {
        super(R.layout.search_item_view, null);
        kind = 0;
        extra = EventStatus.ACTIVE;
        payload = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * Leaves extra and payload null; the caller assigns them to the types the chosen kind casts
     * them to.
     */
    public MultiItemAdapter(int layoutId, List list, int i) {
        super(layoutId, list);

        kind = i;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        try {
            // Each item is cast to the type for kind, so an item of another type throws
            // ClassCastException.
            switch (kind) {
                case 0:
                    convert(baseViewHolder, (MyGamesResponse) obj);
                    break;
                case 1:
                    convert(baseViewHolder, (AutocompleteAddressModel) obj);
                    break;
                default:
                    convert(baseViewHolder, (Schedule) obj);
                    break;
            }
        } catch (ParseException e) {
            // the checked exception is passed on unchanged, without wrapping
            throw sneakyThrow(e);
        }
    }

    private void convert(BaseViewHolder baseViewHolder, MyGamesResponse myGamesResponse) throws ParseException {
        String substring;
        String substring2;
        List<PlaygroundPicture> playgroundPictures;
        // The display format comes from a string resource; both it and the date parser use the
        // game's time zone when one is given, otherwise the device default, so the shown time is
        // local to the game.
        DateFormat simpleDateFormat = new SimpleDateFormat(getContext().getString(R.string.game_date_format), Locale.getDefault());
        PlaygroundItemResponse playground = myGamesResponse.getPlayground();
        TimeZone timeZone = TimeZone.getDefault();
        if (myGamesResponse.getTimeZone() != null) {
            TimeZone timeZone2 = TimeZone.getTimeZone(myGamesResponse.getTimeZone());
            simpleDateFormat.setTimeZone(timeZone2);
            timeZone = timeZone2;
        } else {
            simpleDateFormat.setTimeZone(timeZone);
        }
        SimpleDateFormat simpleDateFormat2 = (SimpleDateFormat) this.payload;
        simpleDateFormat2.setTimeZone(timeZone);
        // Calendar in the same zone, so the date parsed at midnight there plus the hour and minute
        // set below gives the start instant.
        Calendar instance = Calendar.getInstance(timeZone);
        // hours are the part before the first ':', minutes the two digits after it
        if (myGamesResponse.getTime() != null) {
            String time = myGamesResponse.getTime();
            substring = time.substring(0, myGamesResponse.getTime().indexOf(":"));
        } else {
            substring = null;
        }
        if (myGamesResponse.getTime() != null) {
            String time2 = myGamesResponse.getTime();
            int colonIndex = myGamesResponse.getTime().indexOf(":");
            // Takes exactly two characters after the colon, e.g. "19:30" gives 19 and 30, and
            // "9:05:00" gives 9 and 05.
            substring2 = time2.substring(colonIndex + 1, colonIndex + 3);
        } else {
            substring2 = null;
        }
        // The date must match the parser's pattern or parse throws ParseException, which the
        // dispatching convert rethrows.
        instance.setTime(simpleDateFormat2.parse(myGamesResponse.getDate()));
        Integer hour;
        if (substring != null) {
            hour = Integer.parseInt(substring);
        } else {
            hour = null;
        }
        if (hour != null) {
            instance.set(Calendar.HOUR_OF_DAY, hour.intValue());
        }
        Integer minute;
        if (substring2 != null) {
            minute = Integer.parseInt(substring2);
        } else {
            minute = null;
        }
        if (minute != null) {
            instance.set(Calendar.MINUTE, minute.intValue());
        }
        BaseViewHolder text = baseViewHolder.setText(R.id.playground_name, playground != null ? playground.getTitle() : null).setText(R.id.address, playground != null ? playground.getAddress() : null).setText(R.id.date_time, simpleDateFormat.format(instance.getTime()));
        // Minutes from now to the start, truncated toward zero and negative once the game has
        // begun; a start 90 minutes ago gives -90.
        long timeInMillis = (instance.getTimeInMillis() - System.currentTimeMillis()) / 60000;
        // a review is possible from an hour before to an hour after the start
        boolean reviewAvailable;
        // Also requires active status and no visited answer yet (null, neither true nor false);
        // -60 inclusive to 61 exclusive allows -60 to 60 minutes.
        if ((EventStatus) this.extra == EventStatus.ACTIVE && myGamesResponse.isVisited() == null && -60 <= timeInMillis && timeInMillis < 61) {
            reviewAvailable = true;
        } else {
            reviewAvailable = false;
        }
        text.setGone(R.id.review_btn, !reviewAvailable);
        if ((EventStatus) this.extra == EventStatus.ACTIVE) {
            // -1 is the ARGB int for opaque white.
            BaseViewHolder textColor = baseViewHolder.setGone(R.id.active_round, reviewAvailable || Boolean.TRUE.equals(myGamesResponse.isVisited())).setTextColor(R.id.date_time, -1);
            if (Boolean.TRUE.equals(myGamesResponse.isVisited())) {
                // A confirmed visit gets a fixed suffix appended to the date text.
                textColor.setText(R.id.date_time, simpleDateFormat.format(instance.getTime()) + " \u00b7 \u0443\u0447\u0430\u0441\u0442\u0438\u0435 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u043e");
            }
        } else {
            // Non-active lists hide the marker and draw the date in the hint colour.
            baseViewHolder.setGone(R.id.active_round, true).setTextColor(R.id.date_time, BaseRepository.getColor(R.color.text_hint));
        }
        PlaygroundPicture picture;
        if (playground != null && (playgroundPictures = playground.getPlaygroundPictures()) != null) {
            // Only the first picture is used; no playground, no list or an empty list passes a
            // null URL to Glide.
            picture = playgroundPictures.isEmpty() ? null : playgroundPictures.get(0);
        } else {
            picture = null;
        }
        Context context = getContext();
        ((ImageRequests) Glide.with(context)).load(picture != null ? picture.getPictureUrl() : null)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(16))))
                .into((ImageView) baseViewHolder.getView(R.id.image_game));
    }

    private void convert(BaseViewHolder baseViewHolder, AutocompleteAddressModel autocompleteAddressModel) {
        SpannableString spannableString = new SpannableString(autocompleteAddressModel.getShortAddress());
        // Case-insensitive position of the query in the short address, used to colour the matched
        // part.
        Integer indexOf = autocompleteAddressModel.getShortAddress() != null ? Integer.valueOf(indexOfIgnoreCase(autocompleteAddressModel.getShortAddress(), (String) this.payload)) : null;
        if (indexOf == null || indexOf.intValue() != -1) {
            // E.g. query "main" in "Main St 5" matches at 0 and colours characters 0 to 4 white;
            // flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new ForegroundColorSpan(-1), indexOf.intValue(), indexOf.intValue() + ((String) this.payload).length(), 33);
        }
        if (((Location) this.extra) != null && autocompleteAddressModel.getLatLng() != null) {
            // Empty provider name; this Location only carries coordinates for distanceTo.
            Location location = new Location("");
            LatLng latLng = autocompleteAddressModel.getLatLng();
            Double latitude = latLng != null ? latLng.latitude : null;
            location.setLatitude(latitude.doubleValue());
            LatLng latLng2 = autocompleteAddressModel.getLatLng();
            Double longitude = latLng2 != null ? latLng2.longitude : null;
            location.setLongitude(longitude.doubleValue());
            Location location2 = (Location) this.extra;
            Float distance = location2 != null ? location2.distanceTo(location) : null;
            // distanceTo gives metres, shown as kilometres with one decimal, e.g. 2345 m becomes
            // 2.3, with the decimal separator of the default locale.
            Object[] objArr = {String.format("%.1f", distance.floatValue() / 1000)};
            baseViewHolder.setText(R.id.distance_to_point, getContext().getString(R.string.km_distance, objArr));
        } else {
            // Clears the field so a recycled row does not keep an old distance.
            baseViewHolder.setText(R.id.distance_to_point, "");
        }
        baseViewHolder.setText(R.id.address_line, (CharSequence) spannableString).setText(R.id.short_city_address, autocompleteAddressModel.getCityCountry());
    }

    private void convert(BaseViewHolder baseViewHolder, Schedule schedule) throws ParseException {
        // extra parses the raw schedule time and payload formats it for display.
        baseViewHolder.setText(R.id.time_title, ((SimpleDateFormat) this.payload).format(((SimpleDateFormat) this.extra).parse(schedule.getTime()))).setText(R.id.amount_text, String.valueOf(schedule.getSignedUp()));
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.linear_root);
        // Both branches set the marker and the root's selected state, because a recycled view
        // keeps the previous row's state.
        if (schedule.isSelected()) {
            baseViewHolder.setVisible(R.id.selected_rejim, true);
            linearLayout.setSelected(true);
            return;
        }
        baseViewHolder.setVisible(R.id.selected_rejim, false);
        linearLayout.setSelected(false);
    }

    /** First position of {@code query} in {@code text} ignoring case, or -1. */
    private static int indexOfIgnoreCase(String text, String query) {
        // Tries every start up to and including text.length(); regionMatches is false when the
        // query runs past the end, so an empty query matches at 0.
        for (int index = 0; index <= text.length(); index++) {
            if (query.regionMatches(true, 0, text, index, query.length())) {
                return index;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
