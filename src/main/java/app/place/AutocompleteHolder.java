/*
 * Mutable holder for one autocomplete address model, null until assigned.
 */
package app.place;

import ru.pelrafen.data.model.local.AutocompleteAddressModel;

public final class AutocompleteHolder {
    public AutocompleteAddressModel address;
}
