/*
 * Forwards slider value changes to the host's onPageSelected action and ignores start and position
 * events.
 */
package app.ui.util;

import app.ui.registration.RegistrationActions;

import consumers.SliderHost;

import slider.SliderListener;

public final class SliderChangeHandler implements SliderListener {
    public final SliderHost host;

    @Override
    public final void onValueChanged(int value) {
        // onPageSelected is cast to RegistrationActions; when it is null, the change is dropped.
        RegistrationActions actions = (RegistrationActions) this.host.onPageSelected;
        if (actions != null) {
            actions.invoke(value);
        }

    }

    @Override
    public final void onStart(int value) {
    }

    @Override
    public final void onPositionChanged(int newValue, float offset) {
    }

    public SliderChangeHandler(SliderHost host) {
        this.host = host;
    }
}
