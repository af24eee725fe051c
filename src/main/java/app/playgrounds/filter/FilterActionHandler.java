/*
 * Routes four filter-screen actions on one FilterActivity, chosen by the mode fixed at
 * construction. Mode 0 closes the screen, and mode 1 gathers the current inputs and hands them to
 * the presenter's applyFilter. Mode 2 clears the text and price fields and all selection flags,
 * and any other mode copies a saved LocalFilter back into the fields and lists. The branches read
 * or write the selected flags in place on the items of the activity's three adapters
 * (additionally, work time, sport types), and each call returns m_2.a.
 */
package app.playgrounds.filter;

import android.text.Editable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import c5.m_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import q5.l_2;

import kotlin.jvm.internal.h;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.AdditionallyModel;
import ru.pelrafen.data.model.local.LocalFilter;
import ru.pelrafen.data.model.local.WorkTimeModel;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.main.playgrounds.filter.FilterActivity;
import ru.pelrafen.ui.main.playgrounds.filter.FilterPresenter;

import y5.n_2;

public final class FilterActionHandler implements l_2 {
    /**
     * Selects the branch of i: 0, 1, 2, or any other value for the restore branch.
     */
    public final int mode;
    public final FilterActivity activity;

    public FilterActionHandler(FilterActivity filterActivity, int i) {
        this.mode = i;
        this.activity = filterActivity;
    }

    /**
     * Each branch casts obj to its own type (image view, button or LocalFilter), so an argument
     * that does not match the mode throws ClassCastException.
     */
    @Override // q5.l_2
    public final Object i(Object obj) {
        String str = "";
        m_2 unit = m_2.a;
        FilterActivity filterActivity = this.activity;
        switch (this.mode) {
            case 0:
                AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
                int i = FilterActivity.DEFAULT_INDEX;
                h.f(appCompatImageView, "it");
                // Nothing is passed to the presenter on this path.
                filterActivity.finish();
                return unit;
            case 1:
                AppCompatButton appCompatButton = (AppCompatButton) obj;
                int i2 = FilterActivity.DEFAULT_INDEX;
                h.f(appCompatButton, "it");
                FilterPresenter presenter = filterActivity.getPresenter();
                // The free text is read from the same field that the restore branch fills with the
                // saved city.
                String textOfField = com.bumptech.glide.f_2.t(filterActivity).getText().toString();
                Iterable iterable = (Iterable) filterActivity.getAdditionallyAdapter().items;
                // Each of the three loops keeps, in adapter order, only the items whose selected
                // flag is set. An empty adapter or no selection gives an empty list, never null.
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    if (((AdditionallyModel) next).isSelected()) {
                        arrayList.add(next);
                    }
                }
                Iterable iterable2 = (Iterable) filterActivity.getWorkTimeAdapter().items;
                ArrayList arrayList2 = new ArrayList();
                for (Object next2 : iterable2) {
                    if (((WorkTimeModel) next2).isSelected()) {
                        arrayList2.add(next2);
                    }
                }
                Iterable iterable3 = (Iterable) filterActivity.getSportTypesAdapter().items;
                ArrayList arrayList3 = new ArrayList();
                for (Object next3 : iterable3) {
                    if (((SportTypeResponse) next3).isSelected()) {
                        arrayList3.add(next3);
                    }
                }
                // The reset branch passes -1 to the notifyItemSelected of this same view.
                int i4 = com.bumptech.glide.f_2.E(filterActivity).getSelectedIndex();
                Editable text = ((AppCompatEditText) filterActivity.findViewById(R.id.tvFromPrice)).getText();
                String fromText;
                // Only a null Editable short-circuits to a null lower price. An empty text still
                // goes to n_2.l0, and the upper price follows the same rule.
                Integer parseInt = (text == null || (fromText = text.toString()) == null) ? null : n_2.l0(fromText);
                Editable text2 = ((AppCompatEditText) filterActivity.findViewById(R.id.tvToPrice)).getText();
                Integer parseInt2 = null;
                String toText;
                if (text2 != null && (toText = text2.toString()) != null) {
                    parseInt2 = n_2.l0(toText);
                }
                // Argument order matters: text, additional options, work times, sport types,
                // index, then lower and upper price.
                presenter.applyFilter(textOfField, arrayList, arrayList2, arrayList3, i4, parseInt, parseInt2);
                return unit;
            case 2:
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) obj;
                int i5 = FilterActivity.DEFAULT_INDEX;
                h.f(appCompatImageView2, "it");
                // Text fields and the index are reset first. Each adapter then has its flags
                // cleared and gets a full refresh, since any of its items may have changed.
                com.bumptech.glide.f_2.t(filterActivity).setText("");
                ((AppCompatEditText) filterActivity.findViewById(R.id.tvFromPrice)).setText("");
                ((AppCompatEditText) filterActivity.findViewById(R.id.tvToPrice)).setText("");
                com.bumptech.glide.f_2.E(filterActivity).notifyItemSelected(-1, "");
                for (SportTypeResponse parameter : (List<SportTypeResponse>) filterActivity.getSportTypesAdapter().items) {
                    parameter.setSelected(false);
                }
                // The flags were changed directly on the items, so without this refresh the list
                // keeps drawing the old checks.
                filterActivity.getSportTypesAdapter().notifyDataSetChanged();
                for (WorkTimeModel parameter2 : (List<WorkTimeModel>) filterActivity.getWorkTimeAdapter().items) {
                    parameter2.setSelected(false);
                }
                filterActivity.getWorkTimeAdapter().notifyDataSetChanged();
                for (AdditionallyModel parameter3 : (List<AdditionallyModel>) filterActivity.getAdditionallyAdapter().items) {
                    parameter3.setSelected(false);
                }
                filterActivity.getAdditionallyAdapter().notifyDataSetChanged();
                return unit;
            default:
                // Only the city, the prices, the additional options and the work times are
                // restored here. FilterDataCallback handles sport types and coverage when those
                // lists load.
                LocalFilter localFilter2 = (LocalFilter) obj;
                int i6 = FilterActivity.DEFAULT_INDEX;
                h.f(localFilter2, "it");
                com.bumptech.glide.f_2.t(filterActivity).setText(localFilter2.getCity());
                TextView findCityField = (AppCompatEditText) filterActivity.findViewById(R.id.tvFromPrice);
                Integer priceFrom = localFilter2.getPriceFrom();
                String str2;
                // A null price becomes an empty field rather than the text "null".
                if (priceFrom == null || (str2 = priceFrom.toString()) == null) {
                    str2 = "";
                }
                findCityField.setText(str2);
                TextView findCityField2 = (AppCompatEditText) filterActivity.findViewById(R.id.tvToPrice);
                Integer priceTo = localFilter2.getPriceTo();
                // str is still the empty string set at the top of i, so a null upper price clears
                // the field.
                if (priceTo != null) {
                    String str3 = priceTo.toString();
                    if (str3 != null) {
                        str = str3;
                    }
                }
                findCityField2.setText(str);
                List<AdditionallyModel> additionallyList = localFilter2.getAdditionallyList();
                List<WorkTimeModel> workTimeList = localFilter2.getWorkTimeList();
                // Marking only adds: an item whose title equals any saved title becomes selected,
                // and an item that was already selected stays so. For saved titles [A, C] over
                // items [A, B, C], A and C are set and B keeps its prior flag. An empty saved list
                // skips the scan.
                for (AdditionallyModel additionallyModel : (List<AdditionallyModel>) filterActivity.getAdditionallyAdapter().items) {
                    Iterable iterable4 = (Iterable) additionallyList;
                    if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                        Iterator it = iterable4.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (h.a(((AdditionallyModel) it.next()).getTitle(), additionallyModel.getTitle())) {
                                    additionallyModel.setSelected(true);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                // Work-time items are matched by day, and a match copies both times and selects
                // the item. The inner loop does not stop at a hit, so if the saved list holds a
                // day twice, the later entry's times win.
                for (WorkTimeModel workTimeModel : (List<WorkTimeModel>) filterActivity.getWorkTimeAdapter().items) {
                    for (WorkTimeModel workTimeModel2 : workTimeList) {
                        if (h.a(workTimeModel2.getDay(), workTimeModel.getDay())) {
                            workTimeModel.setEndTime(workTimeModel2.getEndTime());
                            workTimeModel.setStartTime(workTimeModel2.getStartTime());
                            workTimeModel.setSelected(true);
                        }
                    }
                }
                filterActivity.getAdditionallyAdapter().notifyDataSetChanged();
                filterActivity.getWorkTimeAdapter().notifyDataSetChanged();
                return unit;
        }
    }
}
