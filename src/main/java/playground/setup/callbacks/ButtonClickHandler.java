/*
 * Routes clicks on the setup-playground screen according to the type fixed at construction. Type 0
 * navigates back, type 1 gathers the form and asks the presenter to create the playground, and
 * every other type asks the fragment for storage permissions. The clicked widget arrives as the
 * argument of i, and each branch returns m_2.a.
 */
package playground.setup.callbacks;

import ru.pelrafen.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.views.FragmentNavigator;

import c5.m_2;

import java.util.ArrayList;

import q5.l_2;

import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundPresenter;

public final class ButtonClickHandler implements l_2 {

    public final SetupPlaygroundFragment fragment;
    /**
     * Chooses the branch in i and also fixes the widget class the argument is cast to, so a
     * handler must be attached to a view of that class or the cast throws.
     */
    public final int type;

    public ButtonClickHandler(SetupPlaygroundFragment setupPlaygroundFragment, int type) {
        this.type = type;
        this.fragment = setupPlaygroundFragment;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.type) {
            case 0:
                r5.h.f((AppCompatImageView) obj, "it");
                // A null activity component means this click does nothing.
                FragmentNavigator navigator = this.fragment.getActivityComponent();
                if (navigator != null) {
                    navigator.goBack();
                }
                return m_2.a;
            case 1:
                r5.h.f((AppCompatButton) obj, "it");
                SetupPlaygroundFragment fragment = this.fragment;
                SetupPlaygroundPresenter setupPresenter = fragment.getSetupPresenter();
                // The adapter's d field is iterated as the full list of sport types, both selected
                // and unselected.
                Iterable iterable = (Iterable) fragment.getSportTypesAdapter().d;
                // Only the selected sport types are sent
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    if (((SportTypeResponse) next).isSelected()) {
                        arrayList.add(next);
                    }
                }
                View view = fragment.getView();
                // Work-time and additional-option lists go over whole, unlike sport types. The
                // title comes from edtTitle, and String.valueOf turns a null text into the string
                // "null".
                setupPresenter.createPlayground(arrayList, fragment.getWorkTimeAdapter().d, fragment.getAdditionallyAdapter().d, String.valueOf(((AppCompatEditText) (view != null ? view.findViewById(R.id.edtTitle) : null)).getText()));
                return m_2.a;
            case 2:
                r5.h.f((AppCompatTextView) obj, "it");
                this.fragment.requestStoragePermissions();
                return m_2.a;
            // Types other than 0, 1 and 2 land here and act like type 2, except that they expect
            // an AppCompatButton instead of a text view.
            default:
                r5.h.f((AppCompatButton) obj, "it");
                this.fragment.requestStoragePermissions();
                return m_2.a;
        }
    }
}
