package ui.playgrounds.callbacks;

import ru.pelrafen.data.model.local.AutocompleteAddressModel;

import app.mvp.BaseMvpView;

public interface AddressSelectionListener extends BaseMvpView {
    /**
     * The only method added to BaseMvpView; it takes the chosen address model.
     */
    void afterSearchAddress(AutocompleteAddressModel autocompleteAddressModel);
}
