/*
 * Radio button that can tint its button drawable with colors taken from the current theme.
 * setUseMaterialThemeColors applies that tint or clears it. The theme-based list is built once
 * from three theme attributes and cached in tintList. onAttachedToWindow reapplies the theme tint
 * when the flag is on and no button tint is set, so a tint cleared elsewhere comes back on attach.
 */
package app.ui.material;

import app.repository.BaseRepository;

import androidx.core.widget.CompoundButtonCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import ru.pelrafen.R;

public final class MaterialThemeButton extends AppCompatRadioButton {
  /**
   * Rows match the color order built below: enabled checked, enabled unchecked, disabled checked,
   * disabled unchecked. A negated attribute means that state must be absent.
   */
  public static final int[][] ENABLED_CHECKED_STATES = new int[][] {
      new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
      new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };
  /**
   * tintList caches the theme tint, and useMaterialThemeColors records the last setting so an
   * attach can restore it.
   */
  public ColorStateList tintList; public boolean useMaterialThemeColors;

  @Override
  public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (useMaterialThemeColors
              && CompoundButtonCompat.getButtonTintList(this) == null) {
          setUseMaterialThemeColors(true);
      }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      // Passing null removes any button tint, and the cached list is kept for later reuse.
      CompoundButtonCompat.setButtonTintList(this, null);
    }
  }

  public MaterialThemeButton(Context context, AttributeSet attrs) { super(context, attrs); }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Built on the first call and then returned unchanged on every later call.
    if (tintList == null) {
      int[] colorsA = new int[4];
      int colorControlActivated =
          BaseRepository.resolveThemeColor(this, R.attr.colorControlActivated);
      int colorOnSurface =
          BaseRepository.resolveThemeColor(this, R.attr.colorOnSurface);
      int colorSurface =
          BaseRepository.resolveThemeColor(this, R.attr.colorSurface);
      // Enabled checked uses the activated color at full strength. Enabled unchecked uses
      // on-surface at 0.54, and both disabled states use it at 0.38. Each value is passed to
      // withAlpha together with the surface color.
      colorsA[0] = BaseRepository.withAlpha(colorSurface, colorControlActivated, 1.0f);
      colorsA[1] = BaseRepository.withAlpha(colorSurface, colorOnSurface, 0.54f);
      colorsA[2] = BaseRepository.withAlpha(colorSurface, colorOnSurface, 0.38f);
      colorsA[3] = BaseRepository.withAlpha(colorSurface, colorOnSurface, 0.38f);
      tintList = new ColorStateList(ENABLED_CHECKED_STATES, colorsA);
    }
    return tintList;
  }
}
