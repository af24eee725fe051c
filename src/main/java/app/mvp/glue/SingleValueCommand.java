/*
 * Wraps one model value for delivery to a view through Moxy. The constructor overload chosen by
 * the argument's static type fixes both the tag and the variant, so callers never pass a variant
 * number. apply() casts value back to the type that overload accepted and hands it to the matching
 * view method.
 */
package app.mvp.glue;

import ru.pelrafen.ui.main.profile.ProfileView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import app.playgrounds.filter.FilterView;
import app.ui.registration.RegistrationView;
import ui.playgrounds.callbacks.AddressSelectionListener;

import ru.pelrafen.data.model.local.AutocompleteAddressModel;
import ru.pelrafen.data.model.local.LocalFilter;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundRegisterDataResponse;
import ru.pelrafen.data.model.remote.resposne.Schedule;

public final class SingleValueCommand extends ViewCommand
{
    /**
     * Typed Object so that all six overloads can share one field. Only the variant set alongside
     * it says which cast in apply() is valid.
     */
    public final Object value;
    // selects the view interface and method that apply() dispatches to
    public final int variant;

    /**
     * Java picks among these overloads at compile time by argument type. A bare null literal
     * matches several of them, so it will not compile without a cast.
     */
    public SingleValueCommand(
            AutocompleteAddressModel value)
    {
        super("afterSearchAddress", AddToEndSingleStrategy.class);
        this.variant = 2;
        this.value = value;
    }

    public SingleValueCommand(
            PlaygroundRegisterDataResponse value)
    {
        super("showPlaygroundRegisterData", AddToEndSingleStrategy.class);
        this.variant = 4;
        this.value = value;
    }

    public SingleValueCommand(MyGamesResponse value)
    {
        super("afterSuccessGetMyGame", AddToEndSingleStrategy.class);
        this.variant = 1;
        this.value = value;
    }

    public SingleValueCommand(LocalFilter value)
    {
        super("initFilter", AddToEndSingleStrategy.class);
        this.variant = 3;
        this.value = value;
    }

    /**
     * This overload takes a boxed Long, so a long such as 5L is autoboxed and arrives here as
     * variant 0. An int literal such as 5 matches no overload, because Java will not widen and
     * then box in one step.
     */
    public SingleValueCommand(Long value)
    {
        super("showNotificationsCount", AddToEndSingleStrategy.class);
        this.variant = 0;
        this.value = value;
    }

    public SingleValueCommand(Schedule value)
    {
        super("updateTeamView", AddToEndSingleStrategy.class);
        this.variant = 5;
        this.value = value;
    }

    @Override
    public final void apply(MvpView mvpView)
    {
        // These variant numbers belong to this class alone. For example, 3 targets FilterView
        // here, while SetupToolbarCommand numbers the same view 22.
        switch (variant)
        {
            case 0:
                ((ProfileView) mvpView).showNotificationsCount((Long) value);
                break;
            case 1:
                ((app.mygames.listeners.MyGameView) mvpView).afterSuccessGetMyGame((MyGamesResponse)value);
                break;
            case 2:
                ((AddressSelectionListener) mvpView).afterSearchAddress(
                        (AutocompleteAddressModel) value);
                break;
            case 3:
                ((FilterView) mvpView).initFilter((LocalFilter) value);
                break;
            case 4:
                ((RegistrationView) mvpView).showPlaygroundRegisterData(
                        (PlaygroundRegisterDataResponse) value);
                break;
            // Only variant 5 from the Schedule constructor reaches this branch. Every constructor
            // sets a final variant between 0 and 5, so no other value can arrive here.
            default:
                ((RegistrationView) mvpView).updateTeamView((Schedule) value);
                break;
        }
    }
}
